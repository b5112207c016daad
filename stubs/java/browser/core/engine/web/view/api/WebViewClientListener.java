// Stand-in for the web view client interface of the renamed TBS (X5) SDK copy (its IX5WebViewClient),
// which the tree lacks; written from ForwardingViewClient, which implements it.
package browser.core.engine.web.view.api;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;

/**
 * The engine's loading callbacks: page start and finish, requests, errors and key events.
 */
public interface WebViewClientListener {
    void onUnhandledKeyEvent(MessageTransport messageTransport, KeyEvent event);
    void onReceivedError(MessageTransport messageTransport, String failingUrl, String description, String errorCode);
    void onProgressChanged(MessageTransport messageTransport, int oldProgress, int newProgress);
    void onPageStarted(MessageTransport messageTransport, String url);
    WebResourceResponse2 shouldInterceptRequest(MessageTransport messageTransport, RequestInfo request, Bundle bundle);
    boolean shouldOverrideUrlLoading(MessageTransport messageTransport, RequestInfo request);
    boolean shouldOverrideKeyEvent(MessageTransport messageTransport, KeyEvent event);
    void onPageFinished(MessageTransport messageTransport, String url);
    void onLoadResource(MessageTransport messageTransport, RequestInfo request, WebResourceResponse2 response);
    void onReceivedTitle(MessageTransport messageTransport, PageInfo page, String title, String userAgent);
    void onFormResubmit(MessageTransport messageTransport, Message message, Message message2);
    boolean shouldHandleScheme(MessageTransport messageTransport, String scheme);
    WebResourceResponse2 shouldInterceptScheme(MessageTransport messageTransport, String url);
    void onRememberPassword(MessageTransport messageTransport, String hostname, boolean rememberPassword);
    WebResourceResponse2 shouldInterceptUrl(MessageTransport messageTransport, RequestInfo requestInfo);
    void onShowFileChooser(MessageTransport messageTransport, FileChooserParams reason, SslErrorInfo handler);
    void onScaleChanged(MessageTransport messageTransport, float scale, float scale2);
    void onDownloadStart(MessageTransport messageTransport, String url, int errorCode);
    void onReceivedHttpError(MessageTransport messageTransport, int isReload, String url, String referrer);
    void onReceivedLoginRequest(MessageTransport messageTransport, DownloadInfo info);
    void onCreateWindow(MessageTransport messageTransport, Message isDialog, Message isUserGesture);
    void onResourceResponse(MessageTransport messageTransport, RequestInfo request, TextSelection error);
    void onPageLoadFailed(MessageTransport messageTransport, int level, int previous, String errorCode, Bitmap stack);
    void onReceivedIcon(MessageTransport messageTransport, String url, Bitmap icon);
    void onReceivedSslError(MessageTransport messageTransport, int eventType, int keyCode, String requestData);
    void onLoadingUrl(MessageTransport messageTransport, String url);
}
