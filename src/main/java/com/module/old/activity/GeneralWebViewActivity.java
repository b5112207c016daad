/*
 * Shows a web page in a WebView and handles the app's payment, share and external-app links on its
 * behalf. onCreate reads the url, name and shareCode extras and appends login parameters to the
 * url. It then calls initViews, setupWebView and initHandler in that order; setupWebView starts
 * the load. Every link the page follows goes through shouldOverrideUrlLoading. Pay links are
 * parsed into an SDK payment request or a pay-page load, app schemes go to other apps, "@#" links
 * open a share menu or a route, and other links stay in the page or open outside. Share data
 * arrives through ShareRequester callbacks, which post message 1 or 2 to the handler so the title
 * button or share dialog is updated.
 */
package com.module.old.activity;

import app.core.base.share.ShareRequester;
import app.core.ui.widget.dialog.ShareDialog;
import app.core.ui.widget.dialog.ShareDoublePopDialog;
import app.core.base.data.UserPrefs;
import app.module.common.net.NetworkUtils;
import app.core.legacy.util.JumpRouter;
import app.common.core.util.StringUtils;
import com.app.common.config.AppConfig;
import app.common.core.util.ToastUtils;

import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.common.user.UserInfoManager;
import com.module.common.web.WebViewActivity;
import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;
import com.module.old.bean.ShareInfo;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class GeneralWebViewActivity extends BaseStatusActivity implements View.OnClickListener {

    private WebView webView;

    private String url;
    private String title;

    private String shareCode;
    /**
     * Share data for the "share_busowner" menu; the callback fills it, and handler message 2 turns
     * it into shareDialog.
     */
    private ShareInfo shareInfo;
    /**
     * Created once by handler message 2 and shown again on later share-menu requests.
     */
    private ShareDoublePopDialog shareDialog;
    public ShareDialog shareHelper;
    /**
     * The four share fields and shareType are filled by the shareCode callback in onCreate and
     * read when the title's right button is tapped.
     */
    private String shareTitle;
    private String shareImage;
    private String shareLink;
    private String shareDescription;
    private int shareType;

    /**
     * Filled by parsePayUrl for payType 2 just before startWeChatPay reads them.
     */
    public String partnerId;
    public String prepayId;
    public String nonceStr;
    public String timestamp;
    public String pkg;
    public String sign;
    /**
     * Created and registered in onCreate with the configured app id.
     */
    private IWXAPI wxApi;

    public GeneralWebViewActivity() {
    }

    /**
     * Takes the text after the first '?' and splits it into key=value pairs. A pair whose value
     * itself contains '=' splits into more than two parts and is dropped. The "body" value is
     * URL-decoded and parsed as JSON. A missing body, bad JSON or a missing key throws inside the
     * try, so the error is only printed and nothing is loaded or sent.
     */
    private void parsePayUrl(WebView webView, String payUrl) {
        String query = payUrl.split("\\?")[1];
        String[] split = query.split("&");
        Map<String, String> map = new HashMap<>();
        if (split.length > 0) {
            for (String s : split) {
                String[] array = s.split("=");
                if (array.length == 2) {
                    map.put(array[0], array[1]);
                }
            }
        }

        String body = map.get("body");
        try {
            String decBody = URLDecoder.decode(body, "UTF-8");
            JSONObject jsonobject = new JSONObject(decBody);
            int payType = jsonobject.getInt("payType");
            // Type 2 sends a payment request through the SDK, type 1 loads payUrl with a Referer
            // header, and type 3 loads payUrl with no extra header; other types do nothing.
            if (payType == 2) {
                JSONObject data = jsonobject.getJSONObject("data");
                sign = data.getString("sign");
                prepayId = data.getString("prepayid");
                nonceStr = data.getString("noncestr");
                pkg = data.getString("package");
                partnerId = data.getString("partnerid");
                timestamp = data.getString("timestamp");
                startWeChatPay();
            } else if (payType == 1) {
                Map<String, String> extra = new HashMap<>();
                String systemVersion = Build.VERSION.RELEASE;
                if ("4.4.3".equals(systemVersion) || "4.4.4".equals(systemVersion)) {
                    String pay_website = UserInfoManager.getInstance().getAppCnf()
                            .getPayReferer();
                    extra.put("Referer ", pay_website.split("//")[1]);
                } else {
                    String pay_website = UserInfoManager.getInstance().getAppCnf()
                            .getPayReferer();
                    extra.put("Referer", pay_website);
                }
                webView.loadUrl(jsonobject.getString("payUrl"), extra);
            } else if (payType == 3) {
                webView.loadUrl(jsonobject.getString("payUrl"));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the request from the fields parsePayUrl has just set, so it must not run before them.
     */
    private void startWeChatPay() {
        PayReq req = new PayReq();
        req.appId = UserInfoManager.getInstance().getAppCnf().getWxAppId();
        req.partnerId = partnerId;
        req.prepayId = prepayId;
        req.nonceStr = nonceStr;
        req.timeStamp = timestamp;
        req.packageValue = pkg;
        req.sign = sign;
        wxApi.sendReq(req);
    }

    /**
     * busId is the text after "@#" in the link. For type 16 it is added to the shared link, and
     * for other types it is handed to JumpRouter.
     */
    private void showShareMenu(int shareType, final String busId) {
        // 16: open the share menu
        if (shareType == 16) {
            Dialog shareDialog = this.shareDialog;
            if (shareDialog == null) {
                ShareRequester requester = new ShareRequester(
                        new ShareRequester.ShareInfoCallback() {

                            @Override
                            public void onShareInfo(int type, String code, String title,
                                                    String description, String link, String img) {
                                shareInfo = new ShareInfo();
                                shareInfo.setTitle(title);
                                shareInfo.setImgUrl(img);
                                shareInfo.setUrl(link + "&busId=" + busId);
                                shareInfo.setDescribe(description);
                                handler.sendEmptyMessage(2);
                            }
                        });
                // The result comes back asynchronously, so the dialog is shown later by handler
                // message 2 rather than here.
                requester.requestShare(getUid(), "share_busowner");
            } else {
                shareDialog.show();
            }
        } else {
            JumpRouter jumpRouter = new JumpRouter();
            jumpRouter.jump(shareType, busId, "", "", "", this);
        }
    }

    @Override
    public void onSuccess(Object requestCode, Object parameter, Object result,
                          Object growingioIgnore, int statusCode, int reserved0, int reserved1,
                          int reserved2) {
        super.onSuccess(requestCode, parameter, result, growingioIgnore, statusCode, reserved0,
                reserved1, reserved2);
    }

    @SuppressWarnings("HandlerLeak")
    @Override
    public void initHandler() {
        super.initHandler();
        // Messages come from the share callbacks, so this handler must exist before those
        // callbacks fire.
        handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (msg.what == 1) {
                    rightImageButton.setVisibility(View.VISIBLE);
                    rightImageButton.setImageResource(R.drawable.ic_share_title_24);
                    rightImageButton.setOnClickListener(GeneralWebViewActivity.this);
                } else if (msg.what == 2) {
                    // Both checks keep a repeated message 2 from building a second dialog and skip
                    // the dialog when no share data has arrived.
                    if (shareDialog == null && shareInfo != null) {
                        shareDialog = new ShareDoublePopDialog(
                                GeneralWebViewActivity.this);
                        shareDialog.showShareDialog(shareInfo.getDescribe(), shareInfo.getImgUrl(),
                                shareInfo.getUrl(), shareInfo.getTitle());
                    }
                }
            }
        };
    }

    @Override
    public void onFailure(String requestCode, String statusCode, int reserved0, int reserved1,
                          int reserved2, int reserved3) {
        super.onFailure(requestCode, statusCode, reserved0, reserved1, reserved2, reserved3);

    }

    @Override
    public void initViews() {
        super.initViews();
        initTitleViews();
        webView = (WebView) findViewById(R.id.webview);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            //capture the back key
            if (event.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                // Returning without calling super keeps the activity open while the page has
                // history to go back to.
                if (webView.canGoBack()) {
                    webView.goBack();
                    return false;
                }

                return super.dispatchKeyEvent(event);
            } else {
                return super.dispatchKeyEvent(event); //other keys get the default handling
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void setupWebView() {
        super.setupWebView();
        leftImageButton.setOnClickListener(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setBuiltInZoomControls(false);//用户手指多点触摸
        webSettings.setSupportZoom(false);//是否允许缩放
        webSettings.setDisplayZoomControls(false);
        webSettings.setDomStorageEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webSettings.setLoadWithOverviewMode(true);
        // Pages can reach the bridge's methods through the JavaScript name "android".
        webView.addJavascriptInterface(new WebViewActivity.JsBridge(), "android");
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);  //不使用缓存

        // The mixed-content setting exists only from API 21, so older devices keep the WebView
        // default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
        }

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the progress dialog opened by showProgress before the first load.
                dismissLoadingDialog();
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // the default handling cancels the load
                super.onReceivedSslError(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Every branch returns true, so the WebView never navigates by itself. Links that
                // stay in the page are loaded explicitly with view.loadUrl.
                if (url.indexOf("android@pay") >= 0) {
                    parsePayUrl(view, url);
                    return true;
                } else if (url.startsWith("alipays:") || url.startsWith("alipay")) {
                    try {
                        startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    } catch (Exception e) {
                        ToastUtils.showToastIfNotEmpty("未检测到支付宝客户端，请安装后重试。");
                    }
                    return true;
                } else if (url.startsWith("sinaweibo:")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        ToastUtils.showToastIfNotEmpty("请安装新浪微博客户端！");
                    }
                    return true;
                } else if (url.startsWith("weixin://wap/pay?")) {
                    try {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        intent.setData(Uri.parse(url));
                        startActivity(intent);
                    } catch (ActivityNotFoundException exception) {
                        ToastUtils.showToastIfNotEmpty("请安装微信最新版！");
                    }
                    return true;
                } else if (url.split("@#").length > 1) {
                    try {
                        String[] urlSuffix = url.split("@#");
                        int urlIndex = url.lastIndexOf("@#") - 2;

                        // the action id is given by the one or two characters before the last "@#"
                        StringBuffer buffer = new StringBuffer();
                        String value = url.subSequence(urlIndex, urlIndex + 1).toString();
                        if (StringUtils.isNumeric(value)) {
                            buffer.append(value);
                        }
                        value = url.subSequence(urlIndex + 1, urlIndex + 2).toString();
                        buffer.append(value);

                        String param = urlSuffix[1];
                        // A non-numeric second character leaves the buffer non-numeric, so the
                        // link is consumed with no action.
                        if (StringUtils.isNumeric(buffer.toString())) {
                            int shareType = Integer.valueOf(buffer.toString());
                            showShareMenu(shareType, param);
                        }
                    } catch (Exception e) {

                    }
                    return true;
                } else {
                    // A link stays in the page on the screen's own site or the one shown (a pay
                    // page); one to another site opens outside, without the bridge.
                    String host = Uri.parse(url).getHost();
                    // startsWith("http") also matches "https". A host matching either the starting
                    // url or the page now shown keeps the link in the WebView.
                    if (url.startsWith("http") && (TextUtils.equals(host, Uri.parse(GeneralWebViewActivity.this.url).getHost())
                            || view.getUrl() != null && TextUtils.equals(host, Uri.parse(view.getUrl()).getHost()))) {
                        view.loadUrl(url);
                    } else {
                        try {
                            Intent intent = new Intent();
                            intent.setAction(Intent.ACTION_VIEW);
                            intent.setData(Uri.parse(url));
                            // Failure to find a handling app is only printed, with no toast.
                            startActivity(intent);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    return true;
                }
            }
        });
        webView.setDownloadListener(new DownloadHandler());
        titleText.setText(title == null ? "活动" : title);
        // Offline, the title is set but no load or progress dialog starts.
        if (!NetworkUtils.isConnected(this)) {
            ToastUtils.showToastIfNotEmpty("当前网络不可用");
            return;
        }

        if (url != null) {
            showProgress(0, "正在加载内容...");
            webView.loadUrl(url);
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.left_img) {
            if (webView.canGoBack()) {
                webView.goBack();
            } else {
                // With no page history left, the left button closes the screen instead of going
                // back.
                hideLoading();
                finish();
            }
        } else if (v.getId() == R.id.right_img) {
            // Uses the data from the shareCode callback, and falls back to a fixed icon URL when
            // the image is blank.
            if (shareHelper == null) {
                shareHelper = new ShareDialog(
                        GeneralWebViewActivity.this);
            }
            shareHelper.showShare(shareDescription, StringUtils.isBlank(shareImage)
                            ? "http://images.example/picture/icon-256.png" : shareImage, shareLink,
                    shareTitle, null);

        }

    }

    /**
     * Hands the download URL to whatever app handles ACTION_VIEW instead of downloading it inside
     * the WebView, and shows a toast when none can.
     */
    public class DownloadHandler implements DownloadListener {
        @Override
        public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (Exception e) {
                ToastUtils.showToastIfNotEmpty("未找到可以处理该下载的应用");
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_general_webview);

        // url must be final before setupWebView loads it, and title before setupWebView sets the
        // title text.
        url = getIntent().getStringExtra("url");
        shareCode = getIntent().getStringExtra("shareCode");
        if (getUid() != 0 && url != null && !url.contains("uid")) {
            if (url.contains("?")) {
                url += "&uid=" + UserPrefs.getLong(this, "uid", 0L) + "&loginKey="
                        + getLoginKey();
            } else {
                url += "?uid=" + UserPrefs.getLong(this, "uid", 0L) + "&loginKey="
                        + getLoginKey();
            }
        }
        title = getIntent().getStringExtra("name");
        initViews();
        setupWebView();
        initHandler();
        registerForContextMenu(webView);
        // The title share button appears only when a shareCode extra was given and its share data
        // has come back.
        if (!StringUtils.isBlank(shareCode)) {
            ShareRequester requester = new ShareRequester(
                    new ShareRequester.ShareInfoCallback() {

                        @Override
                        public void onShareInfo(int shareType, String curlId, String title,
                                                String description, String link, String img) {
                            GeneralWebViewActivity.this.shareType = shareType;
                            shareDescription = description;
                            shareLink = link;
                            shareTitle = title;
                            shareImage = img;
                            handler.sendEmptyMessage(1);
                        }
                    });
            requester.requestShare(getUid(), shareCode);
        }

        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        wxApi = WXAPIFactory.createWXAPI(GeneralWebViewActivity.this, appConfig.getWxAppId());
        wxApi.registerApp(appConfig.getWxAppId());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        hideLoading();
        try {
            // Detaches the WebView from its parent before destroying it; any exception during
            // teardown is ignored.
            if (webView != null) {
                webView.getSettings().setBuiltInZoomControls(true);
                webView.setVisibility(View.GONE);
                ((ViewGroup) webView.getParent()).removeView(webView);
                webView.removeAllViews();
                webView.destroy();
            }
        } catch (Exception e) {
        }
    }

}
