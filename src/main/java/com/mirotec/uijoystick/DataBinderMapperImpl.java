/*
 * Maps data-binding ids for this module: it returns the two mappers it depends on, names variable
 * ids from BrIds, and looks up layout ids by tag in LayoutIds. Both getDataBinder overloads end by
 * returning null for every layout id. Their tag check only throws for layouts listed in
 * tagRequiredViews, which is created empty, so SparseIntArray.get yields 0 and the check is
 * skipped.
 */
package com.mirotec.uijoystick;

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
  private static final SparseIntArray tagRequiredViews = new SparseIntArray(0);;

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers returned as dependencies.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.module.ui.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int id) {
    // SparseArray.get gives null for an id not stored in brNames, so only ids 0 and 1 have a name.
    String tmpBrName= BrIds.brNames.get(id);
    return tmpBrName;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Check for tag-required layouts
    int tag_required_index = tagRequiredViews.get(layoutId);
    if(tag_required_index > 0) {
      if(view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
      return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag, or a tag missing from layoutIds, maps to 0. Because layoutIds starts empty and
    // its static block adds nothing, every tag gives 0.
    if (tag == null) {
      return 0;
    }
    final Integer tmpVal = LayoutIds.layoutIds.get(tag);
    if(tmpVal == null) {
      return 0;
    }
    return tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // Null or empty arrays return before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    // Check for tag-required layouts
    int tag_required_index = tagRequiredViews.get(layoutId);
    if(tag_required_index > 0) {
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
      return null;
  }

  public static class BrIds {
    public static final SparseArray<String> brNames = new SparseArray<String>(2);;
    static  {
      brNames.put(0, "_all");
      brNames.put(1, "target");
    }
    private BrIds() {
    }
  }

  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIds = new HashMap<String, Integer>(0);;
    static  {
    }
    private LayoutIds() {
    }
  }
}
