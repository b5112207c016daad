/*
 * Connects the PK creation screen's layout to typed view fields. A static table gives each of 42
 * view ids a slot, mapBindings fills a 43-slot array from the inflated tree, and the private
 * constructor casts each slot to its view type and passes it to the superclass. Binding only moves
 * a dirty flag: the constructor sets it, requestRebind schedules executeBindings, and
 * executeBindings clears it.
 */
package com.module.pk.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.pk.R;

/**
 * The layout has no expressions: its views are reached by id only, and clicks go to the
 * activity through android:onClick.
 */
public class ActivityPkCreateBindingImpl extends ActivityPkCreateBinding {

    /**
     * Null because the layout has no include tags, so mapBindings has no included layouts to
     * resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array, with slot 0 kept for the root. A slot
     * number here must match the index the private constructor casts, or a field gets the wrong
     * view or the cast throws ClassCastException.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and then only read, shared by every instance.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.game_pk_pw, 2);
        sViewsWithIds.put(R.id.game_yeuzhan_cb, 3);
        sViewsWithIds.put(R.id.imageView4, 4);
        sViewsWithIds.put(R.id.imageView5, 5);
        sViewsWithIds.put(R.id.imageView6, 6);
        sViewsWithIds.put(R.id.imageView7, 7);
        sViewsWithIds.put(R.id.imageView8, 8);
        sViewsWithIds.put(R.id.pk_card1, 9);
        sViewsWithIds.put(R.id.pk_card2, 10);
        sViewsWithIds.put(R.id.pk_card3, 11);
        sViewsWithIds.put(R.id.pk_card4, 12);
        sViewsWithIds.put(R.id.pk_card_notify, 13);
        sViewsWithIds.put(R.id.pk_card_selector, 14);
        sViewsWithIds.put(R.id.pk_count10, 15);
        sViewsWithIds.put(R.id.pk_count15, 16);
        sViewsWithIds.put(R.id.pk_count2, 17);
        sViewsWithIds.put(R.id.pk_count20, 18);
        sViewsWithIds.put(R.id.pk_count3, 19);
        sViewsWithIds.put(R.id.pk_count4, 20);
        sViewsWithIds.put(R.id.pk_count5, 21);
        sViewsWithIds.put(R.id.pk_count6, 22);
        sViewsWithIds.put(R.id.pk_count8, 23);
        sViewsWithIds.put(R.id.pk_countX, 24);
        sViewsWithIds.put(R.id.pk_create_done, 25);
        sViewsWithIds.put(R.id.pk_num10, 26);
        sViewsWithIds.put(R.id.pk_num100, 27);
        sViewsWithIds.put(R.id.pk_num2, 28);
        sViewsWithIds.put(R.id.pk_num20, 29);
        sViewsWithIds.put(R.id.pk_num200, 30);
        sViewsWithIds.put(R.id.pk_num5, 31);
        sViewsWithIds.put(R.id.pk_num50, 32);
        sViewsWithIds.put(R.id.pk_select, 33);
        sViewsWithIds.put(R.id.pk_title, 34);
        sViewsWithIds.put(R.id.pk_type_arcade, 35);
        sViewsWithIds.put(R.id.pk_type_coin, 36);
        sViewsWithIds.put(R.id.pk_type_selector, 37);
        sViewsWithIds.put(R.id.textView4, 38);
        sViewsWithIds.put(R.id.textView5, 39);
        sViewsWithIds.put(R.id.textView6, 40);
        sViewsWithIds.put(R.id.textView7, 41);
        sViewsWithIds.put(R.id.textView8, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * The count 43 covers the root plus the 42 ids, so every index the private constructor reads
     * exists in the array.
     */
    public ActivityPkCreateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the order of the superclass constructor's parameters. For example,
     * slot 2 becomes the EditText parameter and slot 3 the AppCompatCheckBox.
     */
    private ActivityPkCreateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields; with none, onFieldChange never has a
        // change to report.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[36]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 is the root ConstraintLayout, kept so its tag can be cleared.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag the root carried from the layout, now that mapBindings has used it.
        this.mboundView0.setTag(null);
        // Records this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Comes after every field is set, so the bind it schedules works on a complete object.
        invalidateAll();
    }

    /**
     * Replaces the all-ones start value with the single bit this layout uses, then asks the base
     * class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The flag is only read or written under this object's lock, here and in
        // hasPendingBindings and executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until executeBindings first runs, because only
     * executeBindings sets the flag to zero.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Every id is reported as accepted, but nothing is stored and no rebind is requested.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Nothing is observed, so no change callback ever leads to a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * No view depends on data, so clearing the flag is the whole pass. After it,
     * hasPendingBindings returns false until invalidateAll runs again.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
