// Stand-in for a type of the renamed TBS (X5) SDK copy that the tree lacks; written from its callers.
package vendor.sdk.web.engine.external.support;

/**
 * The engine's service worker controller that WebViewProvider.getServiceWorker returns; nothing here calls it.
 */
public interface ServiceWorkerBase {
}
