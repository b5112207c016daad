/*
 * Root data-binding mapper for the app module. It owns no layouts, so its binder lookups produce
 * nothing. Its jobs are to name the binding variable ids and to list the module mappers the
 * data-binding runtime must also consult. The runtime calls collectDependencies to chain the base
 * adapters, common, login, pk and ui mappers, then asks each mapper for a binding by layout id.
 * BrIds turns numeric variable ids back into names for convertBrIdToString, and LayoutIds maps
 * tags to layout ids for getLayoutId. Both tables are filled once in static initializers and only
 * read afterwards.
 */
package com.module.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Maps a layout resource id to a local index. It is created empty and nothing adds to it, so get
   * returns the default 0 for any id.
   */
  private static final SparseIntArray tagRequiredIds;

  static {
    tagRequiredIds = new SparseIntArray(0);
  }

  /**
   * Variable-id table filled densely for ids 0 to 40; the index is the id passed to
   * convertBrIdToString, so 6 yields "coin", and id 0, "_all", stands for every variable.
   */
  public static class BrIds {public static final SparseArray<String> idsToNames;

    static {
      idsToNames = new SparseArray<String>(41);
      idsToNames.put(0, "_all");
      idsToNames.put(1, "allShootingGameShow");
      idsToNames.put(2, "beginBtnImg");
      idsToNames.put(3, "canApplyGame");
      idsToNames.put(4, "canSendCheckNum");
      idsToNames.put(5, "chongXuanState");
      idsToNames.put(6, "coin");
      idsToNames.put(7, "coinTips");
      idsToNames.put(8, "controlState");
      idsToNames.put(9, "countDownTv");
      idsToNames.put(10, "defengState");
      idsToNames.put(11, "errorMsg");
      idsToNames.put(12, "fireBtnState");
      idsToNames.put(13, "holder");
      idsToNames.put(14, "incomeState");
      idsToNames.put(15, "isMePlaying");
      idsToNames.put(16, "isSelected");
      idsToNames.put(17, "item");
      idsToNames.put(18, "itemHolder");
      idsToNames.put(19, "jiaQiangState");
      idsToNames.put(20, "kaiShiState");
      idsToNames.put(21, "phone");
      idsToNames.put(22, "pkStatus");
      idsToNames.put(23, "player1");
      idsToNames.put(24, "player2");
      idsToNames.put(25, "player3");
      idsToNames.put(26, "player4");
      idsToNames.put(27, "player5");
      idsToNames.put(28, "player6");
      idsToNames.put(29, "player7");
      idsToNames.put(30, "player8");
      idsToNames.put(31, "players");
      idsToNames.put(32, "roomPrice");
      idsToNames.put(33, "sendBtnCount");
      idsToNames.put(34, "sendBtnTx");
      idsToNames.put(35, "showDropCoinBtn");
      idsToNames.put(36, "state_bar");
      idsToNames.put(37, "target");
      idsToNames.put(38, "toastMsg");
      idsToNames.put(39, "ui");
      idsToNames.put(40, "userCoin");
    }

    private BrIds() {}
  }
  /**
   * Tag-to-layout table that is left empty, so getLayoutId finds no entry for any tag.
   */
  public static class LayoutIds {public static final HashMap<String, Integer> idsByName;

    static {
      idsByName = new HashMap<String, Integer>(0);
    }

    private LayoutIds() {}
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five dependency mappers added below, and they stay in the
    // order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.login.DataBinderMapperImpl());
    result.add(new com.module.pk.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // With the empty table this is always 0, so the tag check is skipped and null is returned,
    // leaving another mapper in the chain to create the binding.
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, which means no layout.
    if (tag == null) {
      return 0;
    }Integer tmpVal = LayoutIds.idsByName.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = tagRequiredIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids outside 0 to 40 have no entry, so the SparseArray returns null.
    String tmpVal = BrIds.idsToNames.get(localId);
    return tmpVal;
  }
}
