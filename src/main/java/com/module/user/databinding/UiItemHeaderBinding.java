/*
 * Exposes the avatar image of ui_item_header and the HeaderUI variable that drives the cell. setUi
 * is left to the subclass, which registers the object for change events, while getUi reads the
 * stored field back.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;
import com.module.user.header.HeaderUI;

/**
 * Binding of ui_item_header, one default avatar cell: the picture and, bound to ui.isSelected,
 * the selection mark.
 */
public abstract class UiItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headerImg;

  @Bindable
  protected HeaderUI mUi;

  protected UiItemHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headerImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerImg = headerImg;
  }

  /**
   * The subclass stores the value in mUi, so getUi returns the last object passed here, or null.
   */
  public abstract void setUi(@Nullable HeaderUI ui);

  @Nullable
  public HeaderUI getUi() {
    return mUi;
  }

  /**
   * Only this three-argument inflate is offered, so callers always name the parent and whether to
   * attach.
   */
  @NonNull
  public static UiItemHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UiItemHeaderBinding>inflateInternal(inflater, R.layout.ui_item_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static UiItemHeaderBinding bind(@NonNull View view) {
    return (UiItemHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_item_header);
  }
}
