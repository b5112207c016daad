// Stand-in for the game's server (the app's HTTP backend): the login screens' and main screen's
// endpoints, and for WeChat's OAuth host (the code-for-token exchange), which plays WeChat's part
// on this machine.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import javax.imageio.ImageIO;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;

/**
 * What the login screens call (app.modules.login.api.LoginApi through LoginModel,
 * LoginSelectActivity and GoogleLoginModel): the login by phone and password or by a sign-in
 * service's id and token (api/user/login → LoginInfoBean), registration (api/user/register), the
 * password reset (api/phone/resetPwd), the SMS code (api/phone/checkcode) and the image code that
 * repeated wrong passwords ask for (api/user/imgCode, a PNG); WeChat's token exchange
 * (sns/oauth2/access_token → WXInfoBean); what MainModel calls (api/userSignin/getBoxContent →
 * UserSignInBean, api/version/info → AppVersionBean, api/patch/info → AppPatchBean,
 * api/user/privacy); and the real-name check (api/user/certificate).
 * <p>
 * The codes sent and the WeChat sessions live in {@link Logins}
 * ({@code state.part(LoginRoutes.Logins.class, LoginRoutes.Logins::new)}); a test reads the SMS
 * code a phone would receive from there.
 */
public class LoginRoutes implements Routes {
    /** A refused request (unknown account, wrong password, bad code …); msg says which. */
    public static final int FAILED = 1;
    /** Too many wrong passwords: the reply's data is the image code's URL, which the next login must carry. */
    public static final int NEED_IMAGE_CODE = 717;
    /** The image code sent was wrong: a new one is made (data). */
    public static final int WRONG_IMAGE_CODE = 716;
    /** api/user/privacy's result that sends the player to bind a phone. */
    public static final int BIND_PHONE = 101;
    /** Wrong passwords of a number before the image code is asked for. */
    public static final int FREE_TRIES = 3;
    /** Sign-in sources of api/user/login's srcType. */
    public static final int SRC_WECHAT = 1, SRC_GOOGLE = 7, SRC_FACEBOOK = 8;
    /** SMS code purposes (checkCodeType): register, reset password. */
    public static final int CODE_REGISTER = 1, CODE_RESET = 4;
    /** The WeChat app id the config names and the OAuth stand-in answers for. */
    public static final String WX_APP_ID = "wx00000000standin";

    /** What the login part remembers. */
    public static class Logins {
        /** Last SMS code per "number:type". */
        public final Map<String, String> smsCodes = new ConcurrentHashMap<>();
        /** Wrong passwords per number since its last login. */
        public final Map<String, Integer> wrongPasswords = new ConcurrentHashMap<>();
        /** The image code a number must send, once asked for. */
        public final Map<String, String> imageCodes = new ConcurrentHashMap<>();
        /** WeChat codes already exchanged (a code is good once). */
        public final Set<String> usedWxCodes = ConcurrentHashMap.newKeySet();
        /** WeChat access tokens handed out → openid. */
        public final Map<String, String> wxTokens = new ConcurrentHashMap<>();
        /** api/version/info's versionInfo (VersionInfo2) when a newer version is out, else null. */
        public volatile JsonObject latestVersion;
        /** api/patch/info's patch number. */
        public volatile int patch;
        private final Random random = new Random();

        /** The SMS code last sent to number for type, or null. */
        public String smsCode(String number, int type) {
            return smsCodes.get(number + ":" + type);
        }

        synchronized String digits(int n) {
            StringBuilder code = new StringBuilder();
            for (int i = 0; i < n; i++) code.append(random.nextInt(10));
            return code.toString();
        }
    }

    @Override
    public void register(StubServer server) {
        server.state().appConfig.addProperty("wxAppId", WX_APP_ID);
        server.state().appConfig.addProperty("wxSecret", "");
        server.state().appConfig.addProperty("wxSecretCnt", 8);
        server.on("api/user/login", this::login);
        server.on("api/user/register", this::register);
        server.on("api/phone/resetPwd", this::resetPwd);
        server.on("api/phone/checkcode", this::checkCode);
        server.on("api/user/imgCode", this::imageCode);
        server.on("sns/oauth2/access_token", this::wxAccessToken);
        server.on("api/userSignin/getBoxContent", this::signInBox);
        server.on("api/version/info", this::versionInfo);
        server.on("api/patch/info", this::patchInfo);
        server.on("api/user/privacy", this::privacy);
        server.on("api/user/certificate", this::certificate);
    }

    private static Logins logins(Req req) {
        return req.state().part(Logins.class, Logins::new);
    }

    /**
     * By number and pwd (loginCode once the image code is asked for), or by a sign-in service
     * (srcType, srcId, srcToken): a new account for a source id seen the first time (register 1).
     */
    private Object login(Req req) {
        String srcId = req.param("srcId", null);
        if (srcId != null) {
            return loginBySource(req, srcId);
        }
        Logins logins = logins(req);
        String number = req.param("number", "");
        String pwd = req.param("pwd", "");
        if (number.isEmpty()) return Reply.fail(FAILED, "请输入手机号码");
        String imageCode = logins.imageCodes.get(number);
        if (imageCode != null) {
            String sent = req.param("loginCode", "");
            if (sent.isEmpty()) return askImageCode(req, number, NEED_IMAGE_CODE, "请输入图形验证码");
            if (!sent.equalsIgnoreCase(imageCode)) return askImageCode(req, number, WRONG_IMAGE_CODE, "图形验证码错误");
        }
        Account account = req.state().find(a -> a.phone != 0 && String.valueOf(a.phone).equals(number));
        if (account == null) return Reply.fail(FAILED, "该手机号未注册");
        if (!pwd.equals(account.pwd)) {
            int wrong = logins.wrongPasswords.merge(number, 1, Integer::sum);
            if (wrong >= FREE_TRIES) return askImageCode(req, number, NEED_IMAGE_CODE, "密码错误，请输入图形验证码");
            return Reply.fail(FAILED, "密码错误");
        }
        logins.wrongPasswords.remove(number);
        logins.imageCodes.remove(number);
        req.state().login(account);
        return account.loginInfo(req.server()).put("register", 0);
    }

    /** A new image code for number; data is where the app loads it from. */
    private Reply askImageCode(Req req, String number, int result, String msg) {
        logins(req).imageCodes.put(number, logins(req).digits(4));
        return Reply.fail(result, msg).data(req.baseUrl() + "api/user/imgCode?number=" + number
                + "&t=" + System.nanoTime());
    }

    private Object loginBySource(Req req, String srcId) {
        int srcType = req.intParam("srcType", 0);
        String token = req.param("srcToken", "");
        if (token.isEmpty()) return Reply.fail(FAILED, "授权失败，请重试");
        if (srcType == SRC_WECHAT && !srcId.equals(logins(req).wxTokens.get(token))) {
            return Reply.fail(FAILED, "微信授权已失效，请重新登录");
        }
        if (srcType != SRC_WECHAT && srcType != SRC_GOOGLE && srcType != SRC_FACEBOOK) {
            return Reply.fail(FAILED, "不支持的登录方式");
        }
        int register = 0;
        Account account;
        synchronized (this) {
            account = req.state().find(a -> a.srcType == srcType && srcId.equals(a.srcId));
            if (account == null) {
                account = req.state().newAccount();
                account.srcType = srcType;
                account.srcId = srcId;
                account.loginType = srcType;
                register = 1;
            }
        }
        req.state().login(account);
        return account.loginInfo(req.server()).put("register", register);
    }

    /** A new account by phone, with the SMS code of type 1. */
    private Object register(Req req) {
        String number = req.param("number", "");
        String pwd = req.param("pwd", "");
        Object refused = checkSmsCode(req, number, CODE_REGISTER, pwd);
        if (refused != null) return refused;
        Account account;
        synchronized (this) {
            if (phoneAccount(req, number) != null) return Reply.fail(FAILED, "该手机号已注册");
            account = req.state().newAccount();
            account.phone = Long.parseLong(number);
            account.pwd = pwd;
        }
        req.state().login(account);
        return account.loginInfo(req.server()).put("register", 1);
    }

    /** A new password, with the SMS code of type 4. */
    private Object resetPwd(Req req) {
        String number = req.param("number", "");
        String pwd = req.param("pwd", "");
        Account account = phoneAccount(req, number);
        if (account == null) return Reply.fail(FAILED, "该手机号未注册");
        Object refused = checkSmsCode(req, number, CODE_RESET, pwd);
        if (refused != null) return refused;
        synchronized (account) {
            account.pwd = pwd;
        }
        logins(req).wrongPasswords.remove(number);
        logins(req).imageCodes.remove(number);
        return Reply.ok().msg("密码修改成功");
    }

    private Object checkSmsCode(Req req, String number, int type, String pwd) {
        if (!number.matches("1\\d{10}")) return Reply.fail(FAILED, "请输入11位手机号码");
        if (pwd.length() < 6 || pwd.length() > 12) return Reply.fail(FAILED, "请输入6~12位密码");
        String code = logins(req).smsCode(number, type);
        if (code == null || !code.equals(req.param("checkCode", ""))) return Reply.fail(FAILED, "验证码错误");
        logins(req).smsCodes.remove(number + ":" + type);
        return null;
    }

    private static Account phoneAccount(Req req, String number) {
        return req.state().find(a -> a.phone != 0 && String.valueOf(a.phone).equals(number));
    }

    /** A 6-digit code "sent" to number for checkCodeType (kept in Logins, as the phone's inbox). */
    private Object checkCode(Req req) {
        String number = req.param("number", "");
        int type = req.intParam("checkCodeType", CODE_REGISTER);
        if (!number.matches("1\\d{10}")) return Reply.fail(FAILED, "请输入11位手机号码");
        Account account = phoneAccount(req, number);
        if (type == MeRoutes.CODE_BIND) {
            // binding a phone (MeRoutes): exchange 1 when another account has it, to move there
            logins(req).smsCodes.put(number + ":" + type, logins(req).digits(6));
            JsonObject data = new JsonObject();
            data.addProperty("exchange", account != null && account != req.account() ? 1 : 0);
            return Reply.ok(data);
        }
        if (type == CODE_REGISTER && account != null) return Reply.fail(FAILED, "该手机号已注册");
        if (type != CODE_REGISTER && account == null) return Reply.fail(FAILED, "该手机号未注册");
        logins(req).smsCodes.put(number + ":" + type, logins(req).digits(6));
        return Reply.ok();
    }

    /** The image code of number as a PNG (digits drawn from a 3×5 pixel font). */
    private Object imageCode(Req req) throws IOException {
        String code = logins(req).imageCodes.getOrDefault(req.param("number", ""), "");
        return png(code);
    }

    private static final String[] DIGITS = {
            "111101101101111", "010110010010111", "111001111100111", "111001111001111", "101101111001001",
            "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};

    static byte[] png(String digits) throws IOException {
        int scale = 6, width = Math.max(1, digits.length()) * 4 * scale + scale, height = 7 * scale;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) image.setRGB(x, y, 0xFFFFFF);
        }
        for (int i = 0; i < digits.length(); i++) {
            String glyph = DIGITS[digits.charAt(i) - '0'];
            for (int p = 0; p < 15; p++) {
                if (glyph.charAt(p) != '1') continue;
                int left = scale + (i * 4 + p % 3) * scale, top = scale + (p / 3) * scale;
                for (int x = left; x < left + scale; x++) {
                    for (int y = top; y < top + scale; y++) image.setRGB(x, y, 0x202020);
                }
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    /**
     * WeChat's code-for-token exchange. The stand-in WeChat app makes its codes as
     * "&lt;WeChat user&gt;-&lt;nonce&gt;"; each is good once. The openid is per app id and user, the
     * unionid per user.
     */
    private Object wxAccessToken(Req req) {
        String appId = req.param("appid", "");
        String code = req.param("code", "");
        int dash = code.lastIndexOf('-');
        JsonObject reply = new JsonObject();
        if (!WX_APP_ID.equals(appId)) {
            reply.addProperty("errcode", 40013);
            reply.addProperty("errmsg", "invalid appid");
            return reply;
        }
        if (dash <= 0 || !logins(req).usedWxCodes.add(code)) {
            reply.addProperty("errcode", dash <= 0 ? 40029 : 40163);
            reply.addProperty("errmsg", dash <= 0 ? "invalid code" : "code been used");
            return reply;
        }
        String user = code.substring(0, dash);
        String openId = "o" + Integer.toHexString((appId + "/" + user).hashCode()) + user;
        String token = UUID.randomUUID().toString().replace("-", "");
        logins(req).wxTokens.put(token, openId);
        reply.addProperty("access_token", token);
        reply.addProperty("expires_in", 7200);
        reply.addProperty("refresh_token", UUID.randomUUID().toString().replace("-", ""));
        reply.addProperty("openid", openId);
        reply.addProperty("scope", "snsapi_userinfo");
        reply.addProperty("unionid", "u" + user);
        return reply;
    }

    /** The sign-in box: today's status and the twelve rewards of the cycle. */
    private Object signInBox(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        JsonArray awards = new JsonArray();
        for (int day = 1; day <= MeRoutes.SIGN_IN_DAYS; day++) {
            awards.add(MeRoutes.signInAward(day));
        }
        return Reply.ok()
                .put("id", account.uid)
                .put("signinStatus", account.signInStatus)
                .put("times", req.state().part(MeRoutes.Me.class, MeRoutes.Me::new).signInDays.getOrDefault(account.uid, 0))
                .put("playingDesc", "每日签到领取金币")
                .put("awards", awards);
    }

    /** versionInfo when a version newer than the app's is out. */
    private Object versionInfo(Req req) {
        JsonObject latest = logins(req).latestVersion;
        Reply reply = Reply.ok().put("aboutUs", OtherRoutes.aboutUs(req));
        if (latest != null && latest.get("versionCode").getAsInt() > req.intParam("version", 0)) {
            reply.put("versionInfo", latest);
        }
        return reply;
    }

    private Object patchInfo(Req req) {
        return Reply.ok().put("patch", logins(req).patch);
    }

    /** Result 101 asks an account made by a sign-in service, which has no phone yet, to bind one. */
    private Object privacy(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        return account.phone == 0 && account.srcType != 0 ? Reply.ok().result(BIND_PHONE).msg("请绑定手机号") : Reply.ok();
    }

    /** Name and an 18-character id card number whose check digit holds. */
    private Object certificate(Req req) {
        Account account = req.account();
        if (account == null) return StartRoutes.notLoggedIn();
        String name = req.param("name", "").trim();
        String card = req.param("idCard", "").trim().toUpperCase();
        if (name.isEmpty()) return Reply.fail(FAILED, "请输入真实姓名");
        if (!validCard(card)) return Reply.fail(FAILED, "身份证号码有误");
        synchronized (account) {
            account.verify = 0;
            account.certificate = 2;
        }
        return Reply.ok().msg("认证成功");
    }

    /** GB 11643: 17 digits, then the check character of their weighted sum. */
    static boolean validCard(String card) {
        if (!card.matches("\\d{17}[\\dX]")) return false;
        int[] weights = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
        int sum = 0;
        for (int i = 0; i < 17; i++) sum += (card.charAt(i) - '0') * weights[i];
        return "10X98765432".charAt(sum % 11) == card.charAt(17);
    }
}
