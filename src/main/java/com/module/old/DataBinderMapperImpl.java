/*
 * Resolves data binding objects for this module's two layouts by matching a layout id and the root
 * view's tag to a binding class, and hands lookups for other layouts to the mappers that
 * collectDependencies lists. layoutIds turns an R.layout id into a small local constant used by
 * the switch. InnerLayoutIdLookup maps a tag string back to its R.layout id, and InnerBrLookup
 * maps binding variable ids to their names.
 */
package com.module.old;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.old.databinding.ActivityDailyRewardBindingImpl;
import com.module.old.databinding.ItemDailyActivityBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local constants start at 1 because SparseIntArray.get returns 0 for an absent key, and the
   * lookups treat 0 as a layout that is not in this module.
   */
  private static final int LAYOUT_ACTIVITYDAILYREWARD = 1;

  private static final int LAYOUT_ITEMDAILYACTIVITY = 2;

  private static final SparseIntArray layoutIds = new SparseIntArray(2);

  static {
    layoutIds.put(R.layout.activity_daily_reward, LAYOUT_ACTIVITYDAILYREWARD);
    layoutIds.put(R.layout.item_daily_activity, LAYOUT_ITEMDAILYACTIVITY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = layoutIds.get(layoutId);
    // An id from another module maps to 0 and falls through to return null.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYDAILYREWARD: {
          // The tag must be exactly "layout/<name>_0". A view from the right layout with any other
          // tag throws instead of returning null.
          if ("layout/activity_daily_reward_0".equals(tag)) {
            return new ActivityDailyRewardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_daily_reward is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDAILYACTIVITY: {
          if ("layout/item_daily_activity_0".equals(tag)) {
            return new ItemDailyActivityBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_daily_activity is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a known id only the first view's tag is checked, and the method then returns null for
    // every id.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // An unknown tag gives 0, the same value layoutIds returns for an absent key.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 3.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 7 equals the number of dependency mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.luck.picture.lib.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.pay.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.module.views.DataBinderMapperImpl());
    result.add(new com.yalantis.ucrop.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      // Id 0 names "_all", and ids 1 to 3 name the other binding variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "itemHolder");
      sKeys.put(3, "target");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_daily_reward_0", R.layout.activity_daily_reward);
      sKeys.put("layout/item_daily_activity_0", R.layout.item_daily_activity);
    }

    private InnerLayoutIdLookup() {}
  }
}
