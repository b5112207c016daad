/*
 * Links the ui_activity_me layout to typed references for two of its views. The inflate overloads
 * build the view tree and its binding in one step, and bind wraps a view that already holds that
 * layout. Overloads without a component argument pass DataBindingUtil's default component and then
 * call the deprecated overloads. Those call inflateInternal or the base bind with
 * R.layout.ui_activity_me. Both public fields are final and set in the constructor, so they are
 * ready as soon as a binding is returned.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public abstract class UiActivityMeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView newSettingBack;

    @NonNull
    public final FrameLayout settingContainer;

    /**
     * A subclass finds the views in the inflated tree and passes them in here. The component, root
     * and local field count go to ViewDataBinding unchanged.
     */
    public UiActivityMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView newSettingBack, FrameLayout settingContainer) {
        super(_bindingComponent, _root, _localFieldCount);
        this.newSettingBack = newSettingBack;
        this.settingContainer = settingContainer;
    }

    @NonNull
    public static UiActivityMeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot false, the parent only supplies layout params and the inflated root is
        // not added to it, as with LayoutInflater.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Every inflate overload ends here or in the overload below, so the layout resource is
        // named in only these two places.
        return ViewDataBinding.<UiActivityMeBinding>inflateInternal(inflater, R.layout.ui_activity_me, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiActivityMeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root view gets no parent layout params until a caller adds it to a
        // container.
        return ViewDataBinding.<UiActivityMeBinding>inflateInternal(inflater, R.layout.ui_activity_me, null, false, component);
    }

    public static UiActivityMeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiActivityMeBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base bind which binding to build for the view. The cast relies
        // on the view having been inflated from ui_activity_me.
        return (UiActivityMeBinding)bind(component, view, R.layout.ui_activity_me);
    }
}
