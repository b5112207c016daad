// Stand-in for the request model of the renamed TBS (X5) SDK copy (its WebResourceRequest
// implementation), which the tree lacks; written from ServiceWorkerBridge.
package BAbffBbB.zh.webstorage;

import java.util.Map;

import browser.core.engine.web.view.api.RequestInfo;

/**
 * Request data handed to the engine's interceptors.
 */
public class WebRequestModels {

    /**
     * A service worker's request, as the system WebView reported it.
     */
    public static class WorkerRequestInfo implements RequestInfo {
        private final String url;
        private final boolean forMainFrame;
        private final boolean redirect;
        private final boolean gesture;
        private final String method;
        private final Map<String, String> requestHeaders;

        public WorkerRequestInfo(String url, boolean forMainFrame, boolean redirect, boolean gesture, String method, Map<String, String> requestHeaders) {
            this.url = url;
            this.forMainFrame = forMainFrame;
            this.redirect = redirect;
            this.gesture = gesture;
            this.method = method;
            this.requestHeaders = requestHeaders;
        }

        @Override
        public String getUrl() {
            return url;
        }

        @Override
        public boolean isForMainFrame() {
            return forMainFrame;
        }

        @Override
        public boolean isRedirect() {
            return redirect;
        }

        @Override
        public boolean hasGesture() {
            return gesture;
        }

        @Override
        public String getMethod() {
            return method;
        }

        @Override
        public Map<String, String> getRequestHeaders() {
            return requestHeaders;
        }
    }
}
