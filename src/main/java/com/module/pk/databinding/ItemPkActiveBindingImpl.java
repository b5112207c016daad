/*
 * Concrete binding that copies fields of a PkItemModel into the item_pk_active views. mapBindings
 * fills a 14-slot array: slots 0 to 11 are views found by the layout's binding tags, and slots 12
 * and 13 come from the id table below. The constructor casts the slots into the superclass fields
 * plus three private image and root holders. setItem, or setVariable with BR.item, stores the
 * model, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock, then reads the model, or keeps
 * defaults when it is null, and writes texts, visibilities and the head image.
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

public class ItemPkActiveBindingImpl extends ItemPkActiveBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // imageView3 and pk_join_btn are found by id rather than tag, and executeBindings never
        // writes them.
        sViewsWithIds.put(R.id.imageView3, 12);
        sViewsWithIds.put(R.id.pk_join_btn, 13);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView2;

    public ItemPkActiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 counts twelve tag slots (0 to 11) plus the two id slots 12 and 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ItemPkActiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Each view that executeBindings writes has its layout tag cleared here. Only imageView3
        // and pkJoinBtn keep theirs.
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.pkGameInfo.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkName.setTag(null);
        this.pkOfficialReward.setTag(null);
        this.pkPreAward.setTag(null);
        this.pkPrice.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit. Together with 0x1 from setItem it forms the 0x3
                // mask that executeBindings tests.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.item is accepted. Any other id leaves the binding untouched and returns false.
        if (BR.item == variableId) {
            setItem((PkItemModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted. The next executeBindings then writes null texts, placeholder 0 and
     * visibility 0, which is View.VISIBLE, so the icon and reward views stay shown while their
     * texts are cleared.
     */
    public void setItem(@Nullable PkItemModel Item) {
        this.mItem = Item;
        synchronized(this) {
            // The OR keeps a pending 0x2 from invalidateAll, so both reasons to rebind survive
            // until executeBindings.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the item property are told before the rebind is requested. The views are
        // updated later by executeBindings, not during this call.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable field is registered, so changes made inside a PkItemModel do not refresh
        // the views. Call setItem again to show them.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a setItem that arrives while
            // views are being written sets a fresh bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officialReward = null;
        java.lang.String gameInfo = null;
        java.lang.String startTime = null;
        java.lang.String uid = null;
        java.lang.String preAward = null;
        // These defaults are what the views receive when Item is null: null texts, a 0 placeholder
        // and visibility 0.
        int headPlaceholder = 0;
        int officialRewardVisibility = 0;
        java.lang.String level = null;
        int iconVisibility = 0;
        PkItemModel Item = mItem;
        java.lang.String name = null;
        java.lang.String headUrl = null;
        java.lang.String price = null;

        // The 0x3 mask covers setItem (0x1) and invalidateAll (0x2). For example, flags of 0x2
        // right after construction, with no item set, still run the writes below using the
        // defaults.
        if ((dirtyFlags & 0x3L) != 0) {

                // Several views show model fields whose names differ from theirs: pkLevel gets
                // maxJoinText, pkPrice gets endTimeText, pkPreAward gets winnerText, and
                // pkGameInfo gets machineText.
                if (Item != null) {
                    // read Item.headPlaceholder
                    headPlaceholder = Item.avatarRes;
                    // read Item.officialRewardVisibility
                    officialRewardVisibility = Item.rewardVisibility;
                    // read Item.officialReward
                    officialReward = Item.rewardText;
                    // read Item.level
                    level = Item.maxJoinText;
                    // read Item.uid
                    uid = Item.idText;
                    // read Item.startTime
                    startTime = Item.timeText;
                    // read Item.gameInfo
                    gameInfo = Item.machineText;
                    // read Item.headUrl
                    headUrl = Item.headUrl;
                    // read Item.iconVisibility
                    iconVisibility = Item.joinVisibility;
                    // read Item.name
                    name = Item.creatorText;
                    // read Item.price
                    price = Item.endTimeText;
                    // read Item.preAward
                    preAward = Item.winnerText;
                }
        }
        // The read and write blocks test the same mask, so the views are written exactly when the
        // values above were refreshed.
        if ((dirtyFlags & 0x3L) != 0) {

            // officialRewardVisibility drives both mboundView2 and pkOfficialReward, so that image
            // and its text show or hide together. iconVisibility drives mboundView10 alone.
            this.mboundView10.setVisibility(iconVisibility);
            this.mboundView2.setVisibility(officialRewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkGameInfo, gameInfo);
            // pkHead is filled through ImageLoader.loadImage from the model's headUrl and
            // avatarRes. With a null item these arguments are null and 0.
            ImageLoader.loadImage(this.pkHead, headUrl, headPlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLevel, level);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, name);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkOfficialReward, officialReward);
            this.pkOfficialReward.setVisibility(officialRewardVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkPreAward, preAward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkPrice, price);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, startTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, uid);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Item
        flag 1 (0x2L): null
    flag mapping end*/
}
