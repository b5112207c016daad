// Stand-in for the game's server (the app's HTTP backend): the claw, coin-pusher and virtual-coin rooms.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.Account;
import stub.server.ImMessages;
import stub.server.PushSocket;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import stub.server.routes.HomeRoutes.Machine;
import static stub.server.routes.StartRoutes.notLoggedIn;
import static stub.server.routes.HomeRoutes.machine;
import static stub.server.routes.HomeRoutes.noMachine;

/**
 * What the rooms call through PlayModel (app.module.game.GameApi): the claw machine
 * (GameDollActivity: api/doll/enter, apply, operate, watchers, info), the coin pusher
 * (GameCoinActivity: api/pushCoin/*, api/seat/*, the queue api/doll/presubscribe, subscribe,
 * cancle/subscribe, api/freeplay/permission, api/freeplay) and the virtual coin pusher
 * (GameVirtualCoinActivity: api/game/status, apply, operate, income), with the room chat, the
 * reports and the account check they share.
 * <p>
 * The machines are HomeRoutes' {@link HomeRoutes.Machines}; a game on one lives in a {@link Game}
 * of {@link Rooms} ({@code state.part(RoomRoutes.Rooms.class, RoomRoutes.Rooms::new)}). The
 * machine itself is a device: this stand-in decides plainly from the state. A claw catches on
 * every {@code winEvery}-th try of a machine; a pusher pays {@code payout} coins on every
 * {@code payEvery}-th coin. What the machine's server pushes goes over MQTT as the rooms subscribe
 * it ({"data": ImMsg} of type 3000): the catch result ({"catch": n}) and a pusher's settlement
 * ({winCoin, finalCoin}) as subType 6 to the player, chat as subType 0 to the room; an opened box
 * goes to everyone over the push socket (type 14 in a room frame), as the rooms read it.
 */
public class RoomRoutes implements Routes {
    public static final int FAILED = 1;
    /** The apply result the rooms answer with "recharge first". */
    public static final int NO_COINS = 20;
    /** The apply result that offers another machine (ApplyRoomBean.data). */
    public static final int OTHER_MACHINE = 10;
    /** Status results: machine free, seat held by a player, in play. */
    public static final int FREE = 0, HELD = 3, PLAYING = 100;
    /** Claw operate codes (CacheType): moves up, down, left, right 1–4, their stops 11–14, catch 5. */
    public static final int UP = 1, RIGHT = 4, CATCH = 5, UP_STOP = 11, RIGHT_STOP = 14;
    /** Virtual coin operations: left 3, right 4, setting 7, fire 8, leave 11, auto fire 15/16, lock 17/18. */
    public static final int LEFT_TURN = 3, RIGHT_TURN = 4, SETTING = 7, FIRE = 8, LEAVE = 11,
            AUTO_ON = 15, AUTO_OFF = 16, LOCK_ON = 17, LOCK_OFF = 18;
    /** Seconds a claw game lasts, a pusher round lasts after each coin, a held seat is kept. */
    public static final int CLAW_SECONDS = 30, PLAY_SECONDS = 60, SEAT_SECONDS = 180;
    /** The push socket's frame type of room messages, and the room message type of a box result. */
    public static final int ROOM_PUSH = 30, BOX_RESULT = 14;

    /** The game on one machine: its player, held seat, queue, counters, chat and records. */
    public static class Game {
        public final int busId;
        public long playerUid;
        public int optId;
        public int logKey;
        public long endsAt;
        /** Free play (a pass) until this time: coins cost nothing. */
        public long freeUntil;
        public long seatUid;
        public long seatUntil;
        /** The seat type a player preset (api/seat/preset), 0 none. */
        public int presetSeat;
        /** Claw: tries so far, and every winEvery-th try catches. */
        public int tries;
        public int winEvery = 3;
        /** Pusher: coins dropped so far, every payEvery-th pays payout times the price. */
        public int coins;
        public int payEvery = 3;
        public int payout = 2;
        /** Coins won this round, and those not yet reported by an income query. */
        public int won;
        public int pendingOut;
        /** The box fills one step a coin up to boxTotal. */
        public int boxValue;
        public int boxTotal = 20;
        public int shakes;
        /** The player's commands (claw operate codes, virtual coin operations) in order. */
        public final List<Integer> ops = new CopyOnWriteArrayList<>();
        public boolean autoFire;
        public boolean locked;
        public final List<Long> queue = new CopyOnWriteArrayList<>();
        public final Set<Long> watchers = ConcurrentHashMap.newKeySet();
        /** DollRoomChat lines: name, content. */
        public final List<JsonObject> chat = new CopyOnWriteArrayList<>();
        /** DollRecordInfo.RecordItem of this machine's catches, newest first. */
        public final List<JsonObject> records = new CopyOnWriteArrayList<>();

        Game(int busId) {
            this.busId = busId;
        }

        /** Whole seconds left of the current game, 0 when none. */
        public synchronized int secondsLeft() {
            if (playerUid == 0) return 0;
            return (int) Math.max(0, (endsAt - System.currentTimeMillis() + 999) / 1000);
        }
    }

    /** A free-play pass of an account (FreePlayPermission). */
    public static class Pass {
        public int id;
        public String name;
        public int changeBusTimes;
        public transient int seconds;

        public Pass(int id, String name, int changeBusTimes, int seconds) {
            this.id = id;
            this.name = name;
            this.changeBusTimes = changeBusTimes;
            this.seconds = seconds;
        }
    }

    /** The games by busId, the ids handed out, the free-play passes and the reports received. */
    public static class Rooms {
        public final Map<Integer, Game> games = new ConcurrentHashMap<>();
        public final Map<Long, List<Pass>> passes = new ConcurrentHashMap<>();
        /** "repair busId reason" and "chat type attach content" lines. */
        public final List<String> reports = new CopyOnWriteArrayList<>();
        final AtomicInteger nextOptId = new AtomicInteger(5001);
        final AtomicInteger nextLogKey = new AtomicInteger(8001);

        public Game game(int busId) {
            return games.computeIfAbsent(busId, Game::new);
        }

        public List<Pass> passes(long uid) {
            return passes.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }
    }

    @Override
    public void register(StubServer server) {
        server.on("api/doll/enter", this::enter);
        server.on("api/pushCoin/getStatus", this::status);
        server.on("api/pushCoin/queryAccount", this::account);
        server.on("api/doll/watchers", this::watchers);
        server.on("api/room/getchat", this::getChat);
        server.on("api/room/dochat", this::doChat);
        server.on("api/repair/report", this::repairReport);
        server.on("api/chat/report", this::chatReport);
        server.on("api/doll/apply", this::dollApply);
        server.on("api/doll/operate", this::dollOperate);
        server.on("api/doll/info", this::dollInfo);
        server.on("api/pushCoin/apply", this::apply);
        server.on("api/pushCoin/push", this::push);
        server.on("api/pushCoin/operate", this::shake);
        server.on("api/pushCoin/finish", this::finish);
        server.on("api/pushCoin/queryBoxValue", this::boxValue);
        server.on("api/pushCoin/openBox", this::openBox);
        server.on("api/pushCoin/queryJP", this::jackpot);
        server.on("api/pushCoin/outRecord", this::income);
        server.on("api/game/income", this::income);
        server.on("api/seat/permission", this::seatPermission);
        server.on("api/seat/preset", this::seatPreset);
        server.on("api/seat/set", this::seatSet);
        server.on("api/doll/presubscribe", this::presubscribe);
        server.on("api/doll/subscribe", this::subscribe);
        server.on("api/doll/cancle/subscribe", this::cancelSubscribe);
        server.on("api/freeplay/permission", this::freePlayPermission);
        server.on("api/freeplay", this::freePlay);
        server.on("api/game/status", this::gameStatus);
        server.on("api/game/apply", this::apply);
        server.on("api/game/operate", this::gameOperate);
    }

    public static Rooms rooms(Req req) {
        return req.state().part(Rooms.class, Rooms::new);
    }

    /** Ends a game whose time ran out (a claw drops on its own) and frees a seat held too long. */
    private static void expire(Req req, Game g, Machine m) {
        long now = System.currentTimeMillis();
        if (g.playerUid != 0 && now > g.endsAt) {
            if (m.type == 0) {
                endClaw(req, g, m);
            } else {
                endRound(req, g, m);
            }
        }
        if (g.seatUid != 0 && g.playerUid == 0 && now > g.seatUntil) {
            g.seatUid = 0;
            m.status = 0;
        }
    }

    /** Starts a game of account on m: a new optId and logKey, the clock, the machine in play. */
    private static void start(Req req, Game g, Machine m, Account account, int seconds) {
        g.playerUid = account.uid;
        g.optId = rooms(req).nextOptId.getAndIncrement();
        g.logKey = rooms(req).nextLogKey.getAndIncrement();
        g.endsAt = System.currentTimeMillis() + seconds * 1000L;
        g.won = 0;
        g.pendingOut = 0;
        g.freeUntil = 0;
        g.ops.clear();
        g.queue.remove(account.uid);
        if (g.seatUid == account.uid) g.seatUid = 0;
        m.status = 1;
    }

    /**
     * The claw comes up: every winEvery-th try holds the prize, which goes into the player's doll
     * bag and game records (DollRoutes). The result goes to the player.
     */
    private static void endClaw(Req req, Game g, Machine m) {
        Account player = req.state().account(g.playerUid);
        g.tries++;
        boolean caught = g.tries % Math.max(1, g.winEvery) == 0;
        g.playerUid = 0;
        m.status = 0;
        if (player == null) return;
        if (caught) {
            HomeRoutes.Win win = HomeRoutes.machines(req).win(player, m, 0, m.name);
            JsonObject record = new JsonObject();
            record.addProperty("id", win.id);
            record.addProperty("type", 0);
            record.addProperty("uid", player.uid);
            record.addProperty("time", System.currentTimeMillis());
            record.addProperty("busId", m.busId);
            record.addProperty("dollId", m.dollId);
            record.addProperty("dollName", m.name);
            record.addProperty("head", player.head);
            record.addProperty("name", player.name);
            g.records.add(0, record);
            DollRoutes.dolls(req.server()).addWonDoll(player, g.optId, m.busId, m.dollId, m.name, m.cover);
        }
        JsonObject result = new JsonObject();
        result.addProperty("catch", caught ? 1 : 0);
        publish(req, player.uid, g.busId, 6, caught ? "恭喜抓中" + m.name : "很遗憾，没有抓中", result);
    }

    /** A pusher round ends: the player is told what it won and what it has now. */
    private static void endRound(Req req, Game g, Machine m) {
        Account player = req.state().account(g.playerUid);
        g.playerUid = 0;
        g.presetSeat = 0;
        g.autoFire = false;
        g.locked = false;
        m.status = g.seatUid != 0 ? 3 : 0;
        if (player == null) return;
        JsonObject result = new JsonObject();
        result.addProperty("winCoin", g.won);
        synchronized (player) {
            result.addProperty("finalCoin", player.coin);
        }
        publish(req, player.uid, g.busId, 6, "本局结束", result);
    }

    /** An ImMsg of type 3000 to one player (uid) or to the room (uid 0), over MQTT. */
    private static void publish(Req req, long uid, int busId, int subType, String content, JsonObject data) {
        JsonObject msg = ImMessages.msg(3000, subType, content);
        msg.addProperty("toUid", uid);
        msg.addProperty("toRoomId", busId);
        if (data != null) {
            JsonObject attachment = new JsonObject();
            attachment.addProperty("data", data.toString());
            msg.add("attachment", attachment);
        }
        ImMessages.publish(req.server(), uid != 0 ? ImMessages.roomUser(busId, uid) : ImMessages.roomChat(busId), msg);
    }

    /** UserTradeData of an account. */
    private static JsonObject trade(Account account) {
        JsonObject data = new JsonObject();
        synchronized (account) {
            data.addProperty("coin", account.coin);
            data.addProperty("uid", account.uid);
        }
        data.addProperty("freeCoin", 0);
        data.addProperty("time", System.currentTimeMillis());
        return data;
    }

    /** The player fields of a status: name, avatar and title of who plays or holds the seat. */
    private static void putPlayer(Req req, Reply reply, long uid) {
        Account player = uid != 0 ? req.state().account(uid) : null;
        if (player == null) return;
        reply.put("playerName", player.name).put("playerHeader", player.head).put("playerVIP", "vip" + player.level);
    }

    /** EnterRoomBean: the machine with its notice, the coins, the player; the account watches. */
    private Object enter(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            g.watchers.add(account.uid);
        }
        JsonObject info = m.json();
        info.addProperty("broad", "欢迎来到" + m.busId + "号机" + m.name);
        Reply reply = Reply.ok().put("info", info).put("coin", account.coin);
        Account player = g.playerUid != 0 ? req.state().account(g.playerUid) : null;
        if (player != null) {
            JsonObject p = new JsonObject();
            p.addProperty("uid", player.uid);
            p.addProperty("name", player.name);
            p.addProperty("head", player.head);
            reply.put("player", p);
        }
        return reply;
    }

    /** GameStatusBean: 0 free, 100 in play, 3 a seat held; the optId only to its player. */
    private Object status(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            long uid = g.playerUid != 0 ? g.playerUid : g.seatUid;
            int result = g.playerUid != 0 ? PLAYING : g.seatUid != 0 ? HELD : FREE;
            JsonObject data = new JsonObject();
            data.addProperty("busId", m.busId);
            data.addProperty("optId", uid == account.uid ? g.optId : 0);
            data.addProperty("gameTime", g.secondsLeft());
            data.addProperty("playerUid", uid);
            data.addProperty("uid", uid);
            Reply reply = Reply.ok().result(result).put("data", data).put("gameTime", g.secondsLeft())
                    .put("seatUid", g.seatUid).put("isFreePlay", System.currentTimeMillis() < g.freeUntil ? 1 : 0);
            putPlayer(req, reply, uid);
            return reply;
        }
    }

    /** ArcadeStatusBean of the virtual coin pusher. */
    private Object gameStatus(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            long uid = g.playerUid != 0 ? g.playerUid : g.seatUid;
            JsonObject data = new JsonObject();
            data.addProperty("busId", m.busId);
            data.addProperty("optId", uid == account.uid ? g.optId : 0);
            data.addProperty("uid", uid);
            data.addProperty("playerUid", uid);
            data.addProperty("timeRemain", g.secondsLeft());
            data.addProperty("autoFire", g.autoFire ? 1 : 0);
            data.addProperty("freePlay", System.currentTimeMillis() < g.freeUntil ? 1 : 0);
            Reply reply = Reply.ok().result(g.playerUid != 0 ? PLAYING : g.seatUid != 0 ? HELD : FREE).put("data", data);
            putPlayer(req, reply, uid);
            return reply;
        }
    }

    /** CheckAccountBean.data. */
    private Object account(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        return Reply.ok(trade(account));
    }

    /** RoomWatchUserBean: who entered the room. */
    private Object watchers(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        JsonArray list = new JsonArray();
        for (long uid : rooms(req).game(m.busId).watchers) {
            Account w = req.state().account(uid);
            if (w == null) continue;
            JsonObject o = new JsonObject();
            o.addProperty("uid", w.uid);
            o.addProperty("name", w.name);
            o.addProperty("head", w.head);
            o.addProperty("gender", w.gender);
            list.add(o);
        }
        return Reply.ok().put("watchers", list).put("watcherNum", list.size());
    }

    /** GetChatMsgBean.data: the room's last lines. */
    private Object getChat(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        List<JsonObject> chat = rooms(req).game(m.busId).chat;
        JsonArray list = new JsonArray();
        for (JsonObject line : chat.subList(Math.max(0, chat.size() - 20), chat.size())) {
            list.add(line);
        }
        return Reply.ok(list);
    }

    /** Keeps the line and sends it to the room. */
    private Object doChat(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        String content = req.param("content", "").trim();
        if (content.isEmpty()) return Reply.fail(FAILED, "请输入内容");
        JsonObject line = new JsonObject();
        line.addProperty("name", account.name);
        line.addProperty("content", content);
        rooms(req).game(m.busId).chat.add(line);
        publish(req, 0, m.busId, 0, "<font color='#ffe003'>" + account.name + ": </font><font color='#ffffff'>" + content + "</font>", null);
        return Reply.ok();
    }

    private Object repairReport(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        rooms(req).reports.add("repair " + m.busId + " " + req.param("reason", ""));
        return Reply.ok().msg("已提交");
    }

    private Object chatReport(Req req) {
        if (req.account() == null) return notLoggedIn();
        rooms(req).reports.add("chat " + req.param("type", "") + " " + req.param("attach", "") + " " + req.param("content", ""));
        return Reply.ok().msg("举报内容已提交");
    }

    /** DollApplyBean: a claw game for the price, when the machine is free. */
    private Object dollApply(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        if (m.status == 2) return Reply.fail(FAILED, "机器维护中");
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != 0) return Reply.fail(FAILED, "其他玩家正在抓娃娃，请稍后");
            synchronized (account) {
                if (account.coin < m.price) return Reply.fail(NO_COINS, "余额不足，请先充值");
                account.coin -= m.price;
            }
            start(req, g, m, account, CLAW_SECONDS);
            return Reply.ok().put("busId", m.busId).put("optId", g.optId).put("logKey", g.logKey)
                    .put("remainSecond", CLAW_SECONDS).put("reward", m.name);
        }
    }

    /** A claw command of the player's game: a move or its stop, or the catch, which ends it. */
    private Object dollOperate(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != account.uid || req.intParam("optId", 0) != g.optId
                    || req.intParam("logKey", 0) != g.logKey) {
                return Reply.fail(FAILED, "游戏已结束");
            }
            int opt = req.intParam("opt", 0);
            boolean move = (opt >= UP && opt <= RIGHT) || (opt >= UP_STOP && opt <= RIGHT_STOP);
            if (opt != CATCH && !move) return Reply.fail(FAILED, "无效操作");
            g.ops.add(opt);
            if (opt == CATCH) endClaw(req, g, m);
            return Reply.ok().put("uid", account.uid);
        }
    }

    /** DollRecordInfo: the prize and this machine's catches. */
    private Object dollInfo(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        JsonObject doll = new JsonObject();
        doll.addProperty("dollId", m.dollId);
        doll.addProperty("imgRoom", m.cover);
        doll.addProperty("imgDetail", m.cover);
        JsonArray records = new JsonArray();
        for (JsonObject r : rooms(req).game(m.busId).records) {
            records.add(r);
        }
        return Reply.ok().put("dollInfo", doll).put("records", records);
    }

    /**
     * ApplyRoomBean of the pushers (api/pushCoin/apply and api/game/apply): the machine for the
     * player (again for its own held seat), when free and nobody queues before it; another free
     * machine of the kind is offered when the queue is ahead.
     */
    private Object apply(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        if (m.status == 2) return Reply.fail(FAILED, "机器维护中");
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid == account.uid) {
                return Reply.ok().put("optId", g.optId).put("playTime", g.secondsLeft());
            }
            if (g.playerUid != 0) return Reply.fail(FAILED, "其他玩家正在游戏中");
            if (g.seatUid != 0 && g.seatUid != account.uid) return Reply.fail(FAILED, "座位已被保留");
            if (!g.queue.isEmpty() && g.queue.get(0) != account.uid) {
                Machine other = freeMachine(req, m);
                if (other == null) return Reply.fail(FAILED, "有玩家正在排队");
                return Reply.ok().result(OTHER_MACHINE).msg("有玩家正在排队，去" + other.busId + "号机上机？")
                        .put("data", other.json());
            }
            synchronized (account) {
                if (account.coin < m.price) return Reply.fail(NO_COINS, "余额不足，请先充值");
            }
            start(req, g, m, account, PLAY_SECONDS);
            return Reply.ok().put("optId", g.optId).put("playTime", PLAY_SECONDS).put("isFreePlay", 0);
        }
    }

    /** A free machine of m's kind other than m, or null. */
    private static Machine freeMachine(Req req, Machine m) {
        for (Machine other : HomeRoutes.machines(req).machines) {
            if (other == m || other.type != m.type || other.status != 0 || other.virtual != 0) continue;
            Game og = rooms(req).game(other.busId);
            if (og.playerUid == 0 && og.seatUid == 0) return other;
        }
        return null;
    }

    /** The player's game on the request's machine with its optId, or null. */
    private static Game playing(Req req, Account account, Machine m) {
        Game g = rooms(req).game(m.busId);
        expire(req, g, m);
        if (g.playerUid != account.uid || req.intParam("optId", g.optId) != g.optId) return null;
        return g;
    }

    /** One coin into the pusher: its price (free in free play), the box, and a payout on the count. */
    private static Reply dropCoin(Req req, Account account, Machine m, Game g) {
        synchronized (account) {
            if (System.currentTimeMillis() >= g.freeUntil) {
                if (account.coin < m.price) return Reply.fail(NO_COINS, "余额不足，请先充值");
                account.coin -= m.price;
            }
            g.coins++;
            g.boxValue = Math.min(g.boxTotal, g.boxValue + 1);
            if (g.coins % Math.max(1, g.payEvery) == 0) {
                int out = g.payout * m.price;
                account.coin += out;
                g.won += out;
                g.pendingOut += out;
            }
        }
        g.endsAt = System.currentTimeMillis() + PLAY_SECONDS * 1000L;
        return null;
    }

    /** DropCoinBean: one coin, the coins left and the round's time. */
    private Object push(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g0 = rooms(req).game(m.busId);
        synchronized (g0) {
            Game g = playing(req, account, m);
            if (g == null) return Reply.fail(FAILED, "游戏已结束");
            Reply refused = dropCoin(req, account, m, g);
            if (refused != null) return refused;
            return Reply.ok().result(PLAYING).put("optId", g.optId).put("playTime", PLAY_SECONDS).put("data", trade(account));
        }
    }

    /** The shake (api/pushCoin/operate). */
    private Object shake(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g0 = rooms(req).game(m.busId);
        synchronized (g0) {
            Game g = playing(req, account, m);
            if (g == null) return Reply.fail(FAILED, "游戏已结束");
            g.shakes++;
            return Reply.ok();
        }
    }

    /** Leaves the pusher: the round ends and is settled. */
    private Object finish(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.seatUid == account.uid) {
                g.seatUid = 0;
                if (g.playerUid == 0) m.status = 0;
            }
            if (g.playerUid != account.uid) return Reply.ok().msg("已退出游戏");
            endRound(req, g, m);
            return Reply.ok().msg("已退出游戏");
        }
    }

    /** CheckBoxBean: the box's progress; open when full. */
    private Object boxValue(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            return Reply.ok().put("total", g.boxTotal).put("value", g.boxValue).put("isOpen", g.boxValue >= g.boxTotal ? 1 : 0);
        }
    }

    /** The player opens the full box: five times the price, and the box starts again. */
    private Object openBox(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != account.uid) return Reply.fail(FAILED, "上机后才能开宝箱");
            if (g.boxValue < g.boxTotal) return Reply.fail(FAILED, "宝箱还未集满");
            int reward = 5 * m.price;
            synchronized (account) {
                account.coin += reward;
            }
            g.won += reward;
            g.boxValue = 0;
            JsonObject result = new JsonObject();
            result.addProperty("type", 4);
            result.addProperty("value", reward);
            result.addProperty("uid", account.uid);
            result.addProperty("name", account.name);
            result.addProperty("head", account.head);
            JsonObject body = new JsonObject();
            body.addProperty("type", BOX_RESULT);
            body.addProperty("busId", m.busId);
            body.add("data", result);
            PushSocket.of(req.server()).pushAll(ROOM_PUSH, body);
            return Reply.ok().msg("宝箱已打开，获得" + reward + "币");
        }
    }

    /** JpDataBean: the pool grown by half the price of every coin of the kind, and its three seats. */
    private Object jackpot(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        int pool = 0;
        JsonArray players = new JsonArray();
        for (Machine other : HomeRoutes.machines(req).machines) {
            if (other.type != m.type) continue;
            Game og = rooms(req).game(other.busId);
            pool += og.coins * other.price / 2;
            if (players.size() < 3) {
                Account p = og.playerUid != 0 ? req.state().account(og.playerUid) : null;
                JsonObject seat = new JsonObject();
                seat.addProperty("bus", String.valueOf(other.busId));
                seat.addProperty("head", p != null ? p.head : "");
                seat.addProperty("name", p != null ? p.name : "");
                players.add(seat);
            }
        }
        return Reply.ok().put("all", pool).put("jp1", pool / 2).put("jp2", pool / 4).put("jp3", pool / 8).put("player", players);
    }

    /** CoinQueryBean: the coins paid out to the player since the last query. */
    private Object income(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g0 = rooms(req).game(m.busId);
        synchronized (g0) {
            Game g = playing(req, account, m);
            if (g == null) return Reply.fail(FAILED, "游戏已结束");
            int out = g.pendingOut;
            g.pendingOut = 0;
            synchronized (account) {
                return Reply.ok().put("uid", account.uid).put("outCoin", out).put("userCoin", account.coin)
                        .put("timeout", g.secondsLeft());
            }
        }
    }

    /** Whether the player may keep its seat: result 2 offers both seat types. */
    private Object seatPermission(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != account.uid) return Reply.fail(FAILED, "上机后才能留座");
            return Reply.ok().result(freeMachine(req, m) != null ? 2 : 1);
        }
    }

    /** Presets the seat type (1 keep this machine, 2 also look for a free one) and asks to confirm. */
    private Object seatPreset(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != account.uid) return Reply.fail(FAILED, "上机后才能留座");
            int type = req.intParam("seatType", 0);
            if (type != 1 && type != 2) return Reply.fail(FAILED, "无效的留座方式");
            g.presetSeat = type;
            return Reply.ok().msg("本机将为您保留" + SEAT_SECONDS / 60 + "分钟，确定留座吗？");
        }
    }

    /**
     * SetSeatApplyBean: the round ends and the seat is held for the player; type 2 also names a
     * free machine of the kind (busId, dollBus).
     */
    private Object seatSet(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            int type = req.intParam("seatType", 0);
            if (g.playerUid != account.uid || g.presetSeat != type) return Reply.fail(FAILED, "留座失败");
            g.seatUid = account.uid;
            g.seatUntil = System.currentTimeMillis() + SEAT_SECONDS * 1000L;
            endRound(req, g, m);
            Reply reply = Reply.ok().put("seatUid", account.uid).put("busId", 0).msg("留座成功");
            Machine other = type == 2 ? freeMachine(req, m) : null;
            if (other != null) {
                reply.put("busId", other.busId).put("dollBus", other.json()).msg(other.busId + "号机空闲，去上机？");
            }
            return reply;
        }
    }

    /** The machine the account queues for, or 0. */
    private static int queuedAt(Req req, long uid) {
        for (Game g : rooms(req).games.values()) {
            if (g.queue.contains(uid)) return g.busId;
        }
        return 0;
    }

    /** QueueBusBean before queueing: result the busId already queued for (dollBus that machine), else 0. */
    private Object presubscribe(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        int at = queuedAt(req, account.uid);
        if (at != 0) {
            Machine queued = HomeRoutes.machines(req).machine(at);
            return Reply.ok().result(at).msg("您正在排队等待" + at + "号机，是否前往？")
                    .put("dollBus", queued != null ? queued.json() : null);
        }
        int ahead = rooms(req).game(m.busId).queue.size();
        return Reply.ok().result(0).msg("前面有" + ahead + "人排队，确定排队吗？");
    }

    /** Queues the account for the machine (one queue at a time). */
    private Object subscribe(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        int at = queuedAt(req, account.uid);
        if (at != 0 && at != m.busId) return Reply.fail(FAILED, "您已在" + at + "号机排队");
        Game g = rooms(req).game(m.busId);
        if (!g.queue.contains(account.uid)) g.queue.add(account.uid);
        return Reply.ok().msg("排队成功，您排在第" + (g.queue.indexOf(account.uid) + 1) + "位");
    }

    /** Leaves whatever queue the account is in. */
    private Object cancelSubscribe(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int at = queuedAt(req, account.uid);
        if (at == 0) return Reply.fail(FAILED, "您不在排队中");
        rooms(req).game(at).queue.remove(account.uid);
        return Reply.ok().msg("取消预约成功");
    }

    /** FreePlayBean.data: the account's passes. */
    private Object freePlayPermission(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        return Reply.ok(new ArrayList<>(rooms(req).passes(account.uid)));
    }

    /** ApplyRoomBean of a pass: the machine for the pass's time, its coins free. */
    private Object freePlay(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        int id = req.intParam("permissionId", 0);
        Pass pass = null;
        for (Pass p : rooms(req).passes(account.uid)) {
            if (p.id == id) pass = p;
        }
        if (pass == null) return Reply.fail(FAILED, "免费券不存在");
        Game g = rooms(req).game(m.busId);
        synchronized (g) {
            expire(req, g, m);
            if (g.playerUid != 0 && g.playerUid != account.uid) return Reply.fail(FAILED, "其他玩家正在游戏中");
            if (g.seatUid != 0 && g.seatUid != account.uid) return Reply.fail(FAILED, "座位已被保留");
            rooms(req).passes(account.uid).remove(pass);
            if (g.playerUid != account.uid) start(req, g, m, account, PLAY_SECONDS);
            g.freeUntil = System.currentTimeMillis() + pass.seconds * 1000L;
            return Reply.ok().put("optId", g.optId).put("playTime", PLAY_SECONDS).put("isFreePlay", 1)
                    .put("freePlayCountDown", pass.seconds);
        }
    }

    /** ArcadeOptBean: an operation of the virtual coin pusher's player. */
    private Object gameOperate(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Game g0 = rooms(req).game(m.busId);
        synchronized (g0) {
            Game g = playing(req, account, m);
            if (g == null) return Reply.fail(FAILED, "游戏已结束");
            int opt = req.intParam("optAction", 0);
            switch (opt) {
                case FIRE:
                    Reply refused = dropCoin(req, account, m, g);
                    if (refused != null) return refused;
                    break;
                case LEAVE:
                    g.ops.add(opt);
                    endRound(req, g, m);
                    return Reply.ok().put("playTime", 0);
                case AUTO_ON:
                case AUTO_OFF:
                    g.autoFire = opt == AUTO_ON;
                    break;
                case LOCK_ON:
                case LOCK_OFF:
                    g.locked = opt == LOCK_ON;
                    break;
                case LEFT_TURN:
                case RIGHT_TURN:
                case SETTING:
                    break;
                default:
                    return Reply.fail(FAILED, "无效操作");
            }
            g.ops.add(opt);
            return Reply.ok().put("playTime", g.secondsLeft());
        }
    }
}
