/*
 * Holds typed references to the phone-login form's views and offers two ways to get them: inflate
 * builds a new view tree from R.layout.ui_layout_login_phone, while bind wraps a tree that already
 * exists. The overloads without a component argument pass in DataBindingUtil.getDefaultComponent()
 * and forward to the deprecated overloads, which do the work through ViewDataBinding. A concrete
 * subclass supplies the views through the constructor, and since the fields are final each is set
 * exactly once.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Views of ui_layout_login_phone that LoginActivity uses: phone, password, the image code row and the protocol box. The layout declares no variables.
 */
public abstract class UiLayoutLoginPhoneBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final EditText pswEt;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final EditText vertifyCodeEt;

  @NonNull
  public final ImageView vertifyCodeImg;

  /**
   * Called by the subclass with views already found in the layout; _localFieldCount goes straight
   * to ViewDataBinding.
   */
  public UiLayoutLoginPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatCheckBox loginProtocolCb, EditText phoneEt, EditText pswEt, TextView textView7, EditText vertifyCodeEt, ImageView vertifyCodeImg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loginProtocolCb = loginProtocolCb;
    this.phoneEt = phoneEt;
    this.pswEt = pswEt;
    this.textView7 = textView7;
    this.vertifyCodeEt = vertifyCodeEt;
    this.vertifyCodeImg = vertifyCodeImg;
  }

  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument overload with the default component, so the new tree has
    // no parent and is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. When attachToRoot is false, root only supplies layout
    // parameters for the new tree's root view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ui_layout_login_phone and returns the binding object for the new tree.
    return ViewDataBinding.<UiLayoutLoginPhoneBinding>inflateInternal(inflater, R.layout.ui_layout_login_phone, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutLoginPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is detached and carries no parent
    // layout parameters.
    return ViewDataBinding.<UiLayoutLoginPhoneBinding>inflateInternal(inflater, R.layout.ui_layout_login_phone, null, false, component);
  }

  public static UiLayoutLoginPhoneBinding bind(@NonNull View view) {
    // Wraps an existing view tree rather than inflating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutLoginPhoneBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of ui_layout_login_phone, because the layout id
    // decides which binding class is built.
    return (UiLayoutLoginPhoneBinding)bind(component, view, R.layout.ui_layout_login_phone);
  }
}
