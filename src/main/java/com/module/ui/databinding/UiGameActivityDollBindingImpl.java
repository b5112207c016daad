/*
 * Concrete binding for ui_game_activity_doll that only locates views. It has no variables and no
 * expressions, so its dirty-flag bookkeeping never leads to a view update. At construction,
 * mapBindings walks the inflated tree once and fills a 51-slot array using the static id table.
 * The private constructor then casts each slot to the type the base constructor expects.
 * invalidateAll, hasPendingBindings and executeBindings set, check and clear mDirtyFlags under the
 * binding's lock.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

public class UiGameActivityDollBindingImpl extends UiGameActivityDollBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slots run from 1 to 50, one per exposed view. Slot 0 holds the root, which has no
        // entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.doll_room_title, 1);
        sViewsWithIds.put(R.id.imageView2, 2);
        sViewsWithIds.put(R.id.game_doll_back, 3);
        sViewsWithIds.put(R.id.watcher_layout, 4);
        sViewsWithIds.put(R.id.horizontalScrollView, 5);
        sViewsWithIds.put(R.id.online_user_img, 6);
        sViewsWithIds.put(R.id.online_user_count, 7);
        sViewsWithIds.put(R.id.view13, 8);
        sViewsWithIds.put(R.id.imageView11, 9);
        sViewsWithIds.put(R.id.video_dn_v, 10);
        sViewsWithIds.put(R.id.waiting_result_tips, 11);
        sViewsWithIds.put(R.id.view11, 12);
        sViewsWithIds.put(R.id.room_num_tv, 13);
        sViewsWithIds.put(R.id.room_ms_tv, 14);
        sViewsWithIds.put(R.id.head_img, 15);
        sViewsWithIds.put(R.id.name_tv, 16);
        sViewsWithIds.put(R.id.playing, 17);
        sViewsWithIds.put(R.id.danmu_container, 18);
        sViewsWithIds.put(R.id.time_count_down_tx, 19);
        sViewsWithIds.put(R.id.loading_img, 20);
        sViewsWithIds.put(R.id.imageView7, 21);
        sViewsWithIds.put(R.id.repair_img, 22);
        sViewsWithIds.put(R.id.btn_refresh, 23);
        sViewsWithIds.put(R.id.chat_list, 24);
        sViewsWithIds.put(R.id.chat_hide, 25);
        sViewsWithIds.put(R.id.chat_img, 26);
        sViewsWithIds.put(R.id.imageView9, 27);
        sViewsWithIds.put(R.id.begin_btn, 28);
        sViewsWithIds.put(R.id.price_tv, 29);
        sViewsWithIds.put(R.id.doll_btn_recharge, 30);
        sViewsWithIds.put(R.id.coin_tv, 31);
        sViewsWithIds.put(R.id.doll_show, 32);
        sViewsWithIds.put(R.id.doll_package, 33);
        sViewsWithIds.put(R.id.doll_detail_list, 34);
        sViewsWithIds.put(R.id.doll_ctl_layout, 35);
        sViewsWithIds.put(R.id.imageView8, 36);
        sViewsWithIds.put(R.id.view15, 37);
        sViewsWithIds.put(R.id.doll_opt_left, 38);
        sViewsWithIds.put(R.id.doll_opt_up, 39);
        sViewsWithIds.put(R.id.doll_opt_right, 40);
        sViewsWithIds.put(R.id.doll_opt_down, 41);
        sViewsWithIds.put(R.id.doll_opt_go, 42);
        sViewsWithIds.put(R.id.room_time, 43);
        sViewsWithIds.put(R.id.space3, 44);
        sViewsWithIds.put(R.id.doll_detail, 45);
        sViewsWithIds.put(R.id.view14, 46);
        sViewsWithIds.put(R.id.doll_pager_strip, 47);
        sViewsWithIds.put(R.id.doll_info_list, 48);
        sViewsWithIds.put(R.id.doll_record_nothing, 49);
        sViewsWithIds.put(R.id.doll_detail_close, 50);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public UiGameActivityDollBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 51 is the array size: the root's slot 0 plus the 50 ids above. A slot number of 51 or
        // more would not fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 51, sIncludes, sViewsWithIds));
    }
    private UiGameActivityDollBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot must agree with sViewsWithIds; for example, beginBtn comes from
        // slot 28, which is mapped to R.id.begin_btn. A wrong slot hands a field the wrong view,
        // or throws ClassCastException if the types differ.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[31]
            , (master.flame.danmaku.ui.widget.DanmakuView) bindings[18]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[35]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.ImageView) bindings[50]
            , (androidx.recyclerview.widget.RecyclerView) bindings[34]
            , (androidx.viewpager2.widget.ViewPager2) bindings[48]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[33]
            , (net.lucode.hackware.magicindicator.MagicIndicator) bindings[47]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.HorizontalScrollView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[27]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.Space) bindings[44]
            , (android.widget.TextView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[46]
            , (android.view.View) bindings[37]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's binding tag now that the root has been found.
        this.mboundView0.setTag(null);
        // Records this binding on the root, so DataBindingUtil.getBinding can return it from the
        // view later.
        setRootTag(root);
        // Schedules one bind pass; with no expressions, that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses, and it stands for a full rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until the first executeBindings: the field starts at
            // -1, and invalidateAll then sets it to 0x1.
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
        // The binding registers no observable local fields, so no change here ever triggers a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the flags, since there is nothing to write to the views. hasPendingBindings
        // then reports false until invalidateAll runs again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
