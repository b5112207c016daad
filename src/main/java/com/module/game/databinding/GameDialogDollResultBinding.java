/*
 * Gives typed access to the three views of the game_dialog_doll_result layout. A subclass finds
 * the views and passes them to the constructor, which stores them in final fields. The static
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to the deprecated overloads. Each bind path therefore ends in ViewDataBinding.bind and each
 * inflate path in ViewDataBinding.inflateInternal, with the result cast back to this type.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameDialogDollResultBinding extends ViewDataBinding {
    @NonNull
    public final TextView resultCancel;
    @NonNull
    public final TextView resultSure;
    @NonNull
    public final ImageView resultSuss;

    /**
     * Only stores the views it is given; finding them in the layout is the caller's job, and
     * _localFieldCount goes unchanged to the superclass.
     */
    public GameDialogDollResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView resultCancel, TextView resultSure, ImageView resultSuss) {
        super(_bindingComponent, _root, _localFieldCount);
        this.resultCancel = resultCancel;
        this.resultSure = resultSure;
        this.resultSuss = resultSuss;
    }

    public static GameDialogDollResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogDollResultBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the given view.
        return (GameDialogDollResultBinding) ViewDataBinding.bind(component, view, R.layout.game_dialog_doll_result);
    }

    @NonNull
    public static GameDialogDollResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater as given; with a non-null root and attachToRoot
        // true the new view is added to root, otherwise root only supplies layout parameters.
        return (GameDialogDollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_doll_result, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogDollResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false returns the inflated view detached, and
        // LayoutInflater then has no parent to take layout parameters from.
        return (GameDialogDollResultBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_doll_result, null, false, component);
    }
}
