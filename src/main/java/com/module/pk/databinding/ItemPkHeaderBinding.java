/*
 * Gives typed access to five views of the item_pk_header layout: two ImageViews, two TextViews and
 * an EditText. There is no bindable variable, so the class only holds view references for callers
 * that attach their own listeners and text. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout, using the default binding component unless one
 * is passed. The bind overloads wrap a view that is already inflated from it.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView pkClickSearch;

  @NonNull
  public final TextView pkCreateBtn;

  @NonNull
  public final EditText pkSearchEt;

  @NonNull
  public final TextView pkShuoming;

  /**
   * Views arrive already resolved, in the order the subclass casts them from its slot array. The
   * subclass passes 0 for _localFieldCount because nothing is observed.
   */
  public ItemPkHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, ImageView pkClickSearch, TextView pkCreateBtn, EditText pkSearchEt,
      TextView pkShuoming) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.pkClickSearch = pkClickSearch;
    this.pkCreateBtn = pkCreateBtn;
    this.pkSearchEt = pkSearchEt;
    this.pkShuoming = pkShuoming;
  }

  /**
   * Inflates under root, attaching only when attachToRoot is true.
   */
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attaches nothing.
   */
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, R.layout.item_pk_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPkHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemPkHeaderBinding>inflateInternal(inflater, R.layout.item_pk_header, null, false, component);
  }

  /**
   * Wraps an existing view from this layout with the default component.
   */
  public static ItemPkHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPkHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemPkHeaderBinding)bind(component, view, R.layout.item_pk_header);
  }
}
