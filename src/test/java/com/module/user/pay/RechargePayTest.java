/*
 * Opens RechargePayActivity the way the app does, picks a pay way and presses pay, then checks the
 * order the server recorded for the account and where the screen sent the user. setUp refills the
 * pay-way maps from a fresh seeded copy, turns the third-pay flag off and drains recorded starts,
 * so each test begins from the seeded routing and sets thirdPay or a way only when it needs one.
 * order() polls the server's order list for the account's order. startedForResult and answer find
 * a screen started for result, build it and feed its result back into the pay screen. The tests
 * stop at the hand-off, and those that look find the order unpaid or no order at all.
 */
package com.module.user.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import app.core.legacy.util.JumpRouter;
import com.module.common.user.UserInfoManager;
import com.module.google.GooglePayActivity;
import com.module.old.bean.PreOrderInfo;
import com.module.pay.AliSdkPayActivity;
import com.module.ui.R;
import com.syvetix.app.Harness;
import com.syvetix.app.wxapi.WXPayEntryActivity;
import com.tencent.mm.plugin.base.stub.WXEntryActivity;
import com.tencent.mm.plugin.base.stub.WXMiniProgramProvider;
import com.unionpay.uppay.PayActivity;

import stub.server.Account;
import stub.server.routes.DollRoutes;
import stub.server.routes.PayRoutes;

/**
 * The pay screen against the stand-in: each pay way creates its order and reaches its stand-in
 * (the H5 cashier page in the hidden WebView, WeChat, the Alipay screen, UnionPay, Sand's cashier,
 * the browser, Google Play), and the order stays unpaid; then the order and postage branches.
 */
@RunWith(RobolectricTestRunner.class)
public class RechargePayTest {
    private Account account;
    private PayRoutes.Pay pay;

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        account = Harness.login();
        pay = PayRoutes.pay(Harness.server());
        PayRoutes.Pay seeded = PayRoutes.Pay.seeded();
        // The server's maps are emptied and refilled from a new seeded Pay, which undoes ways set
        // by earlier tests while keeping the map objects the server reads.
        pay.h5Ways.clear();
        pay.h5Ways.putAll(seeded.h5Ways);
        pay.thirdWays.clear();
        pay.thirdWays.putAll(seeded.thirdWays);
        // With 0, WeChat goes the H5 way (order kind "h5"); tests that set 1 get the app route,
        // kind "third".
        UserInfoManager.getInstance().getAppCnf().setThirdPay(0);
        while (shadowOf(app()).getNextStartedActivity() != null) {
            // drop what earlier screens opened
        }
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** The pay screen of a catalogue item, reached through a jump to the recharge screen. */
    private static RechargePayActivity openPay(int code) {
        // Jump type 3 with an item code opens the recharge screen, which then opens the pay screen
        // for that code, so the first next() is the recharge screen.
        new JumpRouter().jump(3, String.valueOf(code), null, null, null, app());
        Harness.next();
        return (RechargePayActivity) Harness.next();
    }

    private PayRoutes.Order order() {
        // One-slot array so the lambda can hand the match out; the loop keeps the last order of
        // the account, not the first.
        PayRoutes.Order[] order = new PayRoutes.Order[1];
        Harness.waitUntil(() -> {
            for (PayRoutes.Order o : pay.orders) {
                if (o.uid == account.uid) order[0] = o;
            }
            return order[0] != null;
        });
        return order[0];
    }

    /** The screen of the type started for result, skipping the other starts on record. */
    private static ShadowActivity.IntentForResult startedForResult(Activity activity, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        Harness.waitUntil(() -> {
            ShadowActivity.IntentForResult next;
            // Pops recorded for-result starts until one of the wanted type turns up; starts of
            // other types are dropped, not kept for later calls.
            while ((next = shadowOf(activity).getNextStartedActivityForResult()) != null) {
                if (type.getName().equals(next.intent.getComponent().getClassName())) {
                    started[0] = next;
                    return true;
                }
            }
            return false;
        });
        return started[0];
    }

    /** Opens the screen started for result and hands its result back, as the system does. */
    private static void answer(RechargePayActivity payScreen, Class<? extends Activity> type) {
        ShadowActivity.IntentForResult started = startedForResult(payScreen, type);
        // Builds and runs the started screen with its intent; it must have finished during setup,
        // with its result already set.
        Activity screen = Robolectric.buildActivity(type, started.intent).setup().get();
        assertTrue(screen.isFinishing());
        // The request code goes back with the screen's result code and data, so the pay screen
        // handles it as the answer to its own request.
        payScreen.onActivityResult(started.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static String get(String url) throws Exception {
        // Fetches the page over the network from the URL the WebView loaded, to read what the
        // server serves there.
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void weChatH5OpensTheUnpaidCashierPageInTheHiddenWebView() throws Exception {
        // Code 102 is the 300-coin item at 30 yuan, as RechargeTest's catalogue shows.
        RechargePayActivity payScreen = openPay(102);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        // Waits for the webView field to be set and for a URL to be loaded into it.
        Harness.waitUntil(() -> payScreen.webView != null && shadowOf(payScreen.webView).getLastLoadedUrl() != null);
        String page = shadowOf(payScreen.webView).getLastLoadedUrl();
        assertTrue(page.endsWith("pay/h5?orderNum=" + order.orderNum));
        assertEquals("h5", order.kind);
        // chargeType 1 comes with the WeChat choice, and 30 is the item's price.
        assertEquals(1, order.chargeType);
        assertEquals(30, order.price);
        assertTrue(get(page).contains("未支付"));
    }

    @Test
    public void weChatAppPayIsHandedToWeChatWhichIsNotInstalled() {
        // thirdPay 1 sends WeChat through the app route, so the order's kind is "third".
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        // There is no condition to wait on, so the test idles 300 ms to give any start time to
        // show up.
        Harness.idleFor(300);
        assertEquals("third", order.kind);
        assertEquals(1, order.chargeType);
        assertFalse(order.paid);
        // This test does not install WeChat, so nothing is started and the pay screen stays open.
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        assertFalse(payScreen.isFinishing());
    }

    @Test
    public void weChatAppPayIsAnsweredUnpaidAndTheWaitEnds() {
        Harness.installWeChat();
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        new JumpRouter().jump(3, "101", null, null, null, app());
        Harness.next();
        // Opened through a controller so the test can resume it after WeChat's answer, which is
        // when the failure toast appears.
        ActivityController<RechargePayActivity> payScreen = Harness.open(RechargePayActivity.class, Harness.nextIntent());
        payScreen.get().findViewById(R.id.user_pay_wechat).performClick();
        payScreen.get().findViewById(R.id.btn_pay).performClick();

        // The pay request starts WeChat's entry screen, and the app's WXPayEntryActivity then
        // answers and finishes.
        assertTrue(Harness.next() instanceof WXEntryActivity);
        Activity answer = Harness.next();
        assertTrue(answer instanceof WXPayEntryActivity && answer.isFinishing());
        Harness.resume(payScreen);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        // The dialog shown while waiting for the answer is closed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order().paid);
    }

    /** WeChat's provider, keeping the mini-program launch it got. */
    public static class MiniProgramLaunches extends WXMiniProgramProvider {
        /**
         * Static so the test can read what the query received after the SDK makes its call.
         */
        static String[] launch;

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // selectionArgs is kept as a whole; the test reads element 2 as the page path.
            launch = selectionArgs;
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

    @Test
    public void weChatMiniProgramPayIsLaunchedAndAnsweredUnpaid() {
        Harness.installWeChat();
        // Registered under the authority the WeChat SDK queries, so mini-program launches reach
        // this subclass.
        Robolectric.setupContentProvider(MiniProgramLaunches.class, "com.tencent.mm.sdk.comm.provider");
        // WeChat (way 1) on the third route becomes a mini-program launch.
        pay.thirdWays.put(1, PayRoutes.WX_MINI);
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        Activity answer = Harness.next();
        assertTrue(answer instanceof com.syvetix.app.wxapi.WXEntryActivity && answer.isFinishing());
        // The launched page path carries the order number as orderNum.
        assertEquals("pages/pay/index?orderNum=" + order().orderNum, MiniProgramLaunches.launch[2]);
        assertEquals("取消支付", ShadowToast.getTextOfLatestToast());
        assertFalse(order().paid);
    }

    @Test
    public void alipayHandsTheOrderToTheAlipayScreenWhichAnswersUnpaid() {
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        RechargePayActivity payScreen = openPay(101);
        // No way is clicked: the default selection goes to the Alipay screen, and the order has
        // chargeType 2.
        payScreen.findViewById(R.id.btn_pay).performClick();

        answer(payScreen, AliSdkPayActivity.class);

        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertEquals(2, order().chargeType);
        assertFalse(payScreen.isFinishing());
    }

    @Test
    public void unionPayStartsUnionPayWithTheTransactionNumberAndReportsUnpaid() {
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_union).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        answer(payScreen, PayActivity.class);

        // UnionPay orders have chargeType 9, and its failure toast ends with a full-width mark,
        // unlike the others.
        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(9, order().chargeType);
        assertFalse(order().paid);
    }

    @Test
    public void sandCashierAnswersUnpaid() {
        // WeChat's H5 way is set to Sand's cashier, which reports failure in a toast.
        pay.h5Ways.put(1, PayRoutes.SAND);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        Harness.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order().paid);
    }

    @Test
    public void anOrderMeantForTheBrowserOpensItsPayPage() {
        // Way 2, the default Alipay choice, is set to open its H5 page in the browser.
        pay.h5Ways.put(2, PayRoutes.BROWSER);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.btn_pay).performClick();

        Intent[] view = new Intent[1];
        // The assignment inside the condition keeps the first start seen, which is the ACTION_VIEW
        // intent.
        Harness.waitUntil(() -> (view[0] = shadowOf(app()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, view[0].getAction());
        assertTrue(view[0].getDataString().endsWith("pay/h5?orderNum=" + order().orderNum));
    }

    @Test
    public void googlePlayOrdersThenFailsToConnectToThePlayStore() {
        RechargePayActivity payScreen = openPay(102);
        payScreen.findViewById(R.id.user_google_pay).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        Activity google = Harness.next();

        assertTrue(google instanceof GooglePayActivity);
        // The Play product id is "coin_" followed by the item code.
        assertEquals("coin_102", google.getIntent().getStringExtra("productId"));
        PayRoutes.Order order = order();
        assertEquals("google", order.kind);
        assertEquals(PayRoutes.GOOGLE, order.chargeType);
        // The Play Store cannot be reached in the test, so GooglePayActivity finishes after
        // showing the connection failure toast.
        Harness.waitUntil(google::isFinishing);
        assertEquals("连接支付服务失败", ShadowToast.getTextOfLatestToast());
    }

    /** A doll of the account in the bag and an address, as the shipping screen hands them on. */
    private PreOrderInfo parcel(boolean withAddress) {
        DollRoutes.Dolls dolls = DollRoutes.dolls(Harness.server());
        // Adds a won doll for the account, whose id goes into the JSON list of dolls to ship.
        DollRoutes.Doll doll = dolls.addWonDoll(account, 1, 1, 1, "小熊", "");
        PreOrderInfo info = new PreOrderInfo();
        info.setPostage(DollRoutes.POSTAGE);
        // 0 when there is no address; aRefusedShippingRequestIsShownAndNothingIsOrdered relies on
        // the server refusing it.
        info.setAddressId(withAddress ? dolls.newAddress(account.uid).id : 0);
        info.setJSONArray("[{\"id\":" + doll.id + "}]");
        info.setRemark("");
        return info;
    }

    @Test
    public void postageAppliesForShippingThenPaysThatOrderEvenWithThirdPartyPay() {
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        // The pre-order route opens the pay screen for postage instead of a catalogue item;
        // thirdPay 1 shows that postage still uses the H5 page.
        ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", parcel(true)).navigation();
        RechargePayActivity payScreen = (RechargePayActivity) Harness.next();
        // The postage is shown as 15 in the price, the label and the pay button.
        assertTrue(Harness.texts(payScreen).containsAll(List.of("¥ 15", "邮费", "确认支付  ¥15")));

        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        assertEquals("postage", order.kind);
        assertEquals(15, order.price);
        DollRoutes.Order parcel = DollRoutes.dolls(Harness.server()).orders(account.uid).get(0);
        // The shipping order also exists on the doll side and stays unpaid.
        assertEquals(DollRoutes.UNPAID, parcel.payStatus);
        Harness.waitUntil(() -> payScreen.webView != null && shadowOf(payScreen.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(payScreen.webView).getLastLoadedUrl().endsWith("orderNum=" + order.orderNum));
    }

    @Test
    public void aRefusedShippingRequestIsShownAndNothingIsOrdered() {
        ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", parcel(false)).navigation();
        RechargePayActivity payScreen = (RechargePayActivity) Harness.next();
        payScreen.findViewById(R.id.btn_pay).performClick();

        // The server's refusal message appears as a toast; after 300 ms of idling, still no pay
        // order exists for the account.
        Harness.waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        Harness.idleFor(300);
        assertTrue(pay.orders.stream().noneMatch(o -> o.uid == account.uid));
    }

    @Test
    public void anUnknownItemIsRefusedByTheServer() {
        // Code 999 is not in the catalogue; the extras are given directly, bypassing the recharge
        // screen.
        Intent intent = new Intent(app(), RechargePayActivity.class)
                .putExtra("name", "旧礼包").putExtra("price", "6").putExtra("code", 999);
        RechargePayActivity payScreen = Harness.start(RechargePayActivity.class, intent);
        payScreen.findViewById(R.id.btn_pay).performClick();

        Harness.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.orders.stream().noneMatch(o -> o.uid == account.uid));
    }
}
