/*
 * Declares the typed binding for the activity_google_login layout. It holds final references to
 * six child views, among them a Facebook LoginButton and a checkbox, and offers static bind and
 * inflate entry points. Every entry point ends in the base class's bind or inflateInternal with
 * this layout's id, and the result is cast to this type. The concrete subclass fills the fields
 * from the mapped view array, so callers read these fields instead of looking views up by id.
 */
package com.module.google.databinding;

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

import com.facebook.login.widget.LoginButton;

public abstract class ActivityGoogleLoginBinding extends ViewDataBinding {
  @NonNull
  public final LoginButton facebookLoginBtn;

  @NonNull
  public final TextView googleAgreementPrivacy;

  @NonNull
  public final TextView googleAgreementTv;

  @NonNull
  public final TextView googleLoginBtn;

  @NonNull
  public final ImageView loginImageview;

  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  /**
   * The view parameters are stored in the order the subclass passes them. _localFieldCount goes to
   * the base class unchanged; the subclass passes 0.
   */
  public ActivityGoogleLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LoginButton facebookLoginBtn, TextView googleAgreementPrivacy, TextView googleAgreementTv,
      TextView googleLoginBtn, ImageView loginImageview, AppCompatCheckBox loginProtocolCb) {
    super(_bindingComponent, _root, _localFieldCount);
    this.facebookLoginBtn = facebookLoginBtn;
    this.googleAgreementPrivacy = googleAgreementPrivacy;
    this.googleAgreementTv = googleAgreementTv;
    this.googleLoginBtn = googleLoginBtn;
    this.loginImageview = loginImageview;
    this.loginProtocolCb = loginProtocolCb;
  }

  /**
   * Falls back to the default binding component. The view should be the root of an inflated
   * activity_google_login layout, since the overload below binds it against that layout id.
   */
  public static ActivityGoogleLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGoogleLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so the cast narrows it to this layout's
    // type.
    return (ActivityGoogleLoginBinding)bind(component, view, com.module.google.R.layout.activity_google_login);
  }

  /**
   * attachToRoot follows LayoutInflater: with true the inflated tree is added to root; with false
   * root only supplies layout params.
   */
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityGoogleLoginBinding)inflateInternal(inflater, com.module.google.R.layout.activity_google_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGoogleLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated tree is not attached to any view group and
    // takes no layout params from a parent.
    return (ActivityGoogleLoginBinding)inflateInternal(inflater, com.module.google.R.layout.activity_google_login, null, false, component);
  }
}
