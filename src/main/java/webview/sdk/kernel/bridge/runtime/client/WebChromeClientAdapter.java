package webview.sdk.kernel.bridge.runtime.client;

import browser.core.engine.web.view.api.ChromeClientListener;
import com.tencent.smtt.export.external.WebViewWizardBase;

public abstract class WebChromeClientAdapter extends ForwardingChromeClient {
    /**
     * Same as a plain field assignment; null is accepted and makes every callback a no-op.
     */
    public WebChromeClientAdapter(ChromeClientListener delegate) {
        setDelegate(delegate);
    }

    // The delegate is created by the provider from its class name.
    public WebChromeClientAdapter(WebViewWizardBase instance) {
        // The cast throws ClassCastException if the created object is not a ChromeClientListener.
        // A null result passes the cast and leaves every callback a no-op.
        this.delegate = (ChromeClientListener) instance.newInstance("com.tencent.smtt.webkit.WebChromeClient");
    }
}
