/*
 * Maps the done-detail header layout into the base class fields and copies a PKDetailUI's public
 * fields onto those views. setItem and whole-object changes on the item set bit 0x1 in
 * mDirtyFlags, and invalidateAll sets bit 0x2; each path then requests a rebind. executeBindings
 * later snapshots and clears the flags under the lock, reads every item field once, and writes
 * texts, images and visibilities. Both bits are tested together with mask 0x3, so any pending
 * change refreshes every view, not only the one that changed.
 */
package com.module.pk.databinding;

import io.dorradex.live.BR;
import app.image.loader.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

public class ItemPkDoneDetailHeaderBindingImpl extends ItemPkDoneDetailHeaderBinding  {

    /**
     * No layouts are included, so nothing nested is mapped.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array.
     * Slots 15 to 21 are used so they do not collide with slots 0 to 14, which the bound views
     * take from layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageView8, 15);
        sViewsWithIds.put(R.id.imageView3, 16);
        sViewsWithIds.put(R.id.textView10, 17);
        sViewsWithIds.put(R.id.imageView9, 18);
        sViewsWithIds.put(R.id.view4, 19);
        sViewsWithIds.put(R.id.pk_title, 20);
        sViewsWithIds.put(R.id.imageView4, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the root once and fills a 22-slot array: slots 0 to 14 from tags plus the
     * seven id slots above. The private constructor then hands the slots out by index.
     */
    public ItemPkDoneDetailHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast index must match that view's slot. For example, pkTitle comes from sViewsWithIds
     * at 20, while pkName at 4 comes from a layout tag. The count 1 reserves one observable slot
     * for the item.
     */
    private ItemPkDoneDetailHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[19]
            );
        // Clearing the tags removes the positional markers that were used to find these views
        // while mapping.
        this.imageView10.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pkHead.setTag(null);
        this.pkLevel.setTag(null);
        this.pkName.setTag(null);
        this.pkShareWxDynamic.setTag(null);
        this.pkShareWxFriend.setTag(null);
        this.pkStartTime.setTag(null);
        this.pkUid.setTag(null);
        this.pkWinnerAccount.setTag(null);
        this.pkWinnerAward.setTag(null);
        this.pkWinnerHead.setTag(null);
        this.pkWinnerName.setTag(null);
        this.textView12.setTag(null);
        this.textView8.setTag(null);
        // Associates this binding with root, so a later lookup on the same root view finds this
        // instance.
        setRootTag(root);
        // Forces a full first pass, so the views are written even if setItem is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough because executeBindings treats the 0x2 bit exactly
                // like an item change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true while any bit is set. That includes the all-ones start value and the 0x2
        // set by the constructor, until executeBindings runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only BR.item is accepted. Any other id returns false and changes nothing, which tells a
        // caller setting variables by id that this layout does not declare that one.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((com.module.pk.ui.PKDetailUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable com.module.pk.ui.PKDetailUI Item) {
        // Moves observation of slot 0 to the new item, so its change notifications reach
        // onFieldChange; the previous item is no longer observed.
        updateRegistration(0, Item);
        this.mItem = Item;
        synchronized(this) {
            // OR keeps a 0x2 full-refresh bit that may already be pending.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding's own item property; requestRebind then schedules
        // executeBindings.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only observed object; any other slot returns false and triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeItem((com.module.pk.ui.PKDetailUI) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItem(com.module.pk.ui.PKDetailUI Item, int fieldId) {
        // Only a whole-object notification (BR._all) marks the item dirty. A notification for a
        // single field id returns false and so causes no rebind, even though executeBindings reads
        // every field.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and resetting the flags under the lock means a change arriving during the pass
        // sets fresh bits and leads to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when item is null: texts become null, the image argument is 0, and
        // visibility 0 equals View.VISIBLE.
        java.lang.String itemWinnerHead = null;
        java.lang.String itemLevel = null;
        int itemHeadDefBg = 0;
        java.lang.String itemWinnerResult = null;
        // Reading mItem once keeps all views on the same item even if setItem runs during the
        // pass.
        com.module.pk.ui.PKDetailUI item = mItem;
        java.lang.String itemName = null;
        java.lang.String itemTitle = null;
        int itemShowDoneShare = 0;
        java.lang.String itemWinnerName = null;
        java.lang.String itemTime = null;
        java.lang.String itemUid = null;
        java.lang.String itemWinnerReward = null;
        java.lang.String itemHead = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.winnerHead
                    itemWinnerHead = item.winnerHead;
                    // read item.level
                    itemLevel = item.level;
                    // read item.headDefBg
                    itemHeadDefBg = item.headDefBg;
                    // read item.winnerResult
                    itemWinnerResult = item.winnerResult;
                    // read item.name
                    itemName = item.name;
                    // read item.title
                    itemTitle = item.title;
                    // read item.showDoneShare
                    itemShowDoneShare = item.showDoneShare;
                    // read item.winnerName
                    itemWinnerName = item.winnerName;
                    // read item.time
                    itemTime = item.time;
                    // read item.uid
                    itemUid = item.uid;
                    // read item.winnerReward
                    itemWinnerReward = item.winnerReward;
                    // read item.head
                    itemHead = item.head;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // showDoneShare goes straight to setVisibility, so it must hold 0, 4 or 8 (VISIBLE,
            // INVISIBLE, GONE). The same value drives imageView10, both share icons and
            // textView12.
            this.imageView10.setVisibility(itemShowDoneShare);
            // headDefBg is passed to both image loads, here and for pkWinnerHead below.
            ImageLoader.loadImage(this.pkHead, itemHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkLevel, itemLevel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkName, itemName);
            this.pkShareWxDynamic.setVisibility(itemShowDoneShare);
            this.pkShareWxFriend.setVisibility(itemShowDoneShare);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkStartTime, itemTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkUid, itemUid);
            // pkWinnerAccount receives winnerReward, and pkWinnerAward below receives
            // winnerResult.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAccount, itemWinnerReward);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerAward, itemWinnerResult);
            ImageLoader.loadImage(this.pkWinnerHead, itemWinnerHead, itemHeadDefBg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pkWinnerName, itemWinnerName);
            this.textView12.setVisibility(itemShowDoneShare);
            // The title goes to textView8; pkTitle has no binding expression and is never written
            // here.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView8, itemTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
