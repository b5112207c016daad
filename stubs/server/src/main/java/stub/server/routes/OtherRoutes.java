// Stand-in for the game's server (the app's HTTP backend): settings, feedback, JP rewards, juvenile mode, the web pages and the app download.
package stub.server.routes;

import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * What the settings screens and the screens around them call: the account closing request
 * (api/user/close), feedback (api/feedback/add), the JP rewards of a player by JP type
 * (api/jp/app/list → JPListResult) and their claim (api/jp/prize, which pays the prize in coins),
 * the juvenile-mode switch with its 4-digit password (api/user/yong/config, api/user/yong/verify),
 * the web pages WebViewActivity opens (api/html/protocol[?privacy=1], api/html/{privacy|protocol}
 * /{appCode}/{channel}, api/html/{perm|psdk|phow}/{appCode}/{channel}, api/html/close) and the
 * app's apk for the update dialog (api/app/apk/{file}). The About screen's texts
 * ({@link #aboutUs}) ride on LoginRoutes' api/version/info.
 * <p>
 * The data lives in {@link Others} ({@code state.part(OtherRoutes.Others.class, OtherRoutes.Others::new)}).
 */
public class OtherRoutes implements Routes {
    /** A refused request (empty feedback, wrong password, a prize taken twice ...). */
    public static final int FAILED = 1;
    /** The JP types of JPRewardActivity's tabs. */
    public static final int[] JP_TYPES = {1, 2, 3, 4, 7, 9};

    /** One JP reward (JPListResult.JPInfo); times in seconds. */
    public static class JpWin {
        public int id, busId, mcType, price, prize, operate, combine;
        public long prizeTime, addTime, combineTime;
        public transient long uid;
        public transient int type;
    }

    /** One feedback message. */
    public static class Feedback {
        public long uid, time;
        public String content, contact, filename;
        public int type;
    }

    /** What this part remembers. */
    public static class Others {
        /** JP rewards per uid, seeded with one unclaimed reward of each type on first look. */
        public final Map<Long, List<JpWin>> jpWins = new ConcurrentHashMap<>();
        public final List<Feedback> feedback = new CopyOnWriteArrayList<>();
        /** Account closing requests: uid → time asked (ms). */
        public final Map<Long, Long> closeRequests = new ConcurrentHashMap<>();
        /** Juvenile-mode passwords of the accounts that have it on. */
        public final Map<Long, String> juvenilePasswords = new ConcurrentHashMap<>();
        private final AtomicInteger nextId = new AtomicInteger(1);

        /** Adds a JP reward for uid, won now on machine busId. */
        public JpWin addJpWin(long uid, int type, int busId, int mcType, int price, int prize) {
            JpWin win = new JpWin();
            win.id = nextId.getAndIncrement();
            win.uid = uid;
            win.type = type;
            win.busId = busId;
            win.mcType = mcType;
            win.price = price;
            win.prize = prize;
            win.addTime = System.currentTimeMillis() / 1000;
            jpWins.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>()).add(0, win);
            return win;
        }

        /** uid's rewards, seeded with one unclaimed reward per JP type (prize 100 × type) the first time. */
        public List<JpWin> jpWins(long uid) {
            List<JpWin> wins = jpWins.get(uid);
            if (wins == null) {
                for (int type : JP_TYPES) {
                    addJpWin(uid, type, 100 + type, type % 3, 10 * type, 100 * type);
                }
                wins = jpWins.get(uid);
            }
            return wins;
        }
    }

    public static Others others(Req req) {
        return req.state().part(Others.class, Others::new);
    }

    @Override
    public void register(StubServer server) {
        server.on("api/user/close", this::closeAccount);
        server.on("api/feedback/add", this::feedback);
        server.on("api/jp/app/list", this::jpList);
        server.on("api/jp/prize", this::jpPrize);
        server.on("api/user/yong/config", this::juvenileConfig);
        server.on("api/user/yong/verify", this::juvenileVerify);
        server.on("api/html/protocol", req -> page(req.param("privacy") != null ? "隐私政策" : "用户协议", req));
        server.on("api/html/privacy/{appCode}/{channel}", req -> page("隐私政策", req));
        server.on("api/html/protocol/{appCode}/{channel}", req -> page("用户协议", req));
        server.on("api/html/perm/{appCode}/{channel}", req -> page("应用权限说明", req));
        server.on("api/html/psdk/{appCode}/{channel}", req -> page("接入合作方目录", req));
        server.on("api/html/phow/{appCode}/{channel}", req -> page("指引说明", req));
        server.on("api/html/close", req -> page("重要提醒", req));
        server.on("api/app/apk/{file}", this::apk);
    }

    /**
     * AppVersionBean.aboutUs for the About screen: the app's version name is the one the app
     * reported (version code 198 reads 1.9.8).
     */
    public static JsonObject aboutUs(Req req) {
        String code = String.valueOf(req.intParam("version", 0));
        JsonObject about = new JsonObject();
        about.addProperty("id", "1");
        about.addProperty("version", "v" + String.join(".", code.split("")));
        about.addProperty("des", "远程抓娃娃，线上游戏，包邮到家。");
        about.addProperty("qrCode", "");
        about.addProperty("qrCodeDes", "扫码关注公众号");
        about.addProperty("wxIdTag", "客服微信");
        about.addProperty("wxId", "syvetix_service");
        return about;
    }

    /**
     * A version reply's versionInfo (VersionInfo2) for versionCode, whose apk this server serves;
     * put it in LoginRoutes.Logins.latestVersion to offer the update.
     */
    public static JsonObject newVersion(String baseUrl, int versionCode, boolean required) {
        JsonObject v = new JsonObject();
        v.addProperty("versionCode", versionCode);
        v.addProperty("versionName", String.join(".", String.valueOf(versionCode).split("")));
        v.addProperty("downloadUrl", baseUrl + "api/app/apk/syvetix-" + versionCode + ".apk");
        v.addProperty("updateInfo", "修复已知问题，优化游戏体验");
        v.addProperty("required", required ? 1 : 0);
        return v;
    }

    /** Records the request; the app logs out by itself. */
    private Object closeAccount(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        others(req).closeRequests.put(account.uid, System.currentTimeMillis());
        return Reply.ok().msg("注销申请已提交");
    }

    private Object feedback(Req req) {
        String content = req.param("content", "").trim();
        if (content.isEmpty()) return Reply.fail(FAILED, "请输入需要反馈的内容");
        Feedback f = new Feedback();
        f.uid = req.uid();
        f.content = content;
        f.contact = req.param("contact", "");
        f.filename = req.param("filename", "");
        f.type = req.intParam("type", 0);
        f.time = System.currentTimeMillis();
        others(req).feedback.add(f);
        return Reply.ok();
    }

    /** The player's rewards of one JP type, newest first. */
    private Object jpList(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        int type = req.intParam("type", 0);
        List<JpWin> list = new CopyOnWriteArrayList<>();
        for (JpWin win : others(req).jpWins(account.uid)) {
            if (win.type == type) list.add(win);
        }
        return Reply.ok(list);
    }

    /** Claims one of the player's rewards once: its prize goes to the coins and the bill. */
    private Object jpPrize(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        int id = req.intParam("id", 0);
        for (JpWin win : others(req).jpWins(account.uid)) {
            if (win.id != id) continue;
            synchronized (win) {
                if (win.operate == 1) return Reply.fail(FAILED, "奖励已领取");
                win.operate = 1;
                win.prizeTime = System.currentTimeMillis() / 1000;
            }
            req.state().part(MeRoutes.Me.class, MeRoutes.Me::new).reward(account, win.prize, "JP奖励");
            return Reply.ok();
        }
        return Reply.fail(FAILED, "奖励不存在");
    }

    /**
     * state 1 turns juvenile mode on with a 4-digit password; state 0 turns it off with the same
     * password.
     */
    private Object juvenileConfig(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        String password = req.param("password", "");
        if (!password.matches("\\d{4}")) return Reply.fail(FAILED, "请输入4位数字密码");
        Map<Long, String> passwords = others(req).juvenilePasswords;
        synchronized (account) {
            if (req.intParam("state", 0) == 1) {
                passwords.put(account.uid, password);
                account.young = 1;
            } else {
                if (account.young == 1 && !password.equals(passwords.get(account.uid))) {
                    return Reply.fail(FAILED, "密码错误");
                }
                passwords.remove(account.uid);
                account.young = 0;
            }
        }
        return Reply.ok();
    }

    private Object juvenileVerify(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        return req.param("password", "").equals(others(req).juvenilePasswords.get(account.uid))
                ? Reply.ok() : Reply.fail(FAILED, "密码错误");
    }

    /** A plain page: the title as heading and a line naming the app and channel it was asked for. */
    private static String page(String title, Req req) {
        String appCode = req.pathParam("appCode");
        String channel = req.pathParam("channel");
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>"
                + "<h1>" + title + "</h1>"
                + "<p>" + title + (appCode != null ? "（" + appCode + " / " + channel + "）" : "") + "</p>"
                + "</body></html>";
    }

    /** The apk: a zip archive naming the file it was asked as. */
    private Object apk(Req req) throws IOException {
        String file = req.pathParam("file");
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(bytes)) {
            zip.putNextEntry(new ZipEntry("META-INF/MANIFEST.MF"));
            zip.write(("Manifest-Version: 1.0\nName: " + file + "\n").getBytes(StandardCharsets.UTF_8));
            zip.closeEntry();
            zip.setLevel(0);
            zip.putNextEntry(new ZipEntry("assets/filler.bin"));
            zip.write(new byte[256 * 1024]);
            zip.closeEntry();
        }
        return bytes.toByteArray();
    }
}
