// Stand-in for the history item wrapper of the renamed TBS (X5) SDK copy (its WebHistoryItem, whose
// factories are package-private inside tbssdk); written from BackForwardListAdapter.
package BAbffBbB.zh.webstorage;

import android.webkit.WebHistoryItem;

import browser.core.engine.web.view.api.HistoryItem;

/**
 * One history entry, from the engine's history or from the system WebView's.
 */
public class HistoryEntry {
    private HistoryItem item;
    private WebHistoryItem webHistoryItem;

    public static HistoryEntry fromItemData(HistoryItem item) {
        if (item == null) return null;
        HistoryEntry entry = new HistoryEntry();
        entry.item = item;
        return entry;
    }

    public static HistoryEntry fromWebHistoryItem(WebHistoryItem item) {
        if (item == null) return null;
        HistoryEntry entry = new HistoryEntry();
        entry.webHistoryItem = item;
        return entry;
    }
}
