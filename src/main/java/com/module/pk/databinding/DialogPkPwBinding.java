/*
 * Abstract data-binding holder for the dialog_pk_pw layout. It keeps final references to nine
 * views and offers static factories that either inflate the layout or bind to a view that is
 * already inflated. Each factory without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and hands it to its component-taking twin, which reaches
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.dialog_pk_pw. There are no
 * bindable variables, so callers work with the views directly.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class DialogPkPwBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout dialogLoading;

  @NonNull
  public final EditText dialogPkPw;

  @NonNull
  public final TextView dialogPkPwBtn;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final View gameView3;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final Space space3;

  @NonNull
  public final TextView textView13;

  @NonNull
  public final TextView textView14;

  /**
   * _localFieldCount tells the base class how many observable fields it tracks. Each view argument
   * is stored once in the field of the same name and never reassigned.
   */
  public DialogPkPwBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dialogLoading, EditText dialogPkPw, TextView dialogPkPwBtn, TextView dialogText,
      View gameView3, ProgressBar progress, Space space3, TextView textView13, TextView textView14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dialogLoading = dialogLoading;
    this.dialogPkPw = dialogPkPw;
    this.dialogPkPwBtn = dialogPkPwBtn;
    this.dialogText = dialogText;
    this.gameView3 = gameView3;
    this.progress = progress;
    this.space3 = space3;
    this.textView13 = textView13;
    this.textView14 = textView14;
  }

  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This keeps the default component in one place, so this call behaves like the four-argument
    // form given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater) {
    // This inflates with no parent and without attaching, because the two-argument form passes a
    // null root and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.dialog_pk_pw pins the layout. If attachToRoot is true the inflated tree is
    // added under root. With a null root it is returned unattached.
    return ViewDataBinding.<DialogPkPwBinding>inflateInternal(inflater, R.layout.dialog_pk_pw, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogPkPwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root and false attach flag mean the caller must add the returned root view to a
    // parent itself.
    return ViewDataBinding.<DialogPkPwBinding>inflateInternal(inflater, R.layout.dialog_pk_pw, null, false, component);
  }

  public static DialogPkPwBinding bind(@NonNull View view) {
    // Use this for a view tree that was inflated elsewhere from dialog_pk_pw. The default
    // component is resolved here.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogPkPwBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which layout the view came from. The cast narrows the
    // returned ViewDataBinding to this type.
    return (DialogPkPwBinding)bind(component, view, R.layout.dialog_pk_pw);
  }
}
