/*
 * Binds the tips dialog layout to typed view fields and has no data variables. The static table
 * maps each view id to a slot in the array that mapBindings fills from the inflated view tree. The
 * private constructor hands those slots to the superclass as fields. With nothing to bind, the
 * single dirty flag only records that a first pass is pending, and executeBindings just clears it.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameDialogTipsBindingImpl extends GameDialogTipsBinding  {

    @SuppressWarnings("unused")
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to array slots 1 through 16. Slot 0 has no entry here; the constructor reads
     * it as the root ConstraintLayout.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_imageview6, 1);
        sViewsWithIds.put(R.id.game_imageview9, 2);
        sViewsWithIds.put(R.id.game_jp_dialog_all, 3);
        sViewsWithIds.put(R.id.game_tips_jp1, 4);
        sViewsWithIds.put(R.id.game_tips_jp2, 5);
        sViewsWithIds.put(R.id.game_tips_jp3, 6);
        sViewsWithIds.put(R.id.game_jp_header1, 7);
        sViewsWithIds.put(R.id.game_jp_header2, 8);
        sViewsWithIds.put(R.id.game_jp_header3, 9);
        sViewsWithIds.put(R.id.game_jp_header_bg1, 10);
        sViewsWithIds.put(R.id.game_jp_header_bg2, 11);
        sViewsWithIds.put(R.id.game_jp_header_bg3, 12);
        sViewsWithIds.put(R.id.game_jp_dialog_room1, 13);
        sViewsWithIds.put(R.id.game_jp_dialog_room2, 14);
        sViewsWithIds.put(R.id.game_jp_dialog_room3, 15);
        sViewsWithIds.put(R.id.game_tip_close, 16);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogTipsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the array size, covering slots 0 to 16, one more than the highest index in
        // sViewsWithIds. Adding an id view means raising this count as well as adding a table
        // entry.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private GameDialogTipsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the count of observable local fields, which is why onFieldChange never has work
        // to do. The casts follow the superclass parameter order, not slot order: slots 13 to 15
        // come before 7 to 12, and 4 to 6 come last. A slot holding a different view type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The root's tag is cleared, and setRootTag then records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the only flag and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions, so the pass only clears the flags, and hasPendingBindings
            // then reports false.
            mDirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * The field initializer sets all 64 bits, and the constructor's invalidateAll then replaces
     * them with 0x1L.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
