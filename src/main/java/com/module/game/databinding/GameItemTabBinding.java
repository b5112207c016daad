/*
 * Exposes the single RecyclerView of the tab item layout. Static factories inflate
 * R.layout.game_item_tab or bind an existing view to it. The short overloads supply
 * DataBindingUtil's default component and delegate to the deprecated ones, which pass the
 * component on to ViewDataBinding.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;

public abstract class GameItemTabBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView gameTabList;

    public GameItemTabBinding(Object obj, View view, int i, RecyclerView recyclerView) {
        // obj carries the binding component, and i is the number of observable fields the subclass
        // watches.
        super(obj, view, i);
        this.gameTabList = recyclerView;
    }

    public static GameItemTabBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameItemTabBinding bind(@NonNull View view, @Nullable Object obj) {
        return (GameItemTabBinding) ViewDataBinding.bind(obj, view, R.layout.game_item_tab);
    }

    @Deprecated
    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // A null parent with attach false returns the inflated layout detached and without
        // parent-derived layout params.
        return (GameItemTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_item_tab, null, false, obj);
    }

    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameItemTabBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        // When z is true the layout is attached to viewGroup; otherwise viewGroup only supplies
        // layout params for the root.
        return (GameItemTabBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.game_item_tab, viewGroup, z, obj);
    }
}
