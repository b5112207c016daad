// Stand-in for the game's server (the app's HTTP backend): the start path's endpoints.
package stub.server.routes;

import com.google.gson.JsonObject;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * What SplashActivity calls: the app config (ConfigApi.fetchAppConfig, LoginApi.getAppConfig →
 * AppCfgResult), the login check (LoginApi.checkLogin → LoginInfoBean) and the tab switch
 * (ConfigApi.fetchTabUpdate, LoginApi.getTabUpdate → TabUpdateBean).
 */
public class StartRoutes implements Routes {
    /** CodeTable.code716: the session is not (or no longer) logged in. */
    public static final int NOT_LOGGED_IN = 716;

    @Override
    public void register(StubServer server) {
        server.on("api/app/cnf", this::appConfig);
        server.on("api/user/check", this::checkLogin);
        server.on("api/app/tag/h", this::tabUpdate);
    }

    /**
     * AppCfgResult.data (AppConfig): the state's switches, with the API, page and share addresses
     * and the push socket pointing back at this server as the app reached it.
     */
    private Object appConfig(Req req) {
        JsonObject data = req.state().appConfig.deepCopy();
        data.addProperty("httpApi", req.baseUrl());
        data.addProperty("htmlUrl", req.baseUrl());
        data.addProperty("shareUrl", req.baseUrl());
        data.addProperty("payReferer", req.baseUrl());
        data.addProperty("socketIp", req.hostName());
        data.addProperty("socketPort", req.state().socketPort);
        data.addProperty("imUrl", req.server().mqtt().url());
        return Reply.ok(data);
    }

    /** The reply to a call whose uid + loginKey are no account's current session. */
    public static Reply notLoggedIn() {
        return Reply.fail(NOT_LOGGED_IN, "登录已失效，请重新登录");
    }

    /**
     * Logged in when uid + loginKey are the account's current session: the login reply again.
     */
    private Object checkLogin(Req req) {
        Account account = req.account();
        if (account == null) {
            return notLoggedIn();
        }
        return account.loginInfo(req.server());
    }

    /**
     * TabUpdateBean.data.tagH from the state.
     */
    private Object tabUpdate(Req req) {
        JsonObject data = new JsonObject();
        data.addProperty("tagH", req.state().tagH);
        return Reply.ok(data);
    }
}
