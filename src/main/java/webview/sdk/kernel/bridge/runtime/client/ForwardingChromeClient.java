/*
 * Relays browser-chrome callbacks (script dialogs, title, icon and progress updates, custom views,
 * quota events) to whichever ChromeClientListener is held in the delegate field, so a wrapper can
 * stand in front of another listener and swap it out. Each forwarding method reads the field once
 * into a local, skips the call when it is null, and hands its arguments over unchanged. With no
 * delegate, void callbacks do nothing and boolean ones return false. getDefaultVideoPoster and
 * onFileChooserRequested answer on their own, and onShowCustomView is rerouted to the delegate's
 * onShowCustomViewRequest.
 */
package webview.sdk.kernel.bridge.runtime.client;

import browser.core.engine.web.view.api.ChromeClientListener;
import browser.core.engine.web.view.api.MessageTransport;
import browser.core.engine.web.view.api.PendingHandler;
import browser.core.engine.web.view.api.PendingStringHandler;
import browser.core.engine.web.view.api.ConfirmResponder;
import browser.core.engine.web.view.api.ProgressCallback;
import browser.core.engine.web.view.api.ConsoleMessage;

import android.graphics.Bitmap;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.webkit.ValueCallback;

public class ForwardingChromeClient implements ChromeClientListener {
    /**
     * The listener that receives forwarded calls. It may be null at any time, and it can be
     * assigned directly, as the WebChromeClientAdapter constructors do, or through setDelegate. A
     * new value only affects callbacks that start afterwards.
     */
    public ChromeClientListener delegate;

    @Override
    public void onHistoryChanged(MessageTransport messageTransport, String oldState, boolean isReload) {
        // Reading the field once into a local means the null check and the call see the same
        // object, so a setDelegate(null) between the two cannot cause a NullPointerException.
        // Every forwarding method below repeats this pattern.
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onHistoryChanged(messageTransport, oldState, isReload);
        }
    }

    /**
     * Returns null whether or not a delegate is set; the delegate is never asked for a poster.
     */
    @Override
    public Bitmap getDefaultVideoPoster() {
        return null;
    }

    @Override
    public void onQuotaExceeded(long totalUsed, long used, ProgressCallback quotaUpdater) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onQuotaExceeded(totalUsed, used, quotaUpdater);
        }
    }

    /**
     * Returns the current delegate, which is null until one is assigned.
     */
    public ChromeClientListener getDelegate() {
        return this.delegate;
    }

    @Override
    public void onReceivedProgress(MessageTransport messageTransport, int newProgress) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedProgress(messageTransport, newProgress);
        }
    }

    // The int argument is dropped; the delegate gets the two-argument variant.
    @Override
    public void onShowCustomView(View view, int progress, ChromeClientListener.ChooserView chooserView) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onShowCustomViewRequest(view, chooserView);
        }
    }

    @Override
    public void onHideCustomView() {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onHideCustomView();
        }
    }

    /**
     * Returns the delegate's answer unchanged; with no delegate it returns false.
     */
    @Override
    public boolean onBackPressed() {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onBackPressed();
        }
        return false;
    }

    @Override
    public void onGeolocationPrompt(String origin, ConfirmResponder geolocation) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onGeolocationPrompt(origin, geolocation);
        }
    }

    /**
     * Returns false without consulting the delegate, so a delegate's own onFileChooserRequested is
     * never reached through this class. File choosing reaches the delegate only through
     * onShowFileChooser.
     */
    @Override
    public boolean onFileChooserRequested(MessageTransport messageTransport, ValueCallback<Uri[]> callback, ChromeClientListener.ChooserMode chooserMode) {
        return false;
    }

    @Override
    public void onShowFileChooser(ValueCallback<Uri[]> callback, String acceptTypes, String path, boolean isCapture) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onShowFileChooser(callback, acceptTypes, path, isCapture);
        }
    }

    /**
     * Passes the delegate's boolean back to the caller unchanged. When no delegate is set, the
     * jsResult handler is neither used nor completed here, and false is returned. onJsConfirm,
     * onJsPrompt and onJsBeforeUnload follow the same rule.
     */
    @Override
    public boolean onJsAlert(MessageTransport messageTransport, String url, String message, PendingHandler jsResult) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onJsAlert(messageTransport, url, message, jsResult);
        }
        return false;
    }

    @Override
    public void onCloseWindow(MessageTransport messageTransport) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onCloseWindow(messageTransport);
        }
    }

    @Override
    public void onConsoleMessage(String message, int stride, String format) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onConsoleMessage(message, stride, format);
        }
    }

    @Override
    public void onRequestFocus() {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRequestFocus();
        }
    }

    @Override
    public boolean onJsPrompt(MessageTransport messageTransport, String url, String message, String sdpError, PendingStringHandler jsResult) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onJsPrompt(messageTransport, url, message, sdpError, jsResult);
        }
        return false;
    }

    @Override
    public void onReceivedTitle(MessageTransport messageTransport, String title) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedTitle(messageTransport, title);
        }
    }

    @Override
    public void onHidePrompt() {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onHidePrompt();
        }
    }

    @Override
    public void onGetVisitedHistory(ValueCallback<String[]> valueCallback) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onGetVisitedHistory(valueCallback);
        }
    }

    @Override
    public void onRequestLocation(ValueCallback<Location> maximumAge, ValueCallback<Bundle> locationParameters) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onRequestLocation(maximumAge, locationParameters);
        }
    }

    @Override
    public void onReceivedIcon(MessageTransport messageTransport, Bitmap url) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onReceivedIcon(messageTransport, url);
        }
    }

    @Override
    public boolean onPermissionRequest(ConsoleMessage consoleMessage) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onPermissionRequest(consoleMessage);
        }
        return false;
    }

    /**
     * All three size values and the updater go through in order. With no delegate, quotaUpdater is
     * never invoked here.
     */
    @Override
    public void onExceededDatabaseQuota(String url, String databaseIdentifier, long quota, long estimatedDatabaseSize, long currentSize, ProgressCallback quotaUpdater) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onExceededDatabaseQuota(url, databaseIdentifier, quota, estimatedDatabaseSize, currentSize, quotaUpdater);
        }
    }

    /**
     * Returns the delegate's answer and leaves resultMsg untouched. Without a delegate the message
     * is not used here and false is returned.
     */
    @Override
    public boolean onCreateWindow(MessageTransport messageTransport, boolean commit, boolean isBackForward, Message resultMsg) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onCreateWindow(messageTransport, commit, isBackForward, resultMsg);
        }
        return false;
    }

    @Override
    public boolean onJsConfirm(MessageTransport messageTransport, String url, String message, PendingHandler jsResult) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onJsConfirm(messageTransport, url, message, jsResult);
        }
        return false;
    }

    /**
     * Receives both direct calls and those rerouted from onShowCustomView, so the delegate sees
     * custom-view requests through its onShowCustomViewRequest either way.
     */
    @Override
    public void onShowCustomViewRequest(View view, ChromeClientListener.ChooserView customViewCallback) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onShowCustomViewRequest(view, customViewCallback);
        }
    }

    /**
     * Replaces the delegate. Passing null turns every forwarding method into one that returns
     * false or nothing.
     */
    public void setDelegate(ChromeClientListener delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onJsBeforeUnload(MessageTransport messageTransport, String url, String message, PendingHandler jsResult) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            return delegate.onJsBeforeUnload(messageTransport, url, message, jsResult);
        }
        return false;
    }

    @Override
    public void onProgressStarted(MessageTransport messageTransport) {
        ChromeClientListener delegate = this.delegate;
        if (delegate != null) {
            delegate.onProgressStarted(messageTransport);
        }
    }
}
