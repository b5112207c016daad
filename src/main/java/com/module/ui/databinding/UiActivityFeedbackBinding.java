/*
 * Exposes five views of ui_activity_feedback and static entry points that always use
 * DataBindingUtil.getDefaultComponent(). The one-argument inflate forwards to the three-argument
 * inflate, which calls ViewDataBinding.inflateInternal; bind wraps an existing tree.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of ui_activity_feedback: the feedback text, the contact field and the tip line.
 */
public abstract class UiActivityFeedbackBinding extends ViewDataBinding {
  @NonNull
  public final EditText contectEt;

  @NonNull
  public final TextView feedBackTips;

  @NonNull
  public final ImageView feedbackBack;

  @NonNull
  public final EditText nickEt;

  @NonNull
  public final TextView submitBtn;

  /**
   * Only subclasses can build it. The parameter order differs from the slot order the
   * implementation uses, so the casts there must be matched by name, not by position.
   */
  protected UiActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText contectEt,
      TextView feedBackTips,
      ImageView feedbackBack,
      EditText nickEt,
      TextView submitBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contectEt = contectEt;
    this.feedBackTips = feedBackTips;
    this.feedbackBack = feedbackBack;
    this.nickEt = nickEt;
    this.submitBtn = submitBtn;
  }

  @NonNull
  public static UiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Following LayoutInflater, a true attachToRoot adds the tree to root; false uses root only
    // for layout parameters.
    return ViewDataBinding.<UiActivityFeedbackBinding>inflateInternal(inflater, R.layout.ui_activity_feedback, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false, so the tree comes back unattached with no parent layout parameters.
    return inflate(inflater, null, false);
  }

  public static UiActivityFeedbackBinding bind(@NonNull View view) {
    // The view must be the root of a ui_activity_feedback tree for the cast to hold.
    return (UiActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.ui_activity_feedback);
  }
}
