/*
 * Maps the inflated item_dynamic_list views into the fields of ItemDynamicListBinding and forwards
 * clicks on three of them to the current DynamicItemViewHolder. setHolder and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the instance lock. If either bit was set, it attaches one shared HolderClickListener to
 * commentV, dynamicGoodNum and dynamicOther. The listener object is cached across passes, and only
 * the holder it targets changes.
 */
package com.comm.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import io.dorradex.live.BR;

import com.comm.dynamic.R;
import com.comm.dynamic.item.DynamicItemViewHolder;

public class ItemDynamicListBindingImpl extends ItemDynamicListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the 16-entry bindings array filled by mapBindings;
        // slots 0 to 3, the root container and the three views that get listeners, are not listed
        // here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_img, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.dynamic_age_img, 6);
        sViewsWithIds.put(R.id.dynamic_content_tv, 7);
        sViewsWithIds.put(R.id.dynamic_time, 8);
        sViewsWithIds.put(R.id.dynamic_commend_num, 9);
        sViewsWithIds.put(R.id.dynamic_topic, 10);
        sViewsWithIds.put(R.id.dynamic_upload_status, 11);
        sViewsWithIds.put(R.id.dynamic_delete, 12);
        sViewsWithIds.put(R.id.click_to_user, 13);
        sViewsWithIds.put(R.id.view12, 14);
        sViewsWithIds.put(R.id.dynamic_pics, 15);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Cached listener reused by every binding pass; null until a pass sees a non-null holder.
     */
    private ItemDynamicListBindingImpl.HolderClickListener mHolderOnItemClickAndroidViewViewOnClickListener;

    public ItemDynamicListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ItemDynamicListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Array slots are matched to constructor parameters by position, so slot 1 becomes
        // commentV, 2 dynamicOther and 3 dynamicGoodNum. Changing a slot number here or in
        // sViewsWithIds would give a field the wrong view or fail the cast.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[14]
            );
        this.commentV.setTag(null);
        this.dynamicGoodNum.setTag(null);
        this.dynamicOther.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Ensures the first binding pass runs and sets or clears the listeners even if setHolder
        // is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means invalidate all and bit 0x1 means the holder changed;
                // executeBindings tests 0x3, so a state of 0x1, 0x2 or 0x3 each triggers listener
                // wiring.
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
        // Only BR.holder is accepted; any other id returns false and leaves state unchanged, and a
        // value of another type fails the cast.
        if (BR.holder == variableId) {
            setHolder((com.comm.dynamic.item.DynamicItemViewHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHolder(@Nullable com.comm.dynamic.item.DynamicItemViewHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.holder);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a holder set during this pass sets fresh bits
            // and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DynamicItemViewHolder holder = mHolder;
        ItemDynamicListBindingImpl.HolderClickListener holderOnItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // With a null holder the listener stays null, so the three views have their
                // listeners removed.
                if (holder != null) {
                    // reuse the cached listener, creating it on first use
                    holderOnItemClickAndroidViewViewOnClickListener = (((mHolderOnItemClickAndroidViewViewOnClickListener == null) ? (mHolderOnItemClickAndroidViewViewOnClickListener = new ItemDynamicListBindingImpl.HolderClickListener()) : mHolderOnItemClickAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // One listener serves all three views; holder.onClick2 receives the clicked view as
            // its argument.
            this.commentV.setOnClickListener(holderOnItemClickAndroidViewViewOnClickListener);
            this.dynamicGoodNum.setOnClickListener(holderOnItemClickAndroidViewViewOnClickListener);
            this.dynamicOther.setOnClickListener(holderOnItemClickAndroidViewViewOnClickListener);
        }
    }
    /**
     * Starts with all bits set; the constructor's invalidateAll then replaces this with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static class HolderClickListener implements android.view.View.OnClickListener{
        private DynamicItemViewHolder value;
        public HolderClickListener setValue(DynamicItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is set before the listener is attached, so a click reaches the holder that was
            // current at the last binding pass.
            value.onClick2(arg0); 
        }
    }
}
