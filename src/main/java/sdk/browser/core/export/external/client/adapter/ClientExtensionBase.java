/*
 * Gives subclasses two ways to fill the inherited viewHandler field: create it through a provider
 * by class name, or take one passed in directly.
 */
package sdk.browser.core.export.external.client.adapter;

import com.tencent.smtt.export.external.WebViewWizardBase;
import vendor.sdk.web.engine.external.export.api.ViewHandler;

public abstract class ClientExtensionBase extends ClientBase {
    public ClientExtensionBase(WebViewWizardBase extensionProvider) {
        // The provider's result is cast to ViewHandler. A non-null object of another type throws
        // ClassCastException here.
        this.viewHandler = (ViewHandler) extensionProvider.newInstance("com.tencent.smtt.webkit.WebViewClientExtension");
    }

    public ClientExtensionBase(ViewHandler viewHandler) {
        this.viewHandler = viewHandler;
    }
}
