/*
 * Declares the back ImageView and the open and close TextViews of activity_juvenile_setting as
 * final fields, set once by the protected constructor. The static inflate and bind methods return
 * the generated subclass for that layout.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of activity_juvenile_setting: the juvenile-mode page with its open and close buttons.
 */
public abstract class ActivityJuvenileSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView juvenileBack;

  @NonNull
  public final TextView juvenileClose;

  @NonNull
  public final TextView juvenileOpen;

  /**
   * juvenileClose comes before juvenileOpen here, so the subclass must pass the close view second.
   * Both are TextViews, so the cast would not catch a mix-up.
   */
  protected ActivityJuvenileSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView juvenileBack,
      TextView juvenileClose,
      TextView juvenileOpen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileBack = juvenileBack;
    this.juvenileClose = juvenileClose;
    this.juvenileOpen = juvenileOpen;
  }

  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityJuvenileSettingBinding>inflateInternal(inflater, R.layout.activity_juvenile_setting, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJuvenileSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityJuvenileSettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, returning the binding that the default
    // component's mapper creates for that layout id.
    return (ActivityJuvenileSettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_juvenile_setting);
  }
}
