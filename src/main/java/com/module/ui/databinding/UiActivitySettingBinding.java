/*
 * Links the ui_activity_setting layout to typed references for 32 views: plain TextViews,
 * AppCompatTextViews, two SwitchCompat toggles, an ImageView and twelve plain Views. Callers
 * either inflate the layout and get the binding, or bind a view that already holds that layout.
 * Overloads without a component argument use DataBindingUtil's default component and forward to
 * the deprecated overloads. Those pass R.layout.ui_activity_setting to inflateInternal or to the
 * base bind. Each field is final and set once in the constructor, so callers reach every view
 * directly instead of calling findViewById.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiActivitySettingBinding extends ViewDataBinding {
    @NonNull
    public final TextView agreementTv;

    @NonNull
    public final AppCompatTextView appCompatTextView3;

    @NonNull
    public final AppCompatTextView appCompatTextView4;

    /**
     * This and soundSwitch are the only two-state controls here. Callers read and set their
     * checked state through SwitchCompat.
     */
    @NonNull
    public final SwitchCompat bgMusicSwitch;

    /**
     * Declared as a TextView, so its text can be set directly on this field.
     */
    @NonNull
    public final TextView cacheSize;

    @NonNull
    public final AppCompatTextView clearCache;

    @NonNull
    public final TextView closeAccount;

    @NonNull
    public final AppCompatTextView contact;

    @NonNull
    public final AppCompatTextView feedback;

    @NonNull
    public final TextView loginOut;

    @NonNull
    public final AppCompatTextView modifyPws;

    /**
     * The only ImageView in the layout. Every other field is a TextView, AppCompatTextView,
     * SwitchCompat or plain View.
     */
    @NonNull
    public final ImageView settingBack;

    @NonNull
    public final SwitchCompat soundSwitch;

    @NonNull
    public final TextView titleTv;

    @NonNull
    public final AppCompatTextView userAccountSafe;

    @NonNull
    public final AppCompatTextView userAgreement;

    @NonNull
    public final AppCompatTextView userEditInfo;

    @NonNull
    public final AppCompatTextView userPrivacy;

    @NonNull
    public final TextView versionInfoTv;

    @NonNull
    public final AppCompatTextView versionLl;

    /**
     * view16 through view27 are typed as plain View, so they expose only View methods without a
     * cast.
     */
    @NonNull
    public final View view16;

    @NonNull
    public final View view17;

    @NonNull
    public final View view18;

    @NonNull
    public final View view19;

    @NonNull
    public final View view20;

    @NonNull
    public final View view21;

    @NonNull
    public final View view22;

    @NonNull
    public final View view23;

    @NonNull
    public final View view24;

    @NonNull
    public final View view25;

    @NonNull
    public final View view26;

    @NonNull
    public final View view27;

    @NonNull
    public final AppCompatTextView yong;

    /**
     * The views arrive in the same alphabetical order as the fields. A subclass must pass them in
     * exactly this order, or a view ends up in the wrong field or fails to cast. Adding a view to
     * the layout means adding a field, a parameter at its sorted position, and an assignment
     * below.
     */
    public UiActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView agreementTv, AppCompatTextView appCompatTextView3,
            AppCompatTextView appCompatTextView4, SwitchCompat bgMusicSwitch, TextView cacheSize,
            AppCompatTextView clearCache, TextView closeAccount, AppCompatTextView contact,
            AppCompatTextView feedback, TextView loginOut, AppCompatTextView modifyPws,
            ImageView settingBack, SwitchCompat soundSwitch, TextView titleTv,
            AppCompatTextView userAccountSafe, AppCompatTextView userAgreement,
            AppCompatTextView userEditInfo, AppCompatTextView userPrivacy, TextView versionInfoTv,
            AppCompatTextView versionLl, View view16, View view17, View view18, View view19,
            View view20, View view21, View view22, View view23, View view24, View view25,
            View view26, View view27, AppCompatTextView yong) {
        // The base constructor runs first. The view assignments follow, and none of them is
        // null-checked.
        super(_bindingComponent, _root, _localFieldCount);
        this.agreementTv = agreementTv;
        this.appCompatTextView3 = appCompatTextView3;
        this.appCompatTextView4 = appCompatTextView4;
        this.bgMusicSwitch = bgMusicSwitch;
        this.cacheSize = cacheSize;
        this.clearCache = clearCache;
        this.closeAccount = closeAccount;
        this.contact = contact;
        this.feedback = feedback;
        this.loginOut = loginOut;
        this.modifyPws = modifyPws;
        this.settingBack = settingBack;
        this.soundSwitch = soundSwitch;
        this.titleTv = titleTv;
        this.userAccountSafe = userAccountSafe;
        this.userAgreement = userAgreement;
        this.userEditInfo = userEditInfo;
        this.userPrivacy = userPrivacy;
        this.versionInfoTv = versionInfoTv;
        this.versionLl = versionLl;
        this.view16 = view16;
        this.view17 = view17;
        this.view18 = view18;
        this.view19 = view19;
        this.view20 = view20;
        this.view21 = view21;
        this.view22 = view22;
        this.view23 = view23;
        this.view24 = view24;
        this.view25 = view25;
        this.view26 = view26;
        this.view27 = view27;
        this.yong = yong;
    }

    @NonNull
    public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout params and the new view is left
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both the view tree and the binding come from inflateInternal, with the layout resource
        // fixed here.
        return ViewDataBinding.<UiActivitySettingBinding>inflateInternal(inflater, R.layout.ui_activity_setting, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes no parent, so the returned root has no parent layout params until the caller adds
        // it.
        return ViewDataBinding.<UiActivitySettingBinding>inflateInternal(inflater, R.layout.ui_activity_setting, null, false, component);
    }

    public static UiActivitySettingBinding bind(@NonNull View view) {
        // Fills in the default component and calls the deprecated two-argument bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id selects the binding to create for the view. The cast assumes the view was
        // inflated from ui_activity_setting.
        return (UiActivitySettingBinding)bind(component, view, R.layout.ui_activity_setting);
    }
}
