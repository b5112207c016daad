// Stand-in for the service worker controller base of the renamed TBS (X5) SDK copy (its
// ServiceWorkerController), which the tree lacks; written from ServiceWorkerBridge.
package BAbffBbB.zh.webstorage;

import browser.core.engine.web.view.api.HistoryStore;
import browser.core.engine.web.view.api.ResourceInterceptor;

/**
 * Gives the service workers' settings and takes the interceptor of their requests.
 */
public abstract class HistoryStoreProvider {
    public abstract HistoryStore getStore();

    public abstract void setListener(ResourceInterceptor interceptor);
}
