/*
 * Exposes the seven views of ui_register_forget_pw as final public fields and provides four
 * inflate overloads and two bind overloads. Every overload ends in inflateInternal or bind with
 * the same layout id, and the ones without a component argument pass DataBindingUtil's default
 * component. The subclass built for the layout supplies the view instances through the public
 * constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Views of ui_register_forget_pw that RegisterAndForgetPwActivity uses: title, phone, code, password, the code button, the protocol box and the submit button. The layout declares no variables.
 */
public abstract class UiRegisterForgetPwBinding extends ViewDataBinding {
  @NonNull
  public final EditText checkNumEt;

  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final TextView loginRegisterBtn;

  @NonNull
  public final TextView loginSendCheckNum;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pwEt;

  @NonNull
  public final TextView textView4;

  /**
   * The argument order follows the field names alphabetically, not the order of the views in the
   * layout, so a subclass must pass each view in the matching position.
   */
  public UiRegisterForgetPwBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText checkNumEt, AppCompatCheckBox loginProtocolCb, TextView loginRegisterBtn, TextView loginSendCheckNum, EditText phoneEt, EditText pwEt, TextView textView4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkNumEt = checkNumEt;
    this.loginProtocolCb = loginProtocolCb;
    this.loginRegisterBtn = loginRegisterBtn;
    this.loginSendCheckNum = loginSendCheckNum;
    this.phoneEt = phoneEt;
    this.pwEt = pwEt;
    this.textView4 = textView4;
  }

  @NonNull
  public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the two-argument overload below, which inflates with no parent and without
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is typed Object and forwarded as is; the annotation allows null.
   */
  @Deprecated
  @NonNull
  public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiRegisterForgetPwBinding>inflateInternal(inflater, R.layout.ui_register_forget_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiRegisterForgetPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiRegisterForgetPwBinding>inflateInternal(inflater, R.layout.ui_register_forget_pw, null, false, component);
  }

  public static UiRegisterForgetPwBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiRegisterForgetPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from ui_register_forget_pw; the layout id passed here
    // tells the library which binding class to build.
    return (UiRegisterForgetPwBinding)bind(component, view, R.layout.ui_register_forget_pw);
  }
}
