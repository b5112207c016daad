/*
 * Hosts a WebView built in code that loads the "url" extra, shows the "title" extra, and exposes
 * JsBridge to page scripts as "android". WebChromeClient progress drives the progress bar. The
 * first time progress reaches 100, the page's AndroidPay() function is evaluated; its JSON result
 * is parsed into RechargeResult, and the code is sent through ARouter to "/user/recharge".
 * JsBridge.doPay offers the same route when the page calls it directly. The lifecycle methods
 * pause and resume the WebView, and onDestroy detaches and destroys it.
 */
package com.module.common.web;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.core.util.LogUtil;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.google.gson.Gson;
import com.module.common.R;
import com.module.common.base.BaseActivity;
import com.module.common.databinding.ActivityWebviewBridgeBinding;

public class WebBridgeActivity extends BaseActivity {

    private ActivityWebviewBridgeBinding binding;
    private Gson gson;

    public WebView webView;
    private WebSettings webSettings;

    private int requestCode = 0X0806;

    private int progressStart = 0; //当前进度
    private int progressStep = 1; //步长
    /**
     * Set once triggerPay has run, so later loads that reach 100 do not evaluate AndroidPay()
     * again.
     */
    private boolean payTriggered = false;


    //页面的客户端代理
    private WebViewClient pageClient = new WebViewClient() {
        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
        }
        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }
    };

    //客户端代理
    private WebChromeClient webClient = new WebChromeClient() {
        @Override
        public void onProgressChanged(WebView webView, int i) {
            // Progress values from 0 to 100 go straight to the progress bar.
            pushProgress(i);
            super.onProgressChanged(webView, i);
        }
    };

    //进度条处理，加载完成后调用支付
    private void pushProgress(int list) {
        binding.progress.setProgress(list);
        // Each time the progress reaches 100, the bar is hidden; the pay script is evaluated only the first time.
        if (list == 100) {
            binding.progress.setVisibility(View.GONE);
            if (!payTriggered) {
                payTriggered = true;
                triggerPay();
            }
        }
    }

    /**
     * js交互回调接口
     */
    public interface BridgeCallback {
    }

    /**
     * Of these extras, init reads only "title" and "url".
     */
    public static void startWebBridge(Context context, String title, String url, int requestCode, int porductCode, int type) {
        Intent intent = new Intent(context, WebBridgeActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        intent.putExtra("payCode", requestCode);
        intent.putExtra("freeTPlay", porductCode);
        intent.putExtra("chargeType", type);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        // The WebView is created with the activity context and placed in webContainer below,
        // filling it.
        webView = new WebView(this);
        // Removes three named JavaScript interfaces before the activity's own bridge is added, so
        // page scripts cannot reach objects under those names.
        webView.removeJavascriptInterface("searchBoxJavaBridge_");
        webView.removeJavascriptInterface("accessibility");
        webView.removeJavascriptInterface("accessibilityTraversal");
        // Methods marked @JavascriptInterface become callable from the page as android.postMessage
        // and android.doPay.
        webView.addJavascriptInterface(new JsBridge(), "android");
        // Remote debugging of web contents is turned on only when the app carries the debuggable
        // flag.
        WebView.setWebContentsDebuggingEnabled(
                (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);
        ConstraintLayout.LayoutParams layoutParams =
                new ConstraintLayout.LayoutParams(
                        ConstraintLayout.LayoutParams.MATCH_PARENT,
                        ConstraintLayout.LayoutParams.MATCH_PARENT);
        webView.setLayoutParams(layoutParams);
        webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webView.setWebViewClient(pageClient);
        webView.setWebChromeClient(webClient);
        binding.webContainer.addView(webView);
        setupEmptyHook();
        // The clients are set before loading, so the first progress events already reach
        // pushProgress.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    private void setupEmptyHook() {
    }

    private void releaseWebView() {
        // The WebView is detached from the layout first and destroyed last, since it cannot be
        // used after destroy.
        binding.webContainer.removeAllViews();
        webView.stopLoading();
        webView.loadUrl("about:blank");
        webView.clearHistory();
        webView.removeAllViews();
        webClient = null;
        pageClient = null;
        webSettings = null;
        webView.destroy();
    }

    private void init() {
        String title = getIntent().getStringExtra("title");
        binding.titleTv.setText(title);
        // Gson is created before the page starts loading, so triggerPay's callback can parse the
        // result.
        gson = new Gson();
        initWebView();
    }

    private void injectScripts() {
        webView.evaluateJavascript("javascript:$bridgeScript", null);
        webView.evaluateJavascript("javascript:$consoleHookScript", null);
    }

    private void notifyDeviceLoaded() {
        webView.evaluateJavascript(
                "javascript:DeviceLoadJavascriptSuccess()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.logFormat("DeviceLoadJavascriptSuccess", value);
                    }
                });
    }

    private void triggerPay() {
        // The callback receives the JSON-encoded result of AndroidPay() on the UI thread; a page
        // that returns nothing gives "null", which Gson turns into null, so navigation is skipped.
        webView.evaluateJavascript("javascript:AndroidPay()",
                new ValueCallback<String>() {
                    @Override
                    public void onReceiveValue(String value) {
                        LogUtil.logFormat("call pay", value);
                        if (TextUtils.isEmpty(value)) {
                            return;
                        }
                        RechargeResult result = gson.fromJson(value, RechargeResult.class);
                        if (result != null) {
                            ARouter.getInstance().build("/user/recharge")
                                    .withInt("code", result.code)
                                    .navigation();
                        }
                    }
                });
    }

    public static class JsBridge {

        /**
         * The private constructor means only the enclosing activity can create a bridge.
         */
        private JsBridge() {
        }

        @JavascriptInterface
        public void postMessage(String s) {
            LogUtil.logFormat("Message received from JavaScript:", s);
        }

        @JavascriptInterface
        public void doPay(int requestCode) {
            LogUtil.logFormat("Console message received:", requestCode);
            //跳转充值界面
            ARouter.getInstance().build("/user/recharge")
                    .withInt("code", requestCode)
                    .navigation();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before init, which reads titleTv, progress and webContainer
        // through it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_webview_bridge);
        init();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the WebView after the base class has handled destruction.
        releaseWebView();
    }

    @Override
    public void onPause() {
        webView.onPause();
        // pauseTimers pauses layout, parsing and JavaScript timers for every WebView in the app,
        // and onResume undoes it with resumeTimers.
        webView.pauseTimers();
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        webView.onResume();
        webView.resumeTimers();
    }

    public void onWebClick(View view) {
        // Only the web_back view closes the activity; clicks from any other view are ignored.
        if (view.getId() == R.id.web_back) {
            finish();
        }
    }

    /**
     * Gson fills these fields from the JSON keys amount, code and status; only code is read.
     */
    public static class RechargeResult {
        public int amount;
        public int code;
        public int status;

        private RechargeResult() {
        }
    }

}
