/*
 * Declares the six view fields and the inflate and bind factories for the item_pk_detail_player
 * layout, and holds the PkPlayerItem in mItem. The concrete subclass supplies setItem and the code
 * that writes the item into the views.
 */
package com.module.pk.databinding;

import app.modules.pk.model.PkPlayerItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkDetailPlayerBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public PkPlayerItem mItem;

    /**
     * Subclasses pass in the views they found in the inflated tree, and these references stay
     * fixed for the life of the binding.
     */
    public ItemPkDetailPlayerBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageView3
        , @NonNull android.widget.TextView pkAccount
        , @NonNull android.widget.ImageView pkHead
        , @NonNull android.widget.TextView pkJoinTime
        , @NonNull android.widget.TextView pkName
        , @NonNull android.widget.TextView pkRank
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageView3 = imageView3;
        this.pkAccount = pkAccount;
        this.pkHead = pkHead;
        this.pkJoinTime = pkJoinTime;
        this.pkName = pkName;
        this.pkRank = pkRank;
    }

    public abstract void setItem(@Nullable PkPlayerItem Item);

    /**
     * Returns the value last stored in mItem, which is null until an item is set.
     */
    @Nullable
    public PkPlayerItem getItem() {
        return mItem;
    }


    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.TextView pkAccount;
    @NonNull
    public final android.widget.ImageView pkHead;
    @NonNull
    public final android.widget.TextView pkJoinTime;
    @NonNull
    public final android.widget.TextView pkName;
    @NonNull
    public final android.widget.TextView pkRank;
    /**
     * Each inflate overload ends in inflateInternal with R.layout.item_pk_detail_player. This form
     * and the component-only form inflate without a parent and without attaching.
     */
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Passing root lets the layout use the parent's layout params, and attachToRoot decides
     * whether the view is added to it.
     */
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot)  {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailPlayerBinding>inflateInternal(inflater, R.layout.item_pk_detail_player, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPkDetailPlayerBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDetailPlayerBinding>inflateInternal(inflater, R.layout.item_pk_detail_player, null, false, component);
    }
    /**
     * Wraps a view of this layout that is already inflated, using the default binding component,
     * instead of inflating a new one.
     */
    public static ItemPkDetailPlayerBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkDetailPlayerBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemPkDetailPlayerBinding)bind(component, view, R.layout.item_pk_detail_player);
    }
}
