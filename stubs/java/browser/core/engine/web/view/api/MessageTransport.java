// Stand-in for the web view core type of the renamed TBS (X5) SDK copy (its IX5WebViewBase),
// which the tree lacks; written from its callers.
package browser.core.engine.web.view.api;

/**
 * The engine's web view as the client callbacks receive it. The callers only pass it on.
 */
public interface MessageTransport {

    /**
     * A hand-over object of the engine (e.g. a new window's transport); only passed on.
     */
    interface Transport {
    }

    /**
     * One entry of WebViewProvider.getTransportItems; only passed on.
     */
    interface Item {
    }
}
