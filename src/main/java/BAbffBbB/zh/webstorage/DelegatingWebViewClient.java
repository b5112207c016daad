/*
 * Adapts chrome-client callbacks arriving through WebChromeClientAdapter into calls on a
 * ChromeClientBase handler, and passes the handler the com.tencent.smtt.sdk WebView held by this
 * object. Most callbacks that carry a MessageTransport first give it to webView.hz and only then
 * call the handler with that same webView. Callback objects are wrapped on the way through:
 * QuotaWrapper turns a QuotaCallback result into ProgressCallback.onProgress, anonymous
 * ResultCallbacks cast an Object result to Uri or Uri[] for a ValueCallback, and an anonymous
 * ChooserParams reads each value from the engine's ChooserMode. Both fields are set once in the
 * constructor and are read by every forwarding method.
 */
package BAbffBbB.zh.webstorage;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

import com.tencent.smtt.sdk.WebView;

public class DelegatingWebViewClient extends webview.sdk.kernel.bridge.runtime.client.WebChromeClientAdapter {
    /**
     * The one WebView handed to the handler on every forwarded call, so all callbacks report the
     * same view instance.
     */
    private WebView webView;
    /**
     * Receives every forwarded callback; it is never null-checked, so a null handler fails on the
     * first callback rather than at construction.
     */
    private ChromeClientBase handler;

    /**
     * The listener goes only to the superclass; the view and handler are stored as given, with no
     * null checks.
     */
    public DelegatingWebViewClient(browser.core.engine.web.view.api.ChromeClientListener listener, WebView webView, ChromeClientBase handler) {
        super(listener);
        this.handler = handler;
        this.webView = webView;
    }

    /**
     * A non-static inner class, so each instance also keeps a reference to the enclosing client; a
     * new wrapper is made for each quota event.
     */
    public class QuotaWrapper implements WebStorageProxy.QuotaCallback {
        public browser.core.engine.web.view.api.ProgressCallback callback;

        public QuotaWrapper(browser.core.engine.web.view.api.ProgressCallback callback) {
            this.callback = callback;
        }

        @Override
        public void onQuotaResult(long quota) {
            // The quota is passed on unchanged as the progress value, so onQuotaResult(5242880)
            // becomes onProgress(5242880).
            this.callback.onProgress(quota);
        }
    }

    @Override
    public void onHistoryChanged(browser.core.engine.web.view.api.MessageTransport transport, String url, boolean precomposed) {
        // The transport reaches webView.hz before the handler is called, and the same order is
        // used in every transport-carrying method below.
        this.webView.hz(transport);
        this.handler.onReceivedTouchIconUrl(this.webView, url, precomposed);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        return this.handler.getDefaultVideoPoster();
    }

    @Override
    public void onQuotaExceeded(long requiredSize, long currentQuota, browser.core.engine.web.view.api.ProgressCallback callback) {
        // Both sizes are forwarded untouched, and only the callback is adapted.
        this.handler.onReachedMaxAppCacheSize(requiredSize, currentQuota, new QuotaWrapper(callback));
    }

    @Override
    public void onReceivedProgress(browser.core.engine.web.view.api.MessageTransport transport, int progress) {
        this.webView.hz(transport);
        this.handler.onProgressChanged(this.webView, progress);
    }

    @Override
    public void onShowCustomView(View view, int orientation, browser.core.engine.web.view.api.ChromeClientListener.ChooserView callback) {
        this.handler.onReceivedTouchIconUrlLegacy(view, orientation, callback);
    }

    @Override
    public boolean isGeolocationEnabled() {
        return this.handler.isGeolocationEnabled();
    }

    @Override
    public void onGeolocationPrompt(String origin, browser.core.engine.web.view.api.ConfirmResponder responder) {
        this.handler.onGeolocationPrompt(origin, responder);
    }

    @Override
    public void onShowFileChooser(final ValueCallback<Uri[]> callback, String acceptType, String capture, boolean multiple) {
        // Wraps the single chosen Uri into the array the caller expects
        this.handler.openFileChooser(new ResultCallback() {
            // Always builds a one-element array, so a null choice arrives as {null} and not as a
            // null array.
            public void deliver(Uri uri) {
                Uri[] uriArr = new Uri[1];
                uriArr[0] = uri;
                callback.onReceiveValue(uriArr);
            }

            @Override
            public void onReceiveValue(Object value) {
                // A non-Uri value throws ClassCastException here, while null passes through the
                // cast to deliver.
                deliver((Uri) value);
            }
        }, acceptType, capture);
    }

    @Override
    public boolean onJsAlert(browser.core.engine.web.view.api.MessageTransport transport, String url, String message, browser.core.engine.web.view.api.PendingHandler result) {
        this.webView.hz(transport);
        return this.handler.onJsBeforeUnload(this.webView, url, message, result);
    }

    @Override
    public void onCloseWindow(browser.core.engine.web.view.api.MessageTransport transport) {
        this.webView.hz(transport);
        this.handler.onCloseWindow(this.webView);
    }

    @Override
    public void onConsoleMessage(String message, int lineNumber, String sourceId) {
    }

    @Override
    public void onRequestFocus() {
        this.handler.onHideCustomView();
    }

    @Override
    public boolean onJsPrompt(browser.core.engine.web.view.api.MessageTransport transport, String url, String message, String defaultValue, browser.core.engine.web.view.api.PendingStringHandler result) {
        this.webView.hz(transport);
        return this.handler.onJsPrompt(this.webView, url, message, defaultValue, result);
    }

    @Override
    public void onReceivedTitle(browser.core.engine.web.view.api.MessageTransport transport, String title) {
        this.webView.hz(transport);
        this.handler.onReceivedTitle(this.webView, title);
    }

    @Override
    public boolean onFileChooserRequested(browser.core.engine.web.view.api.MessageTransport transport, final ValueCallback<Uri[]> callback, final browser.core.engine.web.view.api.ChromeClientListener.ChooserMode params) {
        // The result is cast to Uri[] and forwarded as is, so null or an empty array reaches the
        // caller's callback unchanged.
        ResultCallback resultCallback = new ResultCallback() {
            public void deliver(Uri[] uris) {
                callback.onReceiveValue(uris);
            }

            @Override
            public void onReceiveValue(Object value) {
                deliver((Uri[]) value);
            }
        };
        // Each getter reads params when it is called instead of copying values at construction, so
        // the handler sees whatever ChooserMode returns at that moment.
        ChromeClientBase.ChooserParams chooserParams =  new ChromeClientBase.ChooserParams() {
            @Override
            public String[] getAcceptTypes() {
                return params.getAcceptTypes();
            }

            @Override
            public boolean isCaptureEnabled() {
                return params.isCaptureEnabled();
            }

            @Override
            public Intent createIntent() {
                return params.createIntent();
            }

            @Override
            public String getFilenameHint() {
                return params.getFilenameHint();
            }

            @Override
            public CharSequence getTitle() {
                return params.getTitle();
            }

            @Override
            public int getMode() {
                return params.getMode();
            }
        };
        // The wrappers are built first; hz then receives the transport, and the handler's boolean
        // becomes this method's result.
        this.webView.hz(transport);
        return this.handler.onShowFileChooser(this.webView, resultCallback, chooserParams);
    }

    @Override
    public void onHidePrompt() {
        this.handler.onHideVideo();
    }

    @Override
    public void onGetVisitedHistory(ValueCallback<String[]> callback) {
    }

    @Override
    public void onReceivedIcon(browser.core.engine.web.view.api.MessageTransport transport, Bitmap icon) {
        this.webView.hz(transport);
        this.handler.onReceivedIcon(this.webView, icon);
    }

    @Override
    public boolean onPermissionRequest(browser.core.engine.web.view.api.ConsoleMessage message) {
        return this.handler.onConsoleMessage(message);
    }

    @Override
    public void onExceededDatabaseQuota(String origin, String identifier, long currentQuota, long estimatedSize, long totalQuota, browser.core.engine.web.view.api.ProgressCallback callback) {
        this.handler.onExceededDatabaseQuota(origin, identifier, currentQuota, estimatedSize, totalQuota, new QuotaWrapper(callback));
    }

    @Override
    public boolean onCreateWindow(final browser.core.engine.web.view.api.MessageTransport transport, boolean dialog, boolean userGesture, final Message resultMsg) {
        // Created through the current webView, so the inner instance is tied to it; the handler
        // fills it and the Runnable reads it back.
        final WebView.Bffzh_2 webViewTransport = webView.new Bffzh_2();
        // Hands the window created by the handler to the engine's transport before forwarding the original message
        Message msg = Message.obtain(resultMsg.getTarget(),  new Runnable() {
            @Override
            public void run() {
                // Message.obtain with a Runnable makes the target's looper run this code when msg
                // is sent, so it runs only if the handler actually sends msg.
                WebView createdView = webViewTransport.BhfbfAhbf();
                // If the handler produced no view, setWebView is skipped, but resultMsg is still
                // sent below so the engine is always answered.
                if (createdView != null) {
                    ((browser.core.engine.web.view.api.MessageTransport.TransportTarget) resultMsg.obj).setWebView(createdView.AAh());
                }

                resultMsg.sendToTarget();
            }
        });
        // The transport rides in msg.obj, which is where the handler can find it and store the new
        // window.
        msg.obj =  webViewTransport;
        return this.handler.onCreateWindow(this.webView, dialog, userGesture, msg);
    }

    @Override
    public boolean onJsConfirm(browser.core.engine.web.view.api.MessageTransport transport, String url, String message, browser.core.engine.web.view.api.PendingHandler result) {
        this.webView.hz(transport);
        return this.handler.onJsConfirm(this.webView, url, message, result);
    }

    @Override
    public void onShowCustomViewRequest(View view, browser.core.engine.web.view.api.ChromeClientListener.ChooserView callback) {
        this.handler.onShowCustomView(view, callback);
    }

    @Override
    public boolean onJsBeforeUnload(browser.core.engine.web.view.api.MessageTransport transport, String url, String message, browser.core.engine.web.view.api.PendingHandler result) {
        this.webView.hz(transport);
        return this.handler.onJsAlert(this.webView, url, message, result);
    }

    @Override
    public void onProgressStarted(browser.core.engine.web.view.api.MessageTransport transport) {
        this.webView.hz(transport);
        this.handler.onRequestFocus(this.webView);
    }
}
