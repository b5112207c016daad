/*
 * Base interception hook; unless overridden it returns null for every request.
 */
package browser.core.engine.web.view.api;

/**
 * Per-request resource interception hook.
 */
public class ResourceInterceptor {
    public WebResourceResponse2 interceptRequest(RequestInfo request) {
        return null;
    }
}
