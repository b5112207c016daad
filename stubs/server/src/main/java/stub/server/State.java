// Stand-in for the game's server (the app's HTTP backend): its in-memory state.
package stub.server;

import com.google.gson.JsonObject;

import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.function.Supplier;

/**
 * What the server remembers while it runs: accounts and their sessions (shared by every part),
 * the app settings it hands out, and one state object per part (machines, dolls, addresses …),
 * which each routes class keeps in a class of its own through {@link #part}.
 */
public class State {
    private final Map<Long, Account> accounts = new ConcurrentHashMap<>();
    private final AtomicLong nextUid = new AtomicLong(100001);
    private final Map<Class<?>, Object> parts = new ConcurrentHashMap<>();

    /** Switches of the config reply (api/app/cnf data), beside the addresses taken from the request. */
    public final JsonObject appConfig = new JsonObject();
    /** The tab switch of api/app/tag/h; its lowest bit hides the PK parts. */
    public volatile int tagH = 0;
    /** Port of the push socket that the config reply names (socketPort). */
    public volatile int socketPort = Integer.getInteger("stub.socket.port", 18081);

    public State() {
        appConfig.addProperty("showPk", 1);
        appConfig.addProperty("showCharge", 1);
        appConfig.addProperty("showShop", 1);
        appConfig.addProperty("thirdPay", 0);
        appConfig.addProperty("qqGroup", "直接点击连线在线客服");
    }

    /**
     * A new account with the next uid.
     */
    public Account newAccount() {
        Account account = new Account(nextUid.getAndIncrement());
        accounts.put(account.uid, account);
        return account;
    }

    public Account account(long uid) {
        return accounts.get(uid);
    }

    /**
     * The first account that matches, or null.
     */
    public Account find(Predicate<Account> test) {
        for (Account account : accounts.values()) {
            if (test.test(account)) return account;
        }
        return null;
    }

    /**
     * Starts a new session: a fresh loginKey and MQTT client id; an older session of the account
     * stops being valid.
     */
    public String login(Account account) {
        synchronized (account) {
            account.loginKey = UUID.randomUUID().toString().replace("-", "");
            account.clientId = "app_" + account.uid + "_" + UUID.randomUUID().toString().substring(0, 8);
            return account.loginKey;
        }
    }

    public void logout(Account account) {
        synchronized (account) {
            account.loginKey = null;
        }
    }

    /**
     * The account whose current session is (uid, loginKey), or null.
     */
    public Account session(long uid, String loginKey) {
        Account account = accounts.get(uid);
        if (account == null || loginKey == null || loginKey.isEmpty()) return null;
        synchronized (account) {
            return loginKey.equals(account.loginKey) ? account : null;
        }
    }

    /**
     * The state object of one part, made by init on first use, e.g.
     * {@code state.part(RoomState.class, RoomState::new)}.
     */
    public <T> T part(Class<T> type, Supplier<T> init) {
        return type.cast(parts.computeIfAbsent(type, k -> init.get()));
    }
}
