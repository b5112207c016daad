/*
 * Abstract binding for login_activity_privacy_webview, with no view fields. Its static inflate and
 * bind overloads produce a binding for that layout. The short forms pass DataBindingUtil's default
 * component to the deprecated long forms.
 */
package com.module.login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.login.R;

/**
 * Binding of login_activity_privacy_webview, which has no views with ids and no variables. PrivacyWebViewActivity shows ui_dialog_privacy_tips.
 */
public abstract class LoginActivityPrivacyWebviewBinding extends ViewDataBinding {
  /**
   * Only forwards to ViewDataBinding; with no views or variables, this base class adds nothing.
   */
  public LoginActivityPrivacyWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument form, which inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the inflated view to root. False uses root, if any, only for layout
    // parameters.
    return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LoginActivityPrivacyWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attaching, so the view comes back detached.
    return ViewDataBinding.<LoginActivityPrivacyWebviewBinding>inflateInternal(inflater, R.layout.login_activity_privacy_webview, null, false, component);
  }

  public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view) {
    // Uses the default component, then the deprecated form below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LoginActivityPrivacyWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast presumes view is the root of login_activity_privacy_webview.
    return (LoginActivityPrivacyWebviewBinding)bind(component, view, R.layout.login_activity_privacy_webview);
  }
}
