/*
 * Declares the data-binding class for the item_daily_activity layout: five view fields, two
 * bindable variables (an ActBean item and a DailyActItemHolder), and static factories. The inflate
 * overloads without a component argument fill in DataBindingUtil.getDefaultComponent() and forward
 * to ViewDataBinding.inflateInternal with this layout id. bind goes through ViewDataBinding.bind
 * and casts the result. The setters are abstract, so a subclass decides how a new value is
 * recorded and how it triggers a rebind.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.old.R;
import com.module.old.activity.act.DailyActBean;
import com.module.old.activity.act.DailyActItemHolder;

public abstract class ItemDailyActivityBinding extends ViewDataBinding {
    @NonNull
    public final Button itemDailyActBtn;
    @NonNull
    public final TextView itemDailyActDesc;
    @NonNull
    public final ImageView itemDailyActImg;
    @NonNull
    public final TextView itemDailyActTime;
    @NonNull
    public final TextView itemDailyActTitle;
    /**
     * Read through getItem; the subclass's setItem assigns it and flags the change for rebinding.
     */
    @Bindable
    public DailyActBean.ActBean mItem;
    @Bindable
    public DailyActItemHolder mItemHolder;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields the subclass tracks. The
     * view arguments are found by the caller and are only stored here.
     */
    public ItemDailyActivityBinding(Object _bindingComponent, View _root, int localFieldCount,
                                    Button itemDailyActBtn, TextView itemDailyActDesc, ImageView itemDailyActImg,
                                    TextView itemDailyActTime, TextView itemDailyActTitle) {
        super(_bindingComponent, _root, localFieldCount);
        this.itemDailyActBtn = itemDailyActBtn;
        this.itemDailyActDesc = itemDailyActDesc;
        this.itemDailyActImg = itemDailyActImg;
        this.itemDailyActTime = itemDailyActTime;
        this.itemDailyActTitle = itemDailyActTitle;
    }

    @NonNull
    public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object component) {
        // With no parent and attachToRoot false, the item view comes back detached, ready for the
        // caller to add it.
        return ViewDataBinding.<ItemDailyActivityBinding>inflateInternal(inflater, R.layout.item_daily_activity,
                null, false, component);
    }

    @NonNull
    public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDailyActivityBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDailyActivityBinding>inflateInternal(inflater, R.layout.item_daily_activity,
                root, attachToRoot, component);
    }

    /**
     * Binds an already-inflated item view using the default component, like the inflate overloads
     * that take no component argument.
     */
    public static ItemDailyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDailyActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDailyActivityBinding) bind(component, view, R.layout.item_daily_activity);
    }

    @Nullable
    public DailyActBean.ActBean getItem() {
        return mItem;
    }

    /**
     * Abstract so the implementation can mark the change as dirty and request a rebind in addition
     * to storing the value.
     */
    public abstract void setItem(@Nullable DailyActBean.ActBean item);

    @Nullable
    public DailyActItemHolder getItemHolder() {
        return mItemHolder;
    }

    public abstract void setItemHolder(@Nullable DailyActItemHolder itemHolder);
}
