/*
 * Exposes the catch-record page's list and its empty-state text, and the static ways to obtain the
 * binding. Calls without a component add the default component and forward to the deprecated
 * overloads. Those pass ui_game_item_doll_record to the library's inflateInternal or bind and cast
 * what comes back.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.ui.R;

/**
 * Binding of ui_game_item_doll_record: the catch-record page of the claw room: the record list and
 * its empty text.
 */
public abstract class UiGameItemDollRecordBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView dollRecordList;
    @NonNull
    public final TextView recordNothing;

    /**
     * The order is list, then text. The subclass passes slots 1 and 2 in that order.
     */
    public UiGameItemDollRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView dollRecordList, TextView recordNothing) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dollRecordList = dollRecordList;
        this.recordNothing = recordNothing;
    }

    public static UiGameItemDollRecordBinding bind(@NonNull View view) {
        // Uses the default component, via the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollRecordBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes this layout id maps to this binding type.
        return (UiGameItemDollRecordBinding) ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_record);
    }

    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot false, the root only supplies layout params. With true, the
        // page is also added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call with a parent argument ends here.
        return (UiGameItemDollRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_record, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollRecordBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // LayoutInflater drops the root element's layout params when the parent is null.
        return (UiGameItemDollRecordBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_record, null, false, component);
    }
}
