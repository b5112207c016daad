// Stand-in for the game's server (the app's HTTP backend): the arcade rooms, the PK card and create of a room, the WebRTC stream's SDP exchange.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import stub.server.routes.HomeRoutes.Machine;
import static stub.server.routes.StartRoutes.notLoggedIn;
import static stub.server.routes.HomeRoutes.machine;
import static stub.server.routes.HomeRoutes.noMachine;

/**
 * What the arcade rooms call through ArcadeModel (app.client.game.room.arcade.ArcadeApi): take the
 * machine (api/game/ghost/apply → ArcadeApplyGameBean), its state (api/game/ghost/status →
 * ArcadeStatusBean: result 0 free, 100 in play), the seats of a cabinet (api/game/all/status →
 * ArcadeSeatBean, result 1000 when the caller holds one), the controls (api/game/ghost/operate → ArcadeOptBean), coins
 * (api/game/coin → ArcadePushCoinBean), leaving (api/game/ghost/exit) and a free-play pass
 * (api/game/freePlay → ApplyRoomBean, the passes of RoomRoutes); and the stream server's WebRTC
 * answer to the player's offer (STREAM_RTC_PATH, form sdp + streamurl → {sdp, sessionid, server}).
 * The PK cards each account holds and the PK rooms of the machines live here too ({@link Arcade});
 * PkRoutes answers api/pk/* with them.
 * <p>
 * The machines are HomeRoutes' {@link HomeRoutes.Machines}; a cabinet's seats are its BusInfo2
 * "seatMap" (seat number → {busId, price, seat}) in the machine's {@code more} fields, each seat a
 * machine of its own; without one the machine is its one seat. The game on a machine lives in a
 * {@link Cab} of {@link Arcade} ({@code state.part(ArcadeRoutes.Arcade.class,
 * ArcadeRoutes.Arcade::new)}). The machine is a device: the stand-in checks and records each
 * control and moves no picture.
 */
public class ArcadeRoutes implements Routes {
    public static final int FAILED = 1;
    /** Status results: nobody plays, somebody plays. */
    public static final int FREE = 0, PLAYING = 100;
    /** The coin result when the balance is short. */
    public static final int NO_COINS = 20;
    /** The operate result the rooms show once in a row: the game is over or not this player's. */
    public static final int NOT_PLAYING = 25;
    /** The seats result when one of the cabinet's seats is the caller's (the rooms then resume its game). */
    public static final int SEATED = 1000;
    /** The coin result after which the rooms reload status and seats. */
    public static final int GAME_OVER = 30;
    /** Controls: joystick up, down, left, right 1–4 and stop 9; settle 5; buttons 7, 8, 14; auto fire 12 on, 13 off; panel buttons 20–27. */
    public static final Set<Integer> OPS = Set.of(1, 2, 3, 4, 5, 7, 8, 9, 12, 13, 14, 20, 21, 22, 23, 24, 25, 26, 27);
    public static final int STOP = 9, SETTLE = 5, AUTO_ON = 12, AUTO_OFF = 13;
    /** Seconds a game lasts after applying or a coin. */
    public static final int PLAY_SECONDS = 180;
    /** Where a machine's stream3rtc points: the stream server's SDP exchange. */
    public static final String STREAM_RTC_PATH = "stream/rtc/play";

    /** The game on one machine: its player, controls and coins. */
    public static class Cab {
        public final int busId;
        public long playerUid;
        public int optId;
        public long endsAt;
        public long freeUntil;
        public boolean autoFire;
        public boolean checkOut;
        public int coins;
        /** The controls of the current game in order, and those refused (no game of the sender). */
        public final List<Integer> ops = new CopyOnWriteArrayList<>();
        public final List<Integer> refused = new CopyOnWriteArrayList<>();

        Cab(int busId) {
            this.busId = busId;
        }

        /** Whole seconds left of the current game, 0 when none. */
        public synchronized int secondsLeft() {
            if (playerUid == 0) return 0;
            return (int) Math.max(0, (endsAt - System.currentTimeMillis() + 999) / 1000);
        }

        public synchronized int freeSecondsLeft() {
            return (int) Math.max(0, (freeUntil - System.currentTimeMillis() + 999) / 1000);
        }
    }

    /** A PK room made with a card on a machine. */
    public static class PkRoom {
        public int pkRoomId;
        public int busId;
        public long ownerUid;
        public int cardType;
        public int envType;
        public int maxJoin;
        public String password;
    }

    /** The games by busId, the PK cards each account holds (card types), the PK rooms and the streams played over WebRTC. */
    public static class Arcade {
        public final Map<Integer, Cab> cabs = new ConcurrentHashMap<>();
        public final Map<Long, List<Integer>> pkCards = new ConcurrentHashMap<>();
        public final List<PkRoom> pkRooms = new CopyOnWriteArrayList<>();
        /** The stream URLs of the WebRTC offers answered, in order. */
        public final List<String> rtcStreams = new CopyOnWriteArrayList<>();
        final AtomicInteger nextOptId = new AtomicInteger(9001);
        final AtomicInteger nextPkRoomId = new AtomicInteger(1);

        public Cab cab(int busId) {
            return cabs.computeIfAbsent(busId, Cab::new);
        }

        public List<Integer> pkCards(long uid) {
            return pkCards.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        public PkRoom pkRoomOf(int busId) {
            for (PkRoom r : pkRooms) {
                if (r.busId == busId) return r;
            }
            return null;
        }
    }

    @Override
    public void register(StubServer server) {
        server.on("api/game/ghost/apply", this::apply);
        server.on("api/game/ghost/status", this::status);
        server.on("api/game/all/status", this::seats);
        server.on("api/game/ghost/operate", this::operate);
        server.on("api/game/coin", this::coin);
        server.on("api/game/ghost/exit", this::exit);
        server.on("api/game/freePlay", this::freePlay);
        server.on(STREAM_RTC_PATH, this::sdpAnswer);
    }

    public static Arcade arcade(Req req) {
        return req.state().part(Arcade.class, Arcade::new);
    }

    /** Ends a game whose time ran out, freeing the machine. */
    private static void expire(Cab cab, Machine m) {
        if (cab.playerUid != 0 && cab.secondsLeft() == 0 && cab.freeSecondsLeft() == 0) {
            end(cab, m);
        }
    }

    private static void end(Cab cab, Machine m) {
        cab.playerUid = 0;
        cab.optId = 0;
        cab.autoFire = false;
        cab.checkOut = false;
        cab.freeUntil = 0;
        cab.ops.clear();
        if (m != null && m.status == 1) m.status = 0;
    }

    /** The running game of account on m with the request's optId, or null. */
    private static Cab playing(Req req, Account account, Machine m) {
        Cab cab = arcade(req).cab(m.busId);
        expire(cab, m);
        if (cab.playerUid != account.uid || cab.optId != req.longParam("optId", -1)) return null;
        return cab;
    }

    /** Takes a free machine, or resumes the own game; status 2 machines are under repair. */
    private Object apply(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        if (m.status == 2) return Reply.fail(FAILED, "机器维护中");
        Cab cab = arcade(req).cab(m.busId);
        synchronized (cab) {
            expire(cab, m);
            if (cab.playerUid != 0 && cab.playerUid != account.uid) {
                return Reply.fail(FAILED, "其他玩家正在游戏中");
            }
            if (cab.playerUid == 0) {
                cab.playerUid = account.uid;
                cab.optId = arcade(req).nextOptId.getAndIncrement();
                cab.coins = 0;
                m.status = 1;
            }
            cab.endsAt = Math.max(cab.endsAt, System.currentTimeMillis() + PLAY_SECONDS * 1000L);
            return Reply.ok().put("optId", cab.optId).put("playTime", cab.secondsLeft())
                    .put("autoFireDelay", 0).put("data", m.json());
        }
    }

    /** ArcadeStatusBean: 0 when free; 100 with the player, the optId only to the player. */
    private Object status(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Cab cab = arcade(req).cab(m.busId);
        synchronized (cab) {
            expire(cab, m);
            JsonObject data = new JsonObject();
            data.addProperty("busId", m.busId);
            if (cab.playerUid == 0) {
                data.addProperty("playerUid", 0);
                return Reply.ok(data).result(FREE);
            }
            PkRoom pk = arcade(req).pkRoomOf(m.busId);
            boolean usePk = pk != null && pk.ownerUid == cab.playerUid;
            data.addProperty("uid", cab.playerUid);
            data.addProperty("playerUid", cab.playerUid);
            data.addProperty("optId", cab.playerUid == account.uid ? cab.optId : 0);
            data.addProperty("timeRemain", cab.secondsLeft());
            data.addProperty("checkOut", cab.checkOut ? 1 : 0);
            data.addProperty("autoFire", cab.autoFire ? 1 : 0);
            data.addProperty("usePKCard", usePk ? 1 : 0);
            data.addProperty("pkCountDown", usePk ? cab.secondsLeft() : 0);
            data.addProperty("pkCoin", usePk ? cab.coins : 0);
            data.addProperty("freePlay", cab.freeSecondsLeft() > 0 ? 1 : 0);
            data.addProperty("freePlayCountDown", cab.freeSecondsLeft());
            Reply reply = Reply.ok(data).result(PLAYING);
            Account player = req.state().account(cab.playerUid);
            if (player != null) {
                reply.put("playerHeader", player.head).put("playerName", player.name).put("playerVIP", "");
            }
            return reply;
        }
    }

    /** ArcadeSeatBean.data: each seat of the cabinet with who plays it (uid 0: empty). */
    private Object seats(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        long uid = req.account().uid;
        JsonArray list = new JsonArray();
        JsonElement seatMap = m.more.get("seatMap");
        if (seatMap != null && seatMap.isJsonObject()) {
            // Every seat of the layout (fields 3, 5, 7, 9 of seatType count them); one without a
            // machine in the map is empty.
            int count = 0;
            JsonElement seatType = m.more.get("seatType");
            if (seatType != null) {
                String[] fields = seatType.getAsString().split("-");
                for (int i = 3; i < fields.length && i <= 9; i += 2) {
                    count += Integer.parseInt(fields[i]);
                }
            }
            for (int n = 1; n <= Math.max(count, seatMap.getAsJsonObject().size()); n++) {
                JsonElement entry = seatMap.getAsJsonObject().get(String.valueOf(n));
                int seatBusId = entry != null ? entry.getAsJsonObject().get("busId").getAsInt() : 0;
                list.add(seat(req, n, seatBusId));
            }
        } else {
            list.add(seat(req, 1, m.busId));
        }
        boolean seated = false;
        for (JsonElement seat : list) {
            seated |= seat.getAsJsonObject().get("uid").getAsLong() == uid;
        }
        return seated ? Reply.ok(list).result(SEATED) : Reply.ok(list);
    }

    private static JsonObject seat(Req req, int number, int busId) {
        JsonObject seat = new JsonObject();
        if (busId == 0) {
            seat.addProperty("seat", number);
            seat.addProperty("uid", 0);
            seat.addProperty("status", 0);
            return seat;
        }
        Cab cab = arcade(req).cab(busId);
        synchronized (cab) {
            expire(cab, HomeRoutes.machines(req).machine(busId));
            Account player = cab.playerUid != 0 ? req.state().account(cab.playerUid) : null;
            PkRoom pk = arcade(req).pkRoomOf(busId);
            seat.addProperty("seat", number);
            seat.addProperty("uid", cab.playerUid);
            seat.addProperty("status", cab.playerUid != 0 ? 1 : 0);
            seat.addProperty("head", player != null ? player.head : "");
            seat.addProperty("exit", 0);
            seat.addProperty("pk", pk != null ? 1 : 0);
        }
        return seat;
    }

    /** ArcadeOptBean: one control of the player's game, which keeps it running. */
    private Object operate(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Cab cab0 = arcade(req).cab(m.busId);
        synchronized (cab0) {
            Cab cab = playing(req, account, m);
            int op = req.intParam("optAction", 0);
            if (cab == null) {
                cab0.refused.add(op);
                return Reply.fail(NOT_PLAYING, "游戏已结束，请重新上机");
            }
            if (!OPS.contains(op)) return Reply.fail(FAILED, "无效的操作");
            cab.ops.add(op);
            if (op == AUTO_ON) cab.autoFire = true;
            if (op == AUTO_OFF) cab.autoFire = false;
            if (op == SETTLE) cab.checkOut = true;
            return Reply.ok().put("playTime", cab.secondsLeft());
        }
    }

    /** ArcadePushCoinBean: coin × price from the balance (nothing in free play); the game runs on. */
    private Object coin(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Cab cab0 = arcade(req).cab(m.busId);
        synchronized (cab0) {
            Cab cab = playing(req, account, m);
            if (cab == null) return Reply.fail(GAME_OVER, "游戏已结束，请重新上机");
            int coin = req.intParam("coin", 0);
            if (coin <= 0) return Reply.fail(FAILED, "请选择投币数量");
            int cost = cab.freeSecondsLeft() > 0 ? 0 : coin * m.price;
            synchronized (account) {
                if (account.coin < cost) return Reply.fail(NO_COINS, "余额不足，请充值");
                account.coin -= cost;
            }
            cab.coins += coin;
            cab.checkOut = false;
            cab.endsAt = System.currentTimeMillis() + PLAY_SECONDS * 1000L;
            return Reply.ok().put("playTime", cab.secondsLeft());
        }
    }

    /** Leaves the own game (optAction 11). */
    private Object exit(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        Cab cab0 = arcade(req).cab(m.busId);
        synchronized (cab0) {
            Cab cab = playing(req, account, m);
            if (cab == null) return Reply.fail(FAILED, "您不在游戏中");
            end(cab, m);
            return Reply.ok();
        }
    }

    /** ApplyRoomBean: spends one of RoomRoutes' free-play passes on the own game. */
    private Object freePlay(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        int id = req.intParam("permissionId", 0);
        List<RoomRoutes.Pass> passes = RoomRoutes.rooms(req).passes(account.uid);
        RoomRoutes.Pass pass = null;
        for (RoomRoutes.Pass p : passes) {
            if (p.id == id) pass = p;
        }
        if (pass == null) return Reply.fail(FAILED, "包机券不存在");
        Cab cab0 = arcade(req).cab(m.busId);
        synchronized (cab0) {
            Cab cab = playing(req, account, m);
            if (cab == null) return Reply.fail(FAILED, "请先上机");
            if (cab.freeSecondsLeft() > 0) return Reply.fail(FAILED, "您的包机时间还没结束");
            passes.remove(pass);
            cab.freeUntil = System.currentTimeMillis() + pass.seconds * 1000L;
            cab.endsAt = Math.max(cab.endsAt, cab.freeUntil);
            return Reply.ok().put("optId", cab.optId).put("playTime", cab.secondsLeft())
                    .put("isFreePlay", 1).put("freePlayCountDown", cab.freeSecondsLeft()).put("data", m.json());
        }
    }

    /**
     * The stream server's answer to a WebRTC offer (form sdp, streamurl): one m= section per
     * offered one, same media and mid, the direction turned round. No media flows from here.
     */
    private Object sdpAnswer(Req req) {
        String offer = req.param("sdp");
        String stream = req.param("streamurl");
        if (offer == null || !offer.startsWith("v=0")) return Reply.fail(FAILED, "bad sdp");
        if (stream == null || stream.isEmpty()) return Reply.fail(FAILED, "no stream");
        String session = String.valueOf(System.nanoTime() & 0x7fffffffffffL);
        StringBuilder answer = new StringBuilder();
        answer.append("v=0\r\n").append("o=- ").append(session).append(" 2 IN IP4 127.0.0.1\r\n")
                .append("s=-\r\n").append("t=0 0\r\n");
        List<String> sections = new ArrayList<>();
        for (String line : offer.split("\r?\n")) {
            if (line.startsWith("a=group:")) {
                answer.append(line).append("\r\n");
            } else if (line.startsWith("m=")) {
                sections.add(line);
                answer.append(line).append("\r\n").append("c=IN IP4 0.0.0.0\r\n");
            } else if (!sections.isEmpty() && (line.startsWith("a=mid:") || line.startsWith("a=rtpmap:"))) {
                answer.append(line).append("\r\n");
            } else if (!sections.isEmpty() && line.startsWith("a=")) {
                String dir = line.substring(2);
                String turned = dir.equals("recvonly") ? "sendonly" : dir.equals("sendonly") ? "recvonly" : dir;
                if (Set.of("recvonly", "sendonly", "sendrecv", "inactive").contains(dir)) {
                    answer.append("a=").append(turned).append("\r\n");
                }
            }
        }
        if (sections.isEmpty()) return Reply.fail(FAILED, "no media");
        arcade(req).rtcStreams.add(stream);
        return Reply.ok().put("sdp", answer.toString()).put("sessionid", session).put("server", req.hostName());
    }
}
