/*
 * Resolves data-binding classes for this module's fourteen layouts. A layout resource id is first
 * turned into a local code through INTERNAL_LAYOUT_ID_LOOKUP; getDataBinder then checks the root
 * view's tag against the expected "layout/<name>_0" string and builds the matching binding,
 * throwing on a missing or wrong tag. getLayoutId runs the reverse path, from tag to resource id,
 * through InnerLayoutIdLookup. convertBrIdToString maps variable ids to names through
 * InnerBrLookup, and collectDependencies lists the mappers of other modules. All tables are static
 * and filled once when the class loads.
 */
package com.module.pk;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.pk.databinding.ActivityPkBindingImpl;
import com.module.pk.databinding.ActivityPkCreateBindingImpl;
import com.module.pk.databinding.ActivityPkDetailBindingImpl;
import com.module.pk.databinding.ActivityPkDoneDetailBindingImpl;
import com.module.pk.databinding.ActivityPkJoinBindingImpl;
import com.module.pk.databinding.DialogPkPwBindingImpl;
import com.module.pk.databinding.ItemPkActiveBindingImpl;
import com.module.pk.databinding.ItemPkDetailHeaderBindingImpl;
import com.module.pk.databinding.ItemPkDetailPlayerBindingImpl;
import com.module.pk.databinding.ItemPkDoneBindingImpl;
import com.module.pk.databinding.ItemPkDoneDetailHeaderBindingImpl;
import com.module.pk.databinding.ItemPkHeaderBindingImpl;
import com.module.pk.databinding.ItemPkTitleBindingImpl;
import com.module.pk.databinding.PopBusSelecterBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method reads only static tables, so separate instances behave identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local layout codes run from 1 to 14 with no gaps; 0 stays free because it is what a failed
   * lookup returns.
   */
  private static final int LAYOUT_ACTIVITYPK = 1;

  private static final int LAYOUT_ACTIVITYPKCREATE = 2;

  private static final int LAYOUT_ACTIVITYPKDETAIL = 3;

  private static final int LAYOUT_ACTIVITYPKDONEDETAIL = 4;

  private static final int LAYOUT_ACTIVITYPKJOIN = 5;

  private static final int LAYOUT_DIALOGPKPW = 6;

  private static final int LAYOUT_ITEMPKACTIVE = 7;

  private static final int LAYOUT_ITEMPKDETAILHEADER = 8;

  private static final int LAYOUT_ITEMPKDETAILPLAYER = 9;

  private static final int LAYOUT_ITEMPKDONE = 10;

  private static final int LAYOUT_ITEMPKDONEDETAILHEADER = 11;

  private static final int LAYOUT_ITEMPKHEADER = 12;

  private static final int LAYOUT_ITEMPKTITLE = 13;

  private static final int LAYOUT_POPBUSSELECTER = 14;

  /**
   * Maps R.layout ids to the local codes above; SparseIntArray.get returns 0 for an unknown id,
   * which getDataBinder treats as a layout that is not handled here.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(14);

  static {
    // Each put pairs a layout with its code. A layout given a case in the switch needs an entry
    // here as well, or getDataBinder returns null for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk, LAYOUT_ACTIVITYPK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_create, LAYOUT_ACTIVITYPKCREATE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_detail, LAYOUT_ACTIVITYPKDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_done_detail, LAYOUT_ACTIVITYPKDONEDETAIL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pk_join, LAYOUT_ACTIVITYPKJOIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pk_pw, LAYOUT_DIALOGPKPW);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_active, LAYOUT_ITEMPKACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_detail_header, LAYOUT_ITEMPKDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_detail_player, LAYOUT_ITEMPKDETAILPLAYER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_done, LAYOUT_ITEMPKDONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_done_detail_header, LAYOUT_ITEMPKDONEDETAILHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_header, LAYOUT_ITEMPKHEADER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pk_title, LAYOUT_ITEMPKTITLE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pop_bus_selecter, LAYOUT_POPBUSSELECTER);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 5 matches the five mappers added below: the base adapters library and the
    // common, game, old and ui modules.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.game.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for absent keys, so for example 19 gives "pkStatus" and 35 gives
    // null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds the binding for one root view in three steps: layout id to local code, tag check, then
   * the constructor that matches, called with the given component.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // For example, R.layout.activity_pk yields 1 and enters the first case, while a layout from
    // another module yields 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is required before the switch, so a view without a tag throws RuntimeException
      // even when its layout is known.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPK: {
          // equals is called on the literal, so a null-safe comparison is kept. Any other tag,
          // such as one naming a different layout, throws IllegalArgumentException with the
          // received tag in the message; every case below follows this pattern.
          if ("layout/activity_pk_0".equals(tag)) {
            return new ActivityPkBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKCREATE: {
          if ("layout/activity_pk_create_0".equals(tag)) {
            return new ActivityPkCreateBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_create is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKDETAIL: {
          if ("layout/activity_pk_detail_0".equals(tag)) {
            return new ActivityPkDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKDONEDETAIL: {
          if ("layout/activity_pk_done_detail_0".equals(tag)) {
            return new ActivityPkDoneDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_done_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPKJOIN: {
          if ("layout/activity_pk_join_0".equals(tag)) {
            return new ActivityPkJoinBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_pk_join is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPKPW: {
          if ("layout/dialog_pk_pw_0".equals(tag)) {
            return new DialogPkPwBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pk_pw is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKACTIVE: {
          if ("layout/item_pk_active_0".equals(tag)) {
            return new ItemPkActiveBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_active is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKDETAILHEADER: {
          if ("layout/item_pk_detail_header_0".equals(tag)) {
            return new ItemPkDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKDETAILPLAYER: {
          if ("layout/item_pk_detail_player_0".equals(tag)) {
            return new ItemPkDetailPlayerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_detail_player is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKDONE: {
          if ("layout/item_pk_done_0".equals(tag)) {
            return new ItemPkDoneBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKDONEDETAILHEADER: {
          if ("layout/item_pk_done_detail_header_0".equals(tag)) {
            return new ItemPkDoneDetailHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_done_detail_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKHEADER: {
          if ("layout/item_pk_header_0".equals(tag)) {
            return new ItemPkHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPKTITLE: {
          if ("layout/item_pk_title_0".equals(tag)) {
            return new ItemPkTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_pk_title is invalid. Received: " + tag);
        }
        case  LAYOUT_POPBUSSELECTER: {
          if ("layout/pop_bus_selecter_0".equals(tag)) {
            return new PopBusSelecterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for pop_bus_selecter is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper builds no binding for the given layout id.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag and an unknown tag both give 0, the same value that marks a miss in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for a missing key, and converting that to int would throw, hence
    // the check.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Takes an array of root views instead of a single view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array yields null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is inspected, and only to require that it is non-null; every
      // path through this method then returns null.
      Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Table of binding variable names indexed by id. Its 35 entries cover ids 0 to 34.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(35);
    static {
      // Id 0 is _all, and the remaining names follow in alphabetical order.
      sKeys.put(0, "_all");
      sKeys.put(1, "allShootingGameShow");
      sKeys.put(2, "beginBtnImg");
      sKeys.put(3, "canApplyGame");
      sKeys.put(4, "chongXuanState");
      sKeys.put(5, "coin");
      sKeys.put(6, "coinTips");
      sKeys.put(7, "controlState");
      sKeys.put(8, "countDownTv");
      sKeys.put(9, "defengState");
      sKeys.put(10, "fireBtnState");
      sKeys.put(11, "holder");
      sKeys.put(12, "incomeState");
      sKeys.put(13, "isMePlaying");
      sKeys.put(14, "isSelected");
      sKeys.put(15, "item");
      sKeys.put(16, "itemHolder");
      sKeys.put(17, "jiaQiangState");
      sKeys.put(18, "kaiShiState");
      sKeys.put(19, "pkStatus");
      sKeys.put(20, "player1");
      sKeys.put(21, "player2");
      sKeys.put(22, "player3");
      sKeys.put(23, "player4");
      sKeys.put(24, "player5");
      sKeys.put(25, "player6");
      sKeys.put(26, "player7");
      sKeys.put(27, "player8");
      sKeys.put(28, "players");
      sKeys.put(29, "roomPrice");
      sKeys.put(30, "showDropCoinBtn");
      sKeys.put(31, "target");
      sKeys.put(32, "toastMsg");
      sKeys.put(33, "ui");
      sKeys.put(34, "userCoin");
    }

    /**
     * The private constructor leaves the class as a holder for its static table only.
     */
    private InnerBrLookup() {}
  }

  /**
   * The inverse of the tag checks in getDataBinder: each tag string maps to its R.layout id,
   * giving 14 entries that match INTERNAL_LAYOUT_ID_LOOKUP.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(14);
    static {
      // For example, getLayoutId("layout/activity_pk_0") returns R.layout.activity_pk, which
      // INTERNAL_LAYOUT_ID_LOOKUP then turns into 1.
      sKeys.put("layout/activity_pk_0", R.layout.activity_pk);
      sKeys.put("layout/activity_pk_create_0", R.layout.activity_pk_create);
      sKeys.put("layout/activity_pk_detail_0", R.layout.activity_pk_detail);
      sKeys.put("layout/activity_pk_done_detail_0", R.layout.activity_pk_done_detail);
      sKeys.put("layout/activity_pk_join_0", R.layout.activity_pk_join);
      sKeys.put("layout/dialog_pk_pw_0", R.layout.dialog_pk_pw);
      sKeys.put("layout/item_pk_active_0", R.layout.item_pk_active);
      sKeys.put("layout/item_pk_detail_header_0", R.layout.item_pk_detail_header);
      sKeys.put("layout/item_pk_detail_player_0", R.layout.item_pk_detail_player);
      sKeys.put("layout/item_pk_done_0", R.layout.item_pk_done);
      sKeys.put("layout/item_pk_done_detail_header_0", R.layout.item_pk_done_detail_header);
      sKeys.put("layout/item_pk_header_0", R.layout.item_pk_header);
      sKeys.put("layout/item_pk_title_0", R.layout.item_pk_title);
      sKeys.put("layout/pop_bus_selecter_0", R.layout.pop_bus_selecter);
    }

    private InnerLayoutIdLookup() {}
  }
}
