/*
 * Drives GeneralWebViewActivity under Robolectric. Most tests open the page through
 * JumpRouter.jump, then check the title view or the URL the WebView last loaded, or pass a link
 * straight to the page's WebViewClient.shouldOverrideUrlLoading and see where it goes. serve
 * starts the server once for the class. Before every test, setUp logs a fresh account in and
 * reports a connected Wi-Fi network, and tearDown calls Harness.closeAll after it. The last test
 * skips the jump and starts WebViewActivity directly with a url extra.
 */
package com.module.old.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.net.URLEncoder;

import app.core.legacy.util.JumpRouter;
import com.app.common.config.AppConfigLoader;
import app.core.ui.widget.dialog.ShareDoublePopDialog;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.activity.dollpage.MyDollActivity;
import com.syvetix.app.Harness;
import com.tencent.mm.opensdk.modelpay.PayReq;

import stub.server.Account;
import stub.server.routes.LoginRoutes;

/**
 * The web pages of the jump table (GeneralWebViewActivity): the page with its title, the pay links
 * handed to their apps, the "@#" share and jump links; and the old WebViewActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class GeneralWebViewActivityTest {
    @BeforeClass
    public static void serve() {
        // Runs once before any test of the class, and its return value is not kept here.
        Harness.server();
    }

    /**
     * Set anew by setUp for every test; the banner test expects its uid and loginKey at the end of
     * the loaded URL.
     */
    private Account account;

    @Before
    public void setUp() {
        account = Harness.login();
        // Any code that asks ConnectivityManager for the active network now sees a connected Wi-Fi
        // link rather than none.
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(connectivity).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /**
     * Sends url through JumpRouter.jump with type 1 and a fixed title, then casts whatever
     * Harness.next returns. If the jump opened any other screen, the cast throws
     * ClassCastException.
     */
    private static GeneralWebViewActivity openFromJump(String url) {
        new JumpRouter().jump(1, "", url, "活动页", "", RuntimeEnvironment.getApplication());
        return (GeneralWebViewActivity) Harness.next();
    }

    @Test
    public void theJumpOpensThePage() {
        String url = System.getProperty("channel.baseUrl") + "api/html/close";
        GeneralWebViewActivity web = openFromJump(url);

        // The title passed to the jump in openFromJump is the text title_tv must show.
        assertEquals("活动页", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // The check is startsWith, not equals, because the page may append query parameters, as
        // the next test shows with uid and loginKey.
        assertTrue(loaded, loaded.startsWith(url));
    }

    @Test
    public void theBannerPageCarriesTheLoggedInUser() {
        GeneralWebViewActivity web = openFromJump(System.getProperty("channel.baseUrl") + "api/html/close?a=1");

        String loaded = shadowOf((WebView) web.findViewById(R.id.webview)).getLastLoadedUrl();
        // Example: with uid 5 and key k, the page loads ...close?a=1&uid=5&loginKey=k. Because a=1
        // is already present, the added pairs are joined with & and not with a second ?.
        assertTrue(loaded, loaded.endsWith("?a=1&uid=" + account.uid + "&loginKey=" + account.loginKey));
    }

    @Test
    public void weChatPayLinkSendsThePayRequestToWeChat() throws Exception {
        Harness.installWeChat();
        // The config reply names the WeChat app id, as SplashActivity loads it.
        new AppConfigLoader().loadServerUrls();
        // The page is opened only once the app config holds the id the pay request must carry;
        // without this wait, the appId check below could read an older value.
        Harness.waitUntil(() -> LoginRoutes.WX_APP_ID.equals(UserInfoManager.getInstance().getAppCnf().getWxAppId()));
        GeneralWebViewActivity web = openFromJump(System.getProperty("channel.baseUrl") + "api/html/close");
        WebView view = web.findViewById(R.id.webview);
        // The link carries this JSON URL-encoded in the body parameter of an @pay path. Each data
        // field comes back under its PayReq name, for example partnerid as partnerId and package
        // as packageValue.
        String body = "{\"payType\":2,\"data\":{\"partnerid\":\"p1\",\"prepayid\":\"wx42\","
                + "\"noncestr\":\"n1\",\"timestamp\":\"1700000000\",\"package\":\"Sign=WXPay\",\"sign\":\"s1\"}}";

        // A true result means the WebView does not load this URL itself.
        assertTrue(shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "http://page/android@pay?body=" + URLEncoder.encode(body, "UTF-8")));

        Activity entry = Harness.next();
        // The request reaches the WeChat entry activity as an Intent, and PayReq.fromBundle reads
        // its extras back into fields.
        assertEquals("com.tencent.mm.plugin.base.stub.WXEntryActivity", entry.getClass().getName());
        PayReq req = new PayReq();
        req.fromBundle(entry.getIntent().getExtras());
        assertEquals(LoginRoutes.WX_APP_ID, req.appId);
        assertEquals("p1", req.partnerId);
        assertEquals("wx42", req.prepayId);
        assertEquals("n1", req.nonceStr);
        assertEquals("1700000000", req.timeStamp);
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals("s1", req.sign);
    }

    @Test
    public void payLinksGoToTheirApps() {
        GeneralWebViewActivity web = openFromJump(System.getProperty("channel.baseUrl") + "api/html/close");
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // Each app-scheme link must leave as an ACTION_VIEW intent with the link unchanged as its
        // data. Harness.nextIntent is read in the same order the links were clicked.
        assertTrue(client.shouldOverrideUrlLoading(view, "alipays://platformapi/startApp?appId=1"));
        Intent alipay = Harness.nextIntent();
        assertEquals(Intent.ACTION_VIEW, alipay.getAction());
        assertEquals("alipays://platformapi/startApp?appId=1", alipay.getDataString());
        assertTrue(client.shouldOverrideUrlLoading(view, "weixin://wap/pay?prepayid=42"));
        assertEquals("weixin://wap/pay?prepayid=42", Harness.nextIntent().getDataString());
    }

    @Test
    public void aLinkToAnotherSiteOpensOutsideTheApp() {
        String page = System.getProperty("channel.baseUrl") + "api/html/protocol";
        GeneralWebViewActivity web = openFromJump(System.getProperty("channel.baseUrl") + "api/html/close");
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // A link under channel.baseUrl loads inside the same WebView.
        assertTrue(client.shouldOverrideUrlLoading(view, page));
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertTrue(client.shouldOverrideUrlLoading(view, "http://other.example/page"));
        // getLastLoadedUrl still shows page, which proves the foreign host was not loaded in place
        // but sent out as the ACTION_VIEW intent checked below.
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        Intent outside = Harness.nextIntent();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("http://other.example/page", outside.getDataString());
    }

    @Test
    public void jumpAndShareLinks() {
        GeneralWebViewActivity web = openFromJump(System.getProperty("channel.baseUrl") + "api/html/close");
        WebView view = web.findViewById(R.id.webview);
        WebViewClient client = shadowOf(view).getWebViewClient();

        // Links carrying @# are handled in the app: x=04@#7 must open MyDollActivity, and x=16@#9
        // below a ShareDoublePopDialog.
        assertTrue(client.shouldOverrideUrlLoading(view, "http://page/act?x=04@#7"));
        assertEquals(MyDollActivity.class.getName(), Harness.nextIntent().getComponent().getClassName());

        assertTrue(client.shouldOverrideUrlLoading(view, "http://page/act?x=16@#9"));
        // The share dialog appears some time after the click, so the test waits for it before
        // checking isShowing.
        Harness.waitUntil(() -> ShadowDialog.getLatestDialog() instanceof ShareDoublePopDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void theOldWebPageLoadsAndCloses() {
        String url = System.getProperty("channel.baseUrl") + "api/html/protocol";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class).putExtra("url", url);
        WebViewActivity web = Harness.open(WebViewActivity.class, intent).get();

        // WebViewActivity loads the url extra exactly as given, unlike the jump page, which may
        // append parameters.
        assertEquals(url, shadowOf(web.webView).getLastLoadedUrl());
        // left_img works as the back control: clicking it must finish the activity.
        web.findViewById(R.id.left_img).performClick();
        assertTrue(web.isFinishing());
    }
}
