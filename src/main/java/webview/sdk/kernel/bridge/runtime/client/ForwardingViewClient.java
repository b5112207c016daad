/*
 * Abstract base that relays web-view page, request, error and input callbacks to a
 * WebViewClientListener held in the delegate field; WebViewClientAdapter fills that field in its
 * constructors. Forwarding methods read the field once into a local and skip the call when it is
 * null. Without a delegate, void callbacks do nothing, boolean queries return false and the
 * interception methods return null. onPageStarted, onDownloadStart, onPageLoadFailed and
 * onReceivedSslError have empty bodies and never reach the delegate, so a subclass must override
 * them to observe those events.
 */
package webview.sdk.kernel.bridge.runtime.client;

import browser.core.engine.web.view.api.DownloadInfo;
import browser.core.engine.web.view.api.FileChooserParams;
import browser.core.engine.web.view.api.PageInfo;
import browser.core.engine.web.view.api.WebViewClientListener;
import browser.core.engine.web.view.api.RequestInfo;
import browser.core.engine.web.view.api.MessageTransport;
import browser.core.engine.web.view.api.WebResourceResponse2;
import browser.core.engine.web.view.api.TextSelection;
import browser.core.engine.web.view.api.SslErrorInfo;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

public abstract class ForwardingViewClient implements WebViewClientListener {
    /**
     * Target of forwarded calls. It is null until set by a WebViewClientAdapter constructor or by
     * setDelegate, and it is read once per callback, so a replacement only affects later calls.
     */
    public WebViewClientListener delegate;
    private boolean closed = false;

    @Override
    public void onUnhandledKeyEvent(MessageTransport messageTransport, KeyEvent event) {
        // The local copy keeps the null check and the call on one object even if the field is
        // reassigned in between.
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onUnhandledKeyEvent(messageTransport, event);
        }
    }

    @Override
    public void onReceivedError(MessageTransport messageTransport, String failingUrl, String description, String errorCode) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedError(messageTransport, failingUrl, description, errorCode);
        }
    }

    @Override
    public void onProgressChanged(MessageTransport messageTransport, int oldProgress, int newProgress) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onProgressChanged(messageTransport, oldProgress, newProgress);
        }
    }

    /**
     * Swaps the target. A null argument turns every forwarding method into one that returns false,
     * null or nothing.
     */
    public void setDelegate(WebViewClientListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Empty: page-start events stop here, and the delegate's onPageStarted is not called from this
     * class.
     */
    @Override
    public void onPageStarted(MessageTransport messageTransport, String url) {
    }

    /**
     * Returns whatever the delegate produces, including null. A null result from either path means
     * no response is supplied from this class.
     */
    @Override
    public WebResourceResponse2 shouldInterceptRequest(MessageTransport messageTransport, RequestInfo request, Bundle bundle) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.shouldInterceptRequest(messageTransport, request, bundle);
        }
        return null;
    }

    /**
     * The && short-circuits, so with no delegate the answer is false and the delegate is not
     * touched; otherwise its answer is returned as is. shouldOverrideKeyEvent and
     * shouldHandleScheme use the same form.
     */
    @Override
    public boolean shouldOverrideUrlLoading(MessageTransport messageTransport, RequestInfo request) {
        WebViewClientListener delegate = this.delegate;
        return delegate != null && delegate.shouldOverrideUrlLoading(messageTransport, request);
    }

    @Override
    public boolean shouldOverrideKeyEvent(MessageTransport messageTransport, KeyEvent event) {
        WebViewClientListener delegate = this.delegate;
        return delegate != null && delegate.shouldOverrideKeyEvent(messageTransport, event);
    }

    @Override
    public void onPageFinished(MessageTransport messageTransport, String url) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onPageFinished(messageTransport, url);
        }
    }

    /**
     * Forwards the request together with its response object; neither is read here.
     */
    @Override
    public void onLoadResource(MessageTransport messageTransport, RequestInfo request, WebResourceResponse2 response) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onLoadResource(messageTransport, request, response);
        }
    }

    @Override
    public void onReceivedTitle(MessageTransport messageTransport, PageInfo page, String title, String userAgent) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedTitle(messageTransport, page, title, userAgent);
        }
    }

    /**
     * Both Message arguments go to the delegate unchanged. With no delegate, neither message is
     * used here.
     */
    @Override
    public void onFormResubmit(MessageTransport messageTransport, Message message, Message message2) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onFormResubmit(messageTransport, message, message2);
        }
    }

    @Override
    public boolean shouldHandleScheme(MessageTransport messageTransport, String scheme) {
        WebViewClientListener delegate = this.delegate;
        return delegate != null && delegate.shouldHandleScheme(messageTransport, scheme);
    }

    /**
     * Like shouldInterceptRequest, this returns the delegate's response or null, but it is keyed
     * by a URL string rather than a RequestInfo.
     */
    @Override
    public WebResourceResponse2 shouldInterceptScheme(MessageTransport messageTransport, String url) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.shouldInterceptScheme(messageTransport, url);
        }
        return null;
    }

    @Override
    public void onRememberPassword(MessageTransport messageTransport, String hostname, boolean rememberPassword) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRememberPassword(messageTransport, hostname, rememberPassword);
        }
    }

    /**
     * Follows the same null-or-delegate rule as the other intercept methods, but the delegate
     * receives the full RequestInfo.
     */
    @Override
    public WebResourceResponse2 shouldInterceptUrl(MessageTransport messageTransport, RequestInfo requestInfo) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.shouldInterceptUrl(messageTransport, requestInfo);
        }
        return null;
    }

    /**
     * The FileChooserParams and SslErrorInfo reach the delegate together as received; nothing here
     * inspects them.
     */
    @Override
    public void onShowFileChooser(MessageTransport messageTransport, FileChooserParams reason, SslErrorInfo handler) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onShowFileChooser(messageTransport, reason, handler);
        }
    }

    @Override
    public void onScaleChanged(MessageTransport messageTransport, float scale, float scale2) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onScaleChanged(messageTransport, scale, scale2);
        }
    }

    /**
     * Empty: download starts are not forwarded.
     */
    @Override
    public void onDownloadStart(MessageTransport messageTransport, String url, int errorCode) {
    }

    @Override
    public void onReceivedHttpError(MessageTransport messageTransport, int isReload, String url, String referrer) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedHttpError(messageTransport, isReload, url, referrer);
        }
    }

    @Override
    public void onReceivedLoginRequest(MessageTransport messageTransport, DownloadInfo info) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedLoginRequest(messageTransport, info);
        }
    }

    @Override
    public void onCreateWindow(MessageTransport messageTransport, Message isDialog, Message isUserGesture) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCreateWindow(messageTransport, isDialog, isUserGesture);
        }
    }

    @Override
    public void onResourceResponse(MessageTransport messageTransport, RequestInfo request, TextSelection error) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onResourceResponse(messageTransport, request, error);
        }
    }

    /**
     * Empty: failed page loads are not forwarded, and none of the arguments are used.
     */
    @Override
    public void onPageLoadFailed(MessageTransport messageTransport, int level, int previous, String errorCode, Bitmap stack) {
    }

    @Override
    public void onReceivedIcon(MessageTransport messageTransport, String url, Bitmap icon) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedIcon(messageTransport, url, icon);
        }
    }

    @Override
    public void onReceivedSslError(MessageTransport messageTransport, int eventType, int keyCode, String requestData) {
    }

    @Override
    public void onLoadingUrl(MessageTransport messageTransport, String url) {
        WebViewClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onLoadingUrl(messageTransport, url);
        }
    }

    public void setSessionName(String sessionName) {
    }
}
