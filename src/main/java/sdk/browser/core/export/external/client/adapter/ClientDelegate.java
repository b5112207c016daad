/*
 * Passes each WebViewCallbacks call on to an optional inner delegate, so that the delegate can be
 * swapped or cleared at any time. When no delegate is set, each method returns a default: false,
 * null or nothing. Three callbacks ignore the delegate entirely: onAppCacheMaxSizeReached,
 * onExceededDatabaseQuota and onClose. Two calls, openFileChooser and onSavePassword, guard
 * against delegates that lack the method. A NoSuchMethodError naming the method clears a static
 * flag, which stops that call for every instance from then on.
 */
package sdk.browser.core.export.external.client.adapter;

import browser.core.engine.web.view.api.FileDownloader;
import browser.core.engine.web.view.api.MessageTransport;
import browser.core.engine.web.view.api.PendingHandler;
import vendor.sdk.web.engine.external.export.api.WebViewCallbacks;
import vendor.sdk.web.engine.external.export.api.WebViewProvider;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ValueCallback;

import java.util.HashMap;

public class ClientDelegate implements WebViewCallbacks {
    // Cleared once the delegate turns out not to implement the method
    private static boolean openFileChooserEnabled = true;
    /**
     * Both flags are static, so a missing method seen through one instance turns the call off for
     * all instances. Nothing in this class sets them back to true.
     */
    private static boolean savePasswordEnabled = true;
    /**
     * Public, and also reachable through setDelegate and getDelegate. While it is null, every
     * forwarding method falls back to its default.
     */
    public WebViewCallbacks delegate;

    @Override
    public boolean handleAuthRequest(WebViewProvider webViewProvider, String str, String str2, PendingHandler pendingHandler) {
        // Each forwarding method first copies the field into a local, so the null check and the
        // call use the same reference even if the field is reassigned between them.
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            return webViewCallbacks.handleAuthRequest(webViewProvider, str, str2, pendingHandler);
        }
        return false;
    }

    /**
     * Never forwarded, even when a delegate is set.
     */
    @Override
    public void onAppCacheMaxSizeReached(long j) {
    }

    @Override
    public void onProgressChanged(int i) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onProgressChanged(i);
        }
    }

    @Override
    public void onScriptLoaded(String str) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onScriptLoaded(str);
        }
    }

    @Override
    public void onViewReady(WebViewProvider webViewProvider) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onViewReady(webViewProvider);
        }
    }

    public void setDelegate(WebViewCallbacks webViewCallbacks) {
        this.delegate = webViewCallbacks;
    }

    @Override
    public Object invokeCustomMethod(String str, Bundle bundle) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            return webViewCallbacks.invokeCustomMethod(str, bundle);
        }
        return null;
    }

    @Override
    public void attachViewWithLayout(View view, ViewGroup.LayoutParams layoutParams) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.attachViewWithLayout(view, layoutParams);
        }
    }

    @Override
    public boolean onCreateWindowRequest(String str, String str2, String str3, boolean z, Message message) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            // Any NoSuchMethodError is caught here, unlike openFileChooser and onSavePassword,
            // which check the message first. No flag is set, so the delegate is tried again on
            // every later call.
            try {
                return webViewCallbacks.onCreateWindowRequest(str, str2, str3, z, message);
            } catch (NoSuchMethodError e) {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    @Override
    public void onViewDetached(WebViewProvider webViewProvider) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onViewDetached(webViewProvider);
        }
    }

    @Override
    public void onResourceRequested(WebViewProvider webViewProvider, MessageTransport.Transport transport) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onResourceRequested(webViewProvider, transport);
        }
    }

    @Override
    public void onLoadingStopped() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onLoadingStopped();
        }
    }

    @Override
    public void reload() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.reload();
        }
    }

    /**
     * Answers false without consulting the delegate.
     */
    @Override
    public boolean onExceededDatabaseQuota(String str, long j, FileDownloader fileDownloader) {
        return false;
    }

    public WebViewCallbacks getDelegate() {
        return this.delegate;
    }

    @Override
    public void setExtraHeaders(HashMap<String, String> hashMap) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.setExtraHeaders(hashMap);
        }
    }

    @Override
    public Context getContext() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            return webViewCallbacks.getContext();
        }
        return null;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri[]> valueCallback, String str, String str2) {
        WebViewCallbacks webViewCallbacks;
        // The flag is tested before the delegate. Once the flag is cleared, the call is skipped
        // even after a new delegate is set, and the callback is never touched by this method.
        if (!ClientDelegate.openFileChooserEnabled || (webViewCallbacks = this.delegate) == null) {
            return;
        }
        try {
            webViewCallbacks.openFileChooser(valueCallback, str, str2);
        } catch (NoSuchMethodError e) {
            // Only an error whose message contains "openFileChooser" disables the call. A null
            // message, or one that names some other method, is rethrown unchanged.
            if (e.getMessage() == null || !e.getMessage().contains("openFileChooser")) {
                throw e;
            }
            // Later calls on any instance return at once at the flag check above.
            ClientDelegate.openFileChooserEnabled = false;
        }
    }

    @Override
    public void onSavedStateRestored(WebViewProvider webViewProvider, MessageTransport.Transport transport, Bundle bundle) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onSavedStateRestored(webViewProvider, transport, bundle);
        }
    }

    @Override
    public void onHeadersReceived(WebViewProvider webViewProvider, HashMap<String, String> hashMap) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onHeadersReceived(webViewProvider, hashMap);
        }
    }

    /**
     * Not forwarded to the delegate.
     */
    @Override
    public void onClose() {
    }

    @Override
    public void onPageUrlChanged(String str) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onPageUrlChanged(str);
        }
    }

    /**
     * Returns the same reference as getDelegate, typed as Object.
     */
    @Override
    public Object getDelegateHandle() {
        return this.delegate;
    }

    @Override
    public View getContentView() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            return webViewCallbacks.getContentView();
        }
        return null;
    }

    @Override
    public boolean postRunnable(Runnable runnable) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            // Returns the delegate's answer. With no delegate it returns false, and the runnable
            // is not run by this class.
            return webViewCallbacks.postRunnable(runnable);
        }
        return false;
    }

    @Override
    public void onPageDataUpdated(WebViewProvider webViewProvider, HashMap<String, String> hashMap) {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onPageDataUpdated(webViewProvider, hashMap);
        }
    }

    @Override
    public void onPageResumed() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onPageResumed();
        }
    }

    @Override
    public void onPauseTimers() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onPauseTimers();
        }
    }

    @Override
    public void onResumeTimers() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onResumeTimers();
        }
    }

    @Override
    public void onClearCache() {
        WebViewCallbacks webViewCallbacks = this.delegate;
        if (webViewCallbacks != null) {
            webViewCallbacks.onClearCache();
        }
    }

    @Override
    public boolean onSavePassword(ValueCallback<String> valueCallback, String str, String str2, String str3, String str4, String str5, boolean z) {
        // Three cases yield false: the flag is cleared, no delegate is set, or the delegate lacks
        // the method. Only the last also clears the flag. For example, if the first call throws a
        // NoSuchMethodError whose message contains "onSavePassword", the flag becomes false and
        // false is returned. Every later call then returns false at this check.
        if (ClientDelegate.savePasswordEnabled) {
            WebViewCallbacks webViewCallbacks = this.delegate;
            if (webViewCallbacks != null) {
                try {
                    return webViewCallbacks.onSavePassword(valueCallback, str, str2, str3, str4, str5, z);
                } catch (NoSuchMethodError e) {
                    // Same message test as in openFileChooser: any other NoSuchMethodError is
                    // rethrown.
                    if (e.getMessage() == null || !e.getMessage().contains("onSavePassword")) {
                        throw e;
                    }
                    ClientDelegate.savePasswordEnabled = false;
                    return false;
                }
            }
            return false;
        }
        return false;
    }
}
