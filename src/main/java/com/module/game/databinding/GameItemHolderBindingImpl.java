/*
 * Binds a list item layout to a GameItemHolder so that tapping the item's root calls the holder's
 * enterRoom with the tapped view. The constructor maps the inflated views into the superclass
 * fields and marks the binding dirty. setHolder stores the holder, sets its dirty bit and
 * schedules a rebind. executeBindings later reads and clears the bits under the object lock, then
 * installs or clears the root's click listener. One HolderJumpClickListener is created lazily and
 * reused across rebinds, with its target holder replaced each time.
 */
package com.module.game.databinding;

import io.dorradex.live.BR;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.item.GameItemHolder;

public class GameItemHolderBindingImpl extends GameItemHolderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root,
        // so these eight ids take slots 1 to 8 and mapBindings is asked for 9 slots.
        sViewsWithIds.put(R.id.img, 1);
        sViewsWithIds.put(R.id.game_imageview, 2);
        sViewsWithIds.put(R.id.busTv, 3);
        sViewsWithIds.put(R.id.dollName, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.dollFlag, 6);
        sViewsWithIds.put(R.id.buhuo, 7);
        sViewsWithIds.put(R.id.preferential, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private HolderJumpClickListener mHolderJumpToRoomAndroidViewViewOnClickListener;

    public GameItemHolderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private GameItemHolderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts pass the mapped views in the superclass constructor's parameter order, not in
        // slot order. The 0 is the count of observable fields watched, which is why onFieldChange
        // has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[8]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's plain tag is cleared before setRootTag attaches this binding to the root, so
        // the cleared tag cannot wipe the stored binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone makes the first executeBindings run the listener step before any
                // holder is set, so the root starts with no click listener.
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
        // Any id other than BR.holder yields false, so the caller knows the variable was not
        // taken.
        if (BR.holder == variableId) {
            setHolder((com.module.game.room.item.GameItemHolder) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHolder(@Nullable com.module.game.room.item.GameItemHolder Holder) {
        this.mHolder = Holder;
        synchronized(this) {
            // OR-ing keeps bits already pending. For example, 0x2 from the constructor plus 0x1
            // gives 0x3 until the next executeBindings clears it.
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
        // The bits are copied and zeroed in one locked step, so a setHolder running at the same
        // time leaves its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GameItemHolder holder = mHolder;
        android.view.View.OnClickListener holderJumpToRoomAndroidViewViewOnClickListener = null;

        // Mask 0x3 covers both the holder bit and the invalidateAll bit, so either one triggers
        // the listener update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null holder leaves the local listener null, so the root's click listener is
                // cleared below.
                if (holder != null) {
                    // reuse the cached click listener, bound to the current holder
                    holderJumpToRoomAndroidViewViewOnClickListener = (((mHolderJumpToRoomAndroidViewViewOnClickListener == null) ? (mHolderJumpToRoomAndroidViewViewOnClickListener = new HolderJumpClickListener()) : mHolderJumpToRoomAndroidViewViewOnClickListener).setValue(holder));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView0.setOnClickListener(holderJumpToRoomAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class HolderJumpClickListener implements android.view.View.OnClickListener{
        private GameItemHolder value;
        /**
         * Returns this for a non-null holder and null otherwise, so the result can go straight to
         * setOnClickListener.
         */
        public HolderJumpClickListener setValue(GameItemHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.enterRoom(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): holder
        flag 1 (0x2L): null
    flag mapping end*/
}
