// Stand-in for the chrome client interface of the renamed TBS (X5) SDK copy (its IX5WebChromeClient),
// which the tree lacks; written from ForwardingChromeClient, which implements it.
package browser.core.engine.web.view.api;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

/**
 * The engine's page callbacks: dialogs, progress, titles, windows, quotas and file choosers.
 */
public interface ChromeClientListener {

    /**
     * Callback of a custom (full-screen) view; only passed on.
     */
    interface ChooserView {
    }

    /**
     * Parameters of a file chooser request; only passed on.
     */
    interface ChooserMode {
    }

    void onHistoryChanged(MessageTransport messageTransport, String oldState, boolean isReload);
    Bitmap getDefaultVideoPoster();
    void onQuotaExceeded(long totalUsed, long used, ProgressCallback quotaUpdater);
    void onReceivedProgress(MessageTransport messageTransport, int newProgress);
    void onShowCustomView(View view, int progress, ChromeClientListener.ChooserView chooserView);
    void onHideCustomView();
    boolean onBackPressed();
    void onGeolocationPrompt(String origin, ConfirmResponder geolocation);
    boolean onFileChooserRequested(MessageTransport messageTransport, ValueCallback<Uri[]> callback, ChromeClientListener.ChooserMode chooserMode);
    void onShowFileChooser(ValueCallback<Uri[]> callback, String acceptTypes, String path, boolean isCapture);
    boolean onJsAlert(MessageTransport messageTransport, String url, String message, PendingHandler jsResult);
    void onCloseWindow(MessageTransport messageTransport);
    void onConsoleMessage(String message, int stride, String format);
    void onRequestFocus();
    boolean onJsPrompt(MessageTransport messageTransport, String url, String message, String sdpError, PendingStringHandler jsResult);
    void onReceivedTitle(MessageTransport messageTransport, String title);
    void onHidePrompt();
    void onGetVisitedHistory(ValueCallback<String[]> valueCallback);
    void onRequestLocation(ValueCallback<Location> maximumAge, ValueCallback<Bundle> locationParameters);
    void onReceivedIcon(MessageTransport messageTransport, Bitmap url);
    boolean onPermissionRequest(ConsoleMessage consoleMessage);
    void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long currentSize, ProgressCallback quotaUpdater);
    boolean onCreateWindow(MessageTransport messageTransport, boolean commit, boolean isBackForward, Message resultMsg);
    boolean onJsConfirm(MessageTransport messageTransport, String url, String message, PendingHandler jsResult);
    void onShowCustomViewRequest(View view, ChromeClientListener.ChooserView customViewCallback);
    boolean onJsBeforeUnload(MessageTransport messageTransport, String url, String message, PendingHandler jsResult);
    void onProgressStarted(MessageTransport messageTransport);
}
