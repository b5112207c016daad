/*
 * Holds the privacy dialog's content text and disagree button, and offers inflate and bind entry
 * points. The overloads without a component add the default component and forward to the
 * deprecated ones, which call the library with ui_dialog_privacy_tips. The generic type argument
 * of inflateInternal gives the result without a cast, while bind casts it.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Views of ui_dialog_privacy_tips that PrivacyWebViewActivity uses: the agreement text and the decline button. The layout declares no variables.
 */
public abstract class UiDialogPrivacyTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView disagreeBtn;

  @NonNull
  public final TextView privacyContent;

  /**
   * Parameters come in the order disagreeBtn, then privacyContent, and the subclass passes its
   * slots in that order.
   */
  public UiDialogPrivacyTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView disagreeBtn, TextView privacyContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.disagreeBtn = disagreeBtn;
    this.privacyContent = privacyContent;
  }

  @NonNull
  public static UiDialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as a null parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiDialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With true, the dialog
    // view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Reached from the three-argument overload.
    return ViewDataBinding.<UiDialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.ui_dialog_privacy_tips, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiDialogPrivacyTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater drops the layout params of the root element.
    return ViewDataBinding.<UiDialogPrivacyTipsBinding>inflateInternal(inflater, R.layout.ui_dialog_privacy_tips, null, false, component);
  }

  public static UiDialogPrivacyTipsBinding bind(@NonNull View view) {
    // Uses the default component, through the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDialogPrivacyTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The library finds the binding for this layout id; the cast assumes it is this type.
    return (UiDialogPrivacyTipsBinding)bind(component, view, R.layout.ui_dialog_privacy_tips);
  }
}
