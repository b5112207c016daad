/*
 * Gives typed access to the seven views of activity_privacy_setting (one back ImageView and six
 * TextViews) through final fields set once in the protected constructor. inflate creates a new
 * tree and its binding from the layout id, and bind wraps a tree that already exists.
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

/**
 * Binding of activity_privacy_setting: the privacy documents and the permission settings entry.
 */
public abstract class ActivityPrivacySettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView guideDesc;

  @NonNull
  public final TextView permissionDesc;

  @NonNull
  public final ImageView privacyBack;

  @NonNull
  public final TextView thirdDesc;

  @NonNull
  public final TextView thirdPerssion;

  @NonNull
  public final TextView userAgreement;

  @NonNull
  public final TextView userAgreement2;

  /**
   * Fields are in alphabetical order, while the subclass's slots follow the XML ids; for example,
   * guideDesc is slot 7 and privacyBack is slot 1. The subclass must therefore pass them in this
   * parameter order.
   */
  protected ActivityPrivacySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView guideDesc,
      TextView permissionDesc,
      ImageView privacyBack,
      TextView thirdDesc,
      TextView thirdPerssion,
      TextView userAgreement,
      TextView userAgreement2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideDesc = guideDesc;
    this.permissionDesc = permissionDesc;
    this.privacyBack = privacyBack;
    this.thirdDesc = thirdDesc;
    this.thirdPerssion = thirdPerssion;
    this.userAgreement = userAgreement;
    this.userAgreement2 = userAgreement2;
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component from DataBindingUtil, which is null unless one was set.
    return ViewDataBinding.<ActivityPrivacySettingBinding>inflateInternal(inflater, R.layout.activity_privacy_setting, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrivacySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller attaches getRoot() itself.
    return inflate(inflater, null, false);
  }

  public static ActivityPrivacySettingBinding bind(@NonNull View view) {
    return (ActivityPrivacySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_privacy_setting);
  }
}
