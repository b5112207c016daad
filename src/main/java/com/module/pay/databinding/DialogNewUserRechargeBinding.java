/*
 * Gives typed access to the offer dialog's close image and its RecyclerView. Static factories
 * inflate the dialog layout or bind an existing view.
 */
package com.module.pay.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.pay.R;

/**
 * Binding of dialog_new_user_recharge: the new-user offer's close button and tier grid.
 */
public abstract class DialogNewUserRechargeBinding extends ViewDataBinding {
  /**
   * Filled from slot 2. nrClose comes from slot 1.
   */
  @NonNull
  public final RecyclerView drGrid;

  @NonNull
  public final ImageView nrClose;

  protected DialogNewUserRechargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView drGrid,
      ImageView nrClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.drGrid = drGrid;
    this.nrClose = nrClose;
  }

  /**
   * Inflates dialog_new_user_recharge through the default component. The module's mapper then
   * checks the root tag before building the Impl.
   */
  @NonNull
  public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<DialogNewUserRechargeBinding>inflateInternal(inflater, R.layout.dialog_new_user_recharge, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNewUserRechargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding over a view already inflated from dialog_new_user_recharge.
   */
  public static DialogNewUserRechargeBinding bind(@NonNull View view) {
    return (DialogNewUserRechargeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_new_user_recharge);
  }
}
