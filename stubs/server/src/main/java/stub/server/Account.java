// Stand-in for the game's server (the app's HTTP backend): one player's account in its memory.
package stub.server;

import com.google.gson.JsonObject;

/**
 * One player. The fields are those the app's login reply carries (LoginInfoBean.user and
 * additionData); loginKey and clientId change with each login. Guard changes with
 * {@code synchronized (account)} where a route reads and writes (e.g. coins).
 */
public class Account {
    public final long uid;
    public long phone;
    public String name, head = "", about = "", pwd;
    public int gender, level = 1, coin, shopPoint, signInStatus, loginType;
    /** Third-party sign-in: source type and its user id, when the account was made that way. */
    public int srcType;
    public String srcId;
    /** Real-name check: verify nonzero asks the app for it; certificate 2 once done. */
    public int verify, certificate;
    /** Juvenile mode: 1 while on (OtherRoutes' api/user/yong/config switches it). */
    public int young;
    /** The current session; null when logged out. */
    public String loginKey;
    /** The MQTT client id handed out with the current session. */
    public String clientId;

    public Account(long uid) {
        this.uid = uid;
        this.name = "player" + uid;
    }

    /**
     * LoginInfoBean.user (com.module.common.user.User).
     */
    public synchronized JsonObject user() {
        JsonObject u = new JsonObject();
        u.addProperty("uid", uid);
        u.addProperty("phone", phone);
        u.addProperty("name", name);
        u.addProperty("head", head);
        u.addProperty("head_hd", head);
        u.addProperty("about", about);
        u.addProperty("gender", gender);
        u.addProperty("level", level);
        u.addProperty("coin", coin);
        u.addProperty("shopPoint", shopPoint);
        u.addProperty("signInStatus", signInStatus);
        u.addProperty("loginType", loginType);
        u.addProperty("young", young);
        u.addProperty("loginKey", loginKey);
        return u;
    }

    /**
     * LoginInfoBean.additionData (com.module.common.user.UserAdditionData); the app copies its
     * coin into the user.
     */
    public synchronized JsonObject additionData() {
        JsonObject a = new JsonObject();
        a.addProperty("coin", coin);
        a.addProperty("shopPoint", shopPoint);
        a.addProperty("signinStatus", signInStatus);
        return a;
    }

    /**
     * The login reply (LoginInfoBean) for this account's current session: user, additionData,
     * loginKey and the MQTT connector. Login routes add what else they know (e.g. register).
     */
    public Reply loginInfo(StubServer server) {
        return Reply.ok()
                .put("user", user())
                .put("additionData", additionData())
                .put("loginKey", loginKey)
                .put("connector", server.mqtt().connector(this))
                .put("verify", verify)
                .put("certificate", certificate)
                .put("socialUserData", stub.server.routes.FeedRoutes.socialUserData(server, this));
    }
}
