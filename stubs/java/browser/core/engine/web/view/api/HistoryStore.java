// Stand-in for the service worker settings type of the renamed TBS (X5) SDK copy (its
// ServiceWorkerWebSettings), which the tree lacks; written from ServiceWorkerBridge, which builds one.
package browser.core.engine.web.view.api;

/**
 * Settings of the service workers: cache mode and what they may load.
 */
public interface HistoryStore {
    boolean isAllowFileAccess();

    void setAllowContentAccess(boolean allow);

    void setCacheMode(int mode);

    boolean isAllowContentAccess();

    boolean isBlockNetworkLoads();

    void setAllowContentAccessLegacy(boolean allow);

    int getCacheMode();

    void setBlockNetworkLoads(boolean flag);
}
