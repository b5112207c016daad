/*
 * Opens the two web screens from a bare host activity and inspects them through Robolectric's
 * ShadowWebView, which records loaded URLs, evaluated script, the JavaScript interfaces and the
 * registered clients. Harness starts the server once per class and logs in before each case. Page
 * URLs are built from the channel.baseUrl system property, so they point at that server.
 * Harness.next hands back the screen just started, and Harness.nextIntent the intent of the next
 * queued start.
 */
package com.module.common.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowWebView;

import com.module.common.R;
import com.module.user.recharge.RechargeActivity;
import com.syvetix.app.Harness;

/**
 * WebViewActivity (its page, the window.android bridge, the privacy pages) and WebBridgeActivity
 * (its page, and the AndroidPay result that opens the recharge screen).
 */
@RunWith(RobolectricTestRunner.class)
public class WebScreensTest {

    @BeforeClass
    public static void serve() {
        Harness.server();
    }

    @Before
    public void setUp() {
        Harness.login();
    }

    @After
    public void tearDown() {
        Harness.closeAll();
    }

    /** The screen the page is opened from. */
    private static android.app.Activity host() {
        // A plain Activity, created and set up by Robolectric, gives the start helpers a context,
        // so the first start queued is the web screen itself.
        return Robolectric.buildActivity(android.app.Activity.class).setup().get();
    }

    private static ShadowWebView webOf(android.app.Activity activity, int id) {
        // Casting to WebView selects the shadowOf overload that returns a ShadowWebView.
        return shadowOf((WebView) activity.findViewById(id));
    }

    @Test
    public void aPageOpensWithItsTitleAndTheBridgePays() {
        String url = System.getProperty("channel.baseUrl") + "api/html/close";
        WebViewActivity.start(host(), "重要提醒", url);
        WebViewActivity web = (WebViewActivity) Harness.next();

        // The title passed to start is shown in the screen's title bar.
        assertEquals("重要提醒", ((TextView) web.findViewById(R.id.title_tv)).getText().toString());
        ShadowWebView shadow = webOf(web, R.id.webview);
        assertEquals(url, shadow.getLastLoadedUrl());
        ((WebViewActivity.JsBridge) shadow.getJavascriptInterface("android")).doPay(5);
        // Calling doPay as page script would, with 5, must start the recharge screen and carry 5
        // as its "code" extra.
        Intent recharge = Harness.nextIntent();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(5, recharge.getIntExtra("code", 0));
        // A link to another host returns true, so the WebView does not navigate: the last loaded
        // URL stays the page, and an intent carrying the link as data is started instead.
        assertTrue(shadow.getWebViewClient().shouldOverrideUrlLoading(web.webView, "http://other.example/page"));
        assertEquals(url, shadow.getLastLoadedUrl());
        assertEquals("http://other.example/page", Harness.nextIntent().getDataString());

        shadow.getWebChromeClient().onProgressChanged(web.webView, 100);
        // Reaching progress 100 hides the progress bar.
        assertEquals(android.view.View.GONE, web.findViewById(R.id.progress).getVisibility());
    }

    @Test
    public void thePrivacyPagesAreTheServersPagesOfThisAppAndChannel() {
        WebViewActivity.startPrivacyPolicy(host());
        // startPrivacyPolicy only queues an intent; the title and url extras are read from it
        // without opening the page.
        Intent policy = Harness.nextIntent();
        assertEquals("隐私政策", policy.getStringExtra("title"));
        // Both legal pages are the base URL followed by a fixed path, checked as whole strings.
        assertEquals(System.getProperty("channel.baseUrl") + "api/html/privacy/syvetix/official", policy.getStringExtra("url"));

        WebViewActivity.startUserAgreement(host());
        Intent agreement = Harness.nextIntent();
        assertEquals("用户协议", agreement.getStringExtra("title"));
        assertEquals(System.getProperty("channel.baseUrl") + "api/html/protocol/syvetix/official", agreement.getStringExtra("url"));
    }

    @Test
    public void theBridgePageLoadsItsUrlAndItsPayResultOpensTheRecharge() {
        String url = System.getProperty("channel.baseUrl") + "api/html/protocol";
        WebBridgeActivity.startWebBridge(host(), "充值", url, 1, 2, 3);
        WebBridgeActivity bridge = (WebBridgeActivity) Harness.next();
        ShadowWebView shadow = shadowOf(bridge.webView);
        // startWebBridge loads the given URL directly.
        assertEquals(url, shadow.getLastLoadedUrl());

        shadow.getWebChromeClient().onProgressChanged(bridge.webView, 100);
        // At progress 100 the bridge screen evaluates AndroidPay() and waits for the value it
        // returns.
        assertEquals("javascript:AndroidPay()", shadow.getLastEvaluatedJavascript());
        // An empty result starts nothing; the queue must stay empty.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("");
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // A JSON result with code 3 opens the recharge screen with 3 as its "code" extra, and the
        // progress bar is no longer visible.
        shadow.getLastEvaluatedJavascriptCallback().onReceiveValue("{\"amount\":6,\"code\":3,\"status\":1}");
        Intent recharge = Harness.nextIntent();
        assertEquals(RechargeActivity.class.getName(), recharge.getComponent().getClassName());
        assertEquals(3, recharge.getIntExtra("code", 0));
        assertTrue(bridge.findViewById(R.id.progress).getVisibility() != android.view.View.VISIBLE);
    }
}
