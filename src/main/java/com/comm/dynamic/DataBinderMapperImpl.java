/*
 * Routes the resource IDs of this module's eleven data-bound layouts to their binding classes for
 * the data binding runtime. getDataBinder maps an R.layout ID to a small local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. It then checks the root view's tag against the expected
 * "layout/<name>_0" string and constructs the matching binding implementation. getLayoutId goes
 * the other way, from tag string to R.layout ID, through InnerLayoutIdLookup, and
 * convertBrIdToString names binding-variable IDs through InnerBrLookup. collectDependencies gives
 * the runtime thirteen further mappers to consult for layouts this one does not know.
 */
package com.comm.dynamic;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.databinding.ActivityDynamicCommentBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicPublishBindingImpl;
import com.comm.dynamic.databinding.ActivityDynamicTopicBindingImpl;
import com.comm.dynamic.databinding.ActivityTopicSelectedBindingImpl;
import com.comm.dynamic.databinding.FragmentDynamicBindingImpl;
import com.comm.dynamic.databinding.GameItemHomeTopicBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicCommentBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicListBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicPagerBindingImpl;
import com.comm.dynamic.databinding.ItemDynamicPicBindingImpl;
import com.comm.dynamic.databinding.ItemSelectTopicBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local IDs start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * reads 0 as "not a layout of this module". None of these constants may be 0, and each must be
   * unique so that the switch stays unambiguous.
   */
  private static final int LAYOUT_ACTIVITYDYNAMICCOMMENT = 1;

  private static final int LAYOUT_ACTIVITYDYNAMICPUBLISH = 2;

  private static final int LAYOUT_ACTIVITYDYNAMICTOPIC = 3;

  private static final int LAYOUT_ACTIVITYTOPICSELECTED = 4;

  private static final int LAYOUT_FRAGMENTDYNAMIC = 5;

  private static final int LAYOUT_GAMEITEMHOMETOPIC = 6;

  private static final int LAYOUT_ITEMDYNAMICCOMMENT = 7;

  private static final int LAYOUT_ITEMDYNAMICLIST = 8;

  private static final int LAYOUT_ITEMDYNAMICPAGER = 9;

  private static final int LAYOUT_ITEMDYNAMICPIC = 10;

  private static final int LAYOUT_ITEMSELECTTOPIC = 11;

  /**
   * Filled once in the static block below, from R.layout IDs to the constants above, and only read
   * afterwards; its initial capacity matches the eleven entries.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(11);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_comment, LAYOUT_ACTIVITYDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_publish, LAYOUT_ACTIVITYDYNAMICPUBLISH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dynamic_topic, LAYOUT_ACTIVITYDYNAMICTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_topic_selected, LAYOUT_ACTIVITYTOPICSELECTED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dynamic, LAYOUT_FRAGMENTDYNAMIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.game_item_home_topic, LAYOUT_GAMEITEMHOMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_comment, LAYOUT_ITEMDYNAMICCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_list, LAYOUT_ITEMDYNAMICLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_pager, LAYOUT_ITEMDYNAMICPAGER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dynamic_pic, LAYOUT_ITEMDYNAMICPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_select_topic, LAYOUT_ITEMSELECTTOPIC);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: a root inflated from item_dynamic_pic passes R.layout.item_dynamic_pic, which maps
    // to 10 and selects ItemDynamicPicBindingImpl. Any ID not put in the static block gives 0, and
    // the method returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // For a known layout the root view must carry a tag; a null tag fails with RuntimeException
      // instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDYNAMICCOMMENT: {
          // Each case accepts only the exact tag string registered for its layout in
          // InnerLayoutIdLookup. A root tagged "layout/item_dynamic_list_0" but passed with the
          // item_dynamic_pic ID reaches the IllegalArgumentException, whose message shows the
          // received tag.
          if ("layout/activity_dynamic_comment_0".equals(tag)) {
            return new ActivityDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICPUBLISH: {
          if ("layout/activity_dynamic_publish_0".equals(tag)) {
            return new ActivityDynamicPublishBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_publish is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDYNAMICTOPIC: {
          if ("layout/activity_dynamic_topic_0".equals(tag)) {
            return new ActivityDynamicTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dynamic_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOPICSELECTED: {
          if ("layout/activity_topic_selected_0".equals(tag)) {
            return new ActivityTopicSelectedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_topic_selected is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDYNAMIC: {
          if ("layout/fragment_dynamic_0".equals(tag)) {
            return new FragmentDynamicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dynamic is invalid. Received: " + tag);
        }
        case  LAYOUT_GAMEITEMHOMETOPIC: {
          if ("layout/game_item_home_topic_0".equals(tag)) {
            return new GameItemHomeTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for game_item_home_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICCOMMENT: {
          if ("layout/item_dynamic_comment_0".equals(tag)) {
            return new ItemDynamicCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICLIST: {
          if ("layout/item_dynamic_list_0".equals(tag)) {
            return new ItemDynamicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPAGER: {
          if ("layout/item_dynamic_pager_0".equals(tag)) {
            return new ItemDynamicPagerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_pager is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDYNAMICPIC: {
          if ("layout/item_dynamic_pic_0".equals(tag)) {
            return new ItemDynamicPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_dynamic_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSELECTTOPIC: {
          if ("layout/item_select_topic_0".equals(tag)) {
            return new ItemSelectTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_select_topic is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout ID is not in the lookup table, because every case in the switch
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before the lookup, so views[0] below is present whenever
    // it is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // This switch has no cases, so after the tag check the method returns null for every layout
      // ID, including the eleven known ones.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // For example, "layout/fragment_dynamic_0" gives R.layout.fragment_dynamic, while a null or
    // unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Gives null for any ID outside 0 to 6; for example, ID 3 gives "item".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 13 matches the thirteen mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.antiaddi.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.im2.DataBinderMapperImpl());
    result.add(new com.module.old.DataBinderMapperImpl());
    result.add(new com.module.other.DataBinderMapperImpl());
    result.add(new com.module.rank.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.user.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    result.add(new net.lucode.hackware.magicindicator.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    /**
     * Maps binding-variable IDs 0 to 6, without gaps, to their names, with 0 mapped to "_all" as
     * in the other mapper.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "holder");
      sKeys.put(2, "isSelected");
      sKeys.put(3, "item");
      sKeys.put(4, "itemHolder");
      sKeys.put(5, "target");
      sKeys.put(6, "ui");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    /**
     * Keys must equal the tag strings checked in getDataBinder so that getLayoutId and
     * getDataBinder agree. Adding a layout means adding an entry here, an entry in
     * INTERNAL_LAYOUT_ID_LOOKUP, a new constant and a new case.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(11);

    static {
      sKeys.put("layout/activity_dynamic_comment_0", R.layout.activity_dynamic_comment);
      sKeys.put("layout/activity_dynamic_publish_0", R.layout.activity_dynamic_publish);
      sKeys.put("layout/activity_dynamic_topic_0", R.layout.activity_dynamic_topic);
      sKeys.put("layout/activity_topic_selected_0", R.layout.activity_topic_selected);
      sKeys.put("layout/fragment_dynamic_0", R.layout.fragment_dynamic);
      sKeys.put("layout/game_item_home_topic_0", R.layout.game_item_home_topic);
      sKeys.put("layout/item_dynamic_comment_0", R.layout.item_dynamic_comment);
      sKeys.put("layout/item_dynamic_list_0", R.layout.item_dynamic_list);
      sKeys.put("layout/item_dynamic_pager_0", R.layout.item_dynamic_pager);
      sKeys.put("layout/item_dynamic_pic_0", R.layout.item_dynamic_pic);
      sKeys.put("layout/item_select_topic_0", R.layout.item_select_topic);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
