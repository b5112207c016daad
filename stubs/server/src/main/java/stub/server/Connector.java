// Stand-in for the game's server (the app's HTTP backend): the MQTT connector of its login reply.
package stub.server;

import java.net.URI;

/**
 * LoginInfoBean.connector (com.module.common.user.AppConnector): where the app's MQTT client
 * connects (server.url, e.g. tcp://127.0.0.1:1883) and as whom (clientId, userName, password).
 */
public class Connector {
    public Server server;
    public String userName, password, clientId;

    /** AppConnector.ServerInfo. */
    public static class Server {
        public String host, url;
        public int port;
    }

    /**
     * The connector for the account's current session on the broker at url.
     */
    public static Connector of(String url, Account account) {
        Connector connector = new Connector();
        connector.server = new Server();
        connector.server.url = url;
        URI uri = URI.create(url);
        connector.server.host = uri.getHost();
        connector.server.port = uri.getPort() > 0 ? uri.getPort() : 1883;
        synchronized (account) {
            connector.clientId = account.clientId;
            connector.userName = String.valueOf(account.uid);
            connector.password = account.loginKey != null ? account.loginKey : "";
        }
        return connector;
    }
}
