/*
 * Gives typed access to four views of the game_dialog_time_tip layout, one ImageView and three
 * TextViews, stored in final fields by the constructor. The component-free bind and inflate
 * overloads supply DataBindingUtil.getDefaultComponent() and forward to the deprecated ones. Those
 * call ViewDataBinding with this layout's resource id and cast the result.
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

public abstract class GameDialogTimeTipBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameImageview18;
    @NonNull
    public final TextView gameTextview9;
    @NonNull
    public final TextView timeTipContent;
    @NonNull
    public final TextView timeTipSure;

    /**
     * Parameters are sorted by name; the three TextView parameters share one type, so a subclass
     * that passes them in another order still compiles but binds the wrong views.
     */
    public GameDialogTimeTipBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView gameImageview18, TextView gameTextview9, TextView timeTipContent,
        TextView timeTipSure) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImageview18 = gameImageview18;
        this.gameTextview9 = gameTextview9;
        this.timeTipContent = timeTipContent;
        this.timeTipSure = timeTipSure;
    }

    public static GameDialogTimeTipBinding bind(@NonNull View view) {
        // Fills in the default component and goes through the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogTimeTipBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view.
        return (GameDialogTimeTipBinding) ViewDataBinding.bind(component, view, R.layout.game_dialog_time_tip);
    }

    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot go to the inflater as given, and the component may be null.
        return (GameDialogTimeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_time_tip, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogTimeTipBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent and attachToRoot false: the new view comes back unattached.
        return (GameDialogTimeTipBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_time_tip, null, false, component);
    }
}
