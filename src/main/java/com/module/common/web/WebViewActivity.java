/*
 * Shows a titled page in an embedded WebView. The activity is opened through start, or through
 * startPrivacyPolicy and startUserAgreement, which first build the url from the configured API
 * base, the app code and the channel. onCreate reads the "title" and "url" extras, shows the title
 * and hands the view to initWebView, which configures settings, registers JsBridge under the name
 * "android", attaches both clients and loads the url. The chrome client drives the progress bar,
 * asks the user about location requests and opens file pickers. The picked files come back through
 * onActivityResult to whichever of filePathCallback or uploadMessage was stored when the picker
 * opened.
 */
package com.module.common.web;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.core.util.AppUtil;
import app.common.core.util.LogUtil;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;

import com.module.common.R;
import com.module.common.base.BaseActivity;
import com.module.common.databinding.ActivityGeneralWebviewBinding;
import com.module.common.user.UserInfoManager;

public class WebViewActivity extends BaseActivity {

    private ActivityGeneralWebviewBinding binding;
    /**
     * Request code for the FileChooserParams picker; onActivityResult looks for it only on API 21
     * and above.
     */
    public static final int FILE_CHOOSER_REQUEST = 100;
    /**
     * Request code for the openFileChooser pickers; onActivityResult looks for it only below API
     * 21.
     */
    private static final int FILE_PICKER_REQUEST = 2;
    /**
     * Single-Uri callback stored through setFileCallback; onActivityResult answers it once and
     * then clears it.
     */
    private ValueCallback<Uri> uploadMessage;
    /**
     * Multi-Uri callback held between onShowFileChooser and onActivityResult; null means no
     * chooser is waiting for a result.
     */
    public ValueCallback<Uri[]> filePathCallback;
    private String url;
    public WebView webView;

    public static void start(Context context, String title, String url) {
        Intent intent = new Intent(context, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_general_webview);
        // url is null when the activity was started without the "url" extra, and it is passed
        // unchanged to loadUrl in initWebView.
        url = getIntent().getStringExtra("url");
        String title = getIntent().getStringExtra("title");
        binding.titleTv.setText(title);
        LogUtil.logFormat("url ", url);
        webView = binding.webview;
        // Must run after webView is assigned, because initWebView reads its settings and loads url
        // as its last step.
        initWebView();
    }

    private void initWebView() {
        WebSettings settings = webView.getSettings();
        // Wide viewport together with overview mode lets a page laid out for a wider screen start
        // zoomed out to fit the screen width.
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDefaultTextEncodingName("utf-8");
        settings.setLoadsImagesAutomatically(true);
        settings.setSupportZoom(true);
        // Pinch zoom stays available while the on-screen zoom buttons are hidden by the next
        // setting.
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        // Page scripts reach the JsBridge methods through the global name "android", which works
        // only because JavaScript was enabled just above.
        webView.addJavascriptInterface(new JsBridge(), "android");
        configureStorage(settings);//设置存储空间
        configureWindows(settings);// 设置多窗口
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Loading happens last so the settings, the bridge and both clients are in place before
        // the first request goes out.
        webView.loadUrl(url);
    }

    private void configureWindows(WebSettings settings) {
        //设置允许JS弹窗
        settings.setSupportMultipleWindows(false);
        settings.setJavaScriptCanOpenWindowsAutomatically(true);

    }

    public WebViewClient webViewClient = new WebViewClient() {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            String scheme = Uri.parse(url).getScheme();
            // view.getUrl() is null before any page has loaded, so a link followed at that point
            // goes to the system handler.
            if (("http".equalsIgnoreCase(scheme) || "https".equalsIgnoreCase(scheme)) && view.getUrl() != null
                    && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(view.getUrl()).getHost())) {
                view.loadUrl(url);
                return true;
            }
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
            } catch (ActivityNotFoundException e) {
                // With no app for the link, it is only logged and the current page stays as it is.
                LogUtil.logFormat("no handler ", url);
            }
            return true;
        }
    };


    /** Asks the user whether the page at origin may use the location, and answers callback. */
    public static void askLocation(Context context, final String origin, final GeolocationPermissions.Callback callback) {
        new AlertDialog.Builder(context)
                .setMessage(origin + " 请求使用您的位置信息")
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, true, false);
                    }
                })
                .setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        callback.invoke(origin, false, false);
                    }
                })
                .show();
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
            // The user's answer reaches the callback later, from the dialog buttons, not from this
            // call.
            askLocation(WebViewActivity.this, origin, callback);
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            // Routed through the static helper to updateProgress, which shows the bar below 100
            // and hides it at 100.
            dispatchProgress(WebViewActivity.this, view, newProgress);
            super.onProgressChanged(view, newProgress);
        }

        @Override
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // Double check that we don't have any existing callbacks

            if (WebViewActivity.this.filePathCallback != null) {
                // Only one multi-file request is kept: an earlier callback still waiting is
                // answered with null and dropped before the new one is stored.
                WebViewActivity.this.filePathCallback.onReceiveValue(null);
                WebViewActivity.this.filePathCallback = null;
            }
            WebViewActivity.this.filePathCallback = filePathCallback;
            // createIntent builds the picker intent from what the page asked for, such as its
            // accepted types.
            Intent intent = fileChooserParams.createIntent();
            try {
                startActivityForResult(intent, FILE_CHOOSER_REQUEST);
            } catch (ActivityNotFoundException e) {
                // When no app can pick files the callback is dropped, and returning false tells
                // the WebView the chooser did not open.
                WebViewActivity.this.filePathCallback = null;
                Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }

            // Returning true promises the callback will be answered later, in onActivityResult.
            return true;
        }

        /**
         * 兼容java脚本打开窗口
         */
        @Override
        public boolean onCreateWindow(WebView view, boolean isDialog,
                                      boolean isUserGesture, Message resultMsg) {
            // Hands this same view back as the new window, so a page opened as a new window loads
            // in place; sendToTarget completes the hand-off.
            WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
            transport.setWebView(view);
            resultMsg.sendToTarget();
            return true;
        }

        @Override
        public void onReceivedIcon(WebView view, Bitmap icon) {
            super.onReceivedIcon(view, icon);
        }

        // Image pickers whose result is delivered to uploadMessage in onActivityResult
        public void openFileChooser(ValueCallback<Uri> uploadFile) {
            setFileCallback(WebViewActivity.this, uploadFile);

            Intent mobileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mobileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            mobileIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(mobileIntent, "File Chooser"), FILE_PICKER_REQUEST);

        }

        public void openFileChooser(ValueCallback uploadFile, String acceptType) {
            setFileCallback(WebViewActivity.this, uploadFile);

            Intent mobileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mobileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            mobileIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(mobileIntent, "File Browser"), FILE_PICKER_REQUEST);
        }

        // acceptType and capture are not read, so the camera is never offered directly.
        public void openFileChooser(ValueCallback<Uri> uploadFile,
                                    String acceptType, String capture) {
            setFileCallback(WebViewActivity.this, uploadFile);

            Intent mobileIntent = new Intent(Intent.ACTION_GET_CONTENT);
            mobileIntent.addCategory(Intent.CATEGORY_OPENABLE);
            mobileIntent.setType("image/*");
            startActivityForResult(Intent.createChooser(mobileIntent, "File Browser"), FILE_PICKER_REQUEST);

        }

    };

    /**
     * view is not used. For example, 35 shows the bar at 35, and 100 hides it until a later load
     * reports a lower value.
     */
    private void updateProgress(WebView view, int progress) {
        binding.progress.setProgress(progress);
        if (progress == 100) {
            binding.progress.setVisibility(View.GONE);
        } else {
            binding.progress.setVisibility(View.VISIBLE);
        }
    }


    /**
     * Writes the activity's private uploadMessage for the anonymous chrome client and returns the
     * same callback unchanged.
     */
    public static ValueCallback setFileCallback(WebViewActivity webViewActivity, ValueCallback uploadFile) {
        webViewActivity.uploadMessage = uploadFile;
        return uploadFile;
    }

    private void configureStorage(WebSettings settings) {
        // DOM storage lets pages use localStorage and sessionStorage.
        settings.setDomStorageEnabled(true);
        settings.setDatabaseEnabled(true);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);


        // The branch depends on the API level, not on which picker opened, so each level handles
        // only its own request code.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            if (requestCode == FILE_CHOOSER_REQUEST) {
                if (null == filePathCallback) return;

                // parseResult gives null when the user cancels, and that null is still delivered
                // so the page stops waiting.
                Uri[] result = WebChromeClient.FileChooserParams
                        .parseResult(resultCode, intent);

                filePathCallback.onReceiveValue(result);
                // Cleared so that the next onShowFileChooser does not answer this callback a
                // second time.
                filePathCallback = null;
            }
        } else {
            if (requestCode == FILE_PICKER_REQUEST) {
                if (null == uploadMessage) return;
                Uri result = null;

                // A cancel or a result without an intent leaves result null, which is still
                // delivered.
                if (intent != null && resultCode == RESULT_OK) {
                    result = intent.getData();
                }

                uploadMessage.onReceiveValue(result);

                uploadMessage = null;
            } else {
                Toast.makeText(getBaseContext(), "选择图片失败", Toast.LENGTH_LONG).show();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (webView != null) {
            webView.removeAllViews();
            // The cast needs the view to sit directly inside a ConstraintLayout; the view is
            // removed from its parent before destroy is called.
            ConstraintLayout parent = (ConstraintLayout) webView.getParent();
            parent.removeView(webView);
            webView.destroy();
            webView = null;
        }
    }


    public void onWebClick(View v) {
        // Only the view with id web_back is handled, and it closes the page; any other view does
        // nothing.
        if (v.getId() == R.id.web_back) {
            finish();
        }
    }

    /**
     * Static helper that lets the chrome client reach the private updateProgress through an
     * activity instance.
     */
    public static void dispatchProgress(WebViewActivity webViewActivity, WebView view, int newProgress) {
        webViewActivity.updateProgress(view, newProgress);
    }

    /**
     * JS和android 通信桥梁
     */
    public static class JsBridge {

        /**
         * 支付
         */
        @JavascriptInterface
        public void doPay(int payFrom) {
            // Methods marked @JavascriptInterface run on a WebView background thread, not the UI
            // thread. This one opens the "/user/recharge" route with payFrom as the int extra
            // "code".
            LogUtil.logFormat("Console message received:", payFrom);
            ARouter.getInstance().build("/user/recharge")
                    .withInt("code", payFrom).navigation();
        }

        @JavascriptInterface
        public void postMessage(String message) {
            // Messages are only logged and have no other effect.
            LogUtil.logFormat("Message received from JavaScript:", message);
        }
    }

    /**
     * 隐私政策
     */
    public static void startPrivacyPolicy(Context context) {
        String appCode = AppUtil.getAppCode(context);
        String channel = AppUtil.getChannel(context);
        // The base is joined to the path with no slash added, so it must end in one; a base ending
        // in "/" with app code 7 and channel x gives "…/api/html/privacy/7/x".
        String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + "api/html/privacy/" + appCode + "/" + channel;
        WebViewActivity.start(context, "隐私政策", url);
    }

    /**
     * 用户协议
     */
    public static void startUserAgreement(Context context) {
        String appCode = AppUtil.getAppCode(context);
        String channel = AppUtil.getChannel(context);
        // Same shape as the privacy url, with "protocol" in place of "privacy".
        String url = UserInfoManager.getInstance().getAppCnf().getHttpApi() + "api/html/protocol/" + appCode + "/" + channel;
        WebViewActivity.start(context, "用户协议", url);
    }


}
