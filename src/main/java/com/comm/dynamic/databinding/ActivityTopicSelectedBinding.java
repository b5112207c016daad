/*
 * Holds typed references to the eleven id'd views of the topic selection layout. They include a
 * back ImageView, an EditText inside a ConstraintLayout for entering a new topic, a LinearLayout
 * container for topic categories, a RecyclerView for child topics, an AppCompatImageView with a
 * name and a description TextView, and three divider Views. The static inflate and bind factories
 * all resolve against R.layout.activity_topic_selected and return the implementation mapped to
 * that layout. That implementation looks each view up once and passes it to the constructor, so
 * callers can use the final fields directly.
 */
package com.comm.dynamic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.comm.dynamic.R;

public abstract class ActivityTopicSelectedBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EditText newTopicInput;

  @NonNull
  public final ConstraintLayout newTopicLayout;

  @NonNull
  public final LinearLayout topicCategoryContainer;

  @NonNull
  public final RecyclerView topicChildList;

  @NonNull
  public final TextView topicDesc;

  @NonNull
  public final AppCompatImageView topicImg;

  @NonNull
  public final TextView topicName;

  @NonNull
  public final View view10;

  @NonNull
  public final View view11;

  @NonNull
  public final View view9;

  /**
   * Arguments follow alphabetical field order, so view9 comes after view10 and view11 as a string
   * sort places it. A subclass that passes the three dividers in numeric order would compile but
   * point view9 and view11 at the wrong views.
   */
  public ActivityTopicSelectedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnBack, EditText newTopicInput,
      ConstraintLayout newTopicLayout, LinearLayout topicCategoryContainer,
      RecyclerView topicChildList, TextView topicDesc, AppCompatImageView topicImg,
      TextView topicName, View view10, View view11, View view9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.newTopicInput = newTopicInput;
    this.newTopicLayout = newTopicLayout;
    this.topicCategoryContainer = topicCategoryContainer;
    this.topicChildList = topicChildList;
    this.topicDesc = topicDesc;
    this.topicImg = topicImg;
    this.topicName = topicName;
    this.view10 = view10;
    this.view11 = view11;
    this.view9 = view9;
  }

  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, which may be null, and leaves the root unattached for the caller
    // to add.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The fixed layout id ensures the inflated binding is of this type.
    return ViewDataBinding.<ActivityTopicSelectedBinding>inflateInternal(inflater, R.layout.activity_topic_selected, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTopicSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no container layout params are applied to the root.
    return ViewDataBinding.<ActivityTopicSelectedBinding>inflateInternal(inflater, R.layout.activity_topic_selected, null, false, component);
  }

  public static ActivityTopicSelectedBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_topic_selected hierarchy so that its
    // layout tag can be matched.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTopicSelectedBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects this layout's implementation, which makes the cast valid.
    return (ActivityTopicSelectedBinding)bind(component, view, R.layout.activity_topic_selected);
  }
}
