/*
 * Holds typed references to the main screen's tab and badge views and provides the ways to get
 * them: inflate creates a new tree from R.layout.ui_layout_mian, and bind wraps an existing one.
 * The convenience overloads add DataBindingUtil.getDefaultComponent() and forward to the
 * deprecated overloads, which call into ViewDataBinding. The fields are final and filled once by
 * the subclass constructor.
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
 * Views of ui_layout_mian that MainActivity uses: the four tabs and the two unread badges. The fragments go into login_main_container. The layout declares no variables.
 */
public abstract class UiLayoutMianBinding extends ViewDataBinding {
  @NonNull
  public final TextView chatMsgNum;

  @NonNull
  public final TextView mainTabFour;

  @NonNull
  public final TextView mainTabOne;

  @NonNull
  public final TextView mainTabThree;

  @NonNull
  public final TextView mainTabTwo;

  @NonNull
  public final TextView msgNum;

  /**
   * Takes the views in alphabetical field order; the subclass is responsible for passing the right
   * view in each position.
   */
  public UiLayoutMianBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView chatMsgNum, TextView mainTabFour, TextView mainTabOne, TextView mainTabThree, TextView mainTabTwo, TextView msgNum) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chatMsgNum = chatMsgNum;
    this.mainTabFour = mainTabFour;
    this.mainTabOne = mainTabOne;
    this.mainTabThree = mainTabThree;
    this.mainTabTwo = mainTabTwo;
    this.msgNum = msgNum;
  }

  @NonNull
  public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the deprecated two-argument overload, giving a detached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root is used only for the layout parameters of the inflated root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.ui_layout_mian and returns the binding tied to that tree.
    return ViewDataBinding.<UiLayoutMianBinding>inflateInternal(inflater, R.layout.ui_layout_mian, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiLayoutMianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<UiLayoutMianBinding>inflateInternal(inflater, R.layout.ui_layout_mian, null, false, component);
  }

  public static UiLayoutMianBinding bind(@NonNull View view) {
    // Wraps views that were already inflated instead of creating new ones.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiLayoutMianBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only if view is the root of ui_layout_mian, since the layout id chooses
    // the binding class.
    return (UiLayoutMianBinding)bind(component, view, R.layout.ui_layout_mian);
  }
}
