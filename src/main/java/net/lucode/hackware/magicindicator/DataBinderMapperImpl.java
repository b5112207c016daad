/*
 * Supplies the data-binding lookup tables for this module, and all of them are nearly empty.
 * collectDependencies hands other lookups to the base adapters mapper. Both getDataBinder
 * overloads return null once the tag check passes. getLayoutId reads the public layoutIdMap, and
 * convertBrIdToString reads brIdMap, which holds only id 0.
 */
package net.lucode.hackware.magicindicator;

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
   * Starts empty, and SparseIntArray.get returns 0 for an absent key, so the tag checks below fire
   * only for layout ids entered here.
   */
  private static final SparseIntArray tagRequiredLayouts = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Lookups this mapper cannot answer fall through to the base adapters mapper listed here.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for an id that is not present, so callers must handle a null
    // name.
    String tmpBrId = BrIdNames.brIdMap.get(localId);
    return tmpBrId;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Check if tagged views are present already
    if (tagRequiredLayouts.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // No binding is built, so this mapper yields null even for a tagged view.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      // A null tag gives 0, the same result as a tag missing from layoutIdMap.
      return 0;
    }
    Integer tmpVal = LayoutIds.layoutIdMap.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Check if tagged views are present already
    if (views != null && views .length != 0) {
      if (tagRequiredLayouts.get(layoutId) > 0) {
        if (views[0].getTag() == null) {
          throw new RuntimeException("view must have a tag");
        }
      }
    }
    return null;
  }
  public static class LayoutIds {
    public static final HashMap<String, Integer> layoutIdMap = new HashMap<String, Integer>(0);

    private LayoutIds() {}
  }
  public static class BrIdNames {
    public static final SparseArray<String> brIdMap = new SparseArray<String>(1);
    static {
      // Id 0 is the only entry, named "_all".
      brIdMap.put(0, "_all");
    }

    private BrIdNames() {}
  }

}
