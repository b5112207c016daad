/*
 * Callback that receives an origin, whether it is allowed, and whether that choice should be kept.
 */
package browser.core.engine.web.view.api;

/**
 * Confirm response callback.
 */
public interface ConfirmResponder {
    void respond(String origin, boolean allowed, boolean remember);
}
