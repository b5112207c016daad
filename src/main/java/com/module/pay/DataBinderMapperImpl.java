/*
 * Turns a layout resource id and its inflated root view into the binding for this module's two
 * layouts. getDataBinder translates the resource id into a small local number, checks the root's
 * tag string, and only then constructs the Impl. getLayoutId goes the other way, from tag string
 * to resource id. Layouts from elsewhere yield null or 0.
 */
package com.module.pay;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.pay.databinding.DialogNewUserRechargeBindingImpl;
import com.module.pay.databinding.PayDrRechargeItemBindingImpl;

import java.util.HashMap;

/**
 * Mapper of the pay module: the new-user offer dialog and its tier rows. Any other layout misses,
 * so the merged mapper asks the others.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key. getDataBinder
   * treats 0 as a layout this mapper does not own.
   */
  private static final int LAYOUT_DIALOGNEWUSERRECHARGE = 1;

  private static final int LAYOUT_PAYDRRECHARGEITEM = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_new_user_recharge, LAYOUT_DIALOGNEWUSERRECHARGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.pay_dr_recharge_item, LAYOUT_PAYDRRECHARGEITEM);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.pay_dr_recharge_item gives 2 and reaches the second case. Any other
    // layout gives 0 and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // Without a tag the view cannot be matched to a layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_DIALOGNEWUSERRECHARGE: {
          // Only this exact tag string is accepted. Any other tag throws below.
          if ("layout/dialog_new_user_recharge_0".equals(tag)) {
            return new DialogNewUserRechargeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_new_user_recharge is invalid. Received: " + tag);
        }
        case  LAYOUT_PAYDRRECHARGEITEM: {
          if ("layout/pay_dr_recharge_item_0".equals(tag)) {
            return new PayDrRechargeItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for pay_dr_recharge_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always returns null, so this mapper never builds a binding over several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as an unknown tag.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  /**
   * A nested holder, so the map is built only when getLayoutId first touches it, not when the
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_new_user_recharge_0", R.layout.dialog_new_user_recharge);
      sKeys.put("layout/pay_dr_recharge_item_0", R.layout.pay_dr_recharge_item);
    }
  }
}
