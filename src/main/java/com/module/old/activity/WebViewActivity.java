/*
 * Shows the page named by the "url" intent extra in a WebView that keeps every navigation inside
 * itself. onCreate sets the layout, finds the views, then configures the WebView and loads the
 * URL, in that order. Page file-upload requests from webChromeClient store a ValueCallback and
 * start a chooser activity, and onActivityResult later feeds the picked URIs back and clears the
 * callback. Geolocation prompts are passed to com.module.common.web.WebViewActivity.askLocation,
 * and onDestroy tears down the WebView.
 */
package com.module.old.activity;

import android.annotation.TargetApi;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import com.module.old.R;
import com.module.old.activity.base.BaseStatusActivity;

public class WebViewActivity extends BaseStatusActivity implements View.OnClickListener {
    public WebView webView;
    private String url;
    private static final int FILE_CHOOSER_REQUEST = 0x02;
    public static final int LOLLIPOP_CHOOSER_REQUEST = 0x64;
    private ValueCallback<Uri> filePathCallback;
    public ValueCallback<Uri[]> lollipopFilePathCallback;
    /**
     * Loads each requested URL into the same view and returns true, so links stay in this WebView
     * instead of leaving the app.
     */
    public WebViewClient webViewClient = new WebViewClient() {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    };

    /**
     * Turns off multiple-window support while still letting JavaScript open windows without a user
     * gesture.
     */
    private void disableMultipleWindows(WebSettings webSettings) {
        webSettings.setSupportMultipleWindows(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
    }

    private void enableWebStorage(WebSettings webSettings) {
        webSettings.setDomStorageEnabled(true);
        webSettings.setDatabaseEnabled(true);
    }

    /**
     * Static bridge that lets the anonymous chrome client set the private pre-Lollipop callback;
     * it returns the same callback it stored.
     */
    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
        return valueCallback;
    }

    /**
     * Forwards progress from webChromeClient to handleProgressChanged, whose body is empty.
     */
    public static void notifyProgressChanged(WebViewActivity webViewActivity, WebView webView, int i2) {
        webViewActivity.handleProgressChanged(webView, i2);
    }

    private void handleProgressChanged(WebView webView, int i) {
    }

    /**
     * Must run after initViews, since it uses webView and leftImageButton and ends by loading url.
     */
    private void initWebView() {
        leftImageButton.setOnClickListener(this);

        WebSettings webSettings = webView.getSettings();

        webSettings.setLoadWithOverviewMode(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        webSettings.setLoadsImagesAutomatically(true);

        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setJavaScriptEnabled(true);


        enableWebStorage(webSettings);
        disableMultipleWindows(webSettings);

        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);

        webView.loadUrl(url);
    }

    @Override
    public void initViews() {
        super.initViews();

        initTitleViews();
        webView = findViewById(R.id.webview);
    }

    @Override
    public void onActivityResult(int i, int i2, Intent intent) {
        super.onActivityResult(i, i2, intent);
        // On API 21 and above only LOLLIPOP_CHOOSER_REQUEST is handled and any other code is
        // ignored; below 21 the FILE_CHOOSER_REQUEST branch runs instead.
        if (Build.VERSION.SDK_INT >= 21) {
            if (i == LOLLIPOP_CHOOSER_REQUEST) {
                if (lollipopFilePathCallback == null) {
                    return;
                }
                // parseResult turns the result code and intent into a Uri array, or null when
                // nothing was picked.
                lollipopFilePathCallback.onReceiveValue(WebChromeClient.FileChooserParams.parseResult(i2, intent));
                // Cleared after answering so each page request gets exactly one reply.
                lollipopFilePathCallback = null;
            }
        } else if (i == FILE_CHOOSER_REQUEST) {
            if (filePathCallback == null) {
                return;
            }
            // -1 is Activity.RESULT_OK; a cancelled chooser or missing intent hands the page null.
            filePathCallback.onReceiveValue((intent == null || i2 != -1) ? null : intent.getData());
            filePathCallback = null;
        } else {
            // Only reached below API 21, for any request code other than FILE_CHOOSER_REQUEST.
            Toast.makeText(getBaseContext(), "选择图片失败", Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.left_img) {
            finish();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.old_activity_general_webview);
        // Read before initViews and initWebView, because initWebView loads it.
        url = getIntent().getStringExtra("url");
        initViews();
        initWebView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check and reset mean a second call, or later code reading webView, does not
        // touch a destroyed view.
        if (webView != null) {
            webView.removeAllViews();
            webView.destroy();
            webView = null;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public WebChromeClient webChromeClient = new WebChromeClient() {
        @Override
        @TargetApi(21)
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // A callback still pending from an earlier request is answered with null first, so
            // that request does not stay waiting.
            if (lollipopFilePathCallback != null) {
                lollipopFilePathCallback.onReceiveValue(null);
                lollipopFilePathCallback = null;
            }
            lollipopFilePathCallback = valueCallback;
            // The chooser intent comes from the page's own accept types and settings.
            Intent createIntent = fileChooserParams.createIntent();
            try {
                startActivityForResult(createIntent, LOLLIPOP_CHOOSER_REQUEST);
                return true;
            } catch (ActivityNotFoundException e) {
                // Returning false with the field cleared means onActivityResult will not try to
                // answer this callback.
                lollipopFilePathCallback = null;
                Toast.makeText(getBaseContext(), "Cannot Open File Chooser", Toast.LENGTH_LONG).show();
                return false;
            }
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback) {
            WebViewActivity.setFilePathCallback(WebViewActivity.this, valueCallback);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Chooser"), FILE_CHOOSER_REQUEST);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String s, String s2) {
            WebViewActivity.setFilePathCallback(WebViewActivity.this, valueCallback);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST);
        }

        public void openFileChooser(ValueCallback valueCallback, String s) {
            WebViewActivity.setFilePathCallback(WebViewActivity.this, valueCallback);
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
            intent.setType("image/*");
            startActivityForResult(Intent.createChooser(intent, "File Browser"), FILE_CHOOSER_REQUEST);
        }

        @Override
        public boolean onCreateWindow(WebView webView, boolean z, boolean z2, Message message) {
            // Returns the existing WebView through the transport, so a page's request for a new
            // window loads into this same view.
            WebView.WebViewTransport webViewTransport = (WebView.WebViewTransport) message.obj;
            webViewTransport.setWebView(webView);
            message.sendToTarget();
            return true;
        }

        @Override
        public void onGeolocationPermissionsHidePrompt() {
            super.onGeolocationPermissionsHidePrompt();
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissions.Callback callback) {
            // Hands the origin and callback to the shared askLocation helper before calling the
            // default implementation.
            com.module.common.web.WebViewActivity.askLocation(WebViewActivity.this, s, callback);
            super.onGeolocationPermissionsShowPrompt(s, callback);
        }

        @Override
        public void onProgressChanged(WebView webView, int i2) {
            WebViewActivity.notifyProgressChanged(WebViewActivity.this, webView, i2);
            super.onProgressChanged(webView, i2);
        }

        @Override
        public void onReceivedIcon(WebView webView, Bitmap bitmap) {
            super.onReceivedIcon(webView, bitmap);
        }
    };
}
