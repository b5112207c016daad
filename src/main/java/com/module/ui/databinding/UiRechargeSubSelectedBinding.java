/*
 * Holds typed references to the close image and the free-play list of ui_recharge_sub_selected,
 * and offers static entry points that either inflate that layout or attach to an already inflated
 * view. Both go through the default binding component, and the concrete subclass does the id
 * lookup.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

/**
 * Binding of ui_recharge_sub_selected: the free-play (charter) items and the close button.
 */
public abstract class UiRechargeSubSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final RecyclerView freePlayList;

  /**
   * Called by the concrete subclass with views already found by id; the fields are final, so a
   * binding never points at other views later.
   */
  protected UiRechargeSubSelectedBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeImg,
      RecyclerView freePlayList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImg = closeImg;
    this.freePlayList = freePlayList;
  }

  @NonNull
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UiRechargeSubSelectedBinding>inflateInternal(inflater, R.layout.ui_recharge_sub_selected, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so the returned root is not attached and the caller must add
   * it to a view hierarchy.
   */
  @NonNull
  public static UiRechargeSubSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static UiRechargeSubSelectedBinding bind(@NonNull View view) {
    return (UiRechargeSubSelectedBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_recharge_sub_selected);
  }
}
