/*
 * Concrete binding for activity_chat that maps the inflated view tree onto the abstract class's
 * fields and tracks whether a rebind is pending. The public constructor asks mapBindings to fill a
 * 20-slot array, with the root at index 0 and each id-bearing view at its index from
 * sViewsWithIds. The private constructor then casts each slot to its field type. The layout has no
 * variables or observable fields, so executeBindings only clears the dirty flag.
 */
package com.module.im.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.im2.R;

public class ActivityChatBindingImpl extends ActivityChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, using indices 1 to 19. For example,
     * btn_back is put at 2, so bindings[2] becomes btnBack.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.title_tv, 1);
        sViewsWithIds.put(R.id.btn_back, 2);
        sViewsWithIds.put(R.id.chat_other_btn, 3);
        sViewsWithIds.put(R.id.chat_helper, 4);
        sViewsWithIds.put(R.id.chat_list, 5);
        sViewsWithIds.put(R.id.chat_click, 6);
        sViewsWithIds.put(R.id.chat_record_view, 7);
        sViewsWithIds.put(R.id.input_layout, 8);
        sViewsWithIds.put(R.id.chat_btn_voice, 9);
        sViewsWithIds.put(R.id.chat_btn_face, 10);
        sViewsWithIds.put(R.id.space, 11);
        sViewsWithIds.put(R.id.chat_btn_more, 12);
        sViewsWithIds.put(R.id.chat_btn_send, 13);
        sViewsWithIds.put(R.id.message_et, 14);
        sViewsWithIds.put(R.id.chat_voice_record, 15);
        sViewsWithIds.put(R.id.chat_face_group, 16);
        sViewsWithIds.put(R.id.chat_other_layout, 17);
        sViewsWithIds.put(R.id.chat_opt_pic, 18);
        sViewsWithIds.put(R.id.chat_opt_video, 19);
    }
    /**
     * The root ConstraintLayout, kept only so its tag can be cleared during construction.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 20 is the array size passed to mapBindings; it is one more than the highest index in
        // sViewsWithIds, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivityChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes zero local fields, then the slots in the superclass parameter order. For example,
        // bindings[2] (btn_back) comes first and bindings[1] (title_tv) comes last.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[9]
            , (android.view.View) bindings[6]
            , (com.module.im.view.ScrollFaceOperationChat) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.module.im.view.ChatVoiceRecordView) bindings[7]
            , (com.module.im.view.ChatVoiceButton) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[14]
            , (android.widget.Space) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the root tag and then calling setRootTag stores this binding on the root, so
        // ViewDataBinding can later find the binding from that view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It replaces that value
        // with 1 and requests a rebind, so hasPendingBindings returns true until executeBindings
        // resets the flag to 0.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags synchronizes on this binding, so setting and
        // clearing the flag cannot interleave.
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
        // The layout declares no variables: any id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
