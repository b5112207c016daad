/*
 * Declares the eight view fields and the inflate and bind factories for the item_pk_done layout,
 * and holds the PkItemModel in mItem. A subclass implements setItem and writes the model into the
 * views.
 */
package com.module.pk.databinding;

import project.module.pk.PkItemModel;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ItemPkDoneBinding extends androidx.databinding.ViewDataBinding {

    // variables
    @androidx.databinding.Bindable
    public PkItemModel mItem;

    /**
     * The views arrive already looked up from the inflated tree. pkInfo and pkName are
     * AppCompatTextView, while the other text fields are plain TextView.
     */
    public ItemPkDoneBinding(Object _bindingComponent, android.view.View _root, int _localFieldCount
        , @NonNull android.widget.ImageView imageView3
        , @NonNull android.widget.ImageView pkHead
        , @NonNull androidx.appcompat.widget.AppCompatTextView pkInfo
        , @NonNull androidx.appcompat.widget.AppCompatTextView pkName
        , @NonNull android.widget.TextView pkStartTime
        , @NonNull android.widget.TextView pkUid
        , @NonNull android.widget.TextView pkWinnerAward
        , @NonNull android.widget.ImageView pkWinnerHead
    ) {
        super(_bindingComponent, _root, _localFieldCount );
        this.imageView3 = imageView3;
        this.pkHead = pkHead;
        this.pkInfo = pkInfo;
        this.pkName = pkName;
        this.pkStartTime = pkStartTime;
        this.pkUid = pkUid;
        this.pkWinnerAward = pkWinnerAward;
        this.pkWinnerHead = pkWinnerHead;
    }

    public abstract void setItem(@Nullable PkItemModel Item);

    /**
     * Returns the value last stored by setItem, which is null until one is set.
     */
    @Nullable
    public PkItemModel getItem() {
        return mItem;
    }


    @NonNull
    public final android.widget.ImageView imageView3;
    @NonNull
    public final android.widget.ImageView pkHead;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pkInfo;
    @NonNull
    public final androidx.appcompat.widget.AppCompatTextView pkName;
    @NonNull
    public final android.widget.TextView pkStartTime;
    @NonNull
    public final android.widget.TextView pkUid;
    @NonNull
    public final android.widget.TextView pkWinnerAward;
    @NonNull
    public final android.widget.ImageView pkWinnerHead;
    /**
     * All four inflate overloads end in inflateInternal with R.layout.item_pk_done, and this form
     * uses the default component with no parent and no attach.
     */
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * With a root, the parent's layout params apply, and attachToRoot decides whether the view is
     * added to it.
     */
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot)  {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDoneBinding>inflateInternal(inflater, R.layout.item_pk_done, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static ItemPkDoneBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPkDoneBinding>inflateInternal(inflater, R.layout.item_pk_done, null, false, component);
    }
    /**
     * Binds an existing view of this layout instead of inflating one; bind(component, view,
     * layoutId) looks up the concrete binding class for that layout.
     */
    public static ItemPkDoneBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemPkDoneBinding bind(@NonNull android.view.View view, @Nullable Object component) {
        return (ItemPkDoneBinding)bind(component, view, R.layout.item_pk_done);
    }
}
