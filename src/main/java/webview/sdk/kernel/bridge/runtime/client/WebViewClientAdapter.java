package webview.sdk.kernel.bridge.runtime.client;

import browser.core.engine.web.view.api.WebViewClientListener;
import webview.sdk.kernel.bridge.runtime.ExtensionProvider;

public abstract class WebViewClientAdapter extends ForwardingViewClient {
    /**
     * Writes the field directly, which is equivalent to setDelegate. Null is accepted.
     */
    public WebViewClientAdapter(WebViewClientListener delegate) {
        this.delegate = delegate;
    }

    // The delegate is created by the provider from its class name.
    public WebViewClientAdapter(ExtensionProvider instance) {
        // The cast throws ClassCastException if the created object is not a WebViewClientListener.
        // A null result passes the cast and disables forwarding.
        this.delegate = (WebViewClientListener) instance.createInstance("com.tencent.smtt.webkit.WebViewClient");
    }
}
