/*
 * Implements the daily-activity item binding. It fills the five view fields from a six-slot array,
 * keeps the item and item-holder variables, and writes them into the views in executeBindings.
 * Setters and invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings takes
 * and clears those bits, then updates only the views tied to them: bit 0x1 covers the item texts,
 * 0x2 the button's click listener, and 0x4 forces both.
 */
package com.module.old.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.module.old.R;
import com.module.old.activity.act.DailyActBean;
import com.module.old.activity.act.DailyActItemHolder;
import io.dorradex.live.BR;

public class ItemDailyActivityBindingImpl extends ItemDailyActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the image needs an id mapping, which places it in slot 5. The views that carry
        // expressions reach slots 1 to 4 through their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_daily_act_img, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;

    private ItemHolderClickListener mItemHolderClickListener;
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces this with 0x4, so
     * the first executeBindings writes every view.
     */
    private long mDirtyFlags = -1L;

    public ItemDailyActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root ConstraintLayout; 1 to 4 are the time, title, description and
        // button; 5 is the image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemDailyActivityBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        // The tags were needed only for mapBindings to locate these views, so they are cleared
        // once the views are stored.
        this.itemDailyActBtn.setTag(null);
        this.itemDailyActDesc.setTag(null);
        this.itemDailyActTime.setTag(null);
        this.itemDailyActTitle.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, for example after setItem and before the requested
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Dispatches by BR id. An unknown id returns false and leaves both variables unchanged,
        // while a value of the wrong type fails the cast.
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((DailyActBean.ActBean) variable);
        } else if (BR.itemHolder == variableId) {
            setItemHolder((DailyActItemHolder) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItem(@Nullable DailyActBean.ActBean Item) {
        this.mItem = Item;
        // Bit 0x1 is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a bind is kept for the next one.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public void setItemHolder(@Nullable DailyActItemHolder ItemHolder) {
        this.mItemHolder = ItemHolder;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.itemHolder);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DailyActBean.ActBean item = mItem;
        java.lang.String itemEndTimeGetDescribeGe = null;
        com.module.old.activity.act.DailyActItemHolder itemHolder = mItemHolder;
        java.lang.String ItemStartTimeItemEndTime = null;
        java.lang.String itemEndTimeGetDescribe = null;
        java.lang.String itemEndTimeGetTitle = null;
        java.lang.String itemStartTime = null;
        java.lang.String itemEndTime = null;
        android.view.View.OnClickListener itemHolderHandleItemClickItemDailyActBt = null;

        if ((dirtyFlags & 0x5L) != 0) {



                if (item != null) {
                    // read item.endTime
                    itemEndTime = item.endTime;
                    // read item.getDescribe()
                    itemEndTimeGetDescribe = item.getDescribe();
                    // read item.getTitle()
                    itemEndTimeGetTitle = item.getTitle();
                    // read item.startTime
                    itemStartTime = item.startTime;
                }
                // read item.startTime + "-"
                itemEndTimeGetDescribeGe = (itemStartTime) + ("-");

            // Builds the time text as startTime, a dash, then endTime: 9:00 and 18:00 give
            // 9:00-18:00. With a null item both parts are null and string concatenation prints
            // them as null.
            ItemStartTimeItemEndTime = (itemEndTimeGetDescribeGe) + (itemEndTime);
        }
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null holder the listener stays null, so the button's click listener is
                // cleared below.
                if (itemHolder != null) {
                    // read itemHolder::handleItemClick
                    itemHolderHandleItemClickItemDailyActBt = (((mItemHolderClickListener == null) ? (mItemHolderClickListener = new ItemHolderClickListener()) : mItemHolderClickListener).withItemHolder(itemHolder));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.itemDailyActBtn.setOnClickListener(itemHolderHandleItemClickItemDailyActBt);
        }
        // Runs only when the item bit or the invalidate-all bit was set, so setItemHolder alone
        // leaves the texts untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActDesc, itemEndTimeGetDescribe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActTime, ItemStartTimeItemEndTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemDailyActTitle, itemEndTimeGetTitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (localFieldCount is 0), so a field change never
        // triggers a rebind.
        return false;
    }

    public static class ItemHolderClickListener implements android.view.View.OnClickListener {
        private DailyActItemHolder value;

        public ItemHolderClickListener withItemHolder(DailyActItemHolder value) {
            this.value = value;
            // Returns null for a null holder, so the caller installs no listener rather than one
            // with no holder to call.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View arg0) {
            this.value.handleItemClick(arg0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): itemHolder
        flag 2 (0x4L): null
    flag mapping end*/
}
