/*
 * Exposes the three views of the doll-result dialog and the ways to obtain a binding for it. Every
 * public overload without a component argument forwards to a deprecated overload, supplying the
 * default component. Those overloads call the library's inflateInternal or bind with
 * ui_dialog_game_doll_result and cast the result to this type.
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

import com.module.ui.R;

/**
 * Binding of ui_dialog_game_doll_result: the doll result dialog: the result picture, the sure
 * button and the cancel button.
 */
public abstract class UiDialogGameDollResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView resultCancel;
    @NonNull
    public final TextView resultSure;
    @NonNull
    public final ImageView resultSuss;

    /**
     * A subclass passes the views it mapped, in the order cancel, sure, picture. _localFieldCount
     * is the number of observed fields the base tracks.
     */
    public UiDialogGameDollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView resultCancel, TextView resultSure, ImageView resultSuss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCancel = resultCancel;
        this.resultSure = resultSure;
        this.resultSuss = resultSuss;
    }

    public static UiDialogGameDollResultBinding bind(@NonNull View view) {
        // Goes through the deprecated overload below, filling in the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiDialogGameDollResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding for this layout id; the cast assumes that binding is of
        // this type.
        return (UiDialogGameDollResultBinding) ViewDataBinding.bind(component, view, R.layout.ui_dialog_game_doll_result);
    }

    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as passing a null parent and attachToRoot false, via the last overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the dialog view is added to root. With false, a non-null root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Both inflate forms that take a parent end here.
        return (UiDialogGameDollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_game_doll_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiDialogGameDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so LayoutInflater drops the layout params of the dialog's root element.
        return (UiDialogGameDollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_dialog_game_doll_result, null, false, component);
    }
}
