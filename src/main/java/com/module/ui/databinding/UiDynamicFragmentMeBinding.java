/*
 * Declares typed view fields and a bindable click target for the ui_dynamic_fragment_me
 * data-binding layout; a concrete subclass must implement setTarget. Every inflate and bind
 * overload ends in ViewDataBinding's inflateInternal or bind with R.layout.ui_dynamic_fragment_me.
 * The shorter overloads fill in DataBindingUtil.getDefaultComponent() as the binding component.
 * The constructor hands the component, root and local field count to ViewDataBinding and stores
 * each view reference in a final field. The click target lives in mTarget and is read back through
 * getTarget.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiDynamicFragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView aboutUs;

  @NonNull
  public final TextView billRl;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView cardPackage;

  @NonNull
  public final TextView cleanCache;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final TextView feedback;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView imRl;

  @NonNull
  public final ImageView imageView17;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inviteReward;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView inviteRl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView juvenileItem;

  @NonNull
  public final TextView kefuRedPoint;

  @NonNull
  public final TextView levelTV;

  @NonNull
  public final TextView loginOut;

  /**
   * ConstraintLayout containers are typed as such, so their constraint-specific API is available
   * without casting.
   */
  @NonNull
  public final ConstraintLayout meLl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView msgRl;

  @NonNull
  public final TextView numAttention;

  @NonNull
  public final TextView numDynamic;

  @NonNull
  public final TextView numGame;

  @NonNull
  public final TextView numLike;

  @NonNull
  public final TextView numNews;

  @NonNull
  public final TextView packageRl;

  @NonNull
  public final TextView rechargeRl;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView setRl;

  @NonNull
  public final TextView shareRl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView15;

  @NonNull
  public final TextView textView16;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topLayout;

  @NonNull
  public final androidx.appcompat.widget.AppCompatTextView userAgreement;

  @NonNull
  public final TextView userAgreement2;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View userEdit;

  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  @NonNull
  public final TextView userRealName;

  @NonNull
  public final TextView userRealNameState;

  @NonNull
  public final ConstraintLayout userRecharge;

  @NonNull
  public final TextView userTextview10;

  @NonNull
  public final TextView userTextview3;

  @NonNull
  public final TextView userTextview7;

  @NonNull
  public final TextView userTextview8;

  @NonNull
  public final TextView userTextview9;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @Bindable
  public ViewClickListener mTarget;

  /**
   * The first three arguments go to ViewDataBinding unchanged; the remaining ones are the layout's
   * views in the same order as the field declarations.
   */
  public UiDynamicFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.appcompat.widget.AppCompatTextView aboutUs, TextView billRl, ImageView btnEdit,
      TextView btnRecharge, androidx.appcompat.widget.AppCompatTextView cardPackage,
      TextView cleanCache, TextView closeAccount, TextView feedback,
      androidx.appcompat.widget.AppCompatTextView imRl, ImageView imageView17,
      androidx.appcompat.widget.AppCompatTextView inviteReward,
      androidx.appcompat.widget.AppCompatTextView inviteRl,
      androidx.appcompat.widget.AppCompatTextView juvenileItem, TextView kefuRedPoint,
      TextView levelTV, TextView loginOut, ConstraintLayout meLl, TextView money, TextView msgNum,
      androidx.appcompat.widget.AppCompatTextView msgRl, TextView numAttention, TextView numDynamic,
      TextView numGame, TextView numLike, TextView numNews, TextView packageRl, TextView rechargeRl,
      androidx.appcompat.widget.AppCompatTextView setRl, TextView shareRl, TextView textView,
      TextView textView12, TextView textView15, TextView textView16, TextView textView2,
      ConstraintLayout topLayout, androidx.appcompat.widget.AppCompatTextView userAgreement,
      TextView userAgreement2, View userEdit, TextView userId, TextView userName,
      ImageView userPhoto, TextView userRealName, TextView userRealNameState,
      ConstraintLayout userRecharge, TextView userTextview10, TextView userTextview3,
      TextView userTextview7, TextView userTextview8, TextView userTextview9, View view2,
      View view3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.billRl = billRl;
    this.btnEdit = btnEdit;
    this.btnRecharge = btnRecharge;
    this.cardPackage = cardPackage;
    this.cleanCache = cleanCache;
    this.closeAccount = closeAccount;
    this.feedback = feedback;
    this.imRl = imRl;
    this.imageView17 = imageView17;
    this.inviteReward = inviteReward;
    this.inviteRl = inviteRl;
    this.juvenileItem = juvenileItem;
    this.kefuRedPoint = kefuRedPoint;
    this.levelTV = levelTV;
    this.loginOut = loginOut;
    this.meLl = meLl;
    this.money = money;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.numAttention = numAttention;
    this.numDynamic = numDynamic;
    this.numGame = numGame;
    this.numLike = numLike;
    this.numNews = numNews;
    this.packageRl = packageRl;
    this.rechargeRl = rechargeRl;
    this.setRl = setRl;
    this.shareRl = shareRl;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView15 = textView15;
    this.textView16 = textView16;
    this.textView2 = textView2;
    this.topLayout = topLayout;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
    this.userEdit = userEdit;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealName = userRealName;
    this.userRealNameState = userRealNameState;
    this.userRecharge = userRecharge;
    this.userTextview10 = userTextview10;
    this.userTextview3 = userTextview3;
    this.userTextview7 = userTextview7;
    this.userTextview8 = userTextview8;
    this.userTextview9 = userTextview9;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * Implemented by the subclass. getTarget only reads mTarget, so whether a new target is stored
   * and the bindings refreshed depends on that implementation.
   */
  public abstract void setTarget(@Nullable ViewClickListener target);

  @Nullable
  public ViewClickListener getTarget() {
    return mTarget;
  }

  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default component, which stays null unless one was set through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets the caller pass the binding component explicitly instead of taking the
   * default.
   */
  @Deprecated
  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and no attachment, so the returned binding's root is detached.
    return ViewDataBinding.<UiDynamicFragmentMeBinding>inflateInternal(inflater, R.layout.ui_dynamic_fragment_me, null, false, component);
  }

  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Same as the deprecated four-argument form below, with the default component filled in.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiDynamicFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout into parent, attaching it only when attachToParent is
    // true, and returns the binding typed to this class.
    return ViewDataBinding.<UiDynamicFragmentMeBinding>inflateInternal(inflater, R.layout.ui_dynamic_fragment_me, parent, attachToParent, component);
  }

  public static UiDynamicFragmentMeBinding bind(@NonNull View view) {
    // Binds a view that was already inflated; the view is expected to be the root of
    // ui_dynamic_fragment_me.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiDynamicFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from. Its general result is
    // cast to this type, and the cast throws ClassCastException if the binding produced does not
    // extend this class.
    return (UiDynamicFragmentMeBinding)bind(component, view, R.layout.ui_dynamic_fragment_me);
  }
}
