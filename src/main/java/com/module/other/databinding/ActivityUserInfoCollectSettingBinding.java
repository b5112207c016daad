/*
 * Declares the typed view holder for the activity_user_info_collect_setting layout: twenty-one
 * public final fields give typed access to its views, among them an ImageView, a SwitchCompat,
 * many TextViews and several plain Views. Inflate factories build the tree from
 * R.layout.activity_user_info_collect_setting and bind factories wrap an existing one. All of them
 * go through ViewDataBinding with the default binding component unless one is passed. Each field
 * is set once in the constructor and never reassigned.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public abstract class ActivityUserInfoCollectSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView collectBack;

  /**
   * Only exposed here; nothing in this holder sets its checked state or attaches listeners.
   */
  @NonNull
  public final SwitchCompat collectPushSwitch;

  @NonNull
  public final TextView installPermission;

  @NonNull
  public final TextView pushPermission;

  @NonNull
  public final TextView sdcardPermission;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView19;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView thirdPermission;

  @NonNull
  public final View view11;

  /**
   * view12 and view13 are TextView while view4, view6, view7 and view11 are plain View, so code
   * using them must follow these field types rather than the names.
   */
  @NonNull
  public final TextView view12;

  @NonNull
  public final TextView view13;

  @NonNull
  public final View view4;

  @NonNull
  public final View view6;

  @NonNull
  public final View view7;

  /**
   * Parameters run in string order of field names, so textView10 through textView20 precede
   * textView8 and textView9, and view11 precedes view4. A subclass must pass views in exactly this
   * order, since each parameter is assigned to the field of the same name.
   */
  public ActivityUserInfoCollectSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView collectBack, SwitchCompat collectPushSwitch,
      TextView installPermission, TextView pushPermission, TextView sdcardPermission,
      TextView textView10, TextView textView11, TextView textView13, TextView textView17,
      TextView textView18, TextView textView19, TextView textView20, TextView textView8,
      TextView textView9, TextView thirdPermission, View view11, TextView view12, TextView view13,
      View view4, View view6, View view7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectBack = collectBack;
    this.collectPushSwitch = collectPushSwitch;
    this.installPermission = installPermission;
    this.pushPermission = pushPermission;
    this.sdcardPermission = sdcardPermission;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView13 = textView13;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.textView19 = textView19;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.textView9 = textView9;
    this.thirdPermission = thirdPermission;
    this.view11 = view11;
    this.view12 = view12;
    this.view13 = view13;
    this.view4 = view4;
    this.view6 = view6;
    this.view7 = view7;
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root comes back detached and the caller attaches
    // it.
    return (ActivityUserInfoCollectSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_collect_setting, null, false, component);
  }

  @NonNull
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, which is null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserInfoCollectSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot true adds the new tree to it; with false the root only
    // supplies LayoutParams.
    return (ActivityUserInfoCollectSettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_info_collect_setting, root, attachToRoot, component);
  }

  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserInfoCollectSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from activity_user_info_collect_setting; the layout id selects which
    // binding is built.
    return (ActivityUserInfoCollectSettingBinding)bind(component, view, R.layout.activity_user_info_collect_setting);
  }
}
