/*
 * Holds typed references to the ten id-bearing views of the ui_activity_login_select_way layout
 * and exposes static inflate and bind entry points. Overloads that omit a component fill in
 * DataBindingUtil.getDefaultComponent() and delegate. Every path reaches ViewDataBinding with
 * R.layout.ui_activity_login_select_way, which builds the concrete subclass and passes the views
 * to the constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiActivityLoginSelectWayBinding extends ViewDataBinding {
  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView loginImageview;

  @NonNull
  public final TextView loginOtherPhoneTv;

  @NonNull
  public final ImageView loginPhoneImg;

  /**
   * Typed as AppCompatCheckBox, so the layout must declare that class or a subclass at this id for
   * the subclass's cast to succeed.
   */
  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final ImageView loginWxImg;

  @NonNull
  public final TextView phoneLoginTv;

  @NonNull
  public final TextView wechatLoginTv;

  /**
   * Views arrive in alphabetical field order. Several TextView and ImageView parameters are
   * adjacent, so a misordered caller compiles but binds the wrong views.
   */
  public UiActivityLoginSelectWayBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView agreementPrivacy, TextView agreementTv, ImageView imageView6,
      ImageView loginImageview, TextView loginOtherPhoneTv, ImageView loginPhoneImg,
      AppCompatCheckBox loginProtocolCb, ImageView loginWxImg, TextView phoneLoginTv,
      TextView wechatLoginTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.agreementPrivacy = agreementPrivacy;
    this.agreementTv = agreementTv;
    this.imageView6 = imageView6;
    this.loginImageview = loginImageview;
    this.loginOtherPhoneTv = loginOtherPhoneTv;
    this.loginPhoneImg = loginPhoneImg;
    this.loginProtocolCb = loginProtocolCb;
    this.loginWxImg = loginWxImg;
    this.phoneLoginTv = phoneLoginTv;
    this.wechatLoginTv = wechatLoginTv;
  }

  @NonNull
  public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiActivityLoginSelectWayBinding>inflateInternal(inflater, R.layout.ui_activity_login_select_way, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityLoginSelectWayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiActivityLoginSelectWayBinding>inflateInternal(inflater, R.layout.ui_activity_login_select_way, null, false, component);
  }

  public static UiActivityLoginSelectWayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityLoginSelectWayBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of ui_activity_login_select_way. The cast narrows the general
    // binding that the base class returns.
    return (UiActivityLoginSelectWayBinding)bind(component, view, R.layout.ui_activity_login_select_way);
  }
}
