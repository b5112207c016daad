/*
 * Exposes the five views of the item_dynamic_comment layout as typed final fields and supplies
 * inflate and bind factories for that layout. There is no bindable variable. inflate creates the
 * views from R.layout.item_dynamic_comment and bind wraps a view already inflated from it, both
 * through ViewDataBinding, which builds the concrete subclass that passes the views in.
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

import com.comm.dynamic.R;

public abstract class ItemDynamicCommentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ageImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView dynamicTime;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final TextView nameTv;

  /**
   * The views are stored as given; the subclass takes them from its slot array and passes them in
   * this parameter order.
   */
  public ItemDynamicCommentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ageImg, TextView contentTv, TextView dynamicTime, ImageView headImg,
      TextView nameTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ageImg = ageImg;
    this.contentTv = contentTv;
    this.dynamicTime = dynamicTime;
    this.headImg = headImg;
    this.nameTv = nameTv;
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the new view is added to root; the component is passed on to
    // ViewDataBinding unchanged.
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemDynamicCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDynamicCommentBinding>inflateInternal(inflater, R.layout.item_dynamic_comment, null, false, component);
  }

  public static ItemDynamicCommentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemDynamicCommentBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves to the inherited three-argument ViewDataBinding.bind rather than to this method.
    // The cast assumes the view was inflated from item_dynamic_comment.
    return (ItemDynamicCommentBinding)bind(component, view, R.layout.item_dynamic_comment);
  }
}
