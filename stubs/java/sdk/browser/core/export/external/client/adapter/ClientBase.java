// Stand-in for the base of the renamed TBS (X5) SDK copy's client extension proxy (its
// ProxyWebViewClientExtension), which the tree lacks; written from ClientExtensionBase.
package sdk.browser.core.export.external.client.adapter;

import vendor.sdk.web.engine.external.export.api.ViewHandler;

/**
 * Holds the engine's view handler that a client extension works with.
 */
public abstract class ClientBase {
    protected ViewHandler viewHandler;
}
