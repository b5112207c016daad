/*
 * Abstract binding for layout ui_activity_about_app that holds one final reference per view of
 * interest and offers static factories that either inflate the layout or bind an already inflated
 * view. Every factory ends in the ViewDataBinding helpers with this layout id, and the concrete
 * subclass fills the fields through the constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiActivityAboutAppBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView aboutAppCode;

  @NonNull
  public final ImageView aboutBack;

  @NonNull
  public final TextView btnCopy;

  @NonNull
  public final TextView describeUs;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final TextView myId;

  @NonNull
  public final ImageView qrcodeImg;

  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView version;

  @NonNull
  public final View view;

  @NonNull
  public final TextView wxCode;

  /**
   * Only stores the views it is given; _localFieldCount goes to the base class, which sizes its
   * tracking of observed fields from it.
   */
  public UiActivityAboutAppBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView aboutAppCode, ImageView aboutBack, TextView btnCopy, TextView describeUs,
      ImageView logo, TextView myId, ImageView qrcodeImg, Space space, Space space2,
      TextView textView, TextView titleTv, TextView version, View view, TextView wxCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutAppCode = aboutAppCode;
    this.aboutBack = aboutBack;
    this.btnCopy = btnCopy;
    this.describeUs = describeUs;
    this.logo = logo;
    this.myId = myId;
    this.qrcodeImg = qrcodeImg;
    this.space = space;
    this.space2 = space2;
    this.textView = textView;
    this.titleTv = titleTv;
    this.version = version;
    this.view = view;
    this.wxCode = wxCode;
  }

  @NonNull
  public static UiActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default binding component set on DataBindingUtil, which may be null, and delegates
    // to the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the same default component on to the four-argument overload that does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<UiActivityAboutAppBinding>inflateInternal(inflater, R.layout.ui_activity_about_app, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiActivityAboutAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, layout params from a parent are not applied to the root view.
    return ViewDataBinding.<UiActivityAboutAppBinding>inflateInternal(inflater, R.layout.ui_activity_about_app, null, false, component);
  }

  public static UiActivityAboutAppBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiActivityAboutAppBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base class which binding to create, and the result is cast to this
    // type.
    return (UiActivityAboutAppBinding)bind(component, view, R.layout.ui_activity_about_app);
  }
}
