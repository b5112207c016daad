/*
 * Builds the activity_juvenile_password binding. mapBindings walks the root LinearLayout and drops
 * each of the ten id views into the slot sViewsWithIds gives it. The private constructor reorders
 * those slots into the superclass's parameter order, with a cast for each. Slot 0 holds the root,
 * whose tag is cleared before setRootTag links it to this binding. invalidateAll then queues an
 * executeBindings that only resets mDirtyFlags.
 */
package com.module.other.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.other.R;

/**
 * Finds the views of activity_juvenile_password by id; the layout binds no expression.
 */
public class ActivityJuvenilePasswordBindingImpl extends ActivityJuvenilePasswordBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run in the order the ids are put: juvenile_back 1, juvenile_pw_title 2, the four
        // cells 4 to 7, the EditText 8, the button 9 and juvenile_kefu 10.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.juvenile_back, 1);
        sViewsWithIds.put(R.id.juvenile_pw_title, 2);
        sViewsWithIds.put(R.id.textView6, 3);
        sViewsWithIds.put(R.id.juvenile_pw_input1, 4);
        sViewsWithIds.put(R.id.juvenile_pw_input2, 5);
        sViewsWithIds.put(R.id.juvenile_pw_input3, 6);
        sViewsWithIds.put(R.id.juvenile_pw_input4, 7);
        sViewsWithIds.put(R.id.juvenile_pw_input_click, 8);
        sViewsWithIds.put(R.id.juvenile_pw_btn, 9);
        sViewsWithIds.put(R.id.juvenile_kefu, 10);
    }

    public ActivityJuvenilePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivityJuvenilePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameters, not slot order. Slot 10 goes second as
        // juvenileKefu and slot 9 third as juvenilePwBtn, while slot 3 comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[4]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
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

    /**
     * Starts fully set; the constructor leaves it at 0x1 and the first executeBindings sets it to
     * 0.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
