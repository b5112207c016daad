/*
 * Fills one finished-PK row from a PkItemModel: creator name, id, start time, machine text, the
 * creator and winner avatars, the winner's reward text, and the visibility of an unnamed icon. The
 * model is not observed, so the row refreshes only after setItem or invalidateAll. Each of these
 * sets a dirty bit and requests a rebind, and executeBindings clears the bits under the lock and
 * rewrites all eight bound views at once.
 */
package com.module.pk.databinding;

import io.dorradex.live.BR;
import project.module.pk.PkItemModel;
import app.image.loader.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public class ItemPkDoneBindingImpl extends ItemPkDoneBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView3 has an id but no binding, and it fills slot 9, the last of the 10 slots
        // mapBindings creates.
        sViewsWithIds.put(R.id.imageView3, 9);
    }
    // bit 0x1: item, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This icon has no id, so it is kept privately here, and its visibility follows
     * joinVisibility.
     */
    @NonNull
    private final android.widget.ImageView mboundView8;

    public ItemPkDoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10,
                sIncludes, sViewsWithIds));
    }
    private ItemPkDoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // With a field count of 0, no listener is registered on the model, and onFieldChange below
        // always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[9]
                , (android.widget.ImageView) bindings[1]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
                , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[6]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.pkHead.setTag(null);
        this.pkInfo.setTag(null);
        this.pkName.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);
        this.pkWinnerAward.setTag(null);
        this.pkWinnerHead.setTag(null);
        setRootTag(root);
        // Bit 0x2 makes the first pass write every view before a model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PkItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PkItemModel Item) {
        // The model is stored as given, so edits to the same instance appear only after another
        // setItem call or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means changes made during the writes start a new
            // pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkItemModel item = mItem;
        int itemHeadDefBg = 0;
        java.lang.String itemInfo = null;
        java.lang.String itemWinnerAward = null;
        java.lang.String itemHead = null;
        int itemIconVisibility = 0;
        java.lang.String itemName = null;
        java.lang.String itemUid = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemWinnerHead = null;

        // Bits 0x1 and 0x2 lead to the same work, because every view depends only on item.
        long dirtyFlagsAny3 = dirtyFlags & 0x3L;
        int dirtyFlagsAny3_ = dirtyFlagsAny3 < 0 ? -1 : dirtyFlagsAny3 == 0 ? 0 : 1;
        if (dirtyFlagsAny3_ != 0) {
            // With a null model the strings stay null and the ints stay 0, so mboundView8 becomes
            // View.VISIBLE and both avatars load a null URL with default 0.
            if (item != null) {
                itemHeadDefBg = item.avatarRes;
                itemInfo = item.machineText;
                itemWinnerAward = item.winnerRewardText;
                itemHead = item.headUrl;
                itemIconVisibility = item.joinVisibility;
                itemName = item.creatorText;
                itemUid = item.idText;
                itemStartTime = item.timeText;
                itemWinnerHead = item.winnerHeadUrl;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // joinVisibility goes straight to setVisibility, so it has to hold a View visibility
            // constant such as View.GONE.
            this.mboundView8.setVisibility(itemIconVisibility);
            // avatarRes is the default image for both the creator avatar here and the winner
            // avatar below.
            ImageLoader.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkInfo, itemInfo);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemStartTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAward, itemWinnerAward);
            ImageLoader.loadImage(this.pkWinnerHead, itemWinnerHead, itemHeadDefBg);
        }
    }

}
