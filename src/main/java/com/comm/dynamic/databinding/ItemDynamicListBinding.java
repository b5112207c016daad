/*
 * Gives typed access to the views of the item_dynamic_list layout and holds one
 * DynamicItemViewHolder variable. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with R.layout.item_dynamic_list. Every bind overload casts the binding that ViewDataBinding.bind
 * returns for an existing view. Both fall back to DataBindingUtil.getDefaultComponent() when no
 * component is given. ItemDynamicListBindingImpl supplies the fifteen views through the
 * constructor and implements setHolder, which stores the holder and schedules a rebind.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.R;
import com.comm.dynamic.item.DynamicItemViewHolder;

public abstract class ItemDynamicListBinding extends ViewDataBinding {
  @NonNull
  public final View clickToUser;

  @NonNull
  public final View commentV;

  @NonNull
  public final ImageView dynamicAgeImg;

  @NonNull
  public final TextView dynamicCommendNum;

  @NonNull
  public final TextView dynamicContentTv;

  @NonNull
  public final TextView dynamicDelete;

  @NonNull
  public final TextView dynamicGoodNum;

  @NonNull
  public final ImageView dynamicOther;

  @NonNull
  public final RecyclerView dynamicPics;

  @NonNull
  public final TextView dynamicTime;

  @NonNull
  public final TextView dynamicTopic;

  @NonNull
  public final TextView dynamicUploadStatus;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final View view12;

  /**
   * Read by getHolder and by executeBindings in ItemDynamicListBindingImpl, which wires the click
   * listeners from it; it stays null until setHolder is called.
   */
  @Bindable
  public DynamicItemViewHolder mHolder;

  /**
   * Stores each view argument in its final field without checks; ItemDynamicListBindingImpl passes
   * 0 as _localFieldCount, and its onFieldChange always returns false.
   */
  public ItemDynamicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View clickToUser, View commentV, ImageView dynamicAgeImg, TextView dynamicCommendNum,
      TextView dynamicContentTv, TextView dynamicDelete, TextView dynamicGoodNum,
      ImageView dynamicOther, RecyclerView dynamicPics, TextView dynamicTime,
      TextView dynamicTopic, TextView dynamicUploadStatus, ImageView headImg, TextView nameTv,
      View view12) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickToUser = clickToUser;
    this.commentV = commentV;
    this.dynamicAgeImg = dynamicAgeImg;
    this.dynamicCommendNum = dynamicCommendNum;
    this.dynamicContentTv = dynamicContentTv;
    this.dynamicDelete = dynamicDelete;
    this.dynamicGoodNum = dynamicGoodNum;
    this.dynamicOther = dynamicOther;
    this.dynamicPics = dynamicPics;
    this.dynamicTime = dynamicTime;
    this.dynamicTopic = dynamicTopic;
    this.dynamicUploadStatus = dynamicUploadStatus;
    this.headImg = headImg;
    this.nameTv = nameTv;
    this.view12 = view12;
  }

  /**
   * Abstract here so the concrete binding can mark itself dirty and request a rebind; passing null
   * makes the next binding pass remove the listeners from the clickable views.
   */
  public abstract void setHolder(@Nullable DynamicItemViewHolder holder);

  @Nullable
  public DynamicItemViewHolder getHolder() {
    return mHolder;
  }

  /**
   * Inflates using root for layout parameters and attaches to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListBinding>inflateInternal(inflater, R.layout.item_dynamic_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicListBinding>inflateInternal(inflater, R.layout.item_dynamic_list, null, false, component);
  }

  public static ItemDynamicListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an item_dynamic_list layout for the cast to hold.
   */
  @Deprecated
  public static ItemDynamicListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemDynamicListBinding)bind(component, view, R.layout.item_dynamic_list);
  }
}
