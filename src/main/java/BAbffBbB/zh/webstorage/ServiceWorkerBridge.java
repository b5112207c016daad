/*
 * Adapts Android's process-wide service worker controller to the engine's HistoryStore and
 * ResourceInterceptor interfaces. getStore wraps the controller's ServiceWorkerWebSettings in an
 * anonymous HistoryStore whose getters and setters forward to it. setListener installs a
 * ServiceWorkerClient that turns each service worker request into a WorkerRequestInfo, asks the
 * interceptor, and converts any WebResourceResponse2 back into a platform WebResourceResponse.
 * Both act on the single controller instance, so a later setListener call replaces the client set
 * earlier.
 */
package BAbffBbB.zh.webstorage;

import android.os.Build;
import android.webkit.ServiceWorkerClient;
import android.webkit.ServiceWorkerController;
import android.webkit.ServiceWorkerWebSettings;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import browser.core.engine.web.view.api.HistoryStore;
import browser.core.engine.web.view.api.ResourceInterceptor;
import browser.core.engine.web.view.api.WebResourceResponse2;

public class ServiceWorkerBridge extends HistoryStoreProvider {

    @Override
    public HistoryStore getStore() {
        // Service worker settings exist only from API 24 on
        if(Build.VERSION.SDK_INT < 24) return null;
        // Settings are fetched once and captured, so every setter on the returned store changes
        // the shared service worker settings directly rather than a copy held by this object.
        final ServiceWorkerWebSettings settings = ServiceWorkerController.getInstance().getServiceWorkerWebSettings();
        return new HistoryStore() {

            @Override
            public boolean isAllowFileAccess() {
                // The store is only built on API 24 or later, so the false and -1 fallbacks in
                // these methods are not reached through getStore.
                if(Build.VERSION.SDK_INT >= 24) {
                    return settings.getAllowFileAccess();
                }
                return false;
            }

            @Override
            public void setAllowContentAccess(boolean allow) {
                if(Build.VERSION.SDK_INT >= 24) {
                    settings.setAllowContentAccess(allow);
                }
            }

            @Override
            public void setCacheMode(int mode) {
                if(Build.VERSION.SDK_INT >= 24) {
                    settings.setCacheMode(mode);
                }
            }

            @Override
            public boolean isAllowContentAccess() {
                if(Build.VERSION.SDK_INT >= 24) {
                    return settings.getAllowContentAccess();
                }
                return false;
            }

            @Override
            public boolean isBlockNetworkLoads() {
                if(Build.VERSION.SDK_INT >= 24) {
                    return settings.getBlockNetworkLoads();
                }
                return false;
            }

            // Forwards to the same platform setter as setAllowContentAccess, so both methods have
            // an identical effect.
            @Override
            public void setAllowContentAccessLegacy(boolean allow) {
                if(Build.VERSION.SDK_INT >= 24) {
                    settings.setAllowContentAccess(allow);
                }
            }

            @Override
            public int getCacheMode() {
                if(Build.VERSION.SDK_INT >= 24) {
                    return settings.getCacheMode();
                }
                return -1;
            }

            @Override
            public void setBlockNetworkLoads(boolean flag) {
                if(Build.VERSION.SDK_INT >= 24) {
                    settings.setBlockNetworkLoads(flag);
                }
            }

        };

    }

    @Override
    public void setListener(final ResourceInterceptor interceptor) {
        // Below API 24 no client is installed and the interceptor is never consulted for service
        // worker traffic.
        if(Build.VERSION.SDK_INT >= 24) {
            ServiceWorkerController.getInstance().setServiceWorkerClient(new ServiceWorkerClient() {
                @Override
                public WebResourceResponse shouldInterceptRequest(WebResourceRequest mRequest) {
                    WebRequestModels.WorkerRequestInfo request = new WebRequestModels.WorkerRequestInfo(mRequest.getUrl().toString(), mRequest.isForMainFrame(), mRequest.isRedirect(), mRequest.hasGesture(), mRequest.getMethod(), mRequest.getRequestHeaders());
                    WebResourceResponse2 mResp2 = interceptor.interceptRequest(request);
                    // A null result tells WebView to load the request itself.
                    if(mResp2 == null) return null;
                    WebResourceResponse resp = new WebResourceResponse(mResp2.getMimeType(), mResp2.getEncoding(), mResp2.getData());
                    resp.setResponseHeaders(mResp2.getResponseHeaders());
                    int statusCode = mResp2.getStatusCode();
                    String reasonPhrase = mResp2.getReasonPhrase();
                    // Only override status and reason when they differ from the defaults
                    if(statusCode != resp.getStatusCode() || (reasonPhrase != null && !reasonPhrase.equals(resp.getReasonPhrase()))) {
                        resp.setStatusCodeAndReasonPhrase(statusCode, reasonPhrase != null ? reasonPhrase : String.valueOf(statusCode));
                    }
                    return resp;
                }
            });
        }
    }
}
