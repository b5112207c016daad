/*
 * Builds the binding for activity_user_info_collect_setting, whose root is a ScrollView rather
 * than a LinearLayout. mapBindings walks that root once and stores the twenty-one id views at the
 * slots given in sViewsWithIds. The private constructor casts each slot to ImageView,
 * SwitchCompat, TextView or View and passes them in the superclass's parameter order. It then
 * clears the root's tag, links the binding with setRootTag and calls invalidateAll. After that,
 * the only state, mDirtyFlags, cycles between 0x1 and 0.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

/**
 * Finds the views of activity_user_info_collect_setting by id; the layout binds no expression.
 */
public class ActivityUserInfoCollectSettingBindingImpl extends ActivityUserInfoCollectSettingBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots follow insertion order from 1 to 21, with collect_back first and textView20 last;
        // collect_push_switch takes slot 17.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.collect_back, 1);
        sViewsWithIds.put(R.id.textView8, 2);
        sViewsWithIds.put(R.id.textView9, 3);
        sViewsWithIds.put(R.id.textView10, 4);
        sViewsWithIds.put(R.id.push_permission, 5);
        sViewsWithIds.put(R.id.view4, 6);
        sViewsWithIds.put(R.id.textView11, 7);
        sViewsWithIds.put(R.id.sdcard_permission, 8);
        sViewsWithIds.put(R.id.view6, 9);
        sViewsWithIds.put(R.id.textView13, 10);
        sViewsWithIds.put(R.id.install_permission, 11);
        sViewsWithIds.put(R.id.view7, 12);
        sViewsWithIds.put(R.id.textView17, 13);
        sViewsWithIds.put(R.id.third_permission, 14);
        sViewsWithIds.put(R.id.view11, 15);
        sViewsWithIds.put(R.id.textView18, 16);
        sViewsWithIds.put(R.id.collect_push_switch, 17);
        sViewsWithIds.put(R.id.view12, 18);
        sViewsWithIds.put(R.id.textView19, 19);
        sViewsWithIds.put(R.id.view13, 20);
        sViewsWithIds.put(R.id.textView20, 21);
    }

    public ActivityUserInfoCollectSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots cover the ScrollView at 0 and the twenty-one ids. A view with one of these ids
        // missing from the tree leaves a null slot, which is passed on as null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityUserInfoCollectSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are not in slot order. Slot 1 comes first as an ImageView, slot 17 second as
        // the SwitchCompat, and the plain View slots 6, 9 and 12 come last. Adding an id therefore
        // means updating both the slot map and this argument list.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[12]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // The ScrollView cast must match the root element in the XML; a different root class would
        // throw ClassCastException.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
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

    private long mDirtyFlags = 0xffffffffffffffffL;
}
