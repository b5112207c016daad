/*
 * Writes a PkPlayerItem into one player row: rank, name, join time, score text and avatar. The
 * item is not observed (local field count 0, and onFieldChange always returns false), so the row
 * changes only when setItem or invalidateAll is called. Either call sets a dirty bit and requests
 * a rebind, and executeBindings then clears the bits under the lock and rewrites all five bound
 * views together.
 */
package com.module.pk.databinding;

import io.dorradex.live.BR;
import app.modules.pk.model.PkPlayerItem;
import app.image.loader.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public class ItemPkDetailPlayerBindingImpl extends ItemPkDetailPlayerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 6 is the only view with an id and no binding, and slots 0 to 5 come from tagged
        // views, which gives the 7 entries passed to mapBindings.
        sViewsWithIds.put(R.id.imageView3, 6);
    }
    // bit 0x1: item, bit 0x2: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkDetailPlayerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7,
                sIncludes, sViewsWithIds));
    }
    private ItemPkDetailPlayerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // A field count of 0 means no listener is ever registered on the item.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[6]
                , (android.widget.TextView) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[5]
                );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkAccount.setTag(null);
        this.pkHead.setTag(null);
        this.pkJoinTime.setTag(null);
        this.pkName.setTag(null);
        this.pkRank.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass writes all the views while mItem is still null.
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
            setItem((PkPlayerItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PkPlayerItem Item) {
        // No listener is attached here, so later edits to the same PkPlayerItem appear only after
        // another setItem call or invalidateAll.
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Nothing is registered, so no field change can arrive for this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing means bits set during the writes below schedule a new
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PkPlayerItem item = mItem;
        int itemHeadDefBg = 0;
        java.lang.String itemRank = null;
        java.lang.String itemJoinTime = null;
        java.lang.String itemHead = null;
        java.lang.String itemAccount = null;
        java.lang.String itemName = null;

        // Both bits (item and full invalidate) lead to the same work, because every view depends
        // only on item.
        long dirtyFlagsAny3 = dirtyFlags & 0x3L;
        int dirtyFlagsAny3_ = dirtyFlagsAny3 < 0 ? -1 : dirtyFlagsAny3 == 0 ? 0 : 1;
        if (dirtyFlagsAny3_ != 0) {
            // A null item leaves the strings null and itemHeadDefBg at 0, so the texts are set to
            // null and loadImage gets a null URL with default 0.
            if (item != null) {
                itemHeadDefBg = item.defaultAvatar;
                itemRank = item.rank;
                itemJoinTime = item.joinTimeText;
                itemHead = item.avatarUrl;
                itemAccount = item.scoreText;
                itemName = item.name;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // pkAccount shows the item's scoreText, not an account field.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkAccount, itemAccount);
            ImageLoader.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkJoinTime, itemJoinTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkRank, itemRank);
        }
    }

}
