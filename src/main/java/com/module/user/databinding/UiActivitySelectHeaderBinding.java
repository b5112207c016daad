/*
 * Holds the avatar list view of ui_activity_select_header and creates bindings for that layout
 * through inflate or bind with the default component; the subclass for the layout passes in the
 * RecyclerView.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of ui_activity_select_header: the grid of default avatars; back and confirm call the activity's onHeaderClick.
 */
public abstract class UiActivitySelectHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView headerList;

  /**
   * Other views of the layout are reachable only through getRoot.
   */
  protected UiActivitySelectHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView headerList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headerList = headerList;
  }

  @NonNull
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<UiActivitySelectHeaderBinding>inflateInternal(inflater, R.layout.ui_activity_select_header, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivitySelectHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  public static UiActivitySelectHeaderBinding bind(@NonNull View view) {
    // The view must be the root of ui_activity_select_header for the cast to hold.
    return (UiActivitySelectHeaderBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_activity_select_header);
  }
}
