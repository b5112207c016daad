/*
 * Declares the typed view holder for the activity_setting layout: twenty-four public final fields
 * give direct access to its views, and static inflate and bind factories produce an instance. Each
 * factory ends in a ViewDataBinding call that either inflates R.layout.activity_setting or wraps a
 * view already inflated from it, then casts the result to this type. ActivitySettingBindingImpl
 * fills the fields through the constructor, and since they are final, a holder stays tied to the
 * one view tree it was built from.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.view.SlideSwitch;
import com.module.other.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout addressRl;

  @NonNull
  public final TextView agreementTv;

  /**
   * bgMusicSwitch and soundSwitch use SlideSwitch from com.module.common.view, so this class needs
   * that module to compile.
   */
  @NonNull
  public final SlideSwitch bgMusicSwitch;

  @NonNull
  public final TextView cacheSize;

  @NonNull
  public final LinearLayout clearCache;

  @NonNull
  public final TextView closeAccount;

  @NonNull
  public final LinearLayout contact;

  @NonNull
  public final TextView contactGroup;

  @NonNull
  public final RelativeLayout feedback;

  @NonNull
  public final RelativeLayout juvenileItem;

  @NonNull
  public final TextView languageInfoTv;

  @NonNull
  public final LinearLayout languageLl;

  @NonNull
  public final TextView loginOut;

  @NonNull
  public final RelativeLayout modifyPws;

  @NonNull
  public final RelativeLayout packageRl;

  @NonNull
  public final ImageView settingBack;

  @NonNull
  public final SlideSwitch soundSwitch;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final RelativeLayout userAgreement;

  @NonNull
  public final RelativeLayout userPrivacy;

  @NonNull
  public final TextView versionInfoTv;

  @NonNull
  public final LinearLayout versionLl;

  @NonNull
  public final RelativeLayout videoPlayerSelected;

  @NonNull
  public final RelativeLayout yong;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of views in the
   * layout. ActivitySettingBindingImpl passes its bindings slots in exactly this order, for
   * example slot 7 first as addressRl and slot 9 last as yong, so adding or renaming a view means
   * changing both lists together. _localFieldCount goes to ViewDataBinding as the number of
   * observable fields to track.
   */
  public ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout addressRl, TextView agreementTv, SlideSwitch bgMusicSwitch,
      TextView cacheSize, LinearLayout clearCache, TextView closeAccount, LinearLayout contact,
      TextView contactGroup, RelativeLayout feedback, RelativeLayout juvenileItem,
      TextView languageInfoTv, LinearLayout languageLl, TextView loginOut,
      RelativeLayout modifyPws, RelativeLayout packageRl, ImageView settingBack,
      SlideSwitch soundSwitch, TextView titleTv, RelativeLayout userAgreement,
      RelativeLayout userPrivacy, TextView versionInfoTv, LinearLayout versionLl,
      RelativeLayout videoPlayerSelected, RelativeLayout yong) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressRl = addressRl;
    this.agreementTv = agreementTv;
    this.bgMusicSwitch = bgMusicSwitch;
    this.cacheSize = cacheSize;
    this.clearCache = clearCache;
    this.closeAccount = closeAccount;
    this.contact = contact;
    this.contactGroup = contactGroup;
    this.feedback = feedback;
    this.juvenileItem = juvenileItem;
    this.languageInfoTv = languageInfoTv;
    this.languageLl = languageLl;
    this.loginOut = loginOut;
    this.modifyPws = modifyPws;
    this.packageRl = packageRl;
    this.settingBack = settingBack;
    this.soundSwitch = soundSwitch;
    this.titleTv = titleTv;
    this.userAgreement = userAgreement;
    this.userPrivacy = userPrivacy;
    this.versionInfoTv = versionInfoTv;
    this.versionLl = versionLl;
    this.videoPlayerSelected = videoPlayerSelected;
    this.yong = yong;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // getDefaultComponent returns whatever DataBindingUtil.setDefaultComponent stored, which is
    // null if it was never called.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return the root detached, with no LayoutParams taken
    // from a parent; the caller must place binding.getRoot() in a window or view tree itself, for
    // example with setContentView.
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the given parent only supplies LayoutParams; with true the inflated
    // root is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ActivitySettingBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_setting instead of inflating a new tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
