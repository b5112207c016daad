/*
 * Holds typed references to the six id'd views of the topic screen layout: a back and an add
 * ImageView, a title TextView, a divider View, and a RecyclerView inside a SmartRefreshLayout. The
 * static inflate and bind factories resolve against R.layout.activity_dynamic_topic. They return
 * the implementation mapped to that layout, whose constructor fills these final fields once.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityDynamicTopicBinding extends ViewDataBinding {
  @NonNull
  public final ImageView dynamicAdd;

  @NonNull
  public final RecyclerView dynamicList;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final ImageView topicBack;

  @NonNull
  public final View view13;

  /**
   * Arguments follow alphabetical field order. dynamicAdd and topicBack are both ImageViews, so
   * swapping them compiles silently but attaches each field to the other view.
   */
  public ActivityDynamicTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView dynamicAdd, RecyclerView dynamicList, SmartRefreshLayout swipeRefreshLayout,
      TextView textView7, ImageView topicBack, View view13) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dynamicAdd = dynamicAdd;
    this.dynamicList = dynamicList;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView7 = textView7;
    this.topicBack = topicBack;
    this.view13 = view13;
  }

  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component may be null. The new hierarchy has no parent until the caller attaches
    // binding.getRoot().
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false supplies layout params without adding the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id is what makes the result of this type.
    return ViewDataBinding.<ActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.activity_dynamic_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicTopicBinding>inflateInternal(inflater, R.layout.activity_dynamic_topic, null, false, component);
  }

  public static ActivityDynamicTopicBinding bind(@NonNull View view) {
    // Works only on the root of an inflated activity_dynamic_topic hierarchy, because the lookup
    // reads the layout tag on that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicTopicBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id picks this layout's implementation.
    return (ActivityDynamicTopicBinding)bind(component, view, R.layout.activity_dynamic_topic);
  }
}
