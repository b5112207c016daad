package sdk.browser.core.export.external.client.adapter;

import sdk.browser.core.export.external.ExtensionProvider;
import vendor.sdk.web.engine.external.export.api.ViewHandler;

public abstract class ClientExtensionBase extends ClientBase {
    public ClientExtensionBase(ExtensionProvider extensionProvider) {
        // A null result leaves viewHandler null. An extension of another type throws
        // ClassCastException here.
        this.viewHandler = (ViewHandler) extensionProvider.getExtension("com.tencent.smtt.webkit.WebViewClientExtension");
    }

    public ClientExtensionBase(ViewHandler viewHandler) {
        this.viewHandler = viewHandler;
    }
}
