/*
 * Fills GameActivityCoinBinding from an inflated view tree. A static table links each view id to a
 * slot, mapBindings walks the tree once and puts each found view in its slot, and the private
 * constructor casts the slots into the base fields. No variables or observables are bound, so the
 * rebind cycle only tracks a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports it. All reads and writes of the flag
 * lock on the binding itself.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameActivityCoinBindingImpl extends GameActivityCoinBinding {

    /**
     * Null, so mapBindings treats no child as an included layout with a binding of its own.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view id to its slot in the bindings array. Slot 0 is reserved for the root, so the
     * ids take slots 1 to 55. For example, the view with id R.id.coin_tv is stored at
     * bindings[54], which the private constructor passes on as coinTv.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_video_parent, 1);
        sViewsWithIds.put(R.id.video_bottom_top, 2);
        sViewsWithIds.put(R.id.game_bottom_container, 3);
        sViewsWithIds.put(R.id.begin_btn, 4);
        sViewsWithIds.put(R.id.cancel_seat_btn, 5);
        sViewsWithIds.put(R.id.tuibi_btn, 6);
        sViewsWithIds.put(R.id.shake_btn, 7);
        sViewsWithIds.put(R.id.toggle_view, 8);
        sViewsWithIds.put(R.id.btn_nwm_left, 9);
        sViewsWithIds.put(R.id.btn_nwm_right, 10);
        sViewsWithIds.put(R.id.game_time, 11);
        sViewsWithIds.put(R.id.free_balance, 12);
        sViewsWithIds.put(R.id.free_count_down, 13);
        sViewsWithIds.put(R.id.time_count_down_tx, 14);
        sViewsWithIds.put(R.id.danmakuview, 15);
        sViewsWithIds.put(R.id.game_header_bg, 16);
        sViewsWithIds.put(R.id.vip_img, 17);
        sViewsWithIds.put(R.id.head_img, 18);
        sViewsWithIds.put(R.id.head_pk, 19);
        sViewsWithIds.put(R.id.name_tv, 20);
        sViewsWithIds.put(R.id.game_jp_image, 21);
        sViewsWithIds.put(R.id.game_jp_header1, 22);
        sViewsWithIds.put(R.id.game_jp_header2, 23);
        sViewsWithIds.put(R.id.game_jp_header3, 24);
        sViewsWithIds.put(R.id.game_imageview2, 25);
        sViewsWithIds.put(R.id.room_num_tv, 26);
        sViewsWithIds.put(R.id.price_tv, 27);
        sViewsWithIds.put(R.id.btn_pk, 28);
        sViewsWithIds.put(R.id.btn_fix, 29);
        sViewsWithIds.put(R.id.btn_kefu, 30);
        sViewsWithIds.put(R.id.guide, 31);
        sViewsWithIds.put(R.id.seat, 32);
        sViewsWithIds.put(R.id.wait, 33);
        sViewsWithIds.put(R.id.free, 34);
        sViewsWithIds.put(R.id.float_view, 35);
        sViewsWithIds.put(R.id.music_view, 36);
        sViewsWithIds.put(R.id.watcher_layout, 37);
        sViewsWithIds.put(R.id.online_user_img, 38);
        sViewsWithIds.put(R.id.online_user_count, 39);
        sViewsWithIds.put(R.id.show_btn, 40);
        sViewsWithIds.put(R.id.show_btn_img, 41);
        sViewsWithIds.put(R.id.btn_refresh, 42);
        sViewsWithIds.put(R.id.box_container, 43);
        sViewsWithIds.put(R.id.task_light, 44);
        sViewsWithIds.put(R.id.box, 45);
        sViewsWithIds.put(R.id.game_imageview3, 46);
        sViewsWithIds.put(R.id.progress_view, 47);
        sViewsWithIds.put(R.id.chat_img, 48);
        sViewsWithIds.put(R.id.chat_list, 49);
        sViewsWithIds.put(R.id.addOne_tv, 50);
        sViewsWithIds.put(R.id.loading_img, 51);
        sViewsWithIds.put(R.id.game_textview2, 52);
        sViewsWithIds.put(R.id.btn_pay, 53);
        sViewsWithIds.put(R.id.coin_tv, 54);
        sViewsWithIds.put(R.id.room_back, 55);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 56 is one more than the highest slot, 55, so the array that mapBindings returns
     * has room for the root and for every slot in sViewsWithIds.
     */
    public GameActivityCoinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 56, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the class of the view that has that id in the layout, or construction
     * throws ClassCastException. The argument order must follow the base constructor's parameters.
     */
    private GameActivityCoinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[45]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.TextView) bindings[42]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[48]
            , (androidx.recyclerview.widget.RecyclerView) bindings[49]
            , (me.grantland.widget.AutofitTextView) bindings[54]
            , (com.module.old.widget.DanmakuView) bindings[15]
            , (com.module.game.view.ToggleFloatView) bindings[35]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.view.View) bindings[16]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.FrameLayout) bindings[51]
            , (com.module.game.view.ToggleMusicView) bindings[36]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.LinearLayout) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.view.View) bindings[47]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.FrameLayout) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.TextView) bindings[14]
            , (com.module.game.view.ToggleView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.LinearLayout) bindings[37]
            );
        // Slot 0 holds the root of the tree, so the layout's top view must be a ConstraintLayout.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's ordinary tag so the app can use it; the binding itself is attached to
        // the root by setRootTag next.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup for that view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass; hasPendingBindings stays true
        // until executeBindings runs.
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
