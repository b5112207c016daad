// Stand-in for the game's server (the app's HTTP backend): the recharge catalogue, the daily and
// festival gifts, charters and pay orders.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

import stub.server.Account;
import stub.server.Reply;
import stub.server.Req;
import stub.server.Routes;
import stub.server.StubServer;
import static stub.server.routes.StartRoutes.notLoggedIn;

/**
 * What the recharge screens call (RechargeApi): the catalogue api/charge/list (RechargeListBean)
 * and one item by code api/charge/code (RechargeCodeBean), the daily and festival gifts
 * api/ongoing/festival (OnGoingJson), charters api/charge/charter (RechargeCharterBean), and the
 * orders api/charge/orderH5, api/charge/order4third (RechargePayBean) and api/charge/order (Google
 * Play, chargeType 10); the Google purchase check api/pay/google/verify; the H5 cashier page
 * pay/h5 that an H5 order's payUrl opens, which shows the order's status.
 * <p>
 * The state is {@link Pay} ({@code state.part(PayRoutes.Pay.class, PayRoutes.Pay::seeded)}).
 * Payment services can't be reached, so every order stays unpaid: only a test's own call sets
 * {@link Order#paid}, and a Google purchase passes the check only for a token a test put in
 * {@link Pay#verifiedTokens}. How an order is handed to a pay way (a WebView page, the browser,
 * WeChat's app or mini program, the Alipay SDK, UnionPay, Sand's cashier) is the server's choice:
 * {@link Pay#h5Ways} and {@link Pay#thirdWays} per chargeType (1 WeChat, 2 Alipay, 9 UnionPay).
 * The new-user tiers are HomeRoutes' {@code Home.noviceTiers}.
 */
public class PayRoutes implements Routes {
    public static final int FAILED = 1;
    /** chargeType of a Google Play order. */
    public static final int GOOGLE = 10;
    /** Pay ways an order can be handed to. */
    public static final String WEBVIEW = "webview", BROWSER = "browser", UNION = "union", WX_APP = "wxapp",
            WX_MINI = "wxmini", ALI_SDK = "alisdk", SAND = "sand";

    /** One catalogue item (RechargeListBean.CatalogItem). */
    public static class Item {
        public int code;
        public String name;
        public int price;
        public int coin;
        public String cardTitle = "";
        public String des = "";
        public String repayText = "";
        public String itemDetail = "";
        public String applePayPID = "";
        public int isFirst;
        public int freePlay;

        public Item(int code, String name, int price, int coin) {
            this.code = code;
            this.name = name;
            this.price = price;
            this.coin = coin;
            this.applePayPID = "coin_" + code;
        }
    }

    /** One charter option of a charter group (RechargeCharterBean.CharterItem). */
    public static class Charter {
        public int id;
        public int minutes;
        public int devicePrice;
        public int price;
        public String name;
        public int recommend;
        public String showName;
        public String showTitle;
        public String showSubTitle;
    }

    /** One day of the daily or festival gifts (OngoingData). */
    public static class Day {
        public int code;
        public String title;
        public String badge = "";
        public String subTitle = "";
        public int price;
        /** Non-empty: the day opens a treasure box. */
        public String extraPack = "";

        public Day(int code, String title, int price) {
            this.code = code;
            this.title = title;
            this.price = price;
        }
    }

    /** The festival tab (FestivalData). */
    public static class Festival {
        public String title;
        public String period = "";
        public final List<Day> list = new CopyOnWriteArrayList<>();
    }

    /** One pay order; unpaid unless a test sets paid. */
    public static class Order {
        public final String orderNum;
        public final long uid;
        /** "h5", "third", "google" or "postage". */
        public final String kind;
        public int code, freePlay, chargeType, osType;
        public String channel = "", name = "";
        /** Yuan. */
        public int price;
        public volatile boolean paid;

        Order(String orderNum, long uid, String kind) {
            this.orderNum = orderNum;
            this.uid = uid;
            this.kind = kind;
        }
    }

    /** The part's state. */
    public static class Pay {
        private final AtomicLong nextOrder = new AtomicLong(1);
        /** Catalogue groups by RechargeListBean field (catalogs, specialCatalogs, pkCatalogs …). */
        public final Map<String, List<Item>> groups = new ConcurrentHashMap<>();
        /** Charter options by the code of the group item that opens them. */
        public final Map<Integer, List<Charter>> charters = new ConcurrentHashMap<>();
        public final List<Day> ongoing = new CopyOnWriteArrayList<>();
        /** Null: no festival running. */
        public volatile Festival festival;
        /** Days of the daily gifts each player is on (1 unless set). */
        public final Map<Long, Integer> days = new ConcurrentHashMap<>();
        public final List<Order> orders = new CopyOnWriteArrayList<>();
        /**
         * The way an H5 order / a third-party order of a chargeType is handed on (WEBVIEW when not
         * listed; seeded: H5 UnionPay UNION; third-party WeChat WX_APP, Alipay ALI_SDK, UnionPay UNION).
         */
        public final Map<Integer, String> h5Ways = new ConcurrentHashMap<>();
        public final Map<Integer, String> thirdWays = new ConcurrentHashMap<>();
        /** Google purchase tokens that pass the check: only a test puts one here. */
        public final Set<String> verifiedTokens = ConcurrentHashMap.newKeySet();

        public static Pay seeded() {
            Pay p = new Pay();
            p.groups.put("catalogs", new CopyOnWriteArrayList<>(List.of(
                    new Item(101, "60币", 6, 60), new Item(102, "300币", 30, 300), new Item(103, "680币", 68, 680))));
            Item gift = new Item(201, "特惠礼包", 12, 150);
            gift.cardTitle = "限时";
            Item charter = new Item(202, "包机畅玩", 30, 0);
            charter.cardTitle = "包机";
            p.groups.put("specialCatalogs", new CopyOnWriteArrayList<>(List.of(gift, charter)));
            p.groups.put("pkCatalogs", new CopyOnWriteArrayList<>(List.of(new Item(301, "PK卡礼包", 18, 180))));
            p.groups.put("acrPlayCatalogs", new CopyOnWriteArrayList<>(List.of(new Item(401, "竞技包时", 50, 0))));
            p.groups.put("freePlayCatalogs", new CopyOnWriteArrayList<>(List.of(new Item(501, "单机包时", 40, 0))));
            for (int group : new int[] {202, 401, 501}) {
                List<Charter> options = new CopyOnWriteArrayList<>();
                for (int minutes : new int[] {30, 60}) {
                    Charter c = new Charter();
                    c.id = group * 10 + minutes / 30;
                    c.minutes = minutes;
                    c.price = minutes;
                    c.devicePrice = minutes * 10;
                    c.name = minutes + "分钟";
                    c.showName = "包机" + minutes + "分钟";
                    c.showTitle = "包机";
                    c.showSubTitle = "畅玩" + minutes + "分钟";
                    c.recommend = minutes == 60 ? 1 : 0;
                    options.add(c);
                }
                p.charters.put(group, options);
            }
            for (int i = 1; i <= 7; i++) {
                Day d = new Day(600 + i, (i * 100) + "币", i * 6);
                if (i == 3 || i == 7) d.extraPack = "宝箱" + (i / 3);
                p.ongoing.add(d);
            }
            Festival f = new Festival();
            f.title = "节日礼包";
            f.period = "活动期间每天可购买一次";
            for (int i = 1; i <= 3; i++) {
                Day d = new Day(700 + i, (i * 200) + "币", i * 10);
                if (i == 3) d.extraPack = "节日宝箱";
                f.list.add(d);
            }
            p.festival = f;
            p.h5Ways.put(9, UNION);
            p.thirdWays.put(1, WX_APP);
            p.thirdWays.put(2, ALI_SDK);
            p.thirdWays.put(9, UNION);
            return p;
        }

        /** A catalogue item by code, or null. */
        public Item item(int code) {
            for (List<Item> items : groups.values()) {
                for (Item item : items) {
                    if (item.code == code) return item;
                }
            }
            return null;
        }

        /** A charter option by id, or null. */
        public Charter charter(int id) {
            for (List<Charter> options : charters.values()) {
                for (Charter c : options) {
                    if (c.id == id) return c;
                }
            }
            return null;
        }

        public Order order(String orderNum) {
            for (Order o : orders) {
                if (o.orderNum.equals(orderNum)) return o;
            }
            return null;
        }

        Order newOrder(long uid, String kind) {
            Order o = new Order("P" + (20240000 + nextOrder.getAndIncrement()), uid, kind);
            orders.add(o);
            return o;
        }
    }

    public static Pay pay(StubServer server) {
        return server.state().part(Pay.class, Pay::seeded);
    }

    public static Pay pay(Req req) {
        return pay(req.server());
    }

    @Override
    public void register(StubServer server) {
        server.on("api/charge/list", this::list);
        server.on("api/charge/code", this::code);
        server.on("api/charge/charter", this::charter);
        server.on("api/ongoing/festival", this::festival);
        server.on("api/charge/orderH5", req -> order(req, "h5"));
        server.on("api/charge/order4third", req -> order(req, "third"));
        server.on("api/charge/order", this::googleOrder);
        server.on("api/pay/google/verify", this::googleVerify);
        server.on("pay/h5", this::h5Page);
    }

    /** The catalogue's groups, plus the new-user tiers while the player hasn't taken them. */
    private Object list(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Reply reply = Reply.ok();
        for (Map.Entry<String, List<Item>> group : pay(req).groups.entrySet()) {
            reply.put(group.getKey(), group.getValue());
        }
        HomeRoutes.Home home = HomeRoutes.home(req);
        if (!home.noviceTaken.contains(account.uid)) {
            List<Item> novice = new ArrayList<>();
            for (HomeRoutes.NoviceTier tier : home.noviceTiers) {
                Item item = new Item(tier.code, tier.name, Integer.parseInt(tier.price), 0);
                item.des = tier.badge;
                item.itemDetail = tier.detail;
                novice.add(item);
            }
            reply.put("noviceCatalogs", novice);
        }
        synchronized (account) {
            return reply.put("coin", account.coin);
        }
    }

    /** One catalogue item by its code (a jump to the recharge screen names one). */
    private Object code(Req req) {
        if (req.account() == null) return notLoggedIn();
        Item item = pay(req).item(req.intParam("code", 0));
        if (item == null) return Reply.fail(FAILED, "商品不存在");
        return Reply.ok().put("catalogs", item);
    }

    /** The charter options of a charter group item. */
    private Object charter(Req req) {
        if (req.account() == null) return notLoggedIn();
        List<Charter> options = pay(req).charters.get(req.intParam("code", 0));
        if (options == null) return Reply.fail(FAILED, "包机套餐不存在");
        return Reply.ok(options);
    }

    /** The daily gifts (one a day, from the player's day on) and the festival running, if any. */
    private Object festival(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn().data(new JsonObject());
        Pay pay = pay(req);
        int day = pay.days.getOrDefault(account.uid, 1);
        JsonObject data = new JsonObject();
        data.add("ongoing", days(pay.ongoing, day, account.uid, pay));
        Festival f = pay.festival;
        if (f != null) {
            JsonObject festival = new JsonObject();
            festival.addProperty("title", f.title);
            festival.addProperty("period", f.period);
            festival.add("list", days(f.list, day, account.uid, pay));
            data.add("festival", festival);
        }
        return Reply.ok(data);
    }

    /** OngoingData rows: bought (use 1) when a paid order of the player names the day's code. */
    private static JsonArray days(List<Day> list, int day, long uid, Pay pay) {
        JsonArray rows = new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            Day d = list.get(i);
            boolean bought = false;
            for (Order o : pay.orders) {
                if (o.uid == uid && o.paid && o.code == d.code) bought = true;
            }
            JsonObject o = Reply.GSON.toJsonTree(d).getAsJsonObject();
            o.addProperty("day", day);
            o.addProperty("use", bought ? 1 : 0);
            o.addProperty("charge", i + 1 == day && !bought ? 1 : 0);
            rows.add(o);
        }
        return rows;
    }

    /**
     * An unpaid order, by code (a catalogue item, a charter option when freePlay is 1, a new-user
     * tier or a gift day) or by orderNum (a shipping order's postage), handed to the pay way the
     * server chooses for its chargeType.
     */
    private Object order(Req req, String kind) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Pay pay = pay(req);
        String shipping = req.param("orderNum");
        int chargeType = req.intParam("chargeType", 0);
        Order order;
        if (shipping != null && !shipping.isEmpty()) {
            DollRoutes.Order parcel;
            try {
                parcel = DollRoutes.dolls(req.server()).order(account.uid, Long.parseLong(shipping));
            } catch (NumberFormatException e) {
                parcel = null;
            }
            if (parcel == null) return Reply.fail(FAILED, "订单不存在");
            synchronized (parcel) {
                if (parcel.payStatus != DollRoutes.UNPAID) return Reply.fail(FAILED, "该订单无需支付");
                order = pay.newOrder(account.uid, "postage");
                order.price = parcel.amt;
            }
            order.name = "邮费";
        } else {
            order = priced(req, pay, account, kind);
            if (order == null) return Reply.fail(FAILED, "商品不存在");
        }
        order.chargeType = chargeType;
        order.osType = req.intParam("osType", 0);
        order.channel = req.param("channel", "");
        String way = ("third".equals(kind) ? pay.thirdWays : pay.h5Ways).getOrDefault(chargeType, WEBVIEW);
        return handOff(req, order, way);
    }

    /** A new order priced by its code, or null when nothing has that code. */
    private static Order priced(Req req, Pay pay, Account account, String kind) {
        int code = req.intParam("code", 0);
        int freePlay = req.intParam("freePlay", 0);
        String name = null;
        int price = 0;
        if (freePlay == 1) {
            Charter c = pay.charter(code);
            if (c != null) {
                name = c.showName;
                price = c.price;
            }
        } else {
            Item item = pay.item(code);
            if (item != null) {
                name = item.name;
                price = item.price;
            }
            for (HomeRoutes.NoviceTier tier : HomeRoutes.home(req).noviceTiers) {
                if (name == null && tier.code == code) {
                    name = tier.name;
                    price = Integer.parseInt(tier.price);
                }
            }
            List<Day> days = new ArrayList<>(pay.ongoing);
            Festival f = pay.festival;
            if (f != null) days.addAll(f.list);
            for (Day d : days) {
                if (name == null && d.code == code) {
                    name = d.title;
                    price = d.price;
                }
            }
        }
        if (name == null) return null;
        Order order = pay.newOrder(account.uid, kind);
        order.code = code;
        order.freePlay = freePlay;
        order.name = name;
        order.price = price;
        return order;
    }

    /**
     * The RechargePayBean fields of the pay way. Nothing here is signed (no merchant key): a WeChat
     * order's sign says "unsigned", which the WeChat stand-in takes and answers unpaid.
     */
    private static Reply handOff(Req req, Order order, String way) {
        Reply reply = Reply.ok().put("orderNum", order.orderNum);
        String page = req.baseUrl() + "pay/h5?orderNum=" + order.orderNum;
        switch (way) {
            case UNION: {
                JsonObject union = new JsonObject();
                union.addProperty("tn", order.orderNum);
                return reply.put("unionPayData", union);
            }
            case WX_APP: {
                Map<String, Object> wx = new LinkedHashMap<>();
                wx.put("appid", LoginRoutes.WX_APP_ID);
                wx.put("partnerid", "standin");
                wx.put("prepayid", order.orderNum);
                wx.put("noncestr", Long.toHexString(order.orderNum.hashCode()));
                wx.put("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
                wx.put("package", "Sign=WXPay");
                wx.put("sign", "unsigned");
                return reply.put("wxRes", wx);
            }
            case WX_MINI: {
                JsonObject mini = new JsonObject();
                mini.addProperty("userName", "gh_standin");
                mini.addProperty("path", "pages/pay/index?orderNum=" + order.orderNum);
                mini.addProperty("miniProgramType", 0);
                return reply.put("wxMini", mini);
            }
            case ALI_SDK:
                return reply.put("aliSdkPay", true)
                        .put("aliRes", "out_trade_no=" + order.orderNum + "&total_amount=" + order.price);
            case SAND: {
                JsonObject hf = new JsonObject();
                hf.addProperty("mer_order_no", order.orderNum);
                hf.addProperty("order_amt", String.valueOf(order.price));
                hf.addProperty("goods_name", order.name);
                hf.addProperty("create_time", String.valueOf(System.currentTimeMillis()));
                return reply.put("hfMiniData", hf);
            }
            case BROWSER:
                return reply.put("openInBrowser", true).put("payUrl", page);
            default:
                return reply.put("payUrl", page).put("payReferer", req.baseUrl());
        }
    }

    /** A Google Play order for a catalogue item; the purchase itself goes through Google Play. */
    private Object googleOrder(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Order order = priced(req, pay(req), account, "google");
        if (order == null) return Reply.fail(FAILED, "商品不存在");
        order.chargeType = req.intParam("chargeType", GOOGLE);
        return Reply.ok().put("orderNum", order.orderNum);
    }

    /**
     * The purchase check. Google's answer needs the service account's key, which the stand-in
     * doesn't have: a purchase passes only when a test put its token in verifiedTokens.
     */
    private Object googleVerify(Req req) {
        String token = req.param("purchaseToken", "");
        if (!pay(req).verifiedTokens.contains(token)) return Reply.fail(FAILED, "购买校验失败");
        return Reply.ok();
    }

    /** The H5 cashier page of an order: what it costs and whether it is paid. */
    private Object h5Page(Req req) {
        Order order = pay(req).order(req.param("orderNum", ""));
        if (order == null) return "<html><body><p>订单不存在</p></body></html>";
        return "<html><body><p>订单 " + order.orderNum + "</p><p>" + order.name + " ¥" + order.price
                + "</p><p>" + (order.paid ? "已支付" : "未支付") + "</p></body></html>";
    }
}
