/*
 * Typed access to the three views of activity_webview_bridge, where webContainer is a plain
 * FrameLayout that holds no web view of its own. Callers inflate the layout through one of the
 * inflate overloads or bind a view already inflated from it. The overloads without a component
 * pass DataBindingUtil's default one and end in inflateInternal with this layout id.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Views of activity_webview_bridge that WebBridgeActivity uses: title, load progress and the container its web view is added to. The layout declares no variables.
 */
public abstract class ActivityWebviewBridgeBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final FrameLayout webContainer;

  /**
   * The concrete binding passes the views it found by id; they are final and fixed for the
   * binding's life.
   */
  public ActivityWebviewBridgeBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progress, TextView titleTv, FrameLayout webContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
    this.titleTv = titleTv;
    this.webContainer = webContainer;
  }

  @NonNull
  public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebviewBridgeBinding>inflateInternal(inflater, R.layout.activity_webview_bridge, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebviewBridgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the inflated root comes back detached for the caller to
    // attach, for example via setContentView.
    return ViewDataBinding.<ActivityWebviewBridgeBinding>inflateInternal(inflater, R.layout.activity_webview_bridge, null, false, component);
  }

  public static ActivityWebviewBridgeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebviewBridgeBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from activity_webview_bridge, since the lookup is keyed on
    // that layout id.
    return (ActivityWebviewBridgeBinding)bind(component, view, R.layout.activity_webview_bridge);
  }
}
