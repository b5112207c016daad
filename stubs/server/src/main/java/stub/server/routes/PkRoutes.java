// Stand-in for the game's server (the app's HTTP backend): PK matches.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import stub.server.routes.HomeRoutes.Machine;
import stub.server.routes.HomeRoutes.Machines;
import static stub.server.routes.StartRoutes.notLoggedIn;

/**
 * What the PK screens call (project.module.pk.PkApi: api/pk/room/list, check/password, join,
 * create, create/require, bus/list, room/detail) and the rooms' PK button (GameApi.createPk,
 * queryPkCard / ArcadeApi.checkPkCard: api/pk/bus/card).
 * <p>
 * A PK is a {@link Room} of {@link Pks} ({@code state.part(PkRoutes.Pks.class, PkRoutes.Pks::seeded)}):
 * its creator opens it on a machine of HomeRoutes' hall with one PK card of a level (1 beginner …
 * 4 top), others join it with a card of the same level on a machine of the same kind and price,
 * and it ends {@link #PK_HOURS} hours after it starts: the player with the best result wins the
 * pot (the room price times the players). The PK cards each account holds are ArcadeRoutes'
 * ({@link ArcadeRoutes.Arcade#pkCards}: the card levels held), and each running PK is also one of
 * its {@link ArcadeRoutes.Arcade#pkRooms}, which the arcade rooms show: one PK per machine at a time.
 */
public class PkRoutes implements Routes {
    public static final int FAILED = 1;
    /** create/join result: the PK needs a card the player lacks. */
    public static final int NO_CARD = 20;
    /** create/join result: offers the machine in data instead (busy machine, already joined). */
    public static final int OTHER_MACHINE = 10;
    /** Room states: running, finished. */
    public static final int RUNNING = 1, DONE = 2;
    public static final int PK_HOURS = 6;
    public static final int PAGE_SIZE = 10;
    /** Choices of create/require: player limits (0 no limit), machine kinds (1 coin, 2 arcade). */
    static final int[] MAX_JOIN = {2, 3, 4, 5, 6, 8, 10, 15, 20, 0};
    /** The price range [min, max] each card level may bet. */
    static final int[][] CARD_PRICES = {{1, 20}, {20, 50}, {50, 100}, {100, 10000}};

    /** One player of a PK (PKDetailResult.JoinUser). */
    public static class Player {
        public int uid;
        public String name;
        public String head = "";
        public String joinTime;
        public int result;
        public int rank;
        public int reward;
        public int status;
        public transient long joinedAt;
        public transient int busId;
    }

    /** One PK. */
    public static class Room {
        public int pkRoomId;
        public long uid;
        public String name;
        public String head = "";
        public int busId;
        /** Machine kind: 1 coin pusher, 2 arcade. */
        public int envType;
        public String busType;
        public int cardType;
        public int roomPrice;
        public int maxUser;
        public String password = "";
        public int official;
        public String rewardExtra = "";
        public int status = RUNNING;
        public long startAt;
        public long endAt;
        public final List<Player> players = new CopyOnWriteArrayList<>();

        public Player player(long uid) {
            for (Player p : players) {
                if (p.uid == uid) return p;
            }
            return null;
        }

        public int reward() {
            return roomPrice * Math.max(players.size(), 1);
        }

        /** Ends the PK once its time is up: ranks the players by result, the first wins the pot. */
        synchronized void settle(long now) {
            if (status != RUNNING || now < endAt) return;
            status = DONE;
            List<Player> ranked = ranked();
            for (int i = 0; i < ranked.size(); i++) {
                ranked.get(i).rank = i + 1;
                ranked.get(i).reward = i == 0 ? reward() : 0;
            }
        }

        /** Best result first; equal results keep the order of joining. */
        List<Player> ranked() {
            List<Player> list = new ArrayList<>(players);
            list.sort((a, b) -> a.result != b.result ? Integer.compare(b.result, a.result) : Long.compare(a.joinedAt, b.joinedAt));
            return list;
        }
    }

    /** The PKs, newest first. */
    public static class Pks {
        public final List<Room> rooms = new CopyOnWriteArrayList<>();
        private final AtomicInteger nextId = new AtomicInteger(5001);

        public Room room(int pkRoomId) {
            for (Room r : rooms) {
                if (r.pkRoomId == pkRoomId) return r;
            }
            return null;
        }

        /** Opens a PK of the creator (uid, name, head) on machine m; the creator is its first player. */
        public Room open(long uid, String name, String head, Machine m, int cardType, int maxUser, String password, long now) {
            Room r = new Room();
            r.pkRoomId = nextId.getAndIncrement();
            r.uid = uid;
            r.name = name;
            r.head = head;
            r.busId = m.busId;
            r.envType = kind(m);
            r.busType = m.name;
            r.cardType = cardType;
            r.roomPrice = m.price;
            r.maxUser = maxUser;
            r.password = password == null ? "" : password;
            r.startAt = now;
            r.endAt = now + PK_HOURS * 3600_000L;
            r.players.add(player(uid, name, head, m.busId, now));
            rooms.add(0, r);
            return r;
        }

        /** A few PKs of other players for a plain run: open, locked (password 1234) and finished. */
        public static Pks seeded() {
            Pks s = new Pks();
            Machines hall = Machines.seeded();
            long now = System.currentTimeMillis();
            Room done = s.open(900001, "老王", "", hall.machine(2001), 1, 2, "", now - 8 * 3600_000L);
            done.players.add(player(900002, "小李", "", 2001, now - 7 * 3600_000L));
            done.players.get(1).result = 120;
            done.players.get(0).result = 80;
            done.settle(now);
            s.open(900003, "阿强", "", hall.machine(3003), 1, 0, "1234", now - 600_000L);
            s.open(900002, "小李", "", hall.machine(2001), 1, 4, "", now - 60_000L);
            return s;
        }
    }

    /** 1 coin pusher (types 1 and 11), 2 arcade. */
    static int kind(Machine m) {
        return m.type == 1 || m.type == 11 ? 1 : 2;
    }

    public static Player player(long uid, String name, String head, int busId, long at) {
        Player p = new Player();
        p.uid = (int) uid;
        p.name = name;
        p.head = head;
        p.busId = busId;
        p.joinedAt = at;
        p.joinTime = time(at);
        p.status = 1;
        return p;
    }

    static String time(long at) {
        return new SimpleDateFormat("M/d HH:mm").format(new Date(at));
    }

    /** The PKs, each settled when its time is up (its machine then takes a new PK). */
    public static Pks pks(Req req) {
        Pks pks = req.state().part(Pks.class, Pks::seeded);
        ArcadeRoutes.Arcade arcade = ArcadeRoutes.arcade(req);
        long now = System.currentTimeMillis();
        for (Room r : pks.rooms) {
            if (r.status == RUNNING && now >= r.endAt) {
                r.settle(now);
                arcade.pkRooms.removeIf(a -> a.pkRoomId == r.pkRoomId);
            }
        }
        return pks;
    }

    /** How many cards of each level (index 0 = level 1) the account holds. */
    static int[] cards(Req req, Account account) {
        int[] counts = new int[4];
        for (int type : ArcadeRoutes.arcade(req).pkCards(account.uid)) {
            if (type >= 1 && type <= 4) counts[type - 1]++;
        }
        return counts;
    }

    private static Machines machines(Req req) {
        return HomeRoutes.machines(req);
    }

    @Override
    public void register(StubServer server) {
        server.on("api/pk/room/list", this::list);
        server.on("api/pk/check/password", this::checkPassword);
        server.on("api/pk/create/require", this::require);
        server.on("api/pk/bus/list", this::busList);
        server.on("api/pk/create", this::create);
        server.on("api/pk/join", this::join);
        server.on("api/pk/room/detail", this::detail);
        server.on("api/pk/bus/card", this::busCard);
    }

    /** PkItemBean: page (1-based) of the running (play) and finished (finish) PKs; searchPkId picks one. */
    private Object list(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int page = Math.max(req.intParam("page", 1), 1);
        String search = req.param("searchPkId", "").trim();
        List<Room> play = new ArrayList<>();
        List<Room> finish = new ArrayList<>();
        for (Room r : pks(req).rooms) {
            if (!search.isEmpty() && !search.equals(String.valueOf(r.pkRoomId))) continue;
            (r.status == RUNNING ? play : finish).add(r);
        }
        return Reply.ok().put("play", items(page(play, page), account)).put("finish", items(page(finish, page), account));
    }

    private static List<Room> page(List<Room> rooms, int page) {
        int from = (page - 1) * PAGE_SIZE;
        return from >= rooms.size() ? new ArrayList<>() : rooms.subList(from, Math.min(from + PAGE_SIZE, rooms.size()));
    }

    private static JsonArray items(List<Room> rooms, Account account) {
        JsonArray list = new JsonArray();
        for (Room r : rooms) {
            JsonObject o = new JsonObject();
            o.addProperty("pkRoomId", r.pkRoomId);
            o.addProperty("busType", r.busType);
            o.addProperty("head", r.head);
            o.addProperty("name", r.name);
            o.addProperty("uid", r.uid);
            o.addProperty("official", r.official);
            o.addProperty("hasJoin", r.player(account.uid) != null ? 1 : 0);
            o.addProperty("status", r.status);
            o.addProperty("needPassword", r.password.isEmpty() ? 0 : 1);
            o.addProperty("reward", r.reward());
            o.addProperty("roomPrice", r.roomPrice);
            o.addProperty("startTime", time(r.startAt));
            o.addProperty("endTime", time(r.endAt));
            o.addProperty("cardType", r.cardType);
            o.addProperty("maxUser", r.maxUser);
            o.addProperty("rewardExtra", r.rewardExtra);
            if (r.status == DONE) {
                Player w = r.ranked().get(0);
                o.addProperty("winner", w.uid);
                o.addProperty("winnerHead", w.head);
                o.addProperty("winnerName", w.name);
                o.addProperty("winnerReward", w.reward);
            }
            list.add(o);
        }
        return list;
    }

    /** RequestBean: state true when the password opens the PK. */
    private Object checkPassword(Req req) {
        if (req.account() == null) return notLoggedIn();
        Room r = pks(req).room(req.intParam("pkRoomId", 0));
        if (r == null) return Reply.fail(FAILED, "PK不存在");
        return r.password.equals(req.param("password", "")) ? Reply.ok() : Reply.fail(FAILED, "密码错误");
    }

    /** PkCreateBaseInfo: the choices of the create screen and the player's cards per level. */
    private Object require(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        TreeSet<Integer> push = new TreeSet<>();
        TreeSet<Integer> game = new TreeSet<>();
        for (Machine m : machines(req).machines) {
            (kind(m) == 1 ? push : game).add(m.price);
        }
        int[] cards = cards(req, account);
        return Reply.ok().put("maxJoin", MAX_JOIN).put("busType", new int[]{1, 2})
                .put("pushPrice", push).put("gamePrice", game)
                .put("initialPrice", CARD_PRICES[0]).put("middlePrice", CARD_PRICES[1])
                .put("seniorPrice", CARD_PRICES[2]).put("highestPrice", CARD_PRICES[3])
                .put("initial", cards[0]).put("middle", cards[1]).put("senior", cards[2]).put("highest", cards[3]);
    }

    /**
     * PkBusListBean: the machines to play on (BusInfo). For a PK (pkRoomId) those of its kind and
     * price; else those of busType (1 coin, 2 arcade) at price. Machines under repair are left out.
     */
    private Object busList(Req req) {
        if (req.account() == null) return notLoggedIn();
        int kind = req.intParam("busType", 0);
        int price = req.intParam("price", 0);
        int pkRoomId = req.intParam("pkRoomId", 0);
        if (pkRoomId != 0) {
            Room r = pks(req).room(pkRoomId);
            if (r == null) return Reply.fail(FAILED, "PK不存在");
            kind = r.envType;
            price = r.roomPrice;
        }
        JsonArray list = new JsonArray();
        for (Machine m : machines(req).machines) {
            if (kind(m) != kind || m.price != price || m.status == 2 || m.virtual != 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("busId", m.busId);
            o.addProperty("type", m.type);
            o.addProperty("nickName", m.name);
            o.addProperty("name", m.name);
            o.addProperty("price", m.price);
            list.add(o);
        }
        return Reply.ok().put("list", list);
    }

    /** Takes a card of the level from the account's cards; false when it holds none. */
    private static boolean takeCard(Req req, Account account, int cardType) {
        return ArcadeRoutes.arcade(req).pkCards(account.uid).remove(Integer.valueOf(cardType));
    }

    /**
     * CreatePkResult / GameToCreatePkResult: opens a PK on busId for maxJoin players with a card of
     * cardType; dollBus (and data) is the machine to enter. A machine with a running PK answers
     * OTHER_MACHINE with the machine in data.
     */
    private Object create(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = HomeRoutes.machine(req);
        if (m == null || m.status == 2) return Reply.fail(FAILED, "机器不可用");
        Pks pks = pks(req);
        synchronized (pks) {
            for (Room r : pks.rooms) {
                if (r.status == RUNNING && r.busId == m.busId) {
                    return Reply.fail(OTHER_MACHINE, "该机器已有PK房间，是否前往？").put("data", m.json());
                }
            }
            int maxJoin = req.intParam("maxJoin", -1);
            boolean allowed = false;
            for (int n : MAX_JOIN) allowed |= n == maxJoin;
            if (!allowed) return Reply.fail(FAILED, "人数不正确");
            String password = req.param("password", "");
            if (!password.isEmpty() && password.length() < 4) return Reply.fail(FAILED, "密码至少4位");
            int cardType = req.intParam("cardType", 0);
            if (!takeCard(req, account, cardType)) return Reply.fail(NO_CARD, "没有可用的PK卡");
            Room r = pks.open(account.uid, account.name, account.head, m, cardType, maxJoin, password, System.currentTimeMillis());
            ArcadeRoutes.PkRoom a = new ArcadeRoutes.PkRoom();
            a.pkRoomId = r.pkRoomId;
            a.busId = m.busId;
            a.ownerUid = account.uid;
            a.cardType = cardType;
            a.envType = req.intParam("envType", 0);
            a.maxJoin = maxJoin;
            a.password = password;
            ArcadeRoutes.arcade(req).pkRooms.add(a);
            return Reply.ok().msg("PK创建成功").put("optId", r.pkRoomId).put("playTime", PK_HOURS * 3600)
                    .put("data", m.json()).put("dollBus", m.json());
        }
    }

    /**
     * PkJoinResultBean: joins PK pkRoomId on machine busId with a card of the PK's level. A player
     * already in it is offered his machine (OTHER_MACHINE, data); a lacking card answers NO_CARD.
     */
    private Object join(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Room r = pks(req).room(req.intParam("pkRoomId", 0));
        if (r == null) return Reply.fail(FAILED, "PK不存在");
        if (r.status != RUNNING) return Reply.fail(FAILED, "PK已结束");
        if (!r.password.isEmpty() && !r.password.equals(req.param("password", ""))) return Reply.fail(FAILED, "密码错误");
        Machine m = HomeRoutes.machine(req);
        if (m == null || kind(m) != r.envType || m.price != r.roomPrice) return Reply.fail(FAILED, "机器不可用");
        Player joined = r.player(account.uid);
        if (joined != null) {
            Machine own = machines(req).machine(joined.busId);
            return Reply.fail(OTHER_MACHINE, "您已参加该PK，是否进入游戏").put("data", (own != null ? own : m).json());
        }
        if (r.maxUser > 0 && r.players.size() >= r.maxUser) return Reply.fail(FAILED, "PK人数已满");
        if (!takeCard(req, account, r.cardType)) return Reply.ok().result(NO_CARD).msg("没有可用的PK卡");
        r.players.add(player(account.uid, account.name, account.head, m.busId, System.currentTimeMillis()));
        return Reply.ok().msg("参加成功").put("dollBus", m.json());
    }

    /** PKDetailResult: the PK, its players (best first) and the seconds left. */
    private Object detail(Req req) {
        if (req.account() == null) return notLoggedIn();
        Room r = pks(req).room(req.intParam("pkRoomId", 0));
        if (r == null) return Reply.fail(FAILED, "PK不存在");
        long now = System.currentTimeMillis();
        JsonArray users = new JsonArray();
        for (Player p : r.ranked()) users.add(Reply.GSON.toJsonTree(p));
        String url = req.baseUrl() + "share/pk/" + r.pkRoomId;
        return Reply.ok().put("head", r.head).put("uid", r.uid).put("name", r.name).put("busType", r.busType)
                .put("official", r.official).put("reward", r.reward()).put("status", r.status)
                .put("cardType", r.cardType).put("maxUser", r.maxUser).put("roomPrice", r.roomPrice)
                .put("rewardExtra", r.rewardExtra).put("pkRoomId", r.pkRoomId).put("startTime", time(r.startAt))
                .put("needPassword", r.password.isEmpty() ? 0 : 1)
                .put("countdown", r.status == RUNNING ? (int) ((r.endAt - now) / 1000) : 0)
                .put("shareTitle", r.name + "的PK").put("shareContent", "PK " + r.pkRoomId + "，胜者奖励" + r.reward() + "币")
                .put("shareUrl", url).put("joinUser", users);
    }

    /**
     * CheckPKCardResult: whether the player may open a PK from machine busId's room: state true
     * with the first card held and the player limits; false without a card.
     */
    private Object busCard(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Machine m = HomeRoutes.machine(req);
        if (m == null) return Reply.fail(FAILED, "机器不可用");
        List<Integer> cards = ArcadeRoutes.arcade(req).pkCards(account.uid);
        if (cards.isEmpty()) return Reply.fail(FAILED, "您还没有PK卡");
        return Reply.ok().put("cardType", cards.get(0)).put("maxJoin", MAX_JOIN);
    }
}
