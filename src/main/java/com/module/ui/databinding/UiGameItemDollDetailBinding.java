/*
 * Gives typed access to the single picture view of the doll-detail page, and the static ways to
 * get its binding. Overloads without a component forward to the deprecated ones with the default
 * component. Those call the library's inflateInternal or bind with ui_game_item_doll_detail and
 * cast the result.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding of ui_game_item_doll_detail: the doll detail page of the claw room: the prize picture.
 */
public abstract class UiGameItemDollDetailBinding extends ViewDataBinding {
    @NonNull
    public final ImageView dollDetail;

    /**
     * The subclass passes the picture view it mapped. _localFieldCount is the number of observed
     * fields the base keeps.
     */
    public UiGameItemDollDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView dollDetail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dollDetail = dollDetail;
    }

    public static UiGameItemDollDetailBinding bind(@NonNull View view) {
        // Uses the default component, via the deprecated overload.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static UiGameItemDollDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if this layout id maps to this binding type.
        return (UiGameItemDollDetailBinding) ViewDataBinding.bind(component, view, R.layout.ui_game_item_doll_detail);
    }

    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent and attachToRoot false, via the last overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the page is added to root. With false, a given root only
        // supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every inflate call that takes a parent ends here.
        return (UiGameItemDollDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_detail, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static UiGameItemDollDetailBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent, so LayoutInflater drops the layout params of the page's root element.
        return (UiGameItemDollDetailBinding) ViewDataBinding.inflateInternal(inflater, R.layout.ui_game_item_doll_detail, null, false, component);
    }
}
