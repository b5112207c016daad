/*
 * Maps this module's layout resources to their generated binding classes for Android data binding.
 * A static table turns each resource id into a local code from 1 to 27. getDataBinder looks up
 * that code, checks that the root view's tag names the same layout, and builds the matching
 * binding, throwing when the tag is missing or differs. getLayoutId works the other way, from tag
 * string to resource id, and convertBrIdToString turns a bindable-variable id into its name.
 * Layouts missing from the tables yield null or 0, and collectDependencies lists the mappers of
 * the modules and libraries this one builds on.
 */
package com.module.other;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.other.databinding.ActivityAboutAppBindingImpl;
import com.module.other.databinding.ActivityCommonFragmentBindingImpl;
import com.module.other.databinding.ActivityFeedbackBindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail1BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail2BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail3BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail4BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail5BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail6BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail7BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail8BindingImpl;
import com.module.other.databinding.ActivityGameGuideDetail9BindingImpl;
import com.module.other.databinding.ActivityGameGuideMainBindingImpl;
import com.module.other.databinding.ActivityGameJpRewardBindingImpl;
import com.module.other.databinding.ActivityJuvenilePasswordBindingImpl;
import com.module.other.databinding.ActivityJuvenileSettingBindingImpl;
import com.module.other.databinding.ActivityPrivacySettingBindingImpl;
import com.module.other.databinding.ActivitySettingBindingImpl;
import com.module.other.databinding.ActivitySystemMsgBindingImpl;
import com.module.other.databinding.ActivityUserAccountSafeBindingImpl;
import com.module.other.databinding.ActivityUserInfoCollectSettingBindingImpl;
import com.module.other.databinding.FragmentJuvenileOpenBindingImpl;
import com.module.other.databinding.ItemJpItemHolderBindingImpl;
import com.module.other.databinding.ItemJpPagerBindingImpl;
import com.module.other.databinding.ItemSystemMsgBindingImpl;
import com.module.other.databinding.ItemSystemNormalMsgBindingImpl;
import com.module.other.databinding.LanguageSelectedActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state: every table is static and filled once when its class is initialized, so
 * all instances behave alike.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes run densely from 1 to 27 with nothing at 0, because 0 is what the lookup table
   * returns for an unknown resource id, and 0 therefore means "not a layout of this module".
   */
  private static final int LAYOUT_ACTIVITYABOUTAPP = 1;

  private static final int LAYOUT_ACTIVITYCOMMONFRAGMENT = 2;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 3;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL1 = 4;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL2 = 5;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL3 = 6;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL4 = 7;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL5 = 8;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL6 = 9;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL7 = 10;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL8 = 11;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEDETAIL9 = 12;

  private static final int LAYOUT_ACTIVITYGAMEGUIDEMAIN = 13;

  private static final int LAYOUT_ACTIVITYGAMEJPREWARD = 14;

  private static final int LAYOUT_ACTIVITYJUVENILEPASSWORD = 15;

  private static final int LAYOUT_ACTIVITYJUVENILESETTING = 16;

  private static final int LAYOUT_ACTIVITYPRIVACYSETTING = 17;

  private static final int LAYOUT_ACTIVITYSETTING = 18;

  private static final int LAYOUT_ACTIVITYSYSTEMMSG = 19;

  private static final int LAYOUT_ACTIVITYUSERACCOUNTSAFE = 20;

  private static final int LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING = 21;

  private static final int LAYOUT_FRAGMENTJUVENILEOPEN = 22;

  private static final int LAYOUT_ITEMJPITEMHOLDER = 23;

  private static final int LAYOUT_ITEMJPPAGER = 24;

  private static final int LAYOUT_ITEMSYSTEMMSG = 25;

  private static final int LAYOUT_ITEMSYSTEMNORMALMSG = 26;

  /**
   * 27 is the highest code and equals the number of layouts, which is also the size hint given to
   * both lookup tables below.
   */
  private static final int LAYOUT_LANGUAGESELECTEDACTIVITY = 27;

  /**
   * Keyed by resource id and valued by local code; SparseIntArray.get returns 0 for a missing key,
   * which getDataBinder treats as a miss.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(27);

  static {
    // Each put pairs a layout's resource id with its constant. A layout added here also needs a
    // case in getDataBinder, or it is found but falls through to null, and a tag entry in
    // InnerLayoutIdLookup, or getLayoutId cannot find it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_app, LAYOUT_ACTIVITYABOUTAPP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_common_fragment, LAYOUT_ACTIVITYCOMMONFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail1, LAYOUT_ACTIVITYGAMEGUIDEDETAIL1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail2, LAYOUT_ACTIVITYGAMEGUIDEDETAIL2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail3, LAYOUT_ACTIVITYGAMEGUIDEDETAIL3);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail4, LAYOUT_ACTIVITYGAMEGUIDEDETAIL4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail5, LAYOUT_ACTIVITYGAMEGUIDEDETAIL5);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail6, LAYOUT_ACTIVITYGAMEGUIDEDETAIL6);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail7, LAYOUT_ACTIVITYGAMEGUIDEDETAIL7);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail8, LAYOUT_ACTIVITYGAMEGUIDEDETAIL8);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_detail9, LAYOUT_ACTIVITYGAMEGUIDEDETAIL9);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_guide_main, LAYOUT_ACTIVITYGAMEGUIDEMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_game_jp_reward, LAYOUT_ACTIVITYGAMEJPREWARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_juvenile_password, LAYOUT_ACTIVITYJUVENILEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_juvenile_setting, LAYOUT_ACTIVITYJUVENILESETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_privacy_setting, LAYOUT_ACTIVITYPRIVACYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_system_msg, LAYOUT_ACTIVITYSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_account_safe, LAYOUT_ACTIVITYUSERACCOUNTSAFE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_info_collect_setting, LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_juvenile_open, LAYOUT_FRAGMENTJUVENILEOPEN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jp_item_holder, LAYOUT_ITEMJPITEMHOLDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_jp_pager, LAYOUT_ITEMJPPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_msg, LAYOUT_ITEMSYSTEMMSG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_system_normal_msg, LAYOUT_ITEMSYSTEMNORMALMSG);
    // After this block the table holds 27 entries, one per constant, and the code below only reads
    // it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.language_selected_activity, LAYOUT_LANGUAGESELECTEDACTIVITY);
  }

  /**
   * Returns a new list of seven mappers on each call: the data-binding base adapters, the common,
   * im2, old and ui modules, and two libraries. With them, layouts and variable ids from those
   * sources can be resolved as well.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity 7 matches the seven adds that follow.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.appupdate.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.im2.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  /**
   * Translates a bindable-variable id to its name through InnerBrLookup: ids 0 to 3 give "_all",
   * "item", "itemHolder" and "target", and any other id gives null because SparseArray.get returns
   * null for a missing key.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Builds the binding for a layout whose root is a single view. The tag check runs only after the
   * resource id is known to belong to this module, so a foreign layout returns null even when its
   * view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.item_jp_pager maps to 24, which selects the LAYOUT_ITEMJPPAGER case; a
    // resource id from another module maps to 0 and goes straight to the final null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked, so it fails with a
      // RuntimeException instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows the same pattern: the tag must equal "layout/<name>_0" exactly, or an
      // IllegalArgumentException reports the tag that was received. Case order has no effect
      // because each code appears once.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYABOUTAPP: {
          // Calling equals on the string literal works for a tag of any type: a non-string tag,
          // such as an Integer, does not match and reaches the throw.
          if ("layout/activity_about_app_0".equals(tag)) {
            return new ActivityAboutAppBindingImpl(component, view);
          }
          // Reached when the view carries some other tag; the message appends that tag through its
          // string conversion.
          throw new IllegalArgumentException("The tag for activity_about_app is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMMONFRAGMENT: {
          if ("layout/activity_common_fragment_0".equals(tag)) {
            return new ActivityCommonFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_common_fragment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL1: {
          if ("layout/activity_game_guide_detail1_0".equals(tag)) {
            return new ActivityGameGuideDetail1BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail1 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL2: {
          if ("layout/activity_game_guide_detail2_0".equals(tag)) {
            return new ActivityGameGuideDetail2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail2 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL3: {
          if ("layout/activity_game_guide_detail3_0".equals(tag)) {
            return new ActivityGameGuideDetail3BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail3 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL4: {
          if ("layout/activity_game_guide_detail4_0".equals(tag)) {
            return new ActivityGameGuideDetail4BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail4 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL5: {
          if ("layout/activity_game_guide_detail5_0".equals(tag)) {
            return new ActivityGameGuideDetail5BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail5 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL6: {
          if ("layout/activity_game_guide_detail6_0".equals(tag)) {
            return new ActivityGameGuideDetail6BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail6 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL7: {
          if ("layout/activity_game_guide_detail7_0".equals(tag)) {
            return new ActivityGameGuideDetail7BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail7 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL8: {
          if ("layout/activity_game_guide_detail8_0".equals(tag)) {
            return new ActivityGameGuideDetail8BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail8 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEDETAIL9: {
          if ("layout/activity_game_guide_detail9_0".equals(tag)) {
            return new ActivityGameGuideDetail9BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_detail9 is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEGUIDEMAIN: {
          if ("layout/activity_game_guide_main_0".equals(tag)) {
            return new ActivityGameGuideMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_guide_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGAMEJPREWARD: {
          if ("layout/activity_game_jp_reward_0".equals(tag)) {
            return new ActivityGameJpRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_game_jp_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUVENILEPASSWORD: {
          if ("layout/activity_juvenile_password_0".equals(tag)) {
            return new ActivityJuvenilePasswordBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_password is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYJUVENILESETTING: {
          if ("layout/activity_juvenile_setting_0".equals(tag)) {
            return new ActivityJuvenileSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_juvenile_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPRIVACYSETTING: {
          if ("layout/activity_privacy_setting_0".equals(tag)) {
            return new ActivityPrivacySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSYSTEMMSG: {
          if ("layout/activity_system_msg_0".equals(tag)) {
            return new ActivitySystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERACCOUNTSAFE: {
          if ("layout/activity_user_account_safe_0".equals(tag)) {
            return new ActivityUserAccountSafeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_account_safe is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYUSERINFOCOLLECTSETTING: {
          if ("layout/activity_user_info_collect_setting_0".equals(tag)) {
            return new ActivityUserInfoCollectSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_info_collect_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTJUVENILEOPEN: {
          if ("layout/fragment_juvenile_open_0".equals(tag)) {
            return new FragmentJuvenileOpenBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_juvenile_open is invalid. Received: " + tag);
        }
        // Item layouts take the same path as activity layouts, and the binder makes no distinction
        // between them.
        case  LAYOUT_ITEMJPITEMHOLDER: {
          if ("layout/item_jp_item_holder_0".equals(tag)) {
            return new ItemJpItemHolderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jp_item_holder is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMJPPAGER: {
          if ("layout/item_jp_pager_0".equals(tag)) {
            return new ItemJpPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_jp_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMMSG: {
          if ("layout/item_system_msg_0".equals(tag)) {
            return new ItemSystemMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_msg is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSYSTEMNORMALMSG: {
          if ("layout/item_system_normal_msg_0".equals(tag)) {
            return new ItemSystemNormalMsgBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_system_normal_msg is invalid. Received: " + tag);
        }
        // Last case: every code from 1 to 27 has a case, and each case either returns or throws.
        case  LAYOUT_LANGUAGESELECTEDACTIVITY: {
          if ("layout/language_selected_activity_0".equals(tag)) {
            return new LanguageSelectedActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for language_selected_activity is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the resource id is missing from the table. The null result tells the
    // caller that this mapper does not own the layout.
    return null;
  }

  /**
   * Looks up the resource id for a root-view tag string, the reverse of the tag check in
   * getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0 without touching the map.
    if (tag == null) {
      return 0;
    }
    // Unboxing the Integer directly would throw NullPointerException on a miss, so the null case
    // gives 0. For example, "layout/activity_about_app_1" is not a key (only the _0 form is) and
    // yields 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for layouts whose inflation yields several root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below always exists.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same code table as the single-view overload, with the same 0-means-unknown rule.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read; the other views are not inspected.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so no layout of this module binds through this path. A known
      // layout with a tagged first view falls through to null, while one with an untagged first
      // view still throws above.
      switch(localizedLayoutId) {
      }
    }
    // Every input that does not throw ends here with null.
    return null;
  }

  /**
   * Tag-to-resource-id table used by getLayoutId. Its keys are the same 27 tag strings that
   * getDataBinder compares against, one per layout.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Filled once by the static block below, which runs when this nested class is first used, and
     * read by getLayoutId; 27 is only the initial capacity.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Keys are the layout name plus a "_0" suffix. A tag that differs in any character, the
      // suffix included, is not found.
      sKeys.put("layout/activity_about_app_0", R.layout.activity_about_app);
      sKeys.put("layout/activity_common_fragment_0", R.layout.activity_common_fragment);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_game_guide_detail1_0", R.layout.activity_game_guide_detail1);
      sKeys.put("layout/activity_game_guide_detail2_0", R.layout.activity_game_guide_detail2);
      sKeys.put("layout/activity_game_guide_detail3_0", R.layout.activity_game_guide_detail3);
      sKeys.put("layout/activity_game_guide_detail4_0", R.layout.activity_game_guide_detail4);
      sKeys.put("layout/activity_game_guide_detail5_0", R.layout.activity_game_guide_detail5);
      sKeys.put("layout/activity_game_guide_detail6_0", R.layout.activity_game_guide_detail6);
      sKeys.put("layout/activity_game_guide_detail7_0", R.layout.activity_game_guide_detail7);
      sKeys.put("layout/activity_game_guide_detail8_0", R.layout.activity_game_guide_detail8);
      sKeys.put("layout/activity_game_guide_detail9_0", R.layout.activity_game_guide_detail9);
      sKeys.put("layout/activity_game_guide_main_0", R.layout.activity_game_guide_main);
      sKeys.put("layout/activity_game_jp_reward_0", R.layout.activity_game_jp_reward);
      sKeys.put("layout/activity_juvenile_password_0", R.layout.activity_juvenile_password);
      sKeys.put("layout/activity_juvenile_setting_0", R.layout.activity_juvenile_setting);
      sKeys.put("layout/activity_privacy_setting_0", R.layout.activity_privacy_setting);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/activity_system_msg_0", R.layout.activity_system_msg);
      sKeys.put("layout/activity_user_account_safe_0", R.layout.activity_user_account_safe);
      sKeys.put("layout/activity_user_info_collect_setting_0", R.layout.activity_user_info_collect_setting);
      sKeys.put("layout/fragment_juvenile_open_0", R.layout.fragment_juvenile_open);
      sKeys.put("layout/item_jp_item_holder_0", R.layout.item_jp_item_holder);
      sKeys.put("layout/item_jp_pager_0", R.layout.item_jp_pager);
      sKeys.put("layout/item_system_msg_0", R.layout.item_system_msg);
      sKeys.put("layout/item_system_normal_msg_0", R.layout.item_system_normal_msg);
      sKeys.put("layout/language_selected_activity_0", R.layout.language_selected_activity);
    }

    /**
     * The private constructor stops instantiation; only the static table is used.
     */
    private InnerLayoutIdLookup() {}
  }

  /**
   * Name table for bindable-variable ids, used by convertBrIdToString; the ids run from 0 to 3.
   */
  public static class InnerBrLookup {
    /**
     * The capacity 4 equals the four entries put below.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 maps to "_all"; ids 1 to 3 follow the alphabetical order of their names.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemHolder");
      sKeys.put(3, "target");
    }

    /**
     * Also never instantiated: callers read sKeys directly.
     */
    private InnerBrLookup() {}
  }
}
