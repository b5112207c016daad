// Stand-in for the game's server (the app's HTTP backend): its push socket and what it pushes over MQTT.
package stub.server.routes;

import stub.server.PushSocket;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * Starts the server's push socket (PushSocket, on State.socketPort) with the server and stops it
 * with it. The pushes themselves come from other parts' routes and from tests:
 * {@code PushSocket.of(server).push(uid, type, body)}, and over MQTT through ImMessages.
 */
public class PushRoutes implements Routes {
    @Override
    public void register(StubServer server) {
        PushSocket socket = PushSocket.of(server);
        socket.start();
        server.onStop(socket::stop);
    }
}
