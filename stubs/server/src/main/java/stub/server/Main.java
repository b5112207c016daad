// Stand-in for the game's server (the app's HTTP backend): its start command.
package stub.server;

/**
 * Starts the stand-in on 127.0.0.1 at system property stub.server.port (default 18080) and keeps
 * it running until the process is stopped.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.server.port", 18080);
        StubServer server = new StubServer().start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("[stub-server] listening on http://127.0.0.1:" + server.port() + "/, mqtt " + server.mqtt().url());
    }
}
