// Stand-in for a type of the renamed TBS (X5) SDK copy that the tree lacks; written from its callers.
package browser.core.engine.web.view.api;

/**
 * Page data the engine hands with a received title; only passed on.
 */
public interface PageInfo {
}
