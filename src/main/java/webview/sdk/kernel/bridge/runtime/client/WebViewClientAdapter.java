package webview.sdk.kernel.bridge.runtime.client;

import browser.core.engine.web.view.api.WebViewClientListener;
import com.tencent.smtt.export.external.WebViewWizardBase;

public abstract class WebViewClientAdapter extends ForwardingViewClient {
    /**
     * Writes the field directly, which is equivalent to setDelegate. Null is accepted.
     */
    public WebViewClientAdapter(WebViewClientListener delegate) {
        this.delegate = delegate;
    }

    // The delegate is created by the provider from its class name.
    public WebViewClientAdapter(WebViewWizardBase instance) {
        // The cast throws ClassCastException if the created object is not a WebViewClientListener.
        // A null result passes the cast and disables forwarding.
        this.delegate = (WebViewClientListener) instance.newInstance("com.tencent.smtt.webkit.WebViewClient");
    }
}
