/*
 * Gives typed access to the 22 views of the game_dialog_room_pk_create layout, held in final
 * fields that the constructor sets once from views a subclass has already found. The static bind
 * and inflate overloads that take no component fill in DataBindingUtil.getDefaultComponent() and
 * forward to the deprecated overloads. Those pass this layout's resource id to ViewDataBinding and
 * cast the result to this type. The class declares no variables or listeners of its own; it only
 * hands out views.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GameDialogRoomPkCreateBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnPkClose;
    @NonNull
    public final LinearLayout dialogLoading;
    @NonNull
    public final TextView dialogText;
    @NonNull
    public final EditText gamePkPw;
    @NonNull
    public final TextView gameTextview4;
    /**
     * Typed as a plain View, so only View methods are reachable through this field without a cast.
     */
    @NonNull
    public final View gameView3;
    @NonNull
    public final AppCompatCheckBox gameYeuzhanCb;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final TextView pkCount10;
    @NonNull
    public final TextView pkCount15;
    @NonNull
    public final TextView pkCount2;
    @NonNull
    public final TextView pkCount20;
    @NonNull
    public final TextView pkCount3;
    @NonNull
    public final TextView pkCount4;
    @NonNull
    public final TextView pkCount5;
    @NonNull
    public final TextView pkCount6;
    @NonNull
    public final TextView pkCount8;
    @NonNull
    public final TextView pkCountX;
    @NonNull
    public final TextView pkCreateDone;
    @NonNull
    public final TextView pkShuoming;
    @NonNull
    public final ProgressBar progress;
    @NonNull
    public final TextView textView5;

    /**
     * Parameters are sorted by name character by character, so pkCount10, pkCount15 and pkCount2
     * come before pkCount20 and pkCount3. A subclass must pass views in exactly this order;
     * because fifteen parameters are TextViews, swapping two of them still compiles and binds the
     * wrong view.
     */
    public GameDialogRoomPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView btnPkClose, LinearLayout dialogLoading, TextView dialogText, EditText gamePkPw,
        TextView gameTextview4, View gameView3, AppCompatCheckBox gameYeuzhanCb, ImageView imageView5,
        TextView pkCount10, TextView pkCount15, TextView pkCount2, TextView pkCount20,
        TextView pkCount3, TextView pkCount4, TextView pkCount5, TextView pkCount6,
        TextView pkCount8, TextView pkCountX, TextView pkCreateDone, TextView pkShuoming,
        ProgressBar progress, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnPkClose = btnPkClose;
        this.dialogLoading = dialogLoading;
        this.dialogText = dialogText;
        this.gamePkPw = gamePkPw;
        this.gameTextview4 = gameTextview4;
        this.gameView3 = gameView3;
        this.gameYeuzhanCb = gameYeuzhanCb;
        this.imageView5 = imageView5;
        this.pkCount10 = pkCount10;
        this.pkCount15 = pkCount15;
        this.pkCount2 = pkCount2;
        this.pkCount20 = pkCount20;
        this.pkCount3 = pkCount3;
        this.pkCount4 = pkCount4;
        this.pkCount5 = pkCount5;
        this.pkCount6 = pkCount6;
        this.pkCount8 = pkCount8;
        this.pkCountX = pkCountX;
        this.pkCreateDone = pkCreateDone;
        this.pkShuoming = pkShuoming;
        this.progress = progress;
        this.textView5 = textView5;
    }

    public static GameDialogRoomPkCreateBinding bind(@NonNull View view) {
        // Uses the default component, then goes through the deprecated overload below.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameDialogRoomPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding.bind which binding to create for the view.
        return (GameDialogRoomPkCreateBinding) ViewDataBinding.bind(component, view, R.layout.game_dialog_room_pk_create);
    }

    @NonNull
    public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards root and attachToRoot unchanged; only the component is filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true and a non-null root, LayoutInflater adds the new view to root;
        // with false, root only supplies layout parameters.
        return (GameDialogRoomPkCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_room_pk_create, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static GameDialogRoomPkCreateBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the four-argument form with no parent and attachToRoot false.
        return (GameDialogRoomPkCreateBinding) ViewDataBinding.inflateInternal(inflater, R.layout.game_dialog_room_pk_create, null, false, component);
    }
}
