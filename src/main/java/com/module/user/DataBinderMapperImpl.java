/*
 * Resolves views inflated from this module's layouts to their binding classes, using three lookups
 * keyed in different ways: layout resource id to a private index 1 to 24, tag string back to
 * layout resource id, and variable id to variable name. getDataBinder turns a layout id into its
 * index, checks the root view's tag against the one string expected for that layout, and
 * constructs the matching binding. getLayoutId and convertBrIdToString answer the reverse
 * questions from the two nested holders. collectDependencies supplies the mappers of the other
 * modules and libraries this one depends on.
 */
package com.module.user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.user.databinding.UiActivityDailyRechargeBindingImpl;
import com.module.user.databinding.UiActivitySelectHeaderBindingImpl;
import com.module.user.databinding.UiItemHeaderBindingImpl;
import com.module.user.databinding.UserActivityBillBindingImpl;
import com.module.user.databinding.UserActivityRechargeBindingImpl;
import com.module.user.databinding.UserBillItemBindingImpl;
import com.module.user.databinding.UserCardItemBindingImpl;
import com.module.user.databinding.UserCardPackageActivityBindingImpl;
import com.module.user.databinding.UserCardPkItemBindingImpl;
import com.module.user.databinding.UserFragmentMeBindingImpl;
import com.module.user.databinding.UserFreePlayCardItemBindingImpl;
import com.module.user.databinding.UserItemDailyRechargeEmptyBindingImpl;
import com.module.user.databinding.UserItemDailyRechargeItemBindingImpl;
import com.module.user.databinding.UserItemPageDailyRechargeBindingImpl;
import com.module.user.databinding.UserItemPageNormalRechargeBindingImpl;
import com.module.user.databinding.UserRechargeActivityFreePlayBindingImpl;
import com.module.user.databinding.UserRechargeFirstItemBindingImpl;
import com.module.user.databinding.UserRechargeFreeplayItemBindingImpl;
import com.module.user.databinding.UserRechargeHeaderItemBindingImpl;
import com.module.user.databinding.UserRechargeItemBindingImpl;
import com.module.user.databinding.UserRechargeItemMemuBindingImpl;
import com.module.user.databinding.UserRechargeListItemBindingImpl;
import com.module.user.databinding.UserRechargeOrdinaryItemBindingImpl;
import com.module.user.databinding.UserRechargePayActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Extends DataBinderMapper and overrides its lookup methods; all state is static and filled once
 * in static blocks, so instances hold nothing and any number can be created.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Private layout indexes run from 1 to 24 with no gaps or repeats; 0 is left unused because
   * SparseIntArray.get returns 0 for a missing key, so 0 can only mean the layout is not one of
   * this module's. Only the values matter to the switch, not the declaration order.
   */
  private static final int LAYOUT_UI_ACTIVITY_SELECT_HEADER = 2;

  private static final int LAYOUT_UI_ITEM_HEADER = 3;

  private static final int LAYOUT_UI_ACTIVITY_DAILY_RECHARGE = 1;

  private static final int LAYOUT_USER_ACTIVITY_BILL = 4;

  private static final int LAYOUT_USER_ACTIVITY_RECHARGE = 5;

  private static final int LAYOUT_USER_BILL_ITEM = 6;

  private static final int LAYOUT_USER_CARD_ITEM = 7;

  private static final int LAYOUT_USER_CARD_PACKAGE_ACTIVITY = 8;

  private static final int LAYOUT_USER_CARD_PK_ITEM = 9;

  private static final int LAYOUT_USER_FRAGMENT_ME = 10;

  private static final int LAYOUT_USER_FREE_PLAY_CARD_ITEM = 11;

  private static final int LAYOUT_USER_ITEM_DAILY_RECHARGE_EMPTY = 12;

  private static final int LAYOUT_USER_ITEM_DAILY_RECHARGE_ITEM = 13;

  private static final int LAYOUT_USER_ITEM_PAGE_DAILY_RECHARGE = 14;

  private static final int LAYOUT_USER_ITEM_PAGE_NORMAL_RECHARGE = 15;

  private static final int LAYOUT_USER_RECHARGE_ACTIVITY_FREE_PLAY = 16;

  private static final int LAYOUT_USER_RECHARGE_FIRST_ITEM = 17;

  private static final int LAYOUT_USER_RECHARGE_FREEPLAY_ITEM = 18;

  private static final int LAYOUT_USER_RECHARGE_HEADER_ITEM = 19;

  private static final int LAYOUT_USER_RECHARGE_ITEM = 20;

  private static final int LAYOUT_USER_RECHARGE_ITEM_MEMU = 21;

  private static final int LAYOUT_USER_RECHARGE_LIST_ITEM = 22;

  private static final int LAYOUT_USER_RECHARGE_ORDINARY_ITEM = 23;

  private static final int LAYOUT_USER_RECHARGE_PAY_ACTIVITY = 24;

  /**
   * Sized for the 24 entries put in the static block; maps a layout resource id to its private
   * index.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(24);

  static {
    // Each put pairs one layout resource with its index; adding a layout needs a new constant, an
    // entry here, a case in getDataBinder and a tag entry in InnerLayoutIdLookup, or that layout
    // yields a null binding or a 0 id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.ui_activity_daily_recharge, LAYOUT_UI_ACTIVITY_DAILY_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.ui_activity_select_header, LAYOUT_UI_ACTIVITY_SELECT_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.ui_item_header, LAYOUT_UI_ITEM_HEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_activity_bill, LAYOUT_USER_ACTIVITY_BILL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_activity_recharge, LAYOUT_USER_ACTIVITY_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_bill_item, LAYOUT_USER_BILL_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_card_item, LAYOUT_USER_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_card_package_activity, LAYOUT_USER_CARD_PACKAGE_ACTIVITY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_card_pk_item, LAYOUT_USER_CARD_PK_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_fragment_me, LAYOUT_USER_FRAGMENT_ME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_free_play_card_item, LAYOUT_USER_FREE_PLAY_CARD_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_item_daily_recharge_empty, LAYOUT_USER_ITEM_DAILY_RECHARGE_EMPTY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_item_daily_recharge_item, LAYOUT_USER_ITEM_DAILY_RECHARGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_item_page_daily_recharge, LAYOUT_USER_ITEM_PAGE_DAILY_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_item_page_normal_recharge, LAYOUT_USER_ITEM_PAGE_NORMAL_RECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_activity_free_play, LAYOUT_USER_RECHARGE_ACTIVITY_FREE_PLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_first_item, LAYOUT_USER_RECHARGE_FIRST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_freeplay_item, LAYOUT_USER_RECHARGE_FREEPLAY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_header_item, LAYOUT_USER_RECHARGE_HEADER_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_item, LAYOUT_USER_RECHARGE_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_item_memu, LAYOUT_USER_RECHARGE_ITEM_MEMU);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_list_item, LAYOUT_USER_RECHARGE_LIST_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_ordinary_item, LAYOUT_USER_RECHARGE_ORDINARY_ITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.module.ui.R.layout.user_recharge_pay_activity, LAYOUT_USER_RECHARGE_PAY_ACTIVITY);
  }

  /**
   * Returns the binding for a single-root view inflated from layoutId, or null when the layout is
   * not in this module's table; it throws instead of returning null when the layout is known but
   * the view's tag is missing or does not match.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Unknown ids come back as 0 from the sparse array, for example any layout id not put above,
    // which skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Positive only for the 24 registered layouts, because the index constants start at 1.
    if(localizedLayoutId > 0) {
      // The tag compared here is the string on the layout's root view, such as
      // layout/user_bill_item_0; it is read once and reused by whichever case matches.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so this fails loudly rather than
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts exactly one tag; a layout id of R.layout.user_activity_bill gives index
      // 4, which lands on the LAYOUT_USER_ACTIVITY_BILL case and, with tag
      // layout/user_activity_bill_0, builds a UserActivityBillBindingImpl.
      switch(localizedLayoutId) {
        case  LAYOUT_UI_ACTIVITY_DAILY_RECHARGE: {
          if ("layout/ui_activity_daily_recharge_0".equals(tag)) {
            return new UiActivityDailyRechargeBindingImpl(bindingComponent, view);
          }
          // Any other tag value, for instance layout/ui_activity_daily_recharge_1, reaches this
          // throw, and the message quotes the received tag.
          throw new IllegalArgumentException("The tag for ui_activity_daily_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ACTIVITY_SELECT_HEADER: {
          if ("layout/ui_activity_select_header_0".equals(tag)) {
            return new UiActivitySelectHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_activity_select_header is invalid. Received: " + tag);
        }
        case  LAYOUT_UI_ITEM_HEADER: {
          if ("layout/ui_item_header_0".equals(tag)) {
            return new UiItemHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for ui_item_header is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_BILL: {
          if ("layout/user_activity_bill_0".equals(tag)) {
            return new UserActivityBillBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_bill is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ACTIVITY_RECHARGE: {
          if ("layout/user_activity_recharge_0".equals(tag)) {
            return new UserActivityRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_activity_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_BILL_ITEM: {
          if ("layout/user_bill_item_0".equals(tag)) {
            return new UserBillItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_bill_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_CARD_ITEM: {
          if ("layout/user_card_item_0".equals(tag)) {
            return new UserCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_CARD_PACKAGE_ACTIVITY: {
          if ("layout/user_card_package_activity_0".equals(tag)) {
            return new UserCardPackageActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_card_package_activity is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_CARD_PK_ITEM: {
          if ("layout/user_card_pk_item_0".equals(tag)) {
            return new UserCardPkItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_card_pk_item is invalid. Received: " + tag);
        }
        // Cases are ordered by index value, 1 to 24, though the constants above are declared in a
        // slightly different order.
        case  LAYOUT_USER_FRAGMENT_ME: {
          if ("layout/user_fragment_me_0".equals(tag)) {
            return new UserFragmentMeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_fragment_me is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_FREE_PLAY_CARD_ITEM: {
          if ("layout/user_free_play_card_item_0".equals(tag)) {
            return new UserFreePlayCardItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_free_play_card_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_DAILY_RECHARGE_EMPTY: {
          if ("layout/user_item_daily_recharge_empty_0".equals(tag)) {
            return new UserItemDailyRechargeEmptyBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_daily_recharge_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_DAILY_RECHARGE_ITEM: {
          if ("layout/user_item_daily_recharge_item_0".equals(tag)) {
            return new UserItemDailyRechargeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_daily_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_PAGE_DAILY_RECHARGE: {
          if ("layout/user_item_page_daily_recharge_0".equals(tag)) {
            return new UserItemPageDailyRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_page_daily_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_ITEM_PAGE_NORMAL_RECHARGE: {
          if ("layout/user_item_page_normal_recharge_0".equals(tag)) {
            return new UserItemPageNormalRechargeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_item_page_normal_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_ACTIVITY_FREE_PLAY: {
          if ("layout/user_recharge_activity_free_play_0".equals(tag)) {
            return new UserRechargeActivityFreePlayBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_activity_free_play is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_FIRST_ITEM: {
          if ("layout/user_recharge_first_item_0".equals(tag)) {
            return new UserRechargeFirstItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_first_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_FREEPLAY_ITEM: {
          if ("layout/user_recharge_freeplay_item_0".equals(tag)) {
            return new UserRechargeFreeplayItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_freeplay_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_HEADER_ITEM: {
          if ("layout/user_recharge_header_item_0".equals(tag)) {
            return new UserRechargeHeaderItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_header_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_ITEM: {
          if ("layout/user_recharge_item_0".equals(tag)) {
            return new UserRechargeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_ITEM_MEMU: {
          if ("layout/user_recharge_item_memu_0".equals(tag)) {
            return new UserRechargeItemMemuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_item_memu is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_LIST_ITEM: {
          if ("layout/user_recharge_list_item_0".equals(tag)) {
            return new UserRechargeListItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_list_item is invalid. Received: " + tag);
        }
        case  LAYOUT_USER_RECHARGE_ORDINARY_ITEM: {
          if ("layout/user_recharge_ordinary_item_0".equals(tag)) {
            return new UserRechargeOrdinaryItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_ordinary_item is invalid. Received: " + tag);
        }
        // Last of the 24 cases; with no default branch, an unmatched index would fall out of the
        // switch to the null return, which cannot happen while every constant has a case.
        case  LAYOUT_USER_RECHARGE_PAY_ACTIVITY: {
          if ("layout/user_recharge_pay_activity_0".equals(tag)) {
            return new UserRechargePayActivityBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_recharge_pay_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids absent from INTERNAL_LAYOUT_ID_LOOKUP, since every index present
    // has a case that returns or throws.
    return null;
  }

  /**
   * Handles layouts inflated with several root views, keyed the same way as the single-view
   * overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array has no first view to read a tag from, so it returns null before
    // touching the lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so after a passing tag check every path of this overload ends in
      // the null return below; for a known layout it can still throw when views[0] has no tag.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Maps a layout tag string to its layout resource id, the reverse of the tags matched in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 at once, the same result a miss gives below.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw, so a missing tag is turned into 0 first; for example
    // layout/user_bill_item_0 yields R.layout.user_bill_item and layout/other_0 yields 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the variable name for a variable id from InnerBrLookup, such as 2 giving item; ids
   * outside 0 to 5 give null, as SparseArray.get does for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Holds 13 mapper instances from other packages; the initial capacity 13 matches the 13 adds, so
   * the list never has to grow.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    // The first entry is the data binding library's base adapters mapper; the remaining twelve
    // come from other modules and libraries.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.google.DataBinderMapperImpl());
    result.add(new com.module.im2.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    // Callers get a fresh ArrayList on each call, so adding to or clearing it does not change what
    // the next call returns.
    return result;
  }

  /**
   * Variable ids to names, read only through convertBrIdToString; the private constructor keeps
   * the holder from being instantiated.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 6 covers ids 0 through 5, one name for each.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(6);

    static {
      // The value for key 0 is _all; keys 1 to 5 hold the names in ascending key order, so
      // convertBrIdToString(4) gives target.
      sKeys.put(0, "_all");
      sKeys.put(1, "isSelected");
      sKeys.put(2, "item");
      sKeys.put(3, "itemHolder");
      sKeys.put(4, "target");
      sKeys.put(5, "ui");
    }

    private InnerBrLookup() {}
  }

  /**
   * Tag strings to layout resource ids, queried by getLayoutId; it holds the same 24 layouts as
   * INTERNAL_LAYOUT_ID_LOOKUP, keyed from the opposite side.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Initial capacity 24 for the 24 tags; each key is layout/, then the layout name, then _0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(24);

    static {
      // Keys carry a trailing _0, and that exact string is also what getDataBinder requires on the
      // root view's tag.
      sKeys.put("layout/ui_activity_daily_recharge_0", com.module.ui.R.layout.ui_activity_daily_recharge);
      sKeys.put("layout/ui_activity_select_header_0", com.module.ui.R.layout.ui_activity_select_header);
      sKeys.put("layout/ui_item_header_0", com.module.ui.R.layout.ui_item_header);
      sKeys.put("layout/user_activity_bill_0", com.module.ui.R.layout.user_activity_bill);
      sKeys.put("layout/user_activity_recharge_0", com.module.ui.R.layout.user_activity_recharge);
      sKeys.put("layout/user_bill_item_0", com.module.ui.R.layout.user_bill_item);
      sKeys.put("layout/user_card_item_0", com.module.ui.R.layout.user_card_item);
      sKeys.put("layout/user_card_package_activity_0", com.module.ui.R.layout.user_card_package_activity);
      sKeys.put("layout/user_card_pk_item_0", com.module.ui.R.layout.user_card_pk_item);
      sKeys.put("layout/user_fragment_me_0", com.module.ui.R.layout.user_fragment_me);
      sKeys.put("layout/user_free_play_card_item_0", com.module.ui.R.layout.user_free_play_card_item);
      sKeys.put("layout/user_item_daily_recharge_empty_0", com.module.ui.R.layout.user_item_daily_recharge_empty);
      sKeys.put("layout/user_item_daily_recharge_item_0", com.module.ui.R.layout.user_item_daily_recharge_item);
      sKeys.put("layout/user_item_page_daily_recharge_0", com.module.ui.R.layout.user_item_page_daily_recharge);
      sKeys.put("layout/user_item_page_normal_recharge_0", com.module.ui.R.layout.user_item_page_normal_recharge);
      sKeys.put("layout/user_recharge_activity_free_play_0", com.module.ui.R.layout.user_recharge_activity_free_play);
      sKeys.put("layout/user_recharge_first_item_0", com.module.ui.R.layout.user_recharge_first_item);
      sKeys.put("layout/user_recharge_freeplay_item_0", com.module.ui.R.layout.user_recharge_freeplay_item);
      sKeys.put("layout/user_recharge_header_item_0", com.module.ui.R.layout.user_recharge_header_item);
      sKeys.put("layout/user_recharge_item_0", com.module.ui.R.layout.user_recharge_item);
      sKeys.put("layout/user_recharge_item_memu_0", com.module.ui.R.layout.user_recharge_item_memu);
      sKeys.put("layout/user_recharge_list_item_0", com.module.ui.R.layout.user_recharge_list_item);
      sKeys.put("layout/user_recharge_ordinary_item_0", com.module.ui.R.layout.user_recharge_ordinary_item);
      // Last of 24 entries; each tag must equal the literal compared in the matching getDataBinder
      // case, or getLayoutId and getDataBinder will disagree about the same layout.
      sKeys.put("layout/user_recharge_pay_activity_0", com.module.ui.R.layout.user_recharge_pay_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
