/*
 * Gives typed access to the two TextViews of dialog_guide_tips. Both inflate forms use
 * DataBindingUtil's default component, with the one-argument form passing no parent and no attach,
 * and bind wraps a view already inflated from this layout.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.R;

/**
 * Binding of dialog_guide_tips: the tip text and the close button.
 */
public abstract class DialogGuideTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView3;

  /**
   * Protected: a subclass such as DialogGuideTipsBindingImpl supplies the two views, which the
   * final fields keep for the binding's life.
   */
  protected DialogGuideTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textView, TextView textView3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textView = textView;
    this.textView3 = textView3;
  }

  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogGuideTipsBinding>inflateInternal(inflater, R.layout.dialog_guide_tips, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogGuideTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static DialogGuideTipsBinding bind(@NonNull View view) {
    // The cast holds only for a view inflated from dialog_guide_tips.
    return (DialogGuideTipsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_guide_tips);
  }
}
