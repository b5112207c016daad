/*
 * Fills GameActivityDollBinding from an inflated tree. A static table gives each of 18 view ids a
 * slot, mapBindings places the found views into a 19-slot array with the root at slot 0, and the
 * private constructor casts each slot into its base field. Nothing is bound beyond the views, so
 * the rebind cycle only sets and clears a dirty flag while holding the binding's lock.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameActivityDollBindingImpl extends GameActivityDollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no included layouts, mapBindings only fills plain view slots.
        sIncludes = null;
        // Ids take slots 1 to 18; for example, R.id.coin_tv goes to bindings[18], which is passed
        // on as coinTv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_textview7, 1);
        sViewsWithIds.put(R.id.game_doll_back, 2);
        sViewsWithIds.put(R.id.video_dn_v, 3);
        sViewsWithIds.put(R.id.danmakuview, 4);
        sViewsWithIds.put(R.id.name_tv, 5);
        sViewsWithIds.put(R.id.head_img, 6);
        sViewsWithIds.put(R.id.loading_img, 7);
        sViewsWithIds.put(R.id.watcher_layout, 8);
        sViewsWithIds.put(R.id.online_user_img, 9);
        sViewsWithIds.put(R.id.online_user_count, 10);
        sViewsWithIds.put(R.id.room_num_tv, 11);
        sViewsWithIds.put(R.id.repair_img, 12);
        sViewsWithIds.put(R.id.float_view, 13);
        sViewsWithIds.put(R.id.toggle_view, 14);
        sViewsWithIds.put(R.id.chat_list, 15);
        sViewsWithIds.put(R.id.chat_img, 16);
        sViewsWithIds.put(R.id.begin_btn, 17);
        sViewsWithIds.put(R.id.coin_tv, 18);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 19 is one more than the highest slot, 18, so the array holds the root plus every
     * id in the table.
     */
    public GameActivityDollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view with that id, or construction throws
     * ClassCastException; the 0 local fields mean nothing is observed.
     */
    private GameActivityDollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[17]
            , (android.widget.ImageView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (com.module.old.widget.DanmakuView) bindings[4]
            , (com.module.game.view.ToggleFloatView) bindings[13]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.module.game.view.ToggleView) bindings[14]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            );
        // The root sits at slot 0, so it must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, then marks it dirty, so hasPendingBindings is true
        // until the first executeBindings.
        setRootTag(root);
        invalidateAll();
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
            return mDirtyFlags != 0;
        }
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
