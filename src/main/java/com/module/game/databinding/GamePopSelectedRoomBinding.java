/*
 * Gives typed access to the seven child views of the room selection popup layout: three plain
 * Views and four AppCompatTextViews. Static bind and inflate overloads attach to an existing view
 * or inflate R.layout.game_pop_selected_room. The versions without a component forward
 * DataBindingUtil's default component to deprecated twins that call ViewDataBinding.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public abstract class GamePopSelectedRoomBinding extends ViewDataBinding {

    @NonNull
    public final View gameView5;

    @NonNull
    public final View gameView6;

    @NonNull
    public final View gameView7;

    @NonNull
    public final AppCompatTextView popHight;

    @NonNull
    public final AppCompatTextView popKong;

    @NonNull
    public final AppCompatTextView popLow;

    @NonNull
    public final AppCompatTextView popMiddle;

    public GamePopSelectedRoomBinding(Object obj, View view, int i, View view2, View view3, View view4, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        // The superclass receives the component and the observable field count. The seven views
        // follow in a fixed order that a subclass must match, since each one is assigned by
        // position.
        super(obj, view, i);
        this.gameView5 = view2;
        this.gameView6 = view3;
        this.gameView7 = view4;
        this.popHight = appCompatTextView;
        this.popKong = appCompatTextView2;
        this.popLow = appCompatTextView3;
        this.popMiddle = appCompatTextView4;
    }

    public static GamePopSelectedRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Same as inflating with no parent and attach false, using the default component.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GamePopSelectedRoomBinding bind(@NonNull View view, @Nullable Object obj) {
        // Attaches to a view already inflated from this layout instead of inflating a new one.
        return (GamePopSelectedRoomBinding) ViewDataBinding.bind(obj, view, R.layout.game_pop_selected_room);
    }

    @Deprecated
    @NonNull
    public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (GamePopSelectedRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_pop_selected_room, null, false, obj);
    }

    @NonNull
    public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GamePopSelectedRoomBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // With z false, viewGroup still supplies layout params for the root but does not receive
        // it.
        return (GamePopSelectedRoomBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_pop_selected_room, viewGroup, z, obj);
    }
}
