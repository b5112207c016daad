// Stand-in for a type of the renamed TBS (X5) SDK copy that the tree lacks; written from its callers.
package vendor.sdk.web.engine.external.support;

/**
 * Listener that WebViewProvider.setContentListener takes; nothing here calls it.
 */
public interface ContentListener {
}
