/*
 * Gives typed access to the views of the item_pk_done_detail_header layout and holds one bindable
 * PKDetailUI item. Callers use these fields instead of looking views up by id. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with that layout, and every bind overload wraps
 * a view that is already inflated; both use the default binding component when none is passed. The
 * abstract setItem is where a concrete binding stores the item and schedules the pass that copies
 * its fields onto these views.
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

public abstract class ItemPkDoneDetailHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final View imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final ImageView pkHead;

  @NonNull
  public final TextView pkLevel;

  @NonNull
  public final TextView pkName;

  @NonNull
  public final ImageView pkShareWxDynamic;

  @NonNull
  public final ImageView pkShareWxFriend;

  @NonNull
  public final TextView pkStartTime;

  @NonNull
  public final TextView pkTitle;

  @NonNull
  public final TextView pkUid;

  @NonNull
  public final TextView pkWinnerAccount;

  @NonNull
  public final TextView pkWinnerAward;

  @NonNull
  public final ImageView pkWinnerHead;

  @NonNull
  public final TextView pkWinnerName;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final View view4;

  /**
   * Last item handed to setItem. getItem returns it, and the binding pass reads it when writing
   * views; it stays null until setItem is called.
   */
  @Bindable
  public PKDetailUI mItem;

  /**
   * The views arrive already resolved from the inflated hierarchy, in the slot order the subclass
   * casts them. _localFieldCount tells the base class how many observable objects it may track;
   * the subclass passes 1, for the item.
   */
  public ItemPkDoneDetailHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView10, View imageView3, ImageView imageView4, ImageView imageView8,
      ImageView imageView9, ImageView pkHead, TextView pkLevel, TextView pkName,
      ImageView pkShareWxDynamic, ImageView pkShareWxFriend, TextView pkStartTime, TextView pkTitle,
      TextView pkUid, TextView pkWinnerAccount, TextView pkWinnerAward, ImageView pkWinnerHead,
      TextView pkWinnerName, TextView textView10, TextView textView12, TextView textView8,
      View view4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView10 = imageView10;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.pkHead = pkHead;
    this.pkLevel = pkLevel;
    this.pkName = pkName;
    this.pkShareWxDynamic = pkShareWxDynamic;
    this.pkShareWxFriend = pkShareWxFriend;
    this.pkStartTime = pkStartTime;
    this.pkTitle = pkTitle;
    this.pkUid = pkUid;
    this.pkWinnerAccount = pkWinnerAccount;
    this.pkWinnerAward = pkWinnerAward;
    this.pkWinnerHead = pkWinnerHead;
    this.pkWinnerName = pkWinnerName;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView8 = textView8;
    this.view4 = view4;
  }

  /**
   * Implementations store the item, mark it dirty and schedule a rebind. With null, the next pass
   * sets the bound texts to null and loads the images with a null source.
   */
  public abstract void setItem(@Nullable PKDetailUI Item);

  @Nullable
  public PKDetailUI getItem() {
    return mItem;
  }

  /**
   * Inflates under root, attaching only if attachToRoot is true, with the default binding
   * component.
   */
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent supplies layout params.
   */
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared inflation path for this layout; component may be null.
   */
  @Deprecated
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_done_detail_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkDoneDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkDoneDetailHeaderBinding>inflateInternal(inflater, R.layout.item_pk_done_detail_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkDoneDetailHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkDoneDetailHeaderBinding)bind(component, view, R.layout.item_pk_done_detail_header);
  }
}
