// Stand-in for the back/forward list type of the renamed TBS (X5) SDK copy (its
// IX5WebBackForwardList), which the tree lacks; written from BackForwardListAdapter.
package browser.core.engine.web.view.api;

/**
 * The engine's navigation history.
 */
public interface BackForwardHistory {
    int getSize();

    int getCurrentIndex();

    HistoryItem getItemAt(int index);

    HistoryItem getCurrentItem();
}
