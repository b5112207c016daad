/*
 * Maps layout resource ids and view tags to the data-binding classes for this module's two
 * layouts, and links in the binding mappers of the modules it depends on. A static table first
 * turns a resource id into a local constant, 1 or 2. The view's tag must then match the expected
 * tag string before the matching binding class is built. The two nested tables give the reverse
 * lookups, from a tag to a layout id and from a local binding id to a variable name.
 */
package com.module.google;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.google.databinding.ActivityGoogleLoginBindingImpl;
import com.module.google.databinding.ActivityGooglePayBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYGOOGLELOGIN = 1;

  private static final int LAYOUT_ACTIVITYGOOGLEPAY = 2;

  /**
   * Maps resource id to local constant. SparseIntArray.get returns 0 for an id that is not in the
   * table, which is why the constants start at 1.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_login, LAYOUT_ACTIVITYGOOGLELOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_google_pay, LAYOUT_ACTIVITYGOOGLEPAY);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Zero means the layout is not one of this module's two, so the method skips the switch and
    // returns null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose view has no tag throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYGOOGLELOGIN: {
          // The tag must name the same layout with the suffix _0. For example, a view looked up as
          // activity_google_login but tagged layout/activity_google_pay_0 throws
          // IllegalArgumentException.
          if ("layout/activity_google_login_0".equals(tag)) {
            return new ActivityGoogleLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_login is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYGOOGLEPAY: {
          if ("layout/activity_google_pay_0".equals(tag)) {
            return new ActivityGooglePayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_google_pay is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This is the multi-root variant. No layout of this module has a case in its switch, so a
    // known id with a tagged view still returns null, and an untagged one throws.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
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
    // An unknown tag maps to 0, the same value the id lookup above uses for "not found".
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Ids other than 0 and 1 return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The result lists the base adapters mapper and the common and ui module mappers alongside
    // this one.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "target");
    }

    private InnerBrLookup() {}
  }

  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/activity_google_login_0", com.module.google.R.layout.activity_google_login);
      sKeys.put("layout/activity_google_pay_0", com.module.google.R.layout.activity_google_pay);
    }

    private InnerLayoutIdLookup() {}
  }
}
