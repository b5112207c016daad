/*
 * Links the ui_activity_recharge_main layout to typed references for two ImageViews, a
 * RecyclerView, a TextView and a plain View. Callers either inflate the layout and get the binding
 * back, or bind a view that already holds that layout. Overloads without a component argument use
 * DataBindingUtil's default component and forward to the deprecated overloads. Those pass
 * R.layout.ui_activity_recharge_main to inflateInternal or to the base bind. All five fields are
 * final and set only in the constructor.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

public abstract class UiActivityRechargeMainBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rechargeBack;

    @NonNull
    public final RecyclerView rechargeList;

    @NonNull
    public final ImageView rechargePaymentBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Typed only as View, so a caller needs a cast to reach any subclass behaviour.
     */
    @NonNull
    public final View userView;

    /**
     * The order here (back, list, payment button, title, user view) is the order a subclass must
     * use when it passes the views.
     */
    public UiActivityRechargeMainBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView rechargeBack, RecyclerView rechargeList,
            ImageView rechargePaymentBtn, TextView titleTv, View userView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rechargeBack = rechargeBack;
        this.rechargeList = rechargeList;
        this.rechargePaymentBtn = rechargePaymentBtn;
        this.titleTv = titleTv;
        this.userView = userView;
    }

    @NonNull
    public static UiActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the parent only shapes the layout params. The caller decides
        // when to add the returned root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The single place where a parent is given for this layout. inflateInternal builds both
        // the views and the binding.
        return ViewDataBinding.<UiActivityRechargeMainBinding>inflateInternal(inflater, R.layout.ui_activity_recharge_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiActivityRechargeMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same inflation as above, but with no parent and nothing attached.
        return ViewDataBinding.<UiActivityRechargeMainBinding>inflateInternal(inflater, R.layout.ui_activity_recharge_main, null, false, component);
    }

    public static UiActivityRechargeMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityRechargeMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding class to create. The cast relies on the
        // view having been inflated from ui_activity_recharge_main.
        return (UiActivityRechargeMainBinding)bind(component, view, R.layout.ui_activity_recharge_main);
    }
}
