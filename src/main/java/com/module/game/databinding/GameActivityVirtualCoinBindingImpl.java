/*
 * Concrete binding for the virtual coin layout. A static table maps each of 53 view ids to a slot
 * from 1 to 53. The public constructor passes that table to mapBindings, which collects the root's
 * tree into a 54-element array with the root in slot 0. The private constructor casts each slot
 * and hands it to the abstract parent in the parent's parameter order. No variables or expressions
 * are bound: dirty tracking sets and clears a single bit, setVariable accepts any id, and
 * executeBindings writes nothing to views.
 */
package com.module.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameActivityVirtualCoinBindingImpl extends GameActivityVirtualCoinBinding  {

    /**
     * Null, so mapBindings treats no child as an included layout with its own binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers are indexes into the bindings array. Slot 0 is the root, so numbering
        // starts at 1, and the 54 passed to mapBindings is the highest slot plus one. Adding a
        // view means a new unique slot here, a larger count and a matching cast in the private
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.game_video_parent, 1);
        sViewsWithIds.put(R.id.click_area, 2);
        sViewsWithIds.put(R.id.btn_refresh, 3);
        sViewsWithIds.put(R.id.game_bottom_container, 4);
        sViewsWithIds.put(R.id.begin_btn, 5);
        sViewsWithIds.put(R.id.cancel_seat_btn, 6);
        sViewsWithIds.put(R.id.tuibi_btn, 7);
        sViewsWithIds.put(R.id.shake_btn, 8);
        sViewsWithIds.put(R.id.btn_nwm_left, 9);
        sViewsWithIds.put(R.id.btn_nwm_right, 10);
        sViewsWithIds.put(R.id.game_time, 11);
        sViewsWithIds.put(R.id.new_game_auto_fire, 12);
        sViewsWithIds.put(R.id.new_game_setting, 13);
        sViewsWithIds.put(R.id.new_game_suoding, 14);
        sViewsWithIds.put(R.id.free_balance, 15);
        sViewsWithIds.put(R.id.free_count_down, 16);
        sViewsWithIds.put(R.id.time_count_down_tx, 17);
        sViewsWithIds.put(R.id.danmakuview, 18);
        sViewsWithIds.put(R.id.game_header_bg, 19);
        sViewsWithIds.put(R.id.vip_img, 20);
        sViewsWithIds.put(R.id.head_img, 21);
        sViewsWithIds.put(R.id.head_pk, 22);
        sViewsWithIds.put(R.id.name_tv, 23);
        sViewsWithIds.put(R.id.game_imageview2, 24);
        sViewsWithIds.put(R.id.room_num_tv, 25);
        sViewsWithIds.put(R.id.price_tv, 26);
        sViewsWithIds.put(R.id.btn_pk, 27);
        sViewsWithIds.put(R.id.btn_fix, 28);
        sViewsWithIds.put(R.id.btn_kefu, 29);
        sViewsWithIds.put(R.id.guide, 30);
        sViewsWithIds.put(R.id.seat, 31);
        sViewsWithIds.put(R.id.wait, 32);
        sViewsWithIds.put(R.id.free, 33);
        sViewsWithIds.put(R.id.float_view, 34);
        sViewsWithIds.put(R.id.music_view, 35);
        sViewsWithIds.put(R.id.watcher_layout, 36);
        sViewsWithIds.put(R.id.online_user_img, 37);
        sViewsWithIds.put(R.id.online_user_count, 38);
        sViewsWithIds.put(R.id.show_btn, 39);
        sViewsWithIds.put(R.id.show_btn_img, 40);
        sViewsWithIds.put(R.id.task_light, 41);
        sViewsWithIds.put(R.id.box, 42);
        sViewsWithIds.put(R.id.game_imageview3, 43);
        sViewsWithIds.put(R.id.progress_view, 44);
        sViewsWithIds.put(R.id.toggle_view, 45);
        sViewsWithIds.put(R.id.chat_img, 46);
        sViewsWithIds.put(R.id.chat_list, 47);
        sViewsWithIds.put(R.id.addOne_tv, 48);
        sViewsWithIds.put(R.id.loading_img, 49);
        sViewsWithIds.put(R.id.game_textview2, 50);
        sViewsWithIds.put(R.id.btn_pay, 51);
        sViewsWithIds.put(R.id.coin_tv, 52);
        sViewsWithIds.put(R.id.room_back, 53);
    }
    /**
     * The layout root, kept apart from the parent's fields, which cover only the identified child
     * views.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameActivityVirtualCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and stores each view whose id appears in
        // sViewsWithIds at its slot; a slot whose view is not found stays null, and that null is
        // passed on by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    private GameActivityVirtualCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed local fields. Each index must equal the slot registered for that
        // view in the static block: addOneTv is the first view parameter and reads slot 48,
        // because addOne_tv was put at 48.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[51]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[46]
            , (androidx.recyclerview.widget.RecyclerView) bindings[47]
            , (android.view.View) bindings[2]
            , (me.grantland.widget.AutofitTextView) bindings[52]
            , (com.module.old.widget.DanmakuView) bindings[18]
            , (com.module.game.view.ToggleFloatView) bindings[34]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.view.View) bindings[19]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.FrameLayout) bindings[49]
            , (com.module.game.view.ToggleMusicView) bindings[35]
            , (android.widget.TextView) bindings[23]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[38]
            , (android.widget.LinearLayout) bindings[37]
            , (android.widget.TextView) bindings[26]
            , (android.view.View) bindings[44]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.TextView) bindings[17]
            , (com.module.game.view.ToggleView) bindings[45]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[36]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on root, which lets a later
        // bind call on the same view find it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so executeBindings runs at least once
        // after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag in use and stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings instead of running it inside this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as accepted, although nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all the work there is, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with all bits set, but invalidateAll in the constructor replaces it with 1 before any
     * caller sees it; every access is inside synchronized(this).
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
