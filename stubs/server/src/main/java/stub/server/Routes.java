// Stand-in for the game's server (the app's HTTP backend): one part's endpoints.
package stub.server;

/**
 * One part's endpoints (StartRoutes, LoginRoutes, RoomRoutes …), each listed once in
 * routes.AllRoutes. register calls server.on(path, handler) for each path the part's code calls.
 */
public interface Routes {
    void register(StubServer server);
}
