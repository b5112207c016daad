/*
 * Binds a PKDetailUI to the PK detail header layout. The constructor maps the inflated view tree
 * into 24 slots, passes the named views to the base class, and calls invalidateAll so the first
 * frame is bound. setItem stores the model, registers it as observable field 0 and requests a
 * rebind, and onFieldChange turns the model's property notifications into dirty bits.
 * executeBindings copies and clears those bits and writes only the views they select, so a
 * countdown change refreshes the timer text alone. Each read and write of mDirtyFlags, apart from
 * its initializer, happens under synchronized(this).
 */
package com.module.pk.databinding;

import io.dorradex.live.BR;
import app.image.loader.ImageLoader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;
import com.module.pk.ui.PKDetailUI;

public class ItemPkDetailHeaderBindingImpl extends ItemPkDetailHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 17 to 23 hold views that have an id but no binding expression, so they are found
        // by id and get no tag reset in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 17);
        sViewsWithIds.put(R.id.imageView3, 18);
        sViewsWithIds.put(R.id.pk_join_btn, 19);
        sViewsWithIds.put(R.id.textView10, 20);
        sViewsWithIds.put(R.id.textView11, 21);
        sViewsWithIds.put(R.id.pk_title, 22);
        sViewsWithIds.put(R.id.imageView4, 23);
    }
    // bit 0x1: item, bit 0x2: item.countDownTv, bit 0x4: invalidate all
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemPkDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks root and fills an array of 24 entries: indexes 0 to 16 come from
        // tagged views and 17 to 23 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24,
                sIncludes, sViewsWithIds));
    }
    private ItemPkDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // The 1 is the number of observable local fields, and slot 0 is the PKDetailUI that
        // setItem registers.
        super(bindingComponent, root, 1
                , (android.widget.ImageView) bindings[13]
                , (android.view.View) bindings[18]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.ImageView) bindings[17]
                , (android.widget.TextView) bindings[12]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[19]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[9]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[10]
                , (android.widget.ImageView) bindings[16]
                , (android.widget.ImageView) bindings[15]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[20]
                , (android.widget.TextView) bindings[21]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[1]
                );
        // Clearing the tags that marked bound views in the layout frees them for other use.
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pkAward.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkMaxPlayer.setTag(null);
        this.pkMultiple.setTag(null);
        this.pkOfficialReward.setTag(null);
        this.pkShareWxDynamic.setTag(null);
        this.pkShareWxFriend.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkTime.setTag(null);
        this.pkType.setTag(null);
        this.pkUid.setTag(null);
        this.textView12.setTag(null);
        this.textView8.setTag(null);
        // Tagging the root lets DataBindingUtil.getBinding on this view return this instance.
        setRootTag(root);
        // Sets the full-invalidate bit, so the first executeBindings writes every view even before
        // an item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // An assignment is enough here because 0x4 alone selects both write blocks in
                // executeBindings (0x4 & 0x5 and 0x4 & 0x7 are both non-zero).
                mDirtyFlags = 0x4L;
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
        // Any id other than BR.item is ignored and reported as not handled by returning false.
        if (BR.item == variableId) {
            setItem((PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable PKDetailUI Item) {
        // Moves the property listener from the previous item to this one, or drops it on null,
        // which is how the item's notifications reach onFieldChange with localFieldId 0.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Only local field 0 exists, so any other id returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((PKDetailUI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(PKDetailUI Item, int fieldId) {
        // BR._all marks the whole item dirty and BR.countDownTv marks only the timer bit; any
        // other property id returns false, so that notification alone refreshes no view.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == BR.countDownTv) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives during the view writes
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PKDetailUI item = mItem;
        java.lang.String itemCountDownTv = null;
        int itemHeadDefBg = 0;
        int itemRewardExtraShowInt = 0;
        java.lang.String itemHead = null;
        java.lang.String itemMaxPlayer = null;
        java.lang.String itemWinReward = null;
        java.lang.String itemTitle = null;
        java.lang.String itemRewardExtra = null;
        java.lang.String itemBusType = null;
        java.lang.String itemTime = null;
        java.lang.String itemUid = null;
        int itemShowShareInt = 0;
        java.lang.String itemPrice = null;
        java.lang.String itemLevel = null;

        // The masked value can't be negative, so the three-way sign test only asks whether any of
        // bits 0x1, 0x2 or 0x4 is set.
        long dirtyFlagsAny7 = dirtyFlags & 0x7L;
        int dirtyFlagsAny7_ = dirtyFlagsAny7 < 0 ? -1 : dirtyFlagsAny7 == 0 ? 0 : 1;
        if (dirtyFlagsAny7_ != 0) {
            // Example: a countdown tick leaves dirtyFlags at 0x2, so 0x2 & 0x5 is 0, this block is
            // skipped, and only countDownTv is read below.
            if ((dirtyFlags & 0x5L) != 0) {
                // With a null item the locals keep their defaults: null strings and 0 ints; 0
                // equals View.VISIBLE, so the share and extra-reward views become visible and the
                // texts are set to null.
                if (item != null) {
                    itemHeadDefBg = item.headDefBg;
                    itemRewardExtraShowInt = item.rewardExtraShow;
                    itemRewardExtra = item.rewardExtra;
                    itemTime = item.time;
                    itemTitle = item.title;
                    itemUid = item.uid;
                    itemBusType = item.busType;
                    itemShowShareInt = item.showShare;
                    itemLevel = item.level;
                    itemHead = item.head;
                    itemMaxPlayer = item.maxPlayer;
                    itemWinReward = item.winReward;
                    itemPrice = item.price;
                }
            }
            if (item != null) {
                itemCountDownTv = item.countDownTv;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // showShare drives four views here (imageView10, both share views and textView12), and
            // rewardExtraShow drives mboundView3 and pkOfficialReward.
            this.imageView10.setVisibility(itemShowShareInt);
            this.mboundView3.setVisibility(itemRewardExtraShowInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkAward, itemWinReward);
            ImageLoader.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLevel, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkMaxPlayer, itemMaxPlayer);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkMultiple, itemPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkOfficialReward, itemRewardExtra);
            this.pkOfficialReward.setVisibility(itemRewardExtraShowInt);
            this.pkShareWxDynamic.setVisibility(itemShowShareInt);
            this.pkShareWxFriend.setVisibility(itemShowShareInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkType, itemBusType);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            this.textView12.setVisibility(itemShowShareInt);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The 0x7 mask covers every bit, so the timer text is also rewritten on item swaps and
            // full invalidates, not only on countdown ticks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkTime, itemCountDownTv);
        }
    }

}
