// Stand-in for the game's server (the app's HTTP backend): rankings and the prize feed.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import stub.server.routes.PkRoutes.Player;
import stub.server.routes.PkRoutes.Room;
import static stub.server.routes.StartRoutes.notLoggedIn;

/**
 * What the ranking screens call: RankTabFragment's api/ranking/getNewRanking (RankBean) and
 * api/ranking/getNewRankReward (RankRewardBean), and the battle ranking's prize feed
 * api/push/prize/list (BattleTabBean).
 * <p>
 * A ranking is a {@link Board} per rankType (the code a tab sends) and rankClass (1 day, 2 week,
 * 3 month) of {@link Ranks} ({@code state.part(RankRoutes.Ranks.class, RankRoutes.Ranks::seeded)}):
 * players and their amounts, ranked by amount. The first {@link #REWARDS} ranks earn coins, which
 * each player may claim once per board. The prize feed lists {@link Prize}s of the machines (types
 * 1–3) and the winners of finished PKs (type 4, from PkRoutes' state).
 */
public class RankRoutes implements Routes {
    public static final int FAILED = 1;
    /** Coins for ranks 1, 2, 3 …; ranks beyond earn nothing. */
    public static final int[] REWARDS = {1000, 500, 300, 100, 100, 50, 50, 50, 50, 50};
    /** Rows per prize type and page of the prize feed. */
    public static final int PAGE_SIZE = 10;
    /** The rankType each tab of the rankings sends, by the tab's type (0–3), which a claim's reply names. */
    public static final List<Integer> TAB_RANK_TYPES = List.of(3, 4, 2, 1);

    /** One player's amount on a board. */
    public static class Entry {
        public long uid;
        public String name;
        public String head = "";
        public String vip = "VIP1";
        public int amount;
    }

    /** One ranking (rankType, rankClass). */
    public static class Board {
        public final Map<Long, Entry> entries = new ConcurrentHashMap<>();
        public final Set<Long> claimed = ConcurrentHashMap.newKeySet();

        /** Sets uid's amount on this board. */
        public Entry put(long uid, String name, String head, int amount) {
            Entry e = entries.computeIfAbsent(uid, u -> new Entry());
            e.uid = uid;
            e.name = name;
            e.head = head == null ? "" : head;
            e.amount = amount;
            return e;
        }

        /** Highest amount first; equal amounts by uid. */
        public List<Entry> ranked() {
            List<Entry> list = new ArrayList<>(entries.values());
            list.sort((a, b) -> a.amount != b.amount ? Integer.compare(b.amount, a.amount) : Long.compare(a.uid, b.uid));
            return list;
        }

        /** 1-based rank of uid, 0 when not on the board. */
        public int rank(long uid) {
            List<Entry> list = ranked();
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).uid == uid) return i + 1;
            }
            return 0;
        }
    }

    /** A prize of the feed (BattleItemBean); prizeType 1–3 machine prizes, 4 a PK win. */
    public static class Prize {
        public int id;
        public int rank;
        public String head = "";
        public String title;
        public long time;
        public String name;
        public String pkUName;
        public int busId;
        public String pkId;
        public int num;
        public int prizeType;
    }

    /** The boards and the machines' prizes (newest first). */
    public static class Ranks {
        public final Map<String, Board> boards = new ConcurrentHashMap<>();
        public final List<Prize> prizes = new CopyOnWriteArrayList<>();

        public Board board(int rankType, int rankClass) {
            return boards.computeIfAbsent(rankType + "/" + rankClass, k -> new Board());
        }

        public Prize prize(int prizeType, String name, int busId, int num, String title, long time) {
            Prize p = new Prize();
            p.id = prizes.size() + 1;
            p.prizeType = prizeType;
            p.name = name;
            p.busId = busId;
            p.num = num;
            p.title = title;
            p.time = time;
            prizes.add(0, p);
            return p;
        }

        /** Five players on every board (amounts differ by board) and a few prizes, for a plain run. */
        public static Ranks seeded() {
            Ranks s = new Ranks();
            String[] names = {"老王", "小李", "阿强", "小美", "大刘"};
            for (int type = 1; type <= 4; type++) {
                for (int rankClass = 1; rankClass <= 3; rankClass++) {
                    for (int i = 0; i < names.length; i++) {
                        s.board(type, rankClass).put(900001 + i, names[i], "", (names.length - i) * 100 * rankClass + type * 10);
                    }
                }
            }
            long now = System.currentTimeMillis();
            s.prize(1, "老王", 2001, 200, "币", now - 3600_000L);
            s.prize(2, "小李", 2001, 1, "JP大奖", now - 1800_000L);
            s.prize(3, "阿强", 3003, 1, "全盘奖", now - 600_000L);
            return s;
        }
    }

    public static Ranks ranks(Req req) {
        return req.state().part(Ranks.class, Ranks::seeded);
    }

    @Override
    public void register(StubServer server) {
        server.on("api/ranking/getNewRanking", this::ranking);
        server.on("api/ranking/getNewRankReward", this::reward);
        server.on("api/push/prize/list", this::prizes);
    }

    private static int rewardOf(int rank) {
        return rank >= 1 && rank <= REWARDS.length ? REWARDS[rank - 1] : 0;
    }

    private static JsonObject item(Entry e, int rank, Board board) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", e.uid);
        o.addProperty("name", e.name);
        o.addProperty("vip", e.vip);
        o.addProperty("head", e.head);
        o.addProperty("rank", rank);
        o.addProperty("rewardNum", rewardOf(rank));
        o.addProperty("hasReward", rewardOf(rank) > 0 && !board.claimed.contains(e.uid));
        o.addProperty("rewardDescribe", rewardOf(rank) > 0 ? "奖励" + rewardOf(rank) + "币" : "");
        o.addProperty("amount", e.amount);
        return o;
    }

    /** RankBean: the board of rankType and rankClass, and the asking player's row (rank 0 when off the board). */
    private Object ranking(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Board board = ranks(req).board(req.intParam("rankType", 0), req.intParam("rankClass", 1));
        List<Entry> ranked = board.ranked();
        JsonArray list = new JsonArray();
        JsonObject self = null;
        for (int i = 0; i < ranked.size(); i++) {
            JsonObject o = item(ranked.get(i), i + 1, board);
            list.add(o);
            if (ranked.get(i).uid == account.uid) self = o;
        }
        if (self == null) {
            Entry e = new Entry();
            e.uid = account.uid;
            e.name = account.name;
            e.head = account.head;
            self = item(e, 0, board);
        }
        return Reply.ok().put("selfRank", self).put("rankItemList", list);
    }

    /** RankRewardBean: pays the asking player's reward of the board once; type names the board's tab. */
    private Object reward(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int rankType = req.intParam("rankType", 0);
        Board board = ranks(req).board(rankType, req.intParam("rankClass", 1));
        int tab = TAB_RANK_TYPES.indexOf(rankType);
        int coins = rewardOf(board.rank(account.uid));
        if (coins == 0 || !board.claimed.add(account.uid)) return Reply.fail(FAILED, "没有可领取的奖励").put("type", tab);
        synchronized (account) {
            account.coin += coins;
        }
        return Reply.ok().msg("领取成功").put("type", tab);
    }

    /**
     * BattleTabBean: one page of the feed of tab type (0 machine prizes of types 1 and 2, 1 those
     * of type 3, 2 PK wins). Pages after the first continue below the cursors id4p, id4g, id4j (the
     * last id of types 1, 2, 3 shown) and at page page4pk of the PK wins.
     */
    private Object prizes(Req req) {
        if (req.account() == null) return notLoggedIn();
        int tab = req.intParam("type", 0);
        int page = Math.max(req.intParam("page4pk", 1), 1);
        int[] cursors = {req.intParam("id4p", 0), req.intParam("id4g", 0), req.intParam("id4j", 0)};
        JsonArray data = new JsonArray();
        if (tab == 2) {
            List<Room> done = new ArrayList<>();
            for (Room r : PkRoutes.pks(req).rooms) {
                if (r.status == PkRoutes.DONE) done.add(r);
            }
            for (int i = (page - 1) * PAGE_SIZE; i < Math.min(page * PAGE_SIZE, done.size()); i++) {
                Room r = done.get(i);
                Player w = r.ranked().get(0);
                Prize p = new Prize();
                p.id = r.pkRoomId;
                p.prizeType = 4;
                p.rank = 1;
                p.name = w.name;
                p.head = w.head;
                p.pkUName = r.name;
                p.pkId = String.valueOf(r.pkRoomId);
                p.busId = r.busId;
                p.num = w.reward;
                p.title = "币";
                p.time = r.endAt;
                data.add(Reply.GSON.toJsonTree(p));
            }
            return Reply.ok(data);
        }
        int[] counts = new int[3];
        for (Prize p : ranks(req).prizes) {
            boolean onTab = tab == 0 ? p.prizeType == 1 || p.prizeType == 2 : p.prizeType == 3;
            int t = p.prizeType - 1;
            if (!onTab || (cursors[t] > 0 && p.id >= cursors[t]) || counts[t] >= PAGE_SIZE) continue;
            counts[t]++;
            data.add(Reply.GSON.toJsonTree(p));
        }
        return Reply.ok(data);
    }
}
