// Stand-in for a type of the renamed TBS (X5) SDK copy that the tree lacks; written from its callers.
package browser.core.engine.web.view.api;

/**
 * File chooser data the engine hands to the client; only passed on.
 */
public interface FileChooserParams {
}
