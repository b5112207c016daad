/*
 * Data-binding mapper for the common module that turns three of its layouts into generated binding
 * classes. getDataBinder first converts the framework layout resource id into a small local index
 * through INTERNAL_LAYOUT_ID_LOOKUP. It then checks that the inflated root view carries the tag
 * the layout compiler stamped on it before constructing the matching binding. InnerLayoutIdLookup
 * runs the reverse path for getLayoutId, from tag string to resource id, and InnerBrLookup names
 * variable ids. collectDependencies chains in the base adapters mapper and the appupdate package's
 * mapper.
 */
package com.module.common;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.common.databinding.ActivityGeneralWebviewBindingImpl;
import com.module.common.databinding.ActivityWebviewBridgeBindingImpl;
import com.module.common.databinding.DialogGuideTipsBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1 because SparseIntArray.get returns 0 for absent keys, so 0 means the
   * layout does not belong to this module.
   */
  private static final int LAYOUT_ACTIVITYGENERALWEBVIEW = 1;

  private static final int LAYOUT_ACTIVITYWEBVIEWBRIDGE = 2;

  private static final int LAYOUT_DIALOGGUIDETIPS = 3;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_general_webview, LAYOUT_ACTIVITYGENERALWEBVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_webview_bridge, LAYOUT_ACTIVITYWEBVIEWBRIDGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide_tips, LAYOUT_DIALOGGUIDETIPS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.dialog_guide_tips maps to 3 and selects the dialog_guide_tips case,
    // while a layout from another module maps to 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag identifies which layout variant was inflated, so a root view with no tag cannot be
      // matched and is rejected.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      } else {
        switch(localizedLayoutId) {
          case  LAYOUT_ACTIVITYGENERALWEBVIEW: {
            // Only the _0 variant tag is accepted, and any other tag throws instead of binding the
            // wrong class.
            if ("layout/activity_general_webview_0".equals(tag)) {
              return new ActivityGeneralWebviewBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_general_webview is invalid. Received: " + tag);
          }
          case  LAYOUT_ACTIVITYWEBVIEWBRIDGE: {
            if ("layout/activity_webview_bridge_0".equals(tag)) {
              return new ActivityWebviewBridgeBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for activity_webview_bridge is invalid. Received: " + tag);
          }
          case  LAYOUT_DIALOGGUIDETIPS: {
            if ("layout/dialog_guide_tips_0".equals(tag)) {
              return new DialogGuideTipsBindingImpl(component, view);
            }
            throw new IllegalArgumentException("The tag for dialog_guide_tips is invalid. Received: " + tag);
          }
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For these three layouts the tag is only checked for presence; no case builds a binding
      // from several root views, so the method ends with null.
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
    // For example, "layout/dialog_guide_tips_0" returns R.layout.dialog_guide_tips, and unknown
    // tags return 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so any other id gives null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.azhon.appupdate.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {}
  }

  /**
   * The keys are the same tag strings that getDataBinder checks, so both directions must be
   * updated together when a layout is added.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_general_webview_0", R.layout.activity_general_webview);
      sKeys.put("layout/activity_webview_bridge_0", R.layout.activity_webview_bridge);
      sKeys.put("layout/dialog_guide_tips_0", R.layout.dialog_guide_tips);
    }

    private InnerLayoutIdLookup() {}
  }
}
