// Stand-in for the game's server (the app's HTTP backend): the Me tab's endpoints (profile, coins, bill, cards, phone binding, invites, sign-in, daily activities, share texts).
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import static stub.server.routes.StartRoutes.notLoggedIn;

/**
 * What the Me tab and the screens it opens call: the coin balance (api/user/getCoin →
 * UserCoinBean), the profile (api/user/update, request 1103 → UserInfo), the default avatars
 * (api/user/avatar/list → UserDefaultAvatarBean, api/user/update/avatar), the coin bill
 * (api/trade/list → GameCoinBillBean, 20 a page), the card package (api/user/card → CardListBean,
 * api/use/card), phone binding (api/phone/verify 1010, api/phone/user/record/trans →
 * LoginInfoBean; the code itself comes from LoginRoutes' api/phone/checkcode), the invites
 * (api/invite/code 1519, api/invite/add 1520/1521, api/invite/mine 1522, api/invite/reward 1523,
 * api/invite/info 1531), another player's dolls (api/user/dolls 1107), the sign-in (api/user/signin
 * 1161, the awards of LoginRoutes' api/userSignin/getBoxContent), the daily activities
 * (api/activity/list, api/activity/receive → DailyActBean) and the share texts (api/share/info
 * 1532 → ShareInfo).
 * <p>
 * The data lives in {@link Me} ({@code state.part(MeRoutes.Me.class, MeRoutes.Me::new)}); other
 * parts add bill entries with {@link Me#addBill}.
 */
public class MeRoutes implements Routes {
    /** Entries per page of the coin bill and of the card package. */
    public static final int PAGE_SIZE = 20;
    /** A refused request (wrong code, unknown invite code, a reward taken twice ...). */
    public static final int FAILED = 1;
    /** checkcode's checkCodeType for binding a phone (LoginRoutes answers it). */
    public static final int CODE_BIND = 2;
    /** The sign-in award of each of the 12 days: (type 2 = coins, amount). */
    public static final int SIGN_IN_DAYS = 12;

    /** One coin bill entry (GameCoinBillBean.BillItem). */
    public static class Bill {
        public long uid, tid, time;
        public int type, recordType, cost, costType;
        public String remark = "", desc = "";
    }

    /** One card (CardListBean.Card). */
    public static class Card {
        public int id, status, cardType;
        public String title = "", rule = "", addDate = "", useDate = "", validDate = "", cardLimit = "";
    }

    /** One invite record (InviteRewardInfo): who was invited and the reward for it. */
    public static class Invite {
        public long id, uid, inviteUid, time;
        public String name = "", head = "", remark = "";
        /** state as InviteRewardAdapter reads it: 0 not yet to collect, 1 to collect, 2 collected. */
        public int reward, type, state;
    }

    /** One daily activity (DailyActBean.ActBean); status per player. */
    public static class Activity {
        public int id, target, targetId, action, reward;
        public String imgUrl = "", url = "", describe = "", title = "", startTime = "", endTime = "";
    }

    /** One doll a player has won (DollInfo of api/user/dolls). */
    public static class Doll {
        public long id, dollId, getTime;
        public String name = "", path = "";
    }

    /** This part's state. */
    public static class Me {
        public final Map<Long, List<Bill>> bills = new ConcurrentHashMap<>();
        public final Map<Long, List<Card>> cards = new ConcurrentHashMap<>();
        public final Map<Long, String> birthdays = new ConcurrentHashMap<>();
        /** uid → the uid whose invite code it entered (friend codes are uids). */
        public final Map<Long, Long> invitedBy = new ConcurrentHashMap<>();
        /** uid → the invites it made. */
        public final Map<Long, List<Invite>> invites = new ConcurrentHashMap<>();
        /** uid → the official code entered, once. */
        public final Map<Long, String> officialCodes = new ConcurrentHashMap<>();
        /** Official codes and the coins each gives. */
        public final Map<String, Integer> officialRewards = new ConcurrentHashMap<>(Map.of("888888", 50));
        /** Coins for entering a friend's code, and for each invite the friend then collects. */
        public int friendCodeReward = 30, inviteReward = 100;
        /** uid → consecutive sign-in days so far; uid → the day it last signed in (yyyyMMdd). */
        public final Map<Long, Integer> signInDays = new ConcurrentHashMap<>();
        public final Map<Long, String> signInDate = new ConcurrentHashMap<>();
        public final List<Activity> activities = new CopyOnWriteArrayList<>();
        /** uid → ids of the activities it has received. */
        public final Map<Long, List<Integer>> received = new ConcurrentHashMap<>();
        public final Map<Long, List<Doll>> dolls = new ConcurrentHashMap<>();
        public final List<String> avatars = new CopyOnWriteArrayList<>();
        private long nextId = 1;

        public Me() {
            Activity a = new Activity();
            a.id = 1;
            a.title = "每日登录";
            a.describe = "每天登录领取20币";
            a.reward = 20;
            a.startTime = "00:00";
            a.endTime = "23:59";
            activities.add(a);
            Activity b = new Activity();
            b.id = 2;
            b.title = "新人首充";
            b.describe = "首次充值享优惠";
            b.target = 1003;
            b.action = 1;
            b.startTime = "00:00";
            b.endTime = "23:59";
            activities.add(b);
        }

        public synchronized long nextId() {
            return nextId++;
        }

        /** Adds a bill entry for account: cost coins, recordType 1 for income, 0 for spending. */
        public Bill addBill(Account account, int recordType, int cost, String remark, String desc) {
            Bill bill = new Bill();
            bill.uid = account.uid;
            bill.tid = nextId();
            bill.recordType = recordType;
            bill.cost = cost;
            bill.remark = remark;
            bill.desc = desc;
            bill.time = System.currentTimeMillis();
            bills.computeIfAbsent(account.uid, k -> new CopyOnWriteArrayList<>()).add(0, bill);
            return bill;
        }

        /** Gives account coins and books them as income. */
        public void reward(Account account, int coins, String remark) {
            synchronized (account) {
                account.coin += coins;
            }
            addBill(account, 1, coins, remark, "");
        }

        public Card addCard(Account account, int cardType, String title, String rule) {
            Card card = new Card();
            card.id = (int) nextId();
            card.cardType = cardType;
            card.title = title;
            card.rule = rule;
            card.addDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            cards.computeIfAbsent(account.uid, k -> new CopyOnWriteArrayList<>()).add(card);
            return card;
        }
    }

    private static Me me(Req req) {
        return req.state().part(Me.class, Me::new);
    }

    @Override
    public void register(StubServer server) {
        server.on("api/user/getCoin", this::coin);
        server.on("api/user/update", this::updateUser);
        server.on("api/user/avatar/list", this::avatars);
        server.on("api/user/update/avatar", this::updateAvatar);
        server.on("api/trade/list", this::tradeList);
        server.on("api/user/card", this::cardList);
        server.on("api/use/card", this::useCard);
        server.on("api/phone/verify", this::verifyPhone);
        server.on("api/phone/user/record/trans", this::transferRecords);
        server.on("api/invite/code", this::inviteCode);
        server.on("api/invite/add", this::inviteAdd);
        server.on("api/invite/mine", this::inviteMine);
        server.on("api/invite/reward", this::inviteReward);
        server.on("api/invite/info", this::inviteInfo);
        server.on("api/user/dolls", this::userDolls);
        server.on("api/user/signin", this::signIn);
        server.on("api/activity/list", this::activityList);
        server.on("api/activity/receive", this::activityReceive);
        server.on("api/share/info", this::shareInfo);
    }

    private Object coin(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        synchronized (account) {
            return Reply.ok().put("coin", account.coin).put("level", "Lv" + account.level).put("showGiven", 0);
        }
    }

    /** UserInfo.parseUser's keys. */
    private JsonObject user(Req req, Account account) {
        JsonObject u = account.user();
        u.addProperty("birday", me(req).birthdays.getOrDefault(account.uid, ""));
        u.addProperty("number", account.phone);
        return u;
    }

    /** Changes only the fields sent: name (1–12 characters), birday (yyyy-MM-dd), gender (0–2). */
    private Object updateUser(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        String name = req.param("name", null);
        String birthday = req.param("birday", null);
        int gender = req.intParam("gender", -1);
        if (name != null && (name.trim().isEmpty() || name.length() > 12)) return Reply.fail(FAILED, "昵称长度为1~12个字");
        if (birthday != null && !birthday.matches("\\d{4}-\\d{2}-\\d{2}")) return Reply.fail(FAILED, "生日格式不正确");
        if (req.param("gender", null) != null && (gender < 0 || gender > 2)) return Reply.fail(FAILED, "性别不正确");
        synchronized (account) {
            if (name != null) account.name = name.trim();
            if (req.param("gender", null) != null) account.gender = gender;
        }
        if (birthday != null) me(req).birthdays.put(account.uid, birthday);
        return Reply.ok().put("user", user(req, account));
    }

    /** The default avatars, pictures this server serves. */
    private Object avatars(Req req) {
        List<String> urls = new ArrayList<>(me(req).avatars);
        if (urls.isEmpty()) {
            for (int i = 1; i <= 8; i++) urls.add(req.baseUrl() + "static/avatar/" + i + ".png");
        }
        return Reply.ok(urls);
    }

    /** Sets one of the default avatars as the head. */
    private Object updateAvatar(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        String avatar = req.param("avatar", "");
        if (!avatar.contains("static/avatar/") && !me(req).avatars.contains(avatar)) return Reply.fail(FAILED, "请选择默认头像");
        synchronized (account) {
            account.head = avatar;
        }
        return Reply.ok().msg("更新成功");
    }

    private static <T> List<T> page(List<T> all, int page) {
        int from = Math.max(0, page - 1) * PAGE_SIZE;
        return from >= all.size() ? new ArrayList<>() : new ArrayList<>(all.subList(from, Math.min(all.size(), from + PAGE_SIZE)));
    }

    /** The coin bill, newest first, 20 a page, with the balance. */
    private Object tradeList(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        List<Bill> bills = me(req).bills.getOrDefault(account.uid, new ArrayList<>());
        synchronized (account) {
            return Reply.ok().put("coin", account.coin).put("list", page(bills, req.intParam("page", 1)));
        }
    }

    private Object cardList(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        List<Card> cards = me(req).cards.getOrDefault(account.uid, new ArrayList<>());
        return Reply.ok().put("cardList", page(cards, req.intParam("page", 1)));
    }

    /** Activates an unused card of the player (status 0 → 1). */
    private Object useCard(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int cardId = req.intParam("cardId", 0);
        for (Card card : me(req).cards.getOrDefault(account.uid, new ArrayList<>())) {
            if (card.id != cardId) continue;
            synchronized (card) {
                if (card.status != 0) return Reply.fail(FAILED, "该卡已使用");
                card.status = 1;
                card.useDate = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
            }
            return Reply.ok().msg("激活成功");
        }
        return Reply.fail(FAILED, "卡券不存在");
    }

    /** The SMS code LoginRoutes sent to number for binding; it is good once. */
    private static boolean bindCodeOk(Req req, String number) {
        LoginRoutes.Logins logins = req.state().part(LoginRoutes.Logins.class, LoginRoutes.Logins::new);
        String code = logins.smsCode(number, CODE_BIND);
        if (code == null || !code.equals(req.param("checkCode", ""))) return false;
        logins.smsCodes.remove(number + ":" + CODE_BIND);
        return true;
    }

    private static Account phoneOwner(Req req, String number) {
        return req.state().find(a -> a.phone != 0 && String.valueOf(a.phone).equals(number));
    }

    /** Binds number to the player when the code matches and no other account has it. */
    private Object verifyPhone(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        String number = req.param("number", "");
        if (!number.matches("1\\d{10}")) return Reply.fail(FAILED, "请输入11位手机号码");
        Account owner = phoneOwner(req, number);
        if (owner != null && owner != account) return Reply.fail(FAILED, "该手机号已绑定其他账号");
        if (!bindCodeOk(req, number)) return Reply.fail(FAILED, "验证码错误");
        synchronized (account) {
            account.phone = Long.parseLong(number);
        }
        return Reply.ok().msg("验证成功");
    }

    /**
     * The phone belongs to another account: the player's coins move there and the app goes on as
     * that account (its login reply).
     */
    private Object transferRecords(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        String number = req.param("number", "");
        Account owner = phoneOwner(req, number);
        if (owner == null) return Reply.fail(FAILED, "该手机号未注册");
        if (!bindCodeOk(req, number)) return Reply.fail(FAILED, "验证码错误");
        int coins;
        synchronized (account) {
            coins = account.coin;
            account.coin = 0;
        }
        if (coins > 0) me(req).reward(owner, coins, "账号记录转移");
        req.state().logout(account);
        req.state().login(owner);
        return owner.loginInfo(req.server());
    }

    /** InviteCodeInfo: the code box shows until the player entered a friend's code. */
    private Object inviteCode(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Long inviter = me(req).invitedBy.get(account.uid);
        JsonArray scroll = new JsonArray();
        for (List<Invite> list : me(req).invites.values()) {
            for (Invite invite : list) scroll.add(invite.name + " 邀请好友获得" + invite.reward + "币");
        }
        return Reply.ok()
                .put("showInput", inviter == null)
                .put("invitedCode", inviter == null ? 0 : inviter)
                .put("invitedHtml", "输入好友邀请码，双方都可获得奖励")
                .put("officalHtml", "输入官方邀请码领取金币")
                .put("srcollList", scroll);
    }

    /**
     * type 1: a friend's code (its uid), once per player, not its own: both sides get a reward
     * (the friend as an invite to collect). type 2: an official code, once per player. data is
     * the coins the player got.
     */
    private Object inviteAdd(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Me me = me(req);
        String code = req.param("inviteCode", "").trim();
        if (req.intParam("type", 1) == 2) {
            Integer coins = me.officialRewards.get(code);
            if (coins == null) return Reply.fail(FAILED, "邀请码不存在");
            if (me.officialCodes.putIfAbsent(account.uid, code) != null) return Reply.fail(FAILED, "已使用过官方邀请码");
            me.reward(account, coins, "官方邀请码奖励");
            return Reply.ok(coins).msg("领取成功，获得" + coins + "币");
        }
        long inviterUid;
        try {
            inviterUid = Long.parseLong(code);
        } catch (NumberFormatException e) {
            return Reply.fail(FAILED, "邀请码不存在");
        }
        Account inviter = req.state().account(inviterUid);
        if (inviter == null) return Reply.fail(FAILED, "邀请码不存在");
        if (inviterUid == account.uid) return Reply.fail(FAILED, "不能填写自己的邀请码");
        if (me.invitedBy.putIfAbsent(account.uid, inviterUid) != null) return Reply.fail(FAILED, "已填写过邀请码");
        Invite invite = new Invite();
        invite.id = me.nextId();
        invite.uid = inviterUid;
        invite.inviteUid = account.uid;
        invite.name = account.name;
        invite.head = account.head;
        invite.reward = me.inviteReward;
        invite.type = 1;
        invite.state = 1;
        invite.time = System.currentTimeMillis();
        invite.remark = "邀请好友奖励";
        me.invites.computeIfAbsent(inviterUid, k -> new CopyOnWriteArrayList<>()).add(invite);
        me.reward(account, me.friendCodeReward, "填写邀请码奖励");
        return Reply.ok(me.friendCodeReward).msg("填写成功，获得" + me.friendCodeReward + "币");
    }

    /** InviteRewardMine with the invites still to collect (inviteList) and those collected. */
    private Object inviteMine(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        JsonArray open = new JsonArray(), done = new JsonArray();
        for (Invite invite : me(req).invites.getOrDefault(account.uid, new ArrayList<>())) {
            (invite.state == 2 ? done : open).add(Reply.GSON.toJsonTree(invite));
        }
        return Reply.ok()
                .put("invitedCode", account.uid)
                .put("invitedHtml", "把邀请码" + account.uid + "发给好友")
                .put("qrcode", req.baseUrl() + "static/qrcode/" + account.uid + ".png")
                .put("inviteRewardDes", "每邀请一位好友奖励" + me(req).inviteReward + "币")
                .put("shareRewardDes", "分享邀请海报")
                .put("invitesuccessDes", "已成功邀请" + done.size() + "人")
                .put("inviteList", open)
                .put("successList", done);
    }

    /** Collects one invite's reward; data is the coins. */
    private Object inviteReward(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        long id = req.longParam("rewardId", 0);
        for (Invite invite : me(req).invites.getOrDefault(account.uid, new ArrayList<>())) {
            if (invite.id != id) continue;
            synchronized (invite) {
                if (invite.state == 2) return Reply.fail(FAILED, "奖励已领取");
                if (invite.state != 1) return Reply.fail(FAILED, "奖励还不能领取");
                invite.state = 2;
            }
            me(req).reward(account, invite.reward, "邀请好友奖励");
            return Reply.ok(invite.reward).msg("领取成功");
        }
        return Reply.fail(FAILED, "奖励不存在");
    }

    /** The invite poster and its share code. */
    private Object inviteInfo(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        return Reply.ok().put("inviteImg", req.baseUrl() + "static/invite/" + account.uid + ".png")
                .put("shareCode", "invite_" + account.uid);
    }

    /** Another player's dolls (after lastId) and the player's rank line (RankInfo). */
    private Object userDolls(Req req) {
        if (req.account() == null) return notLoggedIn();
        long userId = req.longParam("userId", 0);
        Account other = req.state().account(userId);
        if (other == null) return Reply.fail(FAILED, "用户不存在");
        long lastId = req.longParam("lastId", 0);
        JsonArray list = new JsonArray();
        List<Doll> dolls = me(req).dolls.getOrDefault(userId, new ArrayList<>());
        for (Doll doll : dolls) {
            if (lastId == 0 || doll.id < lastId) list.add(Reply.GSON.toJsonTree(doll));
        }
        JsonObject user = new JsonObject();
        user.addProperty("uid", other.uid);
        user.addProperty("name", other.name);
        user.addProperty("head", other.head);
        user.addProperty("num", dolls.size());
        return Reply.ok().put("dollList", list).put("userInfo", user);
    }

    /** The award of sign-in day (1–12): ActivityItem's keys, as in the box LoginRoutes serves. */
    public static JsonObject signInAward(int day) {
        JsonObject award = new JsonObject();
        award.addProperty("id", day);
        award.addProperty("type", 2);
        award.addProperty("url", "");
        award.addProperty("content", day * 10 + "币");
        award.addProperty("num", day * 10);
        award.addProperty("succDesc", "签到成功");
        award.addProperty("succRemark", "连续签到第" + day + "天");
        return award;
    }

    /** Once a day: the next day's award, its coins booked. */
    private Object signIn(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Me me = me(req);
        String today = new SimpleDateFormat("yyyyMMdd").format(new Date());
        if (today.equals(me.signInDate.put(account.uid, today))) return Reply.fail(FAILED, "今天已经签到过了");
        int day = me.signInDays.merge(account.uid, 1, Integer::sum);
        JsonObject award = signInAward((day - 1) % SIGN_IN_DAYS + 1);
        synchronized (account) {
            account.signInStatus = 1;
        }
        me.reward(account, award.get("num").getAsInt(), "签到奖励");
        return Reply.ok().put("awardInfo", award);
    }

    private JsonObject actBean(Req req, Activity a, long uid) {
        JsonObject o = Reply.GSON.toJsonTree(a).getAsJsonObject();
        o.remove("reward");
        o.addProperty("status", me(req).received.getOrDefault(uid, new ArrayList<>()).contains(a.id) ? 1 : 0);
        return o;
    }

    private Object activityList(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (Activity a : me(req).activities) list.add(actBean(req, a, account.uid));
        return Reply.ok().put("activitiesList", list);
    }

    /** Receives the reward of the activity with target/targetId once. */
    private Object activityReceive(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int target = req.intParam("target", 0), targetId = req.intParam("targetId", 0);
        for (Activity a : me(req).activities) {
            if (a.target != target || a.targetId != targetId || a.action == 1) continue;
            List<Integer> received = me(req).received.computeIfAbsent(account.uid, k -> new CopyOnWriteArrayList<>());
            synchronized (received) {
                if (received.contains(a.id)) return Reply.fail(FAILED, "已经领取过了");
                received.add(a.id);
            }
            me(req).reward(account, a.reward, a.title);
            return Reply.ok().msg("领取成功");
        }
        return Reply.fail(FAILED, "活动不存在");
    }

    /** ShareInfo for a share code: a doll won (shareId = the doll), an invite, anything else. */
    private Object shareInfo(Req req) {
        if (req.account() == null) return notLoggedIn();
        String code = req.param("shareCode", "");
        String link = req.baseUrl() + "share/" + code;
        String title = code.startsWith("invite") ? "快来和我一起抓娃娃" : "doll_win".equals(code) ? "我抓到娃娃啦" : "娃娃多";
        return Reply.ok()
                .put("title", title)
                .put("describe", "远程操控，在线抓娃娃")
                .put("url", link)
                .put("imgUrl", req.baseUrl() + "static/share/" + code + ".png")
                .put("target", 1)
                .put("targetId", req.intParam("shareId", 0))
                .put("shareCode", code);
    }
}
