/*
 * Abstract binding for the item_pk_detail_header layout, exposing twenty-two views and one
 * bindable PKDetailUI item. The item enters only through the abstract setItem, and getItem returns
 * the mItem field. Inflate overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and then call ViewDataBinding.inflateInternal with
 * R.layout.item_pk_detail_header. bind routes through ViewDataBinding.bind with the same id. The
 * constructor assigns every view once from its arguments, and the fields are final, so they cannot
 * be replaced later.
 */
package com.module.pk.databinding;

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

import com.module.pk.R;
import com.module.pk.ui.PKDetailUI;

public abstract class ItemPkDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  /**
   * This field is typed as View although its name suggests an image. Only View methods are
   * available on it without a cast.
   */
  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final TextView pkAward;

  @NonNull
  public final ImageView pkHead;

  @NonNull
  public final TextView pkJoinBtn;

  @NonNull
  public final TextView pkLevel;

  @NonNull
  public final TextView pkMaxPlayer;

  @NonNull
  public final TextView pkMultiple;

  @NonNull
  public final TextView pkOfficialReward;

  @NonNull
  public final ImageView pkShareWxDynamic;

  @NonNull
  public final ImageView pkShareWxFriend;

  @NonNull
  public final TextView pkStartTime;

  @NonNull
  public final TextView pkTime;

  @NonNull
  public final TextView pkTitle;

  @NonNull
  public final TextView pkType;

  @NonNull
  public final TextView pkUid;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  /**
   * This field is public. Assigning it directly bypasses whatever setItem does to mark the binding
   * dirty, so the views may not refresh.
   */
  @Bindable
  public PKDetailUI mItem;

  /**
   * The arguments must arrive in field order. Many share the TextView type, so swapping two of
   * them, such as pkTime and pkTitle, would still compile but wire each field to the other view.
   */
  public ItemPkDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, View imageView3, ImageView imageView4, ImageView imageView8,
      TextView pkAward, ImageView pkHead, TextView pkJoinBtn, TextView pkLevel,
      TextView pkMaxPlayer, TextView pkMultiple, TextView pkOfficialReward,
      ImageView pkShareWxDynamic, ImageView pkShareWxFriend, TextView pkStartTime, TextView pkTime,
      TextView pkTitle, TextView pkType, TextView pkUid, TextView textView10, TextView textView11,
      TextView textView12, TextView textView8) {
    // The base class takes the component, root and local field count before any view field is set,
    // since super must run first.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.pkAward = pkAward;
    this.pkHead = pkHead;
    this.pkJoinBtn = pkJoinBtn;
    this.pkLevel = pkLevel;
    this.pkMaxPlayer = pkMaxPlayer;
    this.pkMultiple = pkMultiple;
    this.pkOfficialReward = pkOfficialReward;
    this.pkShareWxDynamic = pkShareWxDynamic;
    this.pkShareWxFriend = pkShareWxFriend;
    this.pkStartTime = pkStartTime;
    this.pkTime = pkTime;
    this.pkTitle = pkTitle;
    this.pkType = pkType;
    this.pkUid = pkUid;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView12 = textView12;
    this.textView8 = textView8;
  }

  /**
   * This class only declares the setter. How a PKDetailUI reaches the views is decided by the
   * implementing subclass.
   */
  public abstract void setItem(@Nullable PKDetailUI item);

  @Nullable
  public PKDetailUI getItem() {
    // This returns null until an item has been stored.
    return mItem;
  }

  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is resolved here, then the call goes to the deprecated four-argument
    // form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, via the two-argument component form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // R.layout.item_pk_detail_header is fixed here. attachToRoot decides whether the new tree is
    // added under root.
    return ViewDataBinding.<ItemPkDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the caller must place the returned root view in a parent.
    return ViewDataBinding.<ItemPkDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_detail_header, null, false, component);
  }

  public static ItemPkDetailHeaderBinding bind(@NonNull View view) {
    // This binds an item_pk_detail_header tree that was inflated elsewhere, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this layout. The cast narrows the result to this type.
    return (ItemPkDetailHeaderBinding)bind(component, view, R.layout.item_pk_detail_header);
  }
}
