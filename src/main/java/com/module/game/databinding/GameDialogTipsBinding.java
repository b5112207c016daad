/*
 * Gives typed access to the 16 views of the game_dialog_tips layout: nine ImageViews and seven
 * TextViews, stored once in final fields by the constructor. The static overloads that take no
 * component fill in DataBindingUtil.getDefaultComponent() and forward to the deprecated ones.
 * Those hand this layout's resource id to ViewDataBinding.bind or inflateInternal and cast what
 * comes back to this type. Four groups of fields carry the suffixes 1 to 3: gameJpDialogRoom,
 * gameJpHeader, gameJpHeaderBg and gameTipsJp.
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

public abstract class GameDialogTipsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView gameImageview6;
    @NonNull
    public final ImageView gameImageview9;
    @NonNull
    public final TextView gameJpDialogAll;
    @NonNull
    public final TextView gameJpDialogRoom1;
    @NonNull
    public final TextView gameJpDialogRoom2;
    @NonNull
    public final TextView gameJpDialogRoom3;
    @NonNull
    public final ImageView gameJpHeader1;
    @NonNull
    public final ImageView gameJpHeader2;
    @NonNull
    public final ImageView gameJpHeader3;
    @NonNull
    public final ImageView gameJpHeaderBg1;
    @NonNull
    public final ImageView gameJpHeaderBg2;
    @NonNull
    public final ImageView gameJpHeaderBg3;
    @NonNull
    public final ImageView gameTipClose;
    @NonNull
    public final TextView gameTipsJp1;
    @NonNull
    public final TextView gameTipsJp2;
    @NonNull
    public final TextView gameTipsJp3;

    /**
     * Parameters are sorted by name, e.g. gameImageview6 before gameImageview9 and gameJpDialogAll
     * before gameJpDialogRoom1. A subclass must follow this order exactly, since with nine
     * ImageView and seven TextView parameters a swap within one type still compiles.
     */
    public GameDialogTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView gameImageview6, ImageView gameImageview9, TextView gameJpDialogAll,
        TextView gameJpDialogRoom1, TextView gameJpDialogRoom2, TextView gameJpDialogRoom3,
        ImageView gameJpHeader1, ImageView gameJpHeader2, ImageView gameJpHeader3,
        ImageView gameJpHeaderBg1, ImageView gameJpHeaderBg2, ImageView gameJpHeaderBg3,
        ImageView gameTipClose, TextView gameTipsJp1, TextView gameTipsJp2, TextView gameTipsJp3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.gameImageview6 = gameImageview6;
        this.gameImageview9 = gameImageview9;
        this.gameJpDialogAll = gameJpDialogAll;
        this.gameJpDialogRoom1 = gameJpDialogRoom1;
        this.gameJpDialogRoom2 = gameJpDialogRoom2;
        this.gameJpDialogRoom3 = gameJpDialogRoom3;
        this.gameJpHeader1 = gameJpHeader1;
        this.gameJpHeader2 = gameJpHeader2;
        this.gameJpHeader3 = gameJpHeader3;
        this.gameJpHeaderBg1 = gameJpHeaderBg1;
        this.gameJpHeaderBg2 = gameJpHeaderBg2;
        this.gameJpHeaderBg3 = gameJpHeaderBg3;
        this.gameTipClose = gameTipClose;
        this.gameTipsJp1 = gameTipsJp1;
        this.gameTipsJp2 = gameTipsJp2;
        this.gameTipsJp3 = gameTipsJp3;
    }

    public static GameDialogTipsBinding bind(@NonNull View view) {
        // Fills in the default component and goes through the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogTipsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to build for the view.
        return (GameDialogTipsBinding) ViewDataBinding.bind(component, view, R.layout.game_dialog_tips);
    }

    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot pass through unchanged; only the component is added.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With a non-null root and attachToRoot true the inflater adds the view to root; otherwise
        // root, if given, only supplies layout parameters.
        return (GameDialogTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_tips, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Equivalent to the four-argument form with a null parent and attachToRoot false.
        return (GameDialogTipsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_tips, null, false, component);
    }
}
