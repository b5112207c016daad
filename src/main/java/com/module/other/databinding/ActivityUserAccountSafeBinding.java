/*
 * Declares the typed view holder for the activity_user_account_safe layout, exposing nine of its
 * views as public final fields: eight typed as TextView or ImageView and view18 as plain View.
 * Inflate factories build the tree from R.layout.activity_user_account_safe and bind factories
 * wrap an existing tree. Each passes a binding component, the default one when the caller gives
 * none, to ViewDataBinding and casts the result to this type.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

public abstract class ActivityUserAccountSafeBinding extends ViewDataBinding {
  @NonNull
  public final TextView accountClean;

  @NonNull
  public final TextView modifyUserPw;

  @NonNull
  public final TextView notify;

  @NonNull
  public final ImageView safeBack;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView textView8;

  /**
   * Typed only as View, so code using it gets View methods unless it casts.
   */
  @NonNull
  public final View view18;

  /**
   * Parameters run in string order of the field names, which is why textView20 comes before
   * textView8; ActivityUserAccountSafeBindingImpl passes its slots in this same order, so the two
   * lists must change together.
   */
  public ActivityUserAccountSafeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView accountClean, TextView modifyUserPw, TextView notify,
      ImageView safeBack, TextView textView10, TextView textView11, TextView textView20,
      TextView textView8, View view18) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountClean = accountClean;
    this.modifyUserPw = modifyUserPw;
    this.notify = notify;
    this.safeBack = safeBack;
    this.textView10 = textView10;
    this.textView11 = textView11;
    this.textView20 = textView20;
    this.textView8 = textView8;
    this.view18 = view18;
  }

  @NonNull
  public static ActivityUserAccountSafeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: with no parent and attachToRoot false, the caller attaches the root.
    return (ActivityUserAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_account_safe, null, false, component);
  }

  @NonNull
  public static ActivityUserAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the parent only supplies LayoutParams; with true the new tree is
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityUserAccountSafeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivityUserAccountSafeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_user_account_safe, root, attachToRoot, component);
  }

  public static ActivityUserAccountSafeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityUserAccountSafeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivityUserAccountSafeBinding)bind(component, view, R.layout.activity_user_account_safe);
  }
}
