/*
 * Gives typed access to the activity_game_guide_detail6 layout and exposes its back TextView as a
 * field. Callers either inflate a new tree, optionally attached to a parent, or bind a view
 * already inflated from that layout. Both paths use the default DataBindingComponent.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of activity_game_guide_detail6: one guide section with its back button.
 */
public abstract class ActivityGameGuideDetail6Binding extends ViewDataBinding {
  /**
   * Holds the view with id game_guide_back, supplied by the subclass constructor.
   */
  @NonNull
  public final TextView gameGuideBack;

  protected ActivityGameGuideDetail6Binding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameGuideBack) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGuideBack = gameGuideBack;
  }

  @NonNull
  public static ActivityGameGuideDetail6Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGameGuideDetail6Binding>inflateInternal(inflater, R.layout.activity_game_guide_detail6, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameGuideDetail6Binding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false, so the returned tree is detached and the caller adds it to a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityGameGuideDetail6Binding bind(@NonNull View view) {
    return (ActivityGameGuideDetail6Binding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_guide_detail6);
  }
}
