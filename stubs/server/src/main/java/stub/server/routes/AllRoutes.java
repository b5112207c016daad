// Stand-in for the game's server (the app's HTTP backend): the list of its parts' routes.
package stub.server.routes;

import java.util.List;

import stub.server.Routes;

/**
 * Every part's routes class, registered by each new StubServer. A part adds one line here.
 */
public final class AllRoutes {
    private AllRoutes() {
    }

    public static List<Routes> list() {
        return List.of(
                new StartRoutes(),
                new LoginRoutes(),
                new PushRoutes(),
                new HomeRoutes(),
                new RoomRoutes(),
                new ArcadeRoutes(),
                new PkRoutes(),
                new RankRoutes(),
                new DollRoutes(),
                new MeRoutes(),
                new OtherRoutes(),
                new ChatRoutes(),
                new QiniuRoutes(),
                new FeedRoutes(),
                new PayRoutes()
        );
    }
}
