/*
 * Typed access to the three views of activity_general_webview. Callers get an instance either by
 * inflating the layout through one of the inflate overloads or by calling bind on a view already
 * inflated from it. The overloads without a component pass DataBindingUtil's default one and
 * funnel into the deprecated forms, which call inflateInternal with this layout id.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Views of activity_general_webview that WebViewActivity uses: title, load progress and the page. The layout declares no variables.
 */
public abstract class ActivityGeneralWebviewBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final WebView webview;

  /**
   * Called by the concrete binding with the views it found; the fields are final, so they stay the
   * same views for the binding's life.
   */
  public ActivityGeneralWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, TextView titleTv, WebView webview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.titleTv = titleTv;
    this.webview = webview;
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityGeneralWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with no parent and attachToRoot false, so the root view comes
    // back detached and its layout params come from no parent.
    return ViewDataBinding.<ActivityGeneralWebviewBinding>inflateInternal(inflater, R.layout.activity_general_webview, null, false, component);
  }

  public static ActivityGeneralWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGeneralWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_general_webview, since bind looks up
    // the binding for that layout id.
    return (ActivityGeneralWebviewBinding)bind(component, view, R.layout.activity_general_webview);
  }
}
