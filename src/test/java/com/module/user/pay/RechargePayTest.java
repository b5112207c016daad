package com.module.user.pay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;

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
        pay.h5Ways.clear();
        pay.h5Ways.putAll(seeded.h5Ways);
        pay.thirdWays.clear();
        pay.thirdWays.putAll(seeded.thirdWays);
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
        new JumpRouter().jump(3, String.valueOf(code), null, null, null, app());
        Harness.next();
        return (RechargePayActivity) Harness.next();
    }

    private PayRoutes.Order order() {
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
        Activity screen = Robolectric.buildActivity(type, started.intent).setup().get();
        assertTrue(screen.isFinishing());
        payScreen.onActivityResult(started.requestCode, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
    }

    private static String get(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void weChatH5OpensTheUnpaidCashierPageInTheHiddenWebView() throws Exception {
        RechargePayActivity payScreen = openPay(102);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        Harness.waitUntil(() -> payScreen.webView != null && shadowOf(payScreen.webView).getLastLoadedUrl() != null);
        String page = shadowOf(payScreen.webView).getLastLoadedUrl();
        assertTrue(page.endsWith("pay/h5?orderNum=" + order.orderNum));
        assertEquals("h5", order.kind);
        assertEquals(1, order.chargeType);
        assertEquals(30, order.price);
        assertTrue(get(page).contains("未支付"));
    }

    @Test
    public void weChatAppPayIsHandedToWeChatWhichIsNotInstalled() {
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        Harness.idleFor(300);
        assertEquals("third", order.kind);
        assertEquals(1, order.chargeType);
        assertFalse(order.paid);
        assertEquals(null, shadowOf(app()).getNextStartedActivity());
        assertFalse(payScreen.isFinishing());
    }

    /**
     * The public certificate the WeChat app is signed with, which the OpenSDK checks before it
     * hands a payment to that package (the pay screen's WXAPI checks signatures).
     */
    private static final String WECHAT_CERTIFICATE = "308202eb30820254a00302010202044d36f7a4300d06092a864886f70d01010505003081b9310b300906035504061302"
            + "383631123010060355040813094775616e67646f6e673111300f060355040713085368656e7a68656e31353033060355"
            + "040a132c54656e63656e7420546563686e6f6c6f6779285368656e7a68656e2920436f6d70616e79204c696d69746564"
            + "313a3038060355040b133154656e63656e74204775616e677a686f7520526573656172636820616e6420446576656c6f"
            + "706d656e742043656e7465723110300e0603550403130754656e63656e74301e170d3131303131393134333933325a17"
            + "0d3431303131313134333933325a3081b9310b300906035504061302383631123010060355040813094775616e67646f"
            + "6e673111300f060355040713085368656e7a68656e31353033060355040a132c54656e63656e7420546563686e6f6c6f"
            + "6779285368656e7a68656e2920436f6d70616e79204c696d69746564313a3038060355040b133154656e63656e742047"
            + "75616e677a686f7520526573656172636820616e6420446576656c6f706d656e742043656e7465723110300e06035504"
            + "03130754656e63656e7430819f300d06092a864886f70d010101050003818d0030818902818100c05f34b231b083fb13"
            + "23670bfbe7bdab40c0c0a6efc87ef2072a1ff0d60cc67c8edb0d0847f210bea6cbfaa241be70c86daf56be08b723c859"
            + "e52428a064555d80db448cdcacc1aea2501eba06f8bad12a4fa49d85cacd7abeb68945a5cb5e061629b52e3254c37355"
            + "0ee4e40cb7c8ae6f7a8151ccd8df582d446f39ae0c5e930203010001300d06092a864886f70d0101050500038181009c"
            + "8d9d7f2f908c42081b4c764c377109a8b2c70582422125ce545842d5f520aea69550b6bd8bfd94e987b75a3077eb04ad"
            + "341f481aac266e89d3864456e69fba13df018acdc168b9a19dfd7ad9d9cc6f6ace57c746515f71234df3a053e33ba93e"
            + "ce5cd0fc15f3e389a3f365588a9fcb439e069d3629cd7732a13fff7b891499";

    @Test
    public void weChatAppPayIsAnsweredUnpaidAndTheWaitEnds() {
        // WeChat on this device: its package, signed as WeChat, naming its pay entry (the stand-in).
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        weChat.signatures = new Signature[]{new Signature(WECHAT_CERTIFICATE)};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.metaData = new Bundle();
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WXEntryActivity.class.getName());
        shadowOf(app().getPackageManager()).installPackage(weChat);
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        new JumpRouter().jump(3, "101", null, null, null, app());
        Harness.next();
        ActivityController<RechargePayActivity> payScreen = Harness.open(RechargePayActivity.class, Harness.nextIntent());
        payScreen.get().findViewById(R.id.user_pay_wechat).performClick();
        payScreen.get().findViewById(R.id.btn_pay).performClick();

        assertTrue(Harness.next() instanceof WXEntryActivity);
        Activity answer = Harness.next();
        assertTrue(answer instanceof WXPayEntryActivity && answer.isFinishing());
        Harness.resume(payScreen);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(order().paid);
    }

    @Test
    public void alipayHandsTheOrderToTheAlipayScreenWhichAnswersUnpaid() {
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        RechargePayActivity payScreen = openPay(101);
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

        assertEquals("支付失败！", ShadowToast.getTextOfLatestToast());
        assertEquals(9, order().chargeType);
        assertFalse(order().paid);
    }

    @Test
    public void sandCashierAnswersUnpaid() {
        pay.h5Ways.put(1, PayRoutes.SAND);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.user_pay_wechat).performClick();
        payScreen.findViewById(R.id.btn_pay).performClick();

        Harness.waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(order().paid);
    }

    @Test
    public void anOrderMeantForTheBrowserOpensItsPayPage() {
        pay.h5Ways.put(2, PayRoutes.BROWSER);
        RechargePayActivity payScreen = openPay(101);
        payScreen.findViewById(R.id.btn_pay).performClick();

        Intent[] view = new Intent[1];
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
        assertEquals("coin_102", google.getIntent().getStringExtra("productId"));
        PayRoutes.Order order = order();
        assertEquals("google", order.kind);
        assertEquals(PayRoutes.GOOGLE, order.chargeType);
        Harness.waitUntil(google::isFinishing);
        assertEquals("连接支付服务失败", ShadowToast.getTextOfLatestToast());
    }

    /** A doll of the account in the bag and an address, as the shipping screen hands them on. */
    private PreOrderInfo parcel(boolean withAddress) {
        DollRoutes.Dolls dolls = DollRoutes.dolls(Harness.server());
        DollRoutes.Doll doll = dolls.addWonDoll(account, 1, 1, 1, "小熊", "");
        PreOrderInfo info = new PreOrderInfo();
        info.setPostage(DollRoutes.POSTAGE);
        info.setAddressId(withAddress ? dolls.newAddress(account.uid).id : 0);
        info.setJSONArray("[{\"id\":" + doll.id + "}]");
        info.setRemark("");
        return info;
    }

    @Test
    public void postageAppliesForShippingThenPaysThatOrderEvenWithThirdPartyPay() {
        UserInfoManager.getInstance().getAppCnf().setThirdPay(1);
        ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", parcel(true)).navigation();
        RechargePayActivity payScreen = (RechargePayActivity) Harness.next();
        assertTrue(Harness.texts(payScreen).containsAll(List.of("¥ 15", "邮费", "确认支付  ¥15")));

        payScreen.findViewById(R.id.btn_pay).performClick();

        PayRoutes.Order order = order();
        assertEquals("postage", order.kind);
        assertEquals(15, order.price);
        DollRoutes.Order parcel = DollRoutes.dolls(Harness.server()).orders(account.uid).get(0);
        assertEquals(DollRoutes.UNPAID, parcel.payStatus);
        Harness.waitUntil(() -> payScreen.webView != null && shadowOf(payScreen.webView).getLastLoadedUrl() != null);
        assertTrue(shadowOf(payScreen.webView).getLastLoadedUrl().endsWith("orderNum=" + order.orderNum));
    }

    @Test
    public void aRefusedShippingRequestIsShownAndNothingIsOrdered() {
        ARouter.getInstance().build("/user/recharge/pay").withSerializable("preOrderInfo", parcel(false)).navigation();
        RechargePayActivity payScreen = (RechargePayActivity) Harness.next();
        payScreen.findViewById(R.id.btn_pay).performClick();

        Harness.waitUntil(() -> "请选择收货地址".equals(ShadowToast.getTextOfLatestToast()));
        Harness.idleFor(300);
        assertTrue(pay.orders.stream().noneMatch(o -> o.uid == account.uid));
    }

    @Test
    public void anUnknownItemIsRefusedByTheServer() {
        Intent intent = new Intent(app(), RechargePayActivity.class)
                .putExtra("name", "旧礼包").putExtra("price", "6").putExtra("code", 999);
        RechargePayActivity payScreen = Harness.start(RechargePayActivity.class, intent);
        payScreen.findViewById(R.id.btn_pay).performClick();

        Harness.waitUntil(() -> "商品不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(pay.orders.stream().noneMatch(o -> o.uid == account.uid));
    }
}
