/*
 * Gives typed access to the three views of the item_select_topic layout: an AppCompatImageView for
 * topicImg and TextViews for topicName and topicDesc. No binding variables are declared. Inflation
 * ends in inflateInternal with R.layout.item_select_topic, and bind casts the binding
 * ViewDataBinding.bind returns for an existing view. DataBindingUtil.getDefaultComponent() fills
 * in a missing component.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;

public abstract class ItemSelectTopicBinding extends ViewDataBinding {
  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final TextView topicName;

  /**
   * Parameters follow field order, not slot order: the concrete binding passes slots 3, 1 and 2
   * for topicDesc, topicImg and topicName.
   */
  public ItemSelectTopicBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView topicDesc, AppCompatImageView topicImg, TextView topicName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topicDesc = topicDesc;
    this.topicImg = topicImg;
    this.topicName = topicName;
  }

  /**
   * root gives layout parameters, and the view is attached to it only when attachToRoot is true.
   */
  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and unattached.
   */
  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSelectTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSelectTopicBinding>inflateInternal(inflater, R.layout.item_select_topic, null, false, component);
  }

  public static ItemSelectTopicBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * view must be an item_select_topic root for the cast to succeed.
   */
  @Deprecated
  public static ItemSelectTopicBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSelectTopicBinding)bind(component, view, R.layout.item_select_topic);
  }
}
