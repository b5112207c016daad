/*
 * Declares the view fields and the target property of the user_fragment_me layout, plus the static
 * entry points that inflate or bind it. Every view field is final and set once by the constructor,
 * which an implementing subclass calls with views cast from its bindings array. setTarget is
 * abstract; the implementation stores the fragment and schedules a rebind. The inflate and bind
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated overloads, which name the layout and call inflateInternal or bind.
 */
package com.module.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.user.R;
import com.module.user.me.MeFragment;

public abstract class UserFragmentMeBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final TextView aboutUs;

  @NonNull
  public final TextView adRl;

  @NonNull
  public final TextView billRl;

  @NonNull
  public final ImageView btnEdit;

  @NonNull
  public final TextView cardPackage;

  @NonNull
  public final TextView cleanCache;

  @NonNull
  public final TextView imRl;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final TextView inviteReward;

  @NonNull
  public final TextView inviteRl;

  @NonNull
  public final AppCompatTextView jpItem;

  @NonNull
  public final TextView levelTV;

  @NonNull
  public final ConstraintLayout meLl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView msgNum;

  @NonNull
  public final TextView msgRl;

  @NonNull
  public final TextView packageRl;

  @NonNull
  public final TextView rechargeRl;

  @NonNull
  public final TextView setRl;

  @NonNull
  public final TextView shareRl;

  /**
   * Typed as plain View rather than TextView, so callers get no text methods on it without a cast.
   */
  @NonNull
  public final View siginInRl;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final ConstraintLayout topLayout;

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
  public final TextView userRealName;

  @NonNull
  public final TextView userRealNameState;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Null until setTarget runs; marked bindable so notifyPropertyChanged with the target id reaches
   * observers of this property.
   */
  @Bindable
  public MeFragment mTarget;

  /**
   * Parameter order is the contract with the implementing subclass, which passes its casts
   * positionally; inserting or reordering a parameter needs the same change there, or views land
   * in the wrong fields.
   */
  public UserFragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView aboutUs, TextView adRl, TextView billRl, ImageView btnEdit, TextView cardPackage,
      TextView cleanCache, TextView imRl, ImageView imageView2, TextView inviteReward,
      TextView inviteRl, AppCompatTextView jpItem, TextView levelTV, ConstraintLayout meLl,
      TextView money, TextView msgNum, TextView msgRl, TextView packageRl, TextView rechargeRl,
      TextView setRl, TextView shareRl, View siginInRl, TextView textView, TextView textView12,
      TextView textView2, ConstraintLayout topLayout, TextView userAgreement,
      TextView userAgreement2, TextView userId, TextView userName, ImageView userPhoto,
      TextView userRealName, TextView userRealNameState, View view2, View view3) {
    // The local field count is the number of observable fields the binding tracks; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUs = aboutUs;
    this.adRl = adRl;
    this.billRl = billRl;
    this.btnEdit = btnEdit;
    this.cardPackage = cardPackage;
    this.cleanCache = cleanCache;
    this.imRl = imRl;
    this.imageView2 = imageView2;
    this.inviteReward = inviteReward;
    this.inviteRl = inviteRl;
    this.jpItem = jpItem;
    this.levelTV = levelTV;
    this.meLl = meLl;
    this.money = money;
    this.msgNum = msgNum;
    this.msgRl = msgRl;
    this.packageRl = packageRl;
    this.rechargeRl = rechargeRl;
    this.setRl = setRl;
    this.shareRl = shareRl;
    this.siginInRl = siginInRl;
    this.textView = textView;
    this.textView12 = textView12;
    this.textView2 = textView2;
    this.topLayout = topLayout;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
    this.userRealName = userRealName;
    this.userRealNameState = userRealNameState;
    this.view2 = view2;
    this.view3 = view3;
  }

  /**
   * The implementation stores the fragment in mTarget, sets its dirty bit, notifies observers and
   * requests a rebind so listeners follow the new fragment.
   */
  public abstract void setTarget(@Nullable MeFragment target);

  @Nullable
  public MeFragment getTarget() {
    // Returns the fragment last passed to setTarget, or null before the first call.
    return mTarget;
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; the deprecated four-argument overload does the actual inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: root is null and attachToRoot false, so the returned root view is
    // not added to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static UserFragmentMeBinding bind(@NonNull View view) {
    // The view passed in is expected to be the root of an inflated user_fragment_me layout, since
    // bind resolves the binding against that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates user_fragment_me into root when attachToRoot is true and returns
    // the binding created for it, typed to this class.
    return ViewDataBinding.<UserFragmentMeBinding>inflateInternal(inflater, R.layout.user_fragment_me, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserFragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserFragmentMeBinding>inflateInternal(inflater, R.layout.user_fragment_me, null, false, component);
  }

  @Deprecated
  public static UserFragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id matching this binding type; a view from another layout
    // would not produce this class.
    return (UserFragmentMeBinding)bind(component, view, R.layout.user_fragment_me);
  }
}
