/*
 * Holds typed references to the nine id'd views of the comment screen layout and offers static
 * factories that either inflate that layout or attach to a view tree that is already inflated.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_dynamic_comment, and every bind overload ends in the base bind with the same
 * layout id. The data binding library then returns the concrete subclass it maps to that layout.
 * The fields are final and set once in the constructor, so callers read them directly instead of
 * calling findViewById.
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

public abstract class ActivityDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView commentBack;

  @NonNull
  public final TextView commentInput;

  @NonNull
  public final RecyclerView commentList;

  @NonNull
  public final TextView dynamicCommendNum;

  @NonNull
  public final TextView dynamicGoodNum;

  @NonNull
  public final SmartRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final View view4;

  @NonNull
  public final View view5;

  /**
   * The subclass looks the views up and passes them in the alphabetical order of the field names,
   * not in layout order. Two arguments of the same type, such as dynamicCommendNum and
   * dynamicGoodNum, can be swapped without a compile error, and each field would then point at the
   * other view.
   */
  public ActivityDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView commentBack, TextView commentInput, RecyclerView commentList,
      TextView dynamicCommendNum, TextView dynamicGoodNum, SmartRefreshLayout swipeRefreshLayout,
      TextView textView5, View view4, View view5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commentBack = commentBack;
    this.commentInput = commentInput;
    this.commentList = commentList;
    this.dynamicCommendNum = dynamicCommendNum;
    this.dynamicGoodNum = dynamicGoodNum;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.textView5 = textView5;
    this.view4 = view4;
    this.view5 = view5;
  }

  @NonNull
  public static ActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default component, which may be null. The new hierarchy is not
    // attached to any parent, so the caller has to add binding.getRoot() itself, for example with
    // setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing root with attachToRoot false still lets the inflater apply the parent's layout
    // params to the root view without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, so the cast to this type holds whatever
    // component is passed.
    return ViewDataBinding.<ActivityDynamicCommentBinding>inflateInternal(inflater, R.layout.activity_dynamic_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityDynamicCommentBinding>inflateInternal(inflater, R.layout.activity_dynamic_comment, null, false, component);
  }

  public static ActivityDynamicCommentBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_dynamic_comment layout, because the lookup
    // uses the tag that inflation leaves on that root.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id passed alongside, which selects this layout's
    // implementation.
    return (ActivityDynamicCommentBinding)bind(component, view, R.layout.activity_dynamic_comment);
  }
}
