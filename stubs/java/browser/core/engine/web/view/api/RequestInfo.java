// Stand-in for the resource request type of the renamed TBS (X5) SDK copy (its WebResourceRequest),
// which the tree lacks; written from its callers.
package browser.core.engine.web.view.api;

import java.util.Map;

/**
 * One resource request the engine asks a client about.
 */
public interface RequestInfo {
    String getUrl();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();

    String getMethod();

    Map<String, String> getRequestHeaders();
}
