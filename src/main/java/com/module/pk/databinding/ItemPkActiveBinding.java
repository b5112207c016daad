/*
 * Abstract binding for the item_pk_active layout, holding eleven view references and one bindable
 * PkItemModel. The model enters through the abstract setItem, and getItem reads back the mItem
 * field. The static inflate and bind methods supply the default component when none is given, then
 * route to ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.item_pk_active.
 * Each view is assigned once in the constructor from its arguments.
 */
package com.module.pk.databinding;

import project.module.pk.PkItemModel;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkActiveBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView pkGameInfo;

  @NonNull
  public final ImageView pkHead;

  @NonNull
  public final TextView pkJoinBtn;

  @NonNull
  public final TextView pkLevel;

  @NonNull
  public final AppCompatTextView pkName;

  @NonNull
  public final TextView pkOfficialReward;

  @NonNull
  public final TextView pkPreAward;

  @NonNull
  public final TextView pkPrice;

  @NonNull
  public final TextView pkStartTime;

  @NonNull
  public final TextView pkUid;

  /**
   * This field is public. Writing it directly skips the dirty flag and rebind request that setItem
   * raises, so the views keep their old content until something else triggers a rebind.
   */
  @Bindable
  public PkItemModel mItem;

  /**
   * The view arguments follow field order. pkName is an AppCompatTextView, while the other text
   * fields are plain TextView.
   */
  public ItemPkActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView3, TextView pkGameInfo, ImageView pkHead, TextView pkJoinBtn,
      TextView pkLevel, AppCompatTextView pkName, TextView pkOfficialReward, TextView pkPreAward,
      TextView pkPrice, TextView pkStartTime, TextView pkUid) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView3 = imageView3;
    this.pkGameInfo = pkGameInfo;
    this.pkHead = pkHead;
    this.pkJoinBtn = pkJoinBtn;
    this.pkLevel = pkLevel;
    this.pkName = pkName;
    this.pkOfficialReward = pkOfficialReward;
    this.pkPreAward = pkPreAward;
    this.pkPrice = pkPrice;
    this.pkStartTime = pkStartTime;
    this.pkUid = pkUid;
  }

  /**
   * An implementation must both store the item and mark it dirty. Otherwise executeBindings would
   * not copy it into the views.
   */
  public abstract void setItem(@Nullable PkItemModel item);

  @Nullable
  public PkItemModel getItem() {
    // This returns null until an item is set. It reports whatever was last stored, whether by
    // setItem or by a direct field write.
    return mItem;
  }

  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here before delegating to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_pk_active is fixed here. The attachToRoot flag decides whether the new tree is
    // added under root.
    return ViewDataBinding.<ItemPkActiveBinding>inflateInternal(inflater, R.layout.item_pk_active, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkActiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root and false leaves attaching the returned view to the caller.
    return ViewDataBinding.<ItemPkActiveBinding>inflateInternal(inflater, R.layout.item_pk_active, null, false, component);
  }

  public static ItemPkActiveBinding bind(@NonNull View view) {
    // This binds an already inflated item_pk_active tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkActiveBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding. The cast narrows the result to this type.
    return (ItemPkActiveBinding)bind(component, view, R.layout.item_pk_active);
  }
}
