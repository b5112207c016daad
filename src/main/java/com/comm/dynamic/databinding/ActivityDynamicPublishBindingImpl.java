/*
 * Implements the publish screen binding. A static table gives each of the seventeen id'd views a
 * slot, mapBindings fills an eighteen-slot array from the inflated tree, and the private
 * constructor casts each slot to its widget type and passes it on in the parent's alphabetical
 * field order. The layout has no variables or observed fields, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear one dirty bit.
 */
package com.comm.dynamic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.comm.dynamic.R;

public class ActivityDynamicPublishBindingImpl extends ActivityDynamicPublishBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers run 1 to 17 in the order the views appear in the layout, and slot 0 is kept
        // for the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.publish_title, 1);
        sViewsWithIds.put(R.id.view6, 2);
        sViewsWithIds.put(R.id.publish_back, 3);
        sViewsWithIds.put(R.id.publish_create_btn, 4);
        sViewsWithIds.put(R.id.publish_input_tv, 5);
        sViewsWithIds.put(R.id.publish_input_max_tv, 6);
        sViewsWithIds.put(R.id.publish_pics_list, 7);
        sViewsWithIds.put(R.id.view7, 8);
        sViewsWithIds.put(R.id.publish_topic_btn, 9);
        sViewsWithIds.put(R.id.publish_topic, 10);
        sViewsWithIds.put(R.id.view8, 11);
        sViewsWithIds.put(R.id.publish_gold_btn, 12);
        sViewsWithIds.put(R.id.publish_gold_input, 13);
        sViewsWithIds.put(R.id.publish_bottom_layout, 14);
        sViewsWithIds.put(R.id.btn_face, 15);
        sViewsWithIds.put(R.id.btn_photo, 16);
        sViewsWithIds.put(R.id.scroll_face_operation, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDynamicPublishBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is one root slot plus seventeen id'd views, so the highest slot, 17 for
        // scroll_face_operation, is the last valid index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityDynamicPublishBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent constructor. For example, bindings[15]
        // (btn_face) comes first for btnFace and bindings[16] (btn_photo) second for btnPhoto,
        // although both sit near the end of the table.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (com.module.im.view.ScrollFaceOperationChat) bindings[17]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[11]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Removes the inflation tag from the root. setRootTag then records this binding on it, so
        // lookups from the root view return this instance.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves exactly one rebind pending, so the first frame runs executeBindings once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag this binding uses, so an assignment replaces any earlier
                // value.
                mDirtyFlags = 0x1L;
        }
        // Defers executeBindings to a later frame, so repeated invalidations before then lead to
        // one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means an invalidation has not yet been followed by executeBindings.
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
        // Nothing is observed, so field changes never mark the binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so resetting the flags completes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
