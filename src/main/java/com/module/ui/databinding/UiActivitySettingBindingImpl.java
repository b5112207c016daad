/*
 * Connects the settings screen's inflated view tree to the typed fields of
 * UiActivitySettingBinding. A static table gives each view id a slot number, the public
 * constructor has mapBindings walk the tree once to fill a 34-slot array, and the private
 * constructor casts each slot into its field, ties the binding to the root and marks it dirty.
 * With no variables or observed fields, the remaining methods only track whether the one scheduled
 * executeBindings pass has run.
 */
package com.module.ui.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.ui.R;

/**
 * Finds the views of ui_activity_setting by id; the layout binds no expression.
 */
public class UiActivitySettingBindingImpl extends UiActivitySettingBinding {

    /**
     * Null because no included layout needs a binding of its own, so mapBindings builds no nested
     * bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot numbers run from 1 to 33 with no gaps, and slot 0 is kept for the root. A new view
        // id would take slot 34, raise the count given to mapBindings to 35, and need its slot
        // passed to the super constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.setting_back, 1);
        sViewsWithIds.put(R.id.title_tv, 2);
        sViewsWithIds.put(R.id.user_edit_info, 3);
        sViewsWithIds.put(R.id.view16, 4);
        sViewsWithIds.put(R.id.user_account_safe, 5);
        sViewsWithIds.put(R.id.view17, 6);
        sViewsWithIds.put(R.id.appCompatTextView3, 7);
        sViewsWithIds.put(R.id.bg_music_switch, 8);
        sViewsWithIds.put(R.id.view18, 9);
        sViewsWithIds.put(R.id.appCompatTextView4, 10);
        sViewsWithIds.put(R.id.sound_switch, 11);
        sViewsWithIds.put(R.id.view19, 12);
        sViewsWithIds.put(R.id.clearCache, 13);
        sViewsWithIds.put(R.id.cacheSize, 14);
        sViewsWithIds.put(R.id.view20, 15);
        sViewsWithIds.put(R.id.version_ll, 16);
        sViewsWithIds.put(R.id.version_info_tv, 17);
        sViewsWithIds.put(R.id.view21, 18);
        sViewsWithIds.put(R.id.modify_pws, 19);
        sViewsWithIds.put(R.id.view22, 20);
        sViewsWithIds.put(R.id.yong, 21);
        sViewsWithIds.put(R.id.view23, 22);
        sViewsWithIds.put(R.id.userPrivacy, 23);
        sViewsWithIds.put(R.id.view24, 24);
        sViewsWithIds.put(R.id.userAgreement, 25);
        sViewsWithIds.put(R.id.view25, 26);
        sViewsWithIds.put(R.id.feedback, 27);
        sViewsWithIds.put(R.id.view26, 28);
        sViewsWithIds.put(R.id.contact, 29);
        sViewsWithIds.put(R.id.view27, 30);
        sViewsWithIds.put(R.id.agreement_tv, 31);
        sViewsWithIds.put(R.id.close_account, 32);
        sViewsWithIds.put(R.id.loginOut, 33);
    }

    public UiActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 34 is the array length: the root in slot 0 plus the 33 ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }

    private UiActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the super constructor's parameter order, not slot order. The first one
        // is slot 31, the view with id agreement_tv, and the second is slot 7. A cast throws
        // ClassCastException if the layout gives that id a view of another type. The 0 is the
        // number of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[10]
            , (androidx.appcompat.widget.SwitchCompat) bindings[8]
            , (android.widget.TextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.widget.TextView) bindings[32]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (android.widget.TextView) bindings[33]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[20]
            , (android.view.View) bindings[22]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[26]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[30]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The root's plain tag has just been cleared. setRootTag stores this binding on the root
        // view, so the library can return it for that view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag and means everything must be rebound. The lock is shared with
            // hasPendingBindings and executeBindings, so all three read and write the flags under
            // the same monitor.
            mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules a pass that ends in executeBindings.
        requestRebind();
    }

    /**
     * True from construction, or from any later invalidateAll, until executeBindings sets the
     * flags to 0.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Nothing is stored. Returning false for every id tells the caller the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * No observable is registered (the local field count is 0), so no change can call for a
     * rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * With no expressions, a pass writes to no view; it only clears the flags, so
     * hasPendingBindings turns false.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set, but the constructor's invalidateAll sets it to 1 before any pass
     * can run.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
