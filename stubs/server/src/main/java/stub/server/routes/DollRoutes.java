// Stand-in for the game's server (the app's HTTP backend): the doll bag, shipping, addresses, prize claims, game records and appeals.
package stub.server.routes;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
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
 * What My dolls and the screens it opens post through the legacy request path (ApiRequest with
 * ApiResponseHandler/2: a JSON body, the session in the headKey header; paths in ApiConfig): the
 * bag (api/pack/*), shipping (api/shipping/*), addresses (api/address/*) and the game records and
 * appeals. Replies have the fields ApiResponseHandler2 reads for each request code.
 * <p>
 * The dolls a player owns come from catches: the claw room calls {@link Dolls#addWonDoll}. The
 * state is {@code state.part(DollRoutes.Dolls.class, DollRoutes.Dolls::new)}, see {@link #dolls}.
 */
public class DollRoutes implements Routes {
    /** The result a shipping request gets when no phone is bound (the app then shows nothing). */
    public static final int NO_PHONE = 133;
    /** The result an exchange gets within the first day (the app offers recharge). */
    public static final int TOO_EARLY = 700;
    public static final int FAILED = 1;
    /** Doll statuses: in the bag, shipping prepared, shipped, exchanged, rejected, recycled. */
    public static final int IN_BAG = 0, PREPARING = 1, SHIPPED = 2, EXCHANGED = 3, REJECTED = 4, RECYCLED = 5;
    /** Order pay statuses: postage not paid, submitted, cancelled. */
    public static final int UNPAID = 0, SUBMITTED = 1, CANCELLED = 2;
    /** Postage in yuan for an order of one doll; two or more ship free. */
    public static final int POSTAGE = 15;
    /** Page sizes: doll lists and game records 10, orders 30. */
    public static final int PAGE = 10, ORDER_PAGE = 30;
    /** Minutes an unpaid order stays open. */
    public static final int UNPAID_MINUTES = 30;

    /** One doll in a player's bag. */
    public static class Doll {
        public final long id;
        public final long uid;
        public int dollId, busId;
        public long optId;
        public String name = "", path = "";
        public long getTime;
        public int status = IN_BAG;
        /** Coins it exchanges for; coins (jewel) it recycles for when dollType is 1. */
        public int coin = 10, jewel = 5;
        public int dollType;
        /** Goods type 0 ships; other goods are claimed by spec type (2/3 phone, 4 card, 5 review). */
        public int goodsType, specType;
        /** Nonzero: exchange only after the first day. */
        public int eflag;
        public int ecoin, rjewel;
        public long exchangeTime, recycleTime, applyTime;
        public String expressName = "", trackingNum = "", notice = "", phone = "", otherInfo = "";
        /** The order it is in (0 none) and that order's pay status. */
        public long orderNum;
        public int payStatus = SUBMITTED;

        Doll(long id, long uid) {
            this.id = id;
            this.uid = uid;
        }

        /** DollInfo.parseInfo's fields. */
        public synchronized JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("dollId", dollId);
            o.addProperty("name", name);
            o.addProperty("path", path);
            o.addProperty("status", status);
            o.addProperty("getTime", getTime);
            o.addProperty("num", 1);
            o.addProperty("coin", coin);
            long days = (System.currentTimeMillis() - getTime) / 86_400_000L;
            o.addProperty("curDay", days);
            o.addProperty("totalDay", 30);
            o.addProperty("optId", optId);
            o.addProperty("busId", busId);
            o.addProperty("ecoin", ecoin);
            o.addProperty("expressName", expressName);
            o.addProperty("trackingNum", trackingNum);
            if (exchangeTime != 0) o.addProperty("exchangeTime", exchangeTime);
            if (recycleTime != 0) o.addProperty("recycleTime", recycleTime);
            if (applyTime != 0) o.addProperty("applyTime", applyTime);
            o.addProperty("dollType", dollType);
            o.addProperty("jewel", jewel);
            o.addProperty("rjewel", rjewel);
            o.addProperty("goodsType", goodsType);
            o.addProperty("specType", specType);
            o.addProperty("notice", notice);
            o.addProperty("phone", digits(phone));
            o.addProperty("otherInfo", otherInfo);
            o.addProperty("eflag", eflag);
            o.addProperty("orderNum", orderNum);
            o.addProperty("payStatus", payStatus);
            return o;
        }
    }

    /** One delivery address (UserAddressInfo). */
    public static class Address {
        public final long id;
        public String receiver = "", phone = "", province = "", city = "", district = "", fullAddress = "";

        Address(long id) {
            this.id = id;
        }

        public synchronized JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", id);
            o.addProperty("receiver", receiver);
            o.addProperty("phone", phone);
            o.addProperty("province", province);
            o.addProperty("city", city);
            o.addProperty("district", district);
            o.addProperty("fullAddress", fullAddress);
            return o;
        }

        synchronized String text() {
            return province + city + district + fullAddress;
        }
    }

    /** One shipping order (DollOrderInfo). */
    public static class Order {
        public final long orderNum;
        public final long uid;
        public final List<Doll> dolls = new CopyOnWriteArrayList<>();
        public String address = "", receiver = "", phone = "", remark = "";
        public long createTime, invalidTime;
        public int payStatus, amt;

        Order(long orderNum, long uid) {
            this.orderNum = orderNum;
            this.uid = uid;
        }

        public synchronized JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("orderNum", orderNum);
            o.addProperty("uid", uid);
            o.addProperty("address", address);
            o.addProperty("receiver", receiver);
            o.addProperty("phone", digits(phone));
            o.addProperty("status", 0);
            o.addProperty("createTime", createTime);
            o.addProperty("invalidTime", invalidTime);
            o.addProperty("userRemark", remark);
            o.addProperty("payStatus", payStatus);
            o.addProperty("amt", amt);
            JsonArray list = new JsonArray();
            for (Doll d : dolls) list.add(d.json());
            o.add("dollList", list);
            return o;
        }
    }

    /** One game played (a GameRecordActivity row, read as DollInfo) and its appeal. */
    public static class Play {
        public final long optId;
        public final long uid;
        public int busId, dollId, result;
        public String name = "", path = "";
        public long time;
        /** Null until appealed. */
        public String appealReason;
        public int appealStatus;

        Play(long optId, long uid) {
            this.optId = optId;
            this.uid = uid;
        }

        public synchronized JsonObject json() {
            JsonObject o = new JsonObject();
            o.addProperty("id", optId);
            o.addProperty("optId", optId);
            o.addProperty("busId", busId);
            o.addProperty("dollId", dollId);
            o.addProperty("name", name);
            o.addProperty("path", path);
            o.addProperty("getTime", time);
            o.addProperty("result", result);
            return o;
        }
    }

    /** The part's state: every player's dolls, addresses, orders and plays. */
    public static class Dolls {
        private final AtomicLong nextId = new AtomicLong(1);
        private final AtomicLong nextOrder = new AtomicLong(20240001);
        public final Map<Long, List<Doll>> bags = new ConcurrentHashMap<>();
        public final Map<Long, List<Address>> addresses = new ConcurrentHashMap<>();
        /** The default address id of each player. */
        public final Map<Long, Long> defaults = new ConcurrentHashMap<>();
        public final Map<Long, List<Order>> orders = new ConcurrentHashMap<>();
        public final Map<Long, List<Play>> plays = new ConcurrentHashMap<>();

        public List<Doll> bag(long uid) {
            return bags.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        public List<Address> addresses(long uid) {
            return addresses.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        public List<Order> orders(long uid) {
            return orders.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        public List<Play> plays(long uid) {
            return plays.computeIfAbsent(uid, k -> new CopyOnWriteArrayList<>());
        }

        /**
         * A doll the player caught: it goes into the bag, and the game goes into the game records.
         * The claw room calls this when a catch succeeds.
         */
        public Doll addWonDoll(Account player, long optId, int busId, int dollId, String name, String path) {
            long now = System.currentTimeMillis();
            Doll doll = new Doll(nextId.getAndIncrement(), player.uid);
            doll.optId = optId;
            doll.busId = busId;
            doll.dollId = dollId;
            doll.name = name;
            doll.path = path;
            doll.getTime = now;
            bag(player.uid).add(doll);
            Play play = new Play(optId, player.uid);
            play.busId = busId;
            play.dollId = dollId;
            play.name = name;
            play.path = path;
            play.time = now;
            play.result = 1;
            plays(player.uid).add(play);
            return doll;
        }

        /** A new, empty address of the player. */
        public Address newAddress(long uid) {
            Address a = new Address(nextId.getAndIncrement());
            addresses(uid).add(a);
            return a;
        }

        public Doll doll(long uid, long id) {
            for (Doll d : bag(uid)) {
                if (d.id == id) return d;
            }
            return null;
        }

        public Address address(long uid, long id) {
            for (Address a : addresses(uid)) {
                if (a.id == id) return a;
            }
            return null;
        }

        public Address defaultAddress(long uid) {
            Long id = defaults.get(uid);
            return id == null ? null : address(uid, id);
        }

        public Order order(long uid, long orderNum) {
            for (Order o : orders(uid)) {
                if (o.orderNum == orderNum) return o;
            }
            return null;
        }

        /**
         * A new order of the dolls to the address: free from two dolls on, else unpaid until the
         * postage is paid (or it is cancelled).
         */
        public Order newOrder(long uid, List<Doll> dolls, Address address, String remark) {
            Order order = new Order(nextOrder.getAndIncrement(), uid);
            order.createTime = System.currentTimeMillis();
            order.amt = postage(dolls.size());
            order.payStatus = order.amt > 0 ? UNPAID : SUBMITTED;
            order.invalidTime = order.createTime + UNPAID_MINUTES * 60_000L;
            order.address = address.text();
            order.receiver = address.receiver;
            order.phone = address.phone;
            order.remark = remark == null ? "" : remark;
            for (Doll d : dolls) {
                synchronized (d) {
                    d.orderNum = order.orderNum;
                    d.payStatus = order.payStatus;
                    if (order.payStatus == SUBMITTED) {
                        d.status = PREPARING;
                        d.applyTime = order.createTime;
                    }
                }
                order.dolls.add(d);
            }
            orders(uid).add(0, order);
            return order;
        }

        /** Cancels an order: its dolls go back to the bag. */
        public void cancel(Order order) {
            synchronized (order) {
                order.payStatus = CANCELLED;
            }
            for (Doll d : order.dolls) {
                synchronized (d) {
                    d.orderNum = 0;
                    d.payStatus = SUBMITTED;
                    d.status = IN_BAG;
                }
            }
        }
    }

    /** Yuan of postage for a parcel of n dolls. */
    public static int postage(int n) {
        return n == 1 ? POSTAGE : 0;
    }

    public static Dolls dolls(StubServer server) {
        return server.state().part(Dolls.class, Dolls::new);
    }

    private static Dolls dolls(Req req) {
        return dolls(req.server());
    }

    @Override
    public void register(StubServer server) {
        server.on("api/pack/doll/size", this::dollSize);
        server.on("api/pack/doll/list", this::dollList);
        server.on("api/pack/doll/detail", this::dollDetail);
        server.on("api/pack/exchange", this::exchange);
        server.on("api/pack/recycle", this::recycle);
        server.on("api/pack/notice", this::notice);
        server.on("api/pack/receive", this::receive);
        server.on("api/pack/opt/records", this::records);
        server.on("api/pack/appeal", this::appeal);
        server.on("api/pack/appeal/status", this::appealStatus);
        server.on("api/shipping/phone", this::phoneBound);
        server.on("api/shipping/dolls", this::shippableDolls);
        server.on("api/shipping/postage", this::postage);
        server.on("api/shipping/applyShippingBill", this::applyShipping);
        server.on("api/shipping/bills", this::bills);
        server.on("api/shipping/cancel", this::cancel);
        server.on("api/shipping/logistics", this::logistics);
        server.on("api/address/default", this::defaultAddress);
        server.on("api/address/add", this::addAddress);
        server.on("api/address/list", this::addressList);
        server.on("api/address/update", this::updateAddress);
        server.on("api/address/setDefault", this::setDefault);
    }

    private static String digits(String phone) {
        return phone == null ? "" : phone.replaceAll("\\D", "");
    }

    /** 1507: the header of My dolls. */
    private Object dollSize(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        JsonObject info = new JsonObject();
        synchronized (account) {
            info.addProperty("name", account.name);
            info.addProperty("uid", account.uid);
            info.addProperty("head", account.head);
        }
        info.addProperty("size", dolls(req).bag(account.uid).size());
        return Reply.ok().put("dollSizeInfo", info).put("shareCode", "share_doll");
    }

    /** 1500/1501/1503: a page of the bag by status (-1 all), newest first, after lastId. */
    private Object dollList(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int status = req.intParam("status", -1);
        long lastId = req.longParam("lastId", 0);
        List<Doll> matching = new ArrayList<>();
        for (Doll d : dolls(req).bag(account.uid)) {
            if (status == -1 || d.status == status) matching.add(0, d);
        }
        JsonArray page = new JsonArray();
        for (Doll d : matching) {
            if (page.size() == PAGE) break;
            if (lastId == 0 || d.id < lastId) page.add(d.json());
        }
        return Reply.ok().put("dollList", page).put("size", matching.size());
    }

    /** 1508: one doll with its share card, notice and shop links. */
    private Object dollDetail(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Doll doll = dolls(req).doll(account.uid, req.longParam("id", 0));
        if (doll == null) return Reply.fail(FAILED, "娃娃不存在");
        JsonObject card = new JsonObject();
        card.addProperty("uid", account.uid);
        synchronized (doll) {
            card.addProperty("dollId", doll.dollId);
            card.addProperty("dollName", doll.name);
            card.addProperty("busId", doll.busId);
            card.addProperty("imgSuccess", doll.path);
        }
        return Reply.ok().put("dollDetail", doll.json()).put("dollSucceRes", card)
                .put("notice", "发货前请确认收货地址，寄出后不可修改。")
                .put("shareCode", "share_doll")
                .put("shopUrl", req.baseUrl() + "shop")
                .put("shopTitle", "商城");
    }

    /** 1509: a doll in the bag exchanged for its coins. */
    private Object exchange(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Doll doll = dolls(req).doll(account.uid, req.longParam("id", 0));
        if (doll == null) return Reply.fail(FAILED, "娃娃不存在");
        synchronized (doll) {
            if (doll.status != IN_BAG || doll.orderNum != 0) return Reply.fail(FAILED, "该娃娃不能兑换");
            if (doll.eflag != 0) return Reply.fail(TOO_EARLY, "抓中24小时后可兑换");
            doll.status = EXCHANGED;
            doll.ecoin = doll.coin;
            doll.exchangeTime = System.currentTimeMillis();
        }
        synchronized (account) {
            account.coin += doll.coin;
        }
        return Reply.ok().msg("兑换成功，获得" + doll.coin + "游戏币");
    }

    /** 1525: a recyclable doll (type 1) recycled for its coins. */
    private Object recycle(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Doll doll = dolls(req).doll(account.uid, req.longParam("id", 0));
        if (doll == null) return Reply.fail(FAILED, "娃娃不存在");
        synchronized (doll) {
            if (doll.status != IN_BAG || doll.dollType != 1) return Reply.fail(FAILED, "该娃娃不能回收");
            doll.status = RECYCLED;
            doll.rjewel = doll.jewel;
            doll.recycleTime = System.currentTimeMillis();
        }
        synchronized (account) {
            account.coin += doll.jewel;
        }
        return Reply.ok().msg("回收成功，获得" + doll.jewel + "游戏币");
    }

    /** 1534: what a prize claim needs, by the prize's spec type. */
    private Object notice(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        long dollId = req.longParam("dollId", 0);
        int specType = 0;
        for (Doll d : dolls(req).bag(account.uid)) {
            if (d.dollId == dollId) specType = d.specType;
        }
        String content;
        if (specType == 2 || specType == 3) {
            content = "请填写需要充值的手机号，审核通过后48小时内到账。";
        } else if (specType == 4) {
            content = "审核通过后卡号和卡密将显示在娃娃详情中。";
        } else {
            content = "提交申请后客服24小时内审核。";
        }
        return Reply.ok().put("content", content);
    }

    /** 1535: a prize claim (phone credit, card code or manual review) sent for review. */
    private Object receive(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Doll doll = dolls(req).doll(account.uid, req.longParam("id", 0));
        if (doll == null) return Reply.fail(FAILED, "娃娃不存在");
        String phone = req.param("phone", "");
        synchronized (doll) {
            if (doll.status != IN_BAG) return Reply.fail(FAILED, "该奖品已领取");
            if ((doll.specType == 2 || doll.specType == 3) && digits(phone).length() < 6) {
                return Reply.fail(FAILED, "请填写正确的手机号");
            }
            doll.status = PREPARING;
            doll.phone = phone;
            doll.otherInfo = req.param("remark", "");
            doll.applyTime = System.currentTimeMillis();
        }
        return Reply.ok().msg("申请已提交，请等待审核");
    }

    /** 1504: a page of the player's games, newest first, after lastId (an optId). */
    private Object records(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        long lastId = req.longParam("lastId", 0);
        List<Play> plays = new ArrayList<>(dolls(req).plays(account.uid));
        JsonArray page = new JsonArray();
        for (int i = plays.size() - 1; i >= 0 && page.size() < PAGE; i--) {
            if (lastId == 0 || plays.get(i).optId < lastId) page.add(plays.get(i).json());
        }
        return Reply.ok().put("records", page);
    }

    private static Play play(Req req, Account account) {
        long optId = req.longParam("optId", 0);
        for (Play p : dolls(req).plays(account.uid)) {
            if (p.optId == optId) return p;
        }
        return null;
    }

    /** 1506: the appeal of one game, or null when there is none. */
    private Object appealStatus(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Play play = play(req, account);
        if (play == null) return Reply.fail(FAILED, "记录不存在");
        synchronized (play) {
            if (play.appealReason == null) return Reply.ok();
            JsonObject info = new JsonObject();
            info.addProperty("optId", play.optId);
            info.addProperty("status", play.appealStatus);
            info.addProperty("reason", play.appealReason);
            return Reply.ok().put("appealInfo", info);
        }
    }

    /** 1505: an appeal of one game, once. */
    private Object appeal(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Play play = play(req, account);
        if (play == null) return Reply.fail(FAILED, "记录不存在");
        String reason = req.param("reason", "").trim();
        if (reason.isEmpty()) return Reply.fail(FAILED, "请填写申诉原因");
        synchronized (play) {
            if (play.appealReason != null) return Reply.fail(FAILED, "该局已申诉");
            play.appealReason = reason;
            play.appealStatus = 0;
        }
        return Reply.ok().msg("申诉已提交，请等待处理");
    }

    /** 1513: shipping needs a bound phone. */
    private Object phoneBound(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        synchronized (account) {
            if (account.phone == 0) return Reply.fail(NO_PHONE, "请先绑定手机号");
        }
        return Reply.ok().put("result", "ok");
    }

    /** 1510: the dolls that can be shipped, not in an order. */
    private Object shippableDolls(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (Doll d : dolls(req).bag(account.uid)) {
            synchronized (d) {
                if (d.status == IN_BAG && d.orderNum == 0 && d.goodsType == 0) list.add(d.json());
            }
        }
        return Reply.ok().put("dollList", list);
    }

    /** The dolls a dollList parameter names ([{id}] as JSON, or its text from a form). */
    private static List<Doll> named(Req req, Account account) {
        List<Doll> list = new ArrayList<>();
        JsonElement e = req.json().get("dollList");
        if (e != null && e.isJsonPrimitive()) e = JsonParser.parseString(e.getAsString());
        if (e == null || !e.isJsonArray()) return list;
        for (JsonElement item : e.getAsJsonArray()) {
            Doll d = dolls(req).doll(account.uid, item.getAsJsonObject().get("id").getAsLong());
            if (d != null && !list.contains(d)) list.add(d);
        }
        return list;
    }

    /** 1512: the player's coins and the postage of the chosen dolls. */
    private Object postage(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int n = named(req, account).size();
        synchronized (account) {
            return Reply.ok().put("coin", account.coin).put("postageRMB", postage(n));
        }
    }

    /** 1545 (and the pay screen's pre-order): an order of the chosen dolls to an address. */
    private Object applyShipping(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Dolls state = dolls(req);
        Address address = state.address(account.uid, req.longParam("addressId", 0));
        if (address == null) return Reply.fail(FAILED, "请选择收货地址");
        List<Doll> chosen = named(req, account);
        if (chosen.isEmpty()) return Reply.fail(FAILED, "请选择要发货的娃娃");
        for (Doll d : chosen) {
            synchronized (d) {
                if (d.status != IN_BAG || d.orderNum != 0) return Reply.fail(FAILED, d.name + "不能发货");
            }
        }
        Order order = state.newOrder(account.uid, chosen, address, req.param("remark", ""));
        synchronized (account) {
            return Reply.ok().msg(order.payStatus == UNPAID ? "订单已生成，请支付邮费" : "申请发货成功")
                    .put("needPay", order.payStatus == UNPAID).put("orderNum", String.valueOf(order.orderNum))
                    .put("coin", account.coin);
        }
    }

    /** 1546: a page of the player's orders, newest first. */
    private Object bills(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        int page = Math.max(1, req.intParam("page", 1));
        List<Order> orders = dolls(req).orders(account.uid);
        JsonArray list = new JsonArray();
        for (int i = (page - 1) * ORDER_PAGE; i < orders.size() && i < page * ORDER_PAGE; i++) {
            list.add(orders.get(i).json());
        }
        return Reply.ok().put("list", list);
    }

    /** 1547: an unpaid order cancelled; its dolls go back to the bag. */
    private Object cancel(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Order order = dolls(req).order(account.uid, req.longParam("orderNum", 0));
        if (order == null) return Reply.fail(FAILED, "订单不存在");
        synchronized (order) {
            if (order.payStatus != UNPAID) return Reply.fail(FAILED, "该订单不能取消");
        }
        dolls(req).cancel(order);
        return Reply.ok().msg("订单已取消");
    }

    /** 1524: the tracking of a shipped doll. */
    private Object logistics(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Doll doll = dolls(req).doll(account.uid, req.longParam("udollId", 0));
        if (doll == null) return Reply.fail(FAILED, "娃娃不存在");
        JsonArray list = new JsonArray();
        synchronized (doll) {
            if (doll.status == SHIPPED) {
                JsonObject step = new JsonObject();
                step.addProperty("logistics", doll.expressName + " " + doll.trackingNum + " 已发出");
                step.addProperty("time", doll.applyTime);
                list.add(step);
            }
        }
        return Reply.ok().put("logisticsInfos", list);
    }

    /** 1511: the default address, or none. */
    private Object defaultAddress(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Address address = dolls(req).defaultAddress(account.uid);
        return Reply.ok().put("addressInfo", address == null ? null : address.json());
    }

    /** 1515: every address. */
    private Object addressList(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        JsonArray list = new JsonArray();
        for (Address a : dolls(req).addresses(account.uid)) list.add(a.json());
        return Reply.ok().put("addressInfos", list);
    }

    /** Fills an address from the request; null when all is right, else the message. */
    private static String fill(Req req, Address a) {
        String receiver = req.param("receiver", "").trim();
        String phone = req.param("phone", "").trim();
        String province = req.param("province", "").trim();
        String fullAddress = req.param("fullAddress", "").trim();
        if (receiver.isEmpty()) return "请填写收货人";
        if (phone.length() < 6 || phone.length() > 20) return "请填写正确的联系电话";
        if (province.isEmpty()) return "请填写地区";
        if (fullAddress.isEmpty()) return "请填写详细地址";
        synchronized (a) {
            a.receiver = receiver;
            a.phone = phone;
            a.province = province;
            a.city = req.param("city", "").trim();
            a.district = req.param("district", "").trim();
            a.fullAddress = fullAddress;
        }
        return null;
    }

    /** 1514: a new address; the default when asked or when it is the first. */
    private Object addAddress(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Dolls state = dolls(req);
        Address a = state.newAddress(account.uid);
        String error = fill(req, a);
        if (error != null) {
            state.addresses(account.uid).remove(a);
            return Reply.fail(FAILED, error);
        }
        if (req.intParam("isDefault", 0) == 1 || !state.defaults.containsKey(account.uid)) {
            state.defaults.put(account.uid, a.id);
        }
        return Reply.ok().msg("添加成功");
    }

    /** 1516: an address changed. */
    private Object updateAddress(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Address a = dolls(req).address(account.uid, req.longParam("id", 0));
        if (a == null) return Reply.fail(FAILED, "地址不存在");
        String error = fill(req, a);
        if (error != null) return Reply.fail(FAILED, error);
        if (req.intParam("isDefault", 0) == 1) dolls(req).defaults.put(account.uid, a.id);
        return Reply.ok().msg("修改成功");
    }

    /** 1548: an address made the default. */
    private Object setDefault(Req req) {
        Account account = req.account();
        if (account == null) return notLoggedIn();
        Address a = dolls(req).address(account.uid, req.longParam("id", 0));
        if (a == null) return Reply.fail(FAILED, "地址不存在");
        dolls(req).defaults.put(account.uid, a.id);
        return Reply.ok().msg("设置成功");
    }
}
