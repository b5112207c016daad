/*
 * Maps data-binding layout ids, layout tags and BR ids for the player module, and lists five other
 * modules' mappers through collectDependencies. Its own tables hold no layouts, so each lookup
 * here yields no binding and the real work falls to those dependencies.
 */
package com.module.player;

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
   * Empty, so get returns 0 for every layout id and the tag checks below never throw.
   */
  private static final SparseIntArray tagRequiredIds = new SparseIntArray(0);
  
  public DataBinderMapperImpl() {}
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.common.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    result.add(new com.peltebex.webrtc.DataBinderMapperImpl());
    result.add(new io.dorradex.live.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view,
      int layoutId) {
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Always null: this module declares no bound layouts of its own.
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // A null or empty array yields null before views[0] is read.
    if(views == null || views.length == 0) {
    return null;
    }
    int tagRequiredId = tagRequiredIds.get(layoutId);
    if (tagRequiredId > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
  
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag and, since layoutIdMap is empty, for every other tag as well.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    // Id 0 maps to "_all", 1 maps to "target", and any other id maps to null.
    String tmpVal = BrIds.brIdNames.get(localId);
    return tmpVal;
  }
  
  public static class BrIds {
    public static final SparseArray<String> brIdNames;
  
    static {
      brIdNames = new SparseArray<String>(2);
  
      brIdNames.put(0, "_all");
      brIdNames.put(1, "target");
    }

    private BrIds() {}
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap;

    static {
      HashMap<String, Integer> map = new HashMap<String, Integer>(0);

      layoutIdMap = map;
    }

    private LayoutIds() {}
  }
}
