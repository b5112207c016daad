/*
 * Concrete binding for game_dialog_room_pk_create that has no bound expressions. The public
 * constructor asks ViewDataBinding.mapBindings to walk the root view and fill a 23-slot array,
 * placing the root at slot 0 and each view listed in sViewsWithIds at its mapped index. The
 * private constructor casts those slots into the superclass fields and keeps the root. After that
 * the only state is mDirtyFlags, guarded by synchronized(this), which invalidateAll sets and
 * executeBindings clears.
 */
package com.module.game.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameDialogRoomPkCreateBindingImpl extends GameDialogRoomPkCreateBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Indices follow this list, not the superclass parameter order, so the constructor reads
        // them out of sequence: btnPkClose comes from slot 22, gameView3 from slot 1.
        sViewsWithIds.put(R.id.game_view3, 1);
        sViewsWithIds.put(R.id.game_textview4, 2);
        sViewsWithIds.put(R.id.textView5, 3);
        sViewsWithIds.put(R.id.imageView5, 4);
        sViewsWithIds.put(R.id.pk_count2, 5);
        sViewsWithIds.put(R.id.pk_count3, 6);
        sViewsWithIds.put(R.id.pk_count4, 7);
        sViewsWithIds.put(R.id.pk_count5, 8);
        sViewsWithIds.put(R.id.pk_count6, 9);
        sViewsWithIds.put(R.id.pk_count8, 10);
        sViewsWithIds.put(R.id.pk_count10, 11);
        sViewsWithIds.put(R.id.pk_count15, 12);
        sViewsWithIds.put(R.id.pk_count20, 13);
        sViewsWithIds.put(R.id.pk_countX, 14);
        sViewsWithIds.put(R.id.game_yeuzhan_cb, 15);
        sViewsWithIds.put(R.id.game_pk_pw, 16);
        sViewsWithIds.put(R.id.pk_create_done, 17);
        sViewsWithIds.put(R.id.pk_shuoming, 18);
        sViewsWithIds.put(R.id.dialog_loading, 19);
        sViewsWithIds.put(R.id.progress, 20);
        sViewsWithIds.put(R.id.dialog_text, 21);
        sViewsWithIds.put(R.id.btn_pk_close, 22);
    }
    /**
     * All bits are set at start, so the binding reports pending work from the moment it exists.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public GameDialogRoomPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
        @NonNull View root) {
        // 23 is the root slot plus the 22 ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23,
            sIncludes, sViewsWithIds));
    }
    private GameDialogRoomPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent,
        View root, Object[] bindings) {
        // Each cast pairs a slot with the parameter in the superclass's name order, e.g. pkCount10
        // takes bindings[11] and pkCount2 bindings[5]; a slot holding a view of another type fails
        // here with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[22]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.EditText) bindings[16]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ProgressBar) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag records this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Set to 1 instead of -1, which still makes hasPendingBindings true until
                // executeBindings runs.
                mDirtyFlags = 1L;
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
            // Accepts any variableId and drops the value, as this class has no variable fields.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // A rebind sets no view values; it only clears the flag so hasPendingBindings turns
            // false.
            mDirtyFlags = 0;
        }
    }
}
