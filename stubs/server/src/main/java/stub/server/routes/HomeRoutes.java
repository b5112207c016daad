// Stand-in for the game's server (the app's HTTP backend): the home screens' endpoints and the machine list.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashSet;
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
import static stub.server.routes.StartRoutes.notLoggedIn;

/**
 * What the home screens call (app.module.game.GameApi through GameModel and GameItemHolder):
 * banners and win records (api/banner/list → GameBannerListBean, api/social/banner →
 * HomeTopicBannerBean), the category tabs (api/doll/classify → GameTabClassBean,
 * api/social/home/category → CategoryTabBean), the machines of a category (api/doll/list →
 * DollDeviceList), one machine (api/doll/query → QueryRoomInfoBean), the coin pusher's entry check
 * (api/doll/enterable, result 100), the topics of the compact home (api/social/home/category/list
 * → CategoryTopicBean, api/social/topic/follow) and the new-user offer (api/novice/list →
 * DialogRechargeBean).
 * <p>
 * The machines live in {@link Machines} ({@code state.part(HomeRoutes.Machines.class,
 * HomeRoutes.Machines::seeded)}), which the room parts share; the rest in {@link Home}.
 */
public class HomeRoutes implements Routes {
    /** Machines per page of api/doll/list. */
    public static final int PAGE_SIZE = 20;
    /** api/doll/enterable's result that lets GameItemHolder open the coin pusher. */
    public static final int ENTERABLE = 100;
    /** A result for an unknown machine or a refused request. */
    public static final int FAILED = 1;

    /**
     * One machine (room) in the shape BusInfo2 parses. type is the game type the home's type
     * table switches on: 0 claw, 1 coin pusher, 11 virtual coin, 13–15 arcade (other), 16 arcade
     * (animated), any other ≥ 2 arcade.
     */
    public static class Machine {
        public int busId;
        public int dollId;
        public int deviceId;
        public String name = "";
        public String cover = "";
        public String smallPic = "";
        public int type;
        /** 0 idle, 1 in play, 2 under repair, 3 held by a player. */
        public int status;
        public int price;
        /** Nonzero: a virtual machine, which the home does not open. */
        public int virtual;
        public int roomType;
        /** 0 price in coins, other in diamonds. */
        public int prizeType;
        public int seat;
        public String stream1 = "";
        public String stream2 = "";
        public String conversationId = "";
        /** The category types (api/doll/classify's type) it is listed under; not sent. */
        public final transient Set<Integer> categories = new LinkedHashSet<>();
        /** Further BusInfo2 fields a room needs (e.g. pushType, keepTime), sent as they are. */
        public final transient JsonObject more = new JsonObject();

        public Machine(int busId, int type, String name, int price) {
            this.busId = busId;
            this.deviceId = busId;
            this.type = type;
            this.name = name;
            this.price = price;
            // The rooms read it as the player buffer setting "x,start,end,flag" (flag 0: used).
            this.conversationId = "0,300,500,0";
            // An arcade room's guide shows the guide text (HTML) that BusInfo2 reads from "stream2Realy".
            if (type >= 2 && type != 11) {
                more.addProperty("stream2Realy", "<b>" + name + "</b><br>投币上机，摇杆移动，按键操作。");
            }
        }

        /** Lists the machine under these category types. */
        public Machine in(int... categoryTypes) {
            for (int t : categoryTypes) categories.add(t);
            return this;
        }

        /** The BusInfo2 JSON. */
        public synchronized JsonObject json() {
            JsonObject json = Reply.GSON.toJsonTree(this).getAsJsonObject();
            for (Map.Entry<String, com.google.gson.JsonElement> e : more.entrySet()) {
                json.add(e.getKey(), e.getValue());
            }
            return json;
        }
    }

    /** A category tab (CategoryInfo): special 1 lists machines, 0 topics (compact home only). */
    public static class Category {
        public String name;
        public int type;
        public int special;

        public Category(String name, int type, int special) {
            this.name = name;
            this.type = type;
            this.special = special;
        }
    }

    /** A win of the ticker (DollRecord): type 0 a catch, 1 a prize, other plain text. */
    public static class Win {
        public int id;
        public String head = "";
        public String name;
        public long uid;
        public int busId;
        public int dollId;
        public int type;
        public String dollName;
        /** Epoch milliseconds, as text. */
        public String time;
    }

    /**
     * The machines, their category tabs and the recent wins; shared with the room parts, which
     * find a machine by busId, change its status and add wins.
     */
    public static class Machines {
        public final List<Machine> machines = new CopyOnWriteArrayList<>();
        public final List<Category> categories = new CopyOnWriteArrayList<>();
        /** Newest first. */
        public final List<Win> wins = new CopyOnWriteArrayList<>();

        public Machine machine(int busId) {
            for (Machine m : machines) {
                if (m.busId == busId) return m;
            }
            return null;
        }

        public Machine add(Machine machine) {
            machines.add(machine);
            return machine;
        }

        /** Records a win of account on machine m (newest first). */
        public Win win(Account account, Machine m, int type, String prize) {
            Win w = new Win();
            w.id = wins.size() + 1;
            w.uid = account.uid;
            w.name = account.name;
            w.head = account.head;
            w.busId = m.busId;
            w.dollId = m.dollId;
            w.type = type;
            w.dollName = prize;
            w.time = String.valueOf(System.currentTimeMillis());
            wins.add(0, w);
            return w;
        }

        /** The machines of one category type, in list order. */
        public List<Machine> of(int categoryType) {
            List<Machine> list = new ArrayList<>();
            for (Machine m : machines) {
                if (m.categories.contains(categoryType)) list.add(m);
            }
            return list;
        }

        /** A small hall for a plain run: one machine of each branch of the type table. */
        public static Machines seeded() {
            Machines s = new Machines();
            s.categories.add(new Category("娃娃机", 138, 1));
            s.categories.add(new Category("推币机", 20, 1));
            s.categories.add(new Category("街机", 100, 1));
            s.add(new Machine(1001, 0, "小熊娃娃", 20)).in(138);
            s.add(new Machine(1002, 0, "兔子娃娃", 30)).in(138).status = 1;
            s.add(new Machine(2001, 1, "欢乐推币机", 10)).in(20);
            s.add(new Machine(2002, 11, "虚拟推币机", 10)).in(20);
            s.add(new Machine(3001, 13, "捕鱼街机", 50)).in(100);
            s.add(new Machine(3002, 16, "动物街机", 50)).in(100);
            s.add(new Machine(3003, 2, "水果街机", 20)).in(100, 0);
            s.add(new Machine(3004, 2, "维修中的街机", 20)).in(100).status = 2;
            return s;
        }
    }

    /** A banner (ShareInfo2); target and targetId go to JumpRouter. */
    public static class Banner {
        public String title;
        public String url = "";
        public String imgUrl = "";
        public int target;
        public long targetId;
        public String shareCode = "";
    }

    /** A topic of the compact home (HomeTopicBean); num counts its followers. */
    public static class Topic {
        public int topicId;
        public String name;
        public String image = "";
        /** The social category type it is listed under. */
        public int category;
        public final Set<Long> followers = ConcurrentHashMap.newKeySet();
    }

    /** A tier of the new-user offer (DialogRechargeBean.DialogRechargeItem). */
    public static class NoviceTier {
        public int code;
        public String name;
        public String title;
        public String price;
        public String detail = "";
        public String badge = "";
        public String icon = "";
    }

    /** The home's other content: banners, the compact home's categories and topics, the offer. */
    public static class Home {
        public final List<Banner> banners = new CopyOnWriteArrayList<>();
        public final List<Category> socialCategories = new CopyOnWriteArrayList<>();
        public final List<Topic> topics = new CopyOnWriteArrayList<>();
        public final List<NoviceTier> noviceTiers = new CopyOnWriteArrayList<>();
        /** Accounts that have taken the new-user offer, which no longer shows for them. */
        public final Set<Long> noviceTaken = ConcurrentHashMap.newKeySet();

        public static Home seeded() {
            Home h = new Home();
            Banner b = new Banner();
            b.title = "充值有礼";
            b.target = 3;
            h.banners.add(b);
            h.socialCategories.add(new Category("娃娃机", 138, 1));
            h.socialCategories.add(new Category("话题", 1, 0));
            Topic t = new Topic();
            t.topicId = 1;
            t.name = "今日抓娃娃";
            t.category = 1;
            h.topics.add(t);
            NoviceTier tier = new NoviceTier();
            tier.code = 601;
            tier.name = "新手礼包";
            tier.title = "600币";
            tier.price = "6";
            h.noviceTiers.add(tier);
            return h;
        }
    }

    @Override
    public void register(StubServer server) {
        server.on("api/banner/list", this::banners);
        server.on("api/social/banner", this::topicBanners);
        server.on("api/doll/classify", this::classify);
        server.on("api/social/home/category", this::socialCategories);
        server.on("api/doll/list", this::dollList);
        server.on("api/doll/query", this::query);
        server.on("api/doll/enterable", this::enterable);
        server.on("api/social/home/category/list", this::topics);
        server.on("api/social/topic/follow", this::follow);
        server.on("api/novice/list", this::novice);
    }

    public static Machines machines(Req req) {
        return req.state().part(Machines.class, Machines::seeded);
    }

    /** The machine the request's busId names, or null. */
    static Machine machine(Req req) {
        return machines(req).machine(req.intParam("busId", 0));
    }

    static Reply noMachine() {
        return Reply.fail(FAILED, "房间不存在");
    }

    public static Home home(Req req) {
        return req.state().part(Home.class, Home::seeded);
    }

    /** GameBannerListBean: banners and the win ticker's records. */
    private Object banners(Req req) {
        if (req.account() == null) return notLoggedIn();
        return Reply.ok().put("banners", home(req).banners).put("records", machines(req).wins)
                .put("icons", new JsonArray());
    }

    /** HomeTopicBannerBean.banners: the banners as HomeTopicBanner of the type asked for. */
    private Object topicBanners(Req req) {
        int type = req.intParam("type", 0);
        JsonArray list = new JsonArray();
        for (Banner b : home(req).banners) {
            JsonObject o = new JsonObject();
            o.addProperty("image", b.imgUrl);
            o.addProperty("link", b.url);
            o.addProperty("target", b.target);
            o.addProperty("targetAttach", String.valueOf(b.targetId));
            o.addProperty("title", b.title);
            o.addProperty("type", type);
            list.add(o);
        }
        return Reply.ok().put("banners", list);
    }

    /** GameTabClassBean.classifyList. */
    private Object classify(Req req) {
        if (req.account() == null) return notLoggedIn();
        return Reply.ok().put("classifyList", machines(req).categories);
    }

    /** CategoryTabBean.category. */
    private Object socialCategories(Req req) {
        if (req.account() == null) return notLoggedIn();
        return Reply.ok().put("category", home(req).socialCategories);
    }

    /** DollDeviceList.list: page (from 1) of the machines listed under category type. */
    private Object dollList(Req req) {
        if (req.account() == null) return notLoggedIn();
        List<Machine> all = machines(req).of(req.intParam("type", 0));
        int page = Math.max(1, req.intParam("page", 1));
        int from = Math.min(all.size(), (page - 1) * PAGE_SIZE);
        JsonArray list = new JsonArray();
        for (Machine m : all.subList(from, Math.min(all.size(), from + PAGE_SIZE))) {
            list.add(m.json());
        }
        return Reply.ok().put("list", list);
    }

    /** QueryRoomInfoBean.info: the machine of busId. */
    private Object query(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        return Reply.ok().put("info", m.json());
    }

    /** Result 100 when the coin pusher can be entered; else a message the app shows. */
    private Object enterable(Req req) {
        if (req.account() == null) return notLoggedIn();
        Machine m = machine(req);
        if (m == null) return noMachine();
        if (m.status == 2) return Reply.fail(FAILED, "机器维护中");
        return Reply.ok().result(ENTERABLE);
    }

    /** CategoryTopicBean.topic: the topics of a social category, with this account's follow. */
    private Object topics(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int type = req.intParam("type", 0);
        JsonArray list = new JsonArray();
        for (Topic t : home(req).topics) {
            if (t.category != type) continue;
            JsonObject o = new JsonObject();
            o.addProperty("topicId", t.topicId);
            o.addProperty("name", t.name);
            o.addProperty("image", t.image);
            o.addProperty("num", t.followers.size());
            o.addProperty("hasFollow", t.followers.contains(account.uid) ? 1 : 0);
            list.add(o);
        }
        return Reply.ok().put("topic", list);
    }

    /** flag 1 follows topic tid, 0 leaves it. */
    private Object follow(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int tid = req.intParam("tid", 0);
        for (Topic t : home(req).topics) {
            if (t.topicId != tid) continue;
            if (req.intParam("flag", 0) == 1) {
                t.followers.add(account.uid);
            } else {
                t.followers.remove(account.uid);
            }
            return Reply.ok();
        }
        return Reply.fail(FAILED, "话题不存在");
    }

    /** DialogRechargeBean.data: the offer's tiers while the account has not taken it. */
    private Object novice(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Home home = home(req);
        if (home.noviceTaken.contains(account.uid) || home.noviceTiers.isEmpty()) {
            return Reply.fail(FAILED, "");
        }
        JsonArray list = new JsonArray();
        for (NoviceTier tier : home.noviceTiers) {
            JsonObject o = Reply.GSON.toJsonTree(tier).getAsJsonObject();
            o.addProperty("use", 0);
            list.add(o);
        }
        return Reply.ok(list);
    }
}
