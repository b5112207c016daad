/*
 * Holds the avatar image and the name and time texts of one catch record, and offers the static
 * ways to obtain a binding for ui_game_item_doll_record_item. Overloads without a component
 * argument add the default component and forward to the deprecated ones. Those call the library's
 * inflateInternal or bind and cast the result to this type.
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
 * Binding of ui_game_item_doll_record_item: one catch record: the player's avatar, name and time.
 */
public abstract class UiGameItemDollRecordItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView recordHead;
    @NonNull
    public final TextView recordName;
    @NonNull
    public final TextView recordTime;

    /**
     * The order is avatar, name, time. A subclass must pass its mapped views in this order, and
     * _localFieldCount is the number of observed fields the base tracks.
     */
    public UiGameItemDollRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView recordHead, TextView recordName, TextView recordTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recordHead = recordHead;
        this.recordName = recordName;
        this.recordTime = recordTime;
    }

    public static UiGameItemDollRecordItemBinding bind(@NonNull View view) {
        // Uses the default component, via the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollRecordItemBinding bind(@NonNull View view, @Nullable Object component) {
        // The library finds the binding for this layout id; the cast assumes it is this type.
        return (UiGameItemDollRecordItemBinding) ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_record_item);
    }

    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as a null parent with attachToRoot false, via the last overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the record view is added to root. With false, a given root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call that takes a parent ends here.
        return (UiGameItemDollRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_record_item, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With a null parent, LayoutInflater drops the layout params of the record's root element,
        // so the list that hosts it applies its own.
        return (UiGameItemDollRecordItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_record_item, null, false, component);
    }
}
