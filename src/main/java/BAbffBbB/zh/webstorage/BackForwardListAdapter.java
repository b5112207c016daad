/*
 * Wraps either a BackForwardHistory or an Android WebBackForwardList behind one read-only view of
 * back/forward history. Each static factory sets exactly one of the two sources and returns null
 * for null input. Each accessor checks history first and otherwise uses nativeList, converting
 * items to HistoryEntry through the matching factory.
 */
package BAbffBbB.zh.webstorage;

import android.webkit.WebBackForwardList;

import browser.core.engine.web.view.api.BackForwardHistory;

public class BackForwardListAdapter {
  private BackForwardHistory history = null;
  private WebBackForwardList nativeList = null;

  public static BackForwardListAdapter fromHistory(BackForwardHistory list) {
    if (list == null) return null;
    BackForwardListAdapter ret = new BackForwardListAdapter();
    ret.history = list;
    return ret;
  }

  public static BackForwardListAdapter fromNativeList(WebBackForwardList list) {
    if (list == null) return null;
    BackForwardListAdapter ret = new BackForwardListAdapter();
    ret.nativeList = list;
    return ret;
  }

  public int getSize() {
    if (history != null) {
      return history.getSize();
    }
    return nativeList.getSize();
  }

  public int getCurrentIndex() {
    if (history != null) {
      return history.getCurrentIndex();
    }
    return nativeList.getCurrentIndex();
  }

  /**
   * The index goes unchanged to whichever source is set, so range handling is whatever that source
   * does.
   */
  public HistoryEntry getItemAt(int index) {
    if (history != null) {
      return HistoryEntry.fromItemData(history.getItemAt(index));
    }
    return HistoryEntry.fromWebHistoryItem(nativeList.getItemAtIndex(index));
  }

  /**
   * The item is converted the same way as in getItemAt, so both accessors yield HistoryEntry
   * objects of the same kind for either source.
   */
  public HistoryEntry getCurrentItem() {
    if (history != null) {
      return HistoryEntry.fromItemData(history.getCurrentItem());
    }
    return HistoryEntry.fromWebHistoryItem(nativeList.getCurrentItem());
  }
}
