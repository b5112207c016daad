/*
 * Holds typed references to the views of the ui_fragment_me layout and one click-handler variable,
 * target. The static inflate and bind methods pass that layout resource to the data binding
 * library. The library builds a concrete subclass that supplies each view through the constructor
 * and implements setTarget. The getter returns whatever was last stored in mTarget.
 */
package com.module.ui.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Abstract so that the subclass the library builds for ui_fragment_me decides how the handler is
 * recorded and which views receive clicks.
 */
public abstract class UiFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView adRl;

  @NonNull
  public final AppCompatTextView appCompatTextView2;

  @NonNull
  public final AppCompatTextView billRl;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final AppCompatTextView cardPackage;

  @NonNull
  public final TextView cleanCache;

  @NonNull
  public final AppCompatTextView imRl;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final AppCompatTextView inviteReward;

  @NonNull
  public final AppCompatTextView inviteRl;

  @NonNull
  public final TextView kefuRedPoint;

  @NonNull
  public final AppCompatTextView levelTV;

  @NonNull
  public final TextView money;

  @NonNull
  public final AppCompatTextView msgNum;

  @NonNull
  public final AppCompatTextView msgRl;

  @NonNull
  public final AppCompatTextView packageRl;

  @NonNull
  public final TextView rechargeRl;

  @NonNull
  public final ImageView setRl;

  @NonNull
  public final TextView shareRl;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userAgreement2;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final AppCompatTextView userRealName;

  @NonNull
  public final TextView userRealNameState;

  @NonNull
  public final ImageView view12;

  @NonNull
  public final View view7;

  @NonNull
  public final View view8;

  /**
   * Null until set; writing this public field directly bypasses setTarget, so whatever the
   * subclass does on a change does not happen.
   */
  @Bindable
  public ViewClickListener mTarget;

  /**
   * Views arrive already found in the inflated layout; _localFieldCount tells the superclass how
   * many observable fields the subclass tracks.
   */
  public UiFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, TextView adRl, AppCompatTextView appCompatTextView2,
      AppCompatTextView billRl, ImageView btnEdit, AppCompatTextView cardPackage,
      TextView cleanCache, AppCompatTextView imRl, ImageView imageView5,
      AppCompatTextView inviteReward, AppCompatTextView inviteRl, TextView kefuRedPoint,
      AppCompatTextView levelTV, TextView money, AppCompatTextView msgNum,
      AppCompatTextView msgRl, AppCompatTextView packageRl, TextView rechargeRl, ImageView setRl,
      TextView shareRl, TextView textView12, TextView textView9, TextView userAgreement,
      TextView userAgreement2, TextView userId, TextView userName, ImageView userPhoto,
      AppCompatTextView userRealName, TextView userRealNameState, ImageView view12, View view7,
      View view8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.adRl = adRl;
    this.appCompatTextView2 = appCompatTextView2;
    this.billRl = billRl;
    this.btnEdit = btnEdit;
    this.cardPackage = cardPackage;
    this.cleanCache = cleanCache;
    this.imRl = imRl;
    this.imageView5 = imageView5;
    this.inviteReward = inviteReward;
    this.inviteRl = inviteRl;
    this.kefuRedPoint = kefuRedPoint;
    this.levelTV = levelTV;
    this.money = money;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.packageRl = packageRl;
    this.rechargeRl = rechargeRl;
    this.setRl = setRl;
    this.shareRl = shareRl;
    this.textView12 = textView12;
    this.textView9 = textView9;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealName = userRealName;
    this.userRealNameState = userRealNameState;
    this.view12 = view12;
    this.view7 = view7;
    this.view8 = view8;
  }

  /**
   * Subclass-defined; the game-home counterpart in this module stores the value and schedules a
   * rebind rather than updating views immediately.
   */
  public abstract void setTarget(@Nullable ViewClickListener Target);

  /**
   * Returns the stored handler, which may be null.
   */
  @Nullable
  public ViewClickListener getTarget() {
    return mTarget;
  }

  /**
   * Inflates ui_fragment_me with the default component; when attachToRoot is true the new views
   * are also added to root.
   */
  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with the binding component passed in explicitly.
   */
  @NonNull
  @Deprecated
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentMeBinding>inflateInternal(inflater, R.layout.ui_fragment_me, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragmentMeBinding>inflateInternal(inflater, R.layout.ui_fragment_me, null, false, component);
  }

  /**
   * Wraps a view already inflated from ui_fragment_me, using the default component.
   */
  public static UiFragmentMeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid because the library builds the binding class registered for this layout
    // id.
    return (UiFragmentMeBinding)bind(component, view, R.layout.ui_fragment_me);
  }
}
