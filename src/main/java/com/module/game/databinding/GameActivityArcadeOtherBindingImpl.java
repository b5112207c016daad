/*
 * Binds an ArcadeUI model onto a fixed arcade game screen layout. The constructor collects 121
 * views into an index array, passes most of them to the superclass and keeps the root and eight
 * slot images itself. setUi registers the model as observed object 0, so its property
 * notifications reach onFieldChange and onChangeUi, which OR one bit per property into mDirtyFlags
 * and request a rebind. executeBindings later takes a snapshot of those bits, clears them, reads
 * only the properties whose bits are set, and writes texts, visibilities, clickability and avatar
 * loads to the matching views. The coin input also flows back: edits to gamePutCoinEt reach
 * ArcadeUI.setCoin through an inverse listener attached on a full-invalidation pass.
 */
package com.module.game.databinding;

import io.dorradex.live.BR;
import app.image.loader.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Fields such as beginBtn, gamePutCoinEt and mUi come from GameActivityArcadeOtherBinding; this
 * class adds the private view references, the dirty-bit bookkeeping and the pass that copies model
 * values into views.
 */
public class GameActivityArcadeOtherBindingImpl extends GameActivityArcadeOtherBinding{

    /**
     * Null because the layout has no included sub-layouts, so mapBindings has no include entries
     * to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps a view resource id to its slot in the bindings array. Every slot listed here lies
     * between 33 and 120, and executeBindings touches none of them. Slots 0 to 32 hold the root
     * and the 32 views the pass writes to, and the constructor clears their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The values run from 33 to 120 without gaps, one per id, so together with slots 0 to 32
        // they fill exactly the 121 slots the public constructor asks mapBindings for. Adding a
        // view means extending both this table and that count.
        sViewsWithIds.put(R.id.rtcContainer, 33);
        sViewsWithIds.put(R.id.loading_img, 34);
        sViewsWithIds.put(R.id.game_imageview10, 35);
        sViewsWithIds.put(R.id.click_area, 36);
        sViewsWithIds.put(R.id.game_imageview11, 37);
        sViewsWithIds.put(R.id.game_imageview12, 38);
        sViewsWithIds.put(R.id.game_imageview13, 39);
        sViewsWithIds.put(R.id.game_imageview14, 40);
        sViewsWithIds.put(R.id.game_imageview15, 41);
        sViewsWithIds.put(R.id.game_imageview16, 42);
        sViewsWithIds.put(R.id.game_ao_push_coin, 43);
        sViewsWithIds.put(R.id.game_ao_out_come, 44);
        sViewsWithIds.put(R.id.game_player_layout, 45);
        sViewsWithIds.put(R.id.center_line, 46);
        sViewsWithIds.put(R.id.open_fire_btn, 47);
        sViewsWithIds.put(R.id.kaishi_defen_tv, 48);
        sViewsWithIds.put(R.id.chong_xuan_btn, 49);
        sViewsWithIds.put(R.id.auto_play_btn, 50);
        sViewsWithIds.put(R.id.defeng_btn, 51);
        sViewsWithIds.put(R.id.jia_qiang_btn, 52);
        sViewsWithIds.put(R.id.jia_insert_coin_btn, 53);
        sViewsWithIds.put(R.id.left_btn, 54);
        sViewsWithIds.put(R.id.drop_coin_other_btn, 55);
        sViewsWithIds.put(R.id.zhong_btn, 56);
        sViewsWithIds.put(R.id.right_btn, 57);
        sViewsWithIds.put(R.id.free_balance, 58);
        sViewsWithIds.put(R.id.free_count_down, 59);
        sViewsWithIds.put(R.id.time_count_down_tx, 60);
        sViewsWithIds.put(R.id.seat_parent, 61);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 62);
        sViewsWithIds.put(R.id.game_items_hide, 63);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 64);
        sViewsWithIds.put(R.id.pk_state, 65);
        sViewsWithIds.put(R.id.game_time, 66);
        sViewsWithIds.put(R.id.left_btn1, 67);
        sViewsWithIds.put(R.id.left_btn2, 68);
        sViewsWithIds.put(R.id.left_btn3, 69);
        sViewsWithIds.put(R.id.left_btn4, 70);
        sViewsWithIds.put(R.id.left_btn5, 71);
        sViewsWithIds.put(R.id.left_btn6, 72);
        sViewsWithIds.put(R.id.left_btn7, 73);
        sViewsWithIds.put(R.id.game_bottom_items_group, 74);
        sViewsWithIds.put(R.id.bottom_btn1, 75);
        sViewsWithIds.put(R.id.bottom_btn2, 76);
        sViewsWithIds.put(R.id.bottom_btn3, 77);
        sViewsWithIds.put(R.id.bottom_btn4, 78);
        sViewsWithIds.put(R.id.bottom_btn5, 79);
        sViewsWithIds.put(R.id.bottom_btn6, 80);
        sViewsWithIds.put(R.id.game_ao_controller, 81);
        sViewsWithIds.put(R.id.game_ao_btn_up, 82);
        sViewsWithIds.put(R.id.game_ao_btn_left, 83);
        sViewsWithIds.put(R.id.game_ao_btn_right, 84);
        sViewsWithIds.put(R.id.game_ao_btn_down, 85);
        sViewsWithIds.put(R.id.game_ao_push_coin2, 86);
        sViewsWithIds.put(R.id.game_ao_out_come2, 87);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 88);
        sViewsWithIds.put(R.id.game_put_coin_area, 89);
        sViewsWithIds.put(R.id.game_view, 90);
        sViewsWithIds.put(R.id.game_textview, 91);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 92);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 93);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 94);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 95);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 96);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 97);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 98);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 99);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 100);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 101);
        sViewsWithIds.put(R.id.game_slide_ll, 102);
        sViewsWithIds.put(R.id.game_slide_put_coin_btn, 103);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 104);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 105);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 106);
        sViewsWithIds.put(R.id.game_slide_show_small_video_btn, 107);
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 108);
        sViewsWithIds.put(R.id.game_slide_change_operate_btn, 109);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 110);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 111);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 112);
        sViewsWithIds.put(R.id.game_slide_recharge, 113);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 114);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 115);
        sViewsWithIds.put(R.id.game_guide_dialog, 116);
        sViewsWithIds.put(R.id.game_guide_close, 117);
        sViewsWithIds.put(R.id.game_imageview17, 118);
        sViewsWithIds.put(R.id.game_textview8, 119);
        sViewsWithIds.put(R.id.game_guide_desc, 120);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * slotImage0 to slotImage7 hold bindings[10] to bindings[17]. slotImage n is shown only when
     * entry n of ui.pkStatus equals 1, and it is set to GONE otherwise.
     */
    @NonNull
    private final android.widget.ImageView slotImage0;
    @NonNull
    private final android.widget.ImageView slotImage1;
    @NonNull
    private final android.widget.ImageView slotImage2;
    @NonNull
    private final android.widget.ImageView slotImage3;
    @NonNull
    private final android.widget.ImageView slotImage4;
    @NonNull
    private final android.widget.ImageView slotImage5;
    @NonNull
    private final android.widget.ImageView slotImage6;
    @NonNull
    private final android.widget.ImageView slotImage7;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs on every text change of gamePutCoinEt once executeBindings has attached it with
        // setTextWatcher, which happens only in a pass carrying bit 0x800.
        @Override
        public void onChange() {
            // Inverse of ui.coin
            String coinText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gamePutCoinEt);
            // mUi is copied to a local once, so the null check and the call use the same reference
            // even if setUi replaces the model in between.
            ArcadeUI arcadeUi = mUi;
            // With no model bound, the typed text is dropped; it is not kept for a model set
            // later.
            if (arcadeUi != null) {
                // If setCoin notifies BR.coin, onChangeUi sets 0x200 and the next pass writes the
                // same text back into the field. TextViewBindingAdapter.setText skips text that
                // matches what the view already shows, which keeps this round trip from repeating.
                arcadeUi.setCoin(coinText);
            }
        }
    };

    /**
     * mapBindings walks the inflated tree under root and fills a 121-slot array from the layout's
     * binding tags and from sViewsWithIds; the private constructor then consumes that array.
     */
    public GameActivityArcadeOtherBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 121, sIncludes, sViewsWithIds));
    }
    /**
     * The casts must follow the superclass constructor's parameter order, and each index must
     * match the slot layout above. A wrong index gives a ClassCastException or binds a view to the
     * wrong field.
     */
    private GameActivityArcadeOtherBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable objects this binding tracks. The model registered in
        // setUi takes local field id 0, the only id onFieldChange handles.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.widget.ImageView) bindings[78]
            , (android.widget.ImageView) bindings[79]
            , (android.widget.ImageView) bindings[80]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[49]
            , (android.view.View) bindings[36]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[51]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[59]
            , (android.view.View) bindings[85]
            , (android.view.View) bindings[83]
            , (android.view.View) bindings[84]
            , (android.view.View) bindings[82]
            , (android.widget.ImageView) bindings[81]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[87]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[86]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[74]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[117]
            , (android.widget.TextView) bindings[120]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[116]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[41]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[118]
            , (android.widget.ImageView) bindings[63]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[93]
            , (android.view.View) bindings[89]
            , (android.widget.TextView) bindings[100]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[88]
            , (android.widget.EditText) bindings[31]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[94]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[96]
            , (android.widget.TextView) bindings[97]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[99]
            , (android.widget.TextView) bindings[101]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[109]
            , (android.widget.ImageView) bindings[64]
            , (android.widget.TextView) bindings[105]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[115]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[114]
            , (android.widget.ScrollView) bindings[102]
            , (android.widget.ImageView) bindings[62]
            , (android.widget.TextView) bindings[104]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[103]
            , (android.widget.TextView) bindings[113]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[107]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[111]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[112]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[119]
            , (android.widget.TextView) bindings[66]
            , (android.view.View) bindings[90]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[48]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.ImageView) bindings[68]
            , (android.widget.ImageView) bindings[69]
            , (android.widget.ImageView) bindings[70]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.ImageView) bindings[72]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.FrameLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[27]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[65]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.TextView) bindings[29]
            , (android.widget.FrameLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[60]
            , (android.widget.ImageView) bindings[56]
            );
        // Clearing the tags removes the layout's binding markers from each bound view now that the
        // references are stored in fields.
        this.beginBtn.setTag(null);
        this.coinTv.setTag(null);
        this.consumeSumTv.setTag(null);
        this.gameCoin.setTag(null);
        this.gameHeader2pTv.setTag(null);
        this.gameHeader3pTv.setTag(null);
        this.gameHeader4pTv.setTag(null);
        this.gameHeader6pTv.setTag(null);
        this.gameHeader7pTv.setTag(null);
        this.gameHeader8pTv.setTag(null);
        this.gamePlayer1p.setTag(null);
        this.gamePlayer1pTv.setTag(null);
        this.gamePlayer2p.setTag(null);
        this.gamePlayer3p.setTag(null);
        this.gamePlayer4p.setTag(null);
        this.gamePlayer5p.setTag(null);
        this.gamePlayer5pTv.setTag(null);
        this.gamePlayer6p.setTag(null);
        this.gamePlayer7p.setTag(null);
        this.gamePlayer8p.setTag(null);
        this.gamePutCoinEt.setTag(null);
        this.incomeState.setTag(null);
        // The root and the eight slot images go into this class's own private fields, so only
        // executeBindings reaches them.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.slotImage0 = (android.widget.ImageView) bindings[10];
        this.slotImage0.setTag(null);
        this.slotImage1 = (android.widget.ImageView) bindings[11];
        this.slotImage1.setTag(null);
        this.slotImage2 = (android.widget.ImageView) bindings[12];
        this.slotImage2.setTag(null);
        this.slotImage3 = (android.widget.ImageView) bindings[13];
        this.slotImage3.setTag(null);
        this.slotImage4 = (android.widget.ImageView) bindings[14];
        this.slotImage4.setTag(null);
        this.slotImage5 = (android.widget.ImageView) bindings[15];
        this.slotImage5.setTag(null);
        this.slotImage6 = (android.widget.ImageView) bindings[16];
        this.slotImage6.setTag(null);
        this.slotImage7 = (android.widget.ImageView) bindings[17];
        this.slotImage7.setTag(null);
        this.moveControllerRl.setTag(null);
        this.roomPriceTv.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the initial -1 dirty state with 0x800 and schedules the first pass, which fills
        // every bound view and attaches the coin text watcher.
        invalidateAll();
    }

    /**
     * Marks every bound view for refresh. Each apply mask in executeBindings contains 0x800, so
     * this single bit reaches them all.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR is enough because every mask includes 0x800. For
                // example, a pending 0x80 is overwritten, yet coinTv and gameCoin still refresh
                // through mask 0x881.
                mDirtyFlags = 0x800L;
        }
        // Called after the lock is released; the scheduled pass is what consumes the flag.
        requestRebind();
    }

    /**
     * Reports true from the moment any bit is set until executeBindings clears mDirtyFlags at its
     * start, including the stretch between construction and the first pass.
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
     * Only BR.ui is recognised. Any other id returns false and leaves the binding unchanged, which
     * tells the caller this layout does not declare that variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            setUi((ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps the bound model. updateRegistration moves the change listener from the previous model
     * to the new one, so only the current model's notifications reach onFieldChange.
     */
    @Override
    public void setUi(@Nullable ArcadeUI Ui) {
        // A null Ui simply unregisters the old model; the next pass then fills the views with the
        // defaults described in executeBindings.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // 0x1 appears in every apply mask except the watcher's 0x800-only check, so all
            // model-driven views refresh while the text watcher is not attached again.
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding object learn that ui changed; requestRebind then schedules the
        // pass that reads the new model.
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the model registered in setUi, and no other id is registered. Returning
        // true signals a change the binding must redraw, while false triggers nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((ArcadeUI) object, fieldId);
        }
        return false;
    }
    /**
     * Each notified field id sets its own bit, and executeBindings reads that bit for one view
     * group. _all shares 0x1 with the ui object itself. incomeState (0x2) refreshes incomeState,
     * players (0x4) the avatars and seat labels, pkStatus (0x8) the slot images, and canApplyGame
     * (0x10) the beginBtn clickability. beginBtnImg (0x20) refreshes the beginBtn visibility,
     * controlState (0x40) moveControllerRl, userCoin (0x80) the user coin texts, roomPrice (0x100)
     * the room price, coin (0x200) the coin input, and coinTips (0x400) the coin tips.
     */
    private boolean onChangeUi(ArcadeUI Ui, int fieldId) {
        // BR._all arrives when the model signals that all of its properties changed. Mapping it to
        // 0x1 refreshes every model-driven view, the same as replacing the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.incomeState) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == BR.players) {
            // The players array is read again only when 0x4, 0x1 or 0x800 is set. Changing one
            // entry without notifying players, all or a new model leaves the avatars stale.
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == BR.pkStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == BR.canApplyGame) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.beginBtnImg) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.controlState) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.userCoin) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.roomPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.coin) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == BR.coinTips) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // A property id this layout does not use returns false, so notifications for unrelated
        // properties cause no rebind.
        return false;
    }

    /**
     * Works in two stages. It first reads from the model only the properties whose bits are set in
     * the snapshot, then writes to each view group whose mask matches. Each mask combines a
     * property bit with 0x1 (new model or all changed) and 0x800 (full invalidation). For example,
     * 0x881 is 0x800 | 0x80 | 0x1, so coinTv and gameCoin refresh on userCoin, on a new model or
     * on invalidateAll.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock. A notification arriving during the pass
        // therefore sets fresh bits and requests another pass instead of being wiped by the clear.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A setUi during the pass affects only the next pass, which its own 0x1 bit schedules.
        ArcadeUI ui = mUi;
        // These defaults stand when ui is null: texts become null, canApplyGame false and the ints
        // 0, which equals View.VISIBLE. With no model, incomeState and moveControllerRl therefore
        // end up visible, while beginBtn, the seats and the slot images fall to GONE through their
        // conditions.
        boolean uiCanApplyGame = false;
        int uiControlState = 0;
        int uiIncomeState = 0;
        java.lang.String uiRoomPrice = null;
        java.lang.String uiUserCoin = null;
        java.lang.String uiCoin = null;
        java.lang.String uiCoinTips = null;
        int beginBtnVisibility = 0;
        java.lang.String uiPlayers0 = null;
        java.lang.String uiPlayers1 = null;
        java.lang.String uiPlayers2 = null;
        java.lang.String uiPlayers3 = null;
        java.lang.String uiPlayers4 = null;
        java.lang.String uiPlayers5 = null;
        java.lang.String uiPlayers6 = null;
        java.lang.String uiPlayers7 = null;
        int uiPlayersVisibility0 = 0;
        int uiPlayersVisibility1 = 0;
        int uiPlayersVisibility2 = 0;
        int uiPlayersVisibility3 = 0;
        int uiPlayersVisibility4 = 0;
        int uiPlayersVisibility5 = 0;
        int uiPlayersVisibility6 = 0;
        int uiPlayersVisibility7 = 0;
        int uiPkStatusVisibility0 = 0;
        int uiPkStatusVisibility1 = 0;
        int uiPkStatusVisibility2 = 0;
        int uiPkStatusVisibility3 = 0;
        int uiPkStatusVisibility4 = 0;
        int uiPkStatusVisibility5 = 0;
        int uiPkStatusVisibility6 = 0;
        int uiPkStatusVisibility7 = 0;

        // 0xfff covers bits 0x1 through 0x800, every flag that setUi, onChangeUi and invalidateAll
        // can set.
        if ((dirtyFlags & 0xfffL) != 0) {
            // Each getter runs only when its own mask matches. A change notified for coin alone
            // (0x200) calls getCoin but not getUserCoin or getRoomPrice.
            if ((dirtyFlags & 0x881L) != 0 && ui != null) {
                // read ui.getUserCoin()
                uiUserCoin = ui.getUserCoin();
            }
            if ((dirtyFlags & 0xa01L) != 0 && ui != null) {
                // read ui.getCoin()
                uiCoin = ui.getCoin();
            }
            // coinTips is read as a field, not through a getter; its mask 0xc01 ties it to bit
            // 0x400.
            if ((dirtyFlags & 0xc01L) != 0 && ui != null) {
                // read ui.coinTips
                uiCoinTips = ui.coinTips;
            }

            // Each of the eight entries is compared with 1. A null array, a null entry or an index
            // past the array's end all become 0 through getFromArray and safeUnbox, so that slot
            // is hidden. For example, pkStatus {1, 0, 1} shows slots 0 and 2 and hides slot 1 and
            // slots 3 to 7.
            if ((dirtyFlags & 0x809L) != 0) {
                // read ui.pkStatus
                java.lang.Integer[] uiPkStatus = null;
                if (ui != null) {
                    uiPkStatus = ui.pkStatus;
                }
                java.lang.Integer pkStatus0 = null;
                java.lang.Integer pkStatus1 = null;
                java.lang.Integer pkStatus2 = null;
                java.lang.Integer pkStatus3 = null;
                java.lang.Integer pkStatus4 = null;
                java.lang.Integer pkStatus5 = null;
                java.lang.Integer pkStatus6 = null;
                java.lang.Integer pkStatus7 = null;
                // getFromArray checks bounds, so an array shorter than eight entries does not
                // throw.
                if (uiPkStatus != null) {
                    pkStatus2 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 2);
                    pkStatus3 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 3);
                    pkStatus4 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 4);
                    pkStatus5 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 5);
                    pkStatus0 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 0);
                    pkStatus6 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 6);
                    pkStatus1 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 1);
                    pkStatus7 = androidx.databinding.ViewDataBinding.getFromArray(uiPkStatus, 7);
                }
                // read ui.pkStatus[n] == 1
                boolean uiPkStatusitem2 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus2) == 1;
                boolean uiPkStatusitem3 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus3) == 1;
                boolean uiPkStatusitem4 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus4) == 1;
                boolean uiPkStatusitem5 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus5) == 1;
                boolean uiPkStatusitem0 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus0) == 1;
                boolean uiPkStatusitem6 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus6) == 1;
                boolean uiPkStatusitem1 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus1) == 1;
                boolean uiPkStatusitem7 = androidx.databinding.ViewDataBinding.safeUnbox(pkStatus7) == 1;
                // Each comparison's outcome is recorded as one of two bits in the local dirtyFlags
                // copy, above the twelve flag bits. mDirtyFlags itself is already cleared and is
                // not touched, and the apply checks below test only bits 0x1 to 0x800.
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem2 ? 0x20000L : 0x10000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem3 ? 0x800000000L : 0x400000000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem4 ? 0x2000000000L : 0x1000000000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem5 ? 0x8000L : 0x4000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem0 ? 0x20000000L : 0x10000000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem6 ? 0x20000000000L : 0x10000000000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem1 ? 0x800000L : 0x400000L;
                }
                if ((dirtyFlags & 0x809L) != 0) {
                    dirtyFlags |= uiPkStatusitem7 ? 0x80000000000L : 0x40000000000L;
                }
                // read ui.pkStatus[n] == 1 ? View.VISIBLE : View.GONE
                uiPkStatusVisibility2 = uiPkStatusitem2 ? android.view.View.VISIBLE : android.view.View.GONE;
                // GONE rather than INVISIBLE, so a hidden slot gives up its layout space.
                uiPkStatusVisibility3 = uiPkStatusitem3 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility4 = uiPkStatusitem4 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility5 = uiPkStatusitem5 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility0 = uiPkStatusitem0 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility6 = uiPkStatusitem6 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility1 = uiPkStatusitem1 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPkStatusVisibility7 = uiPkStatusitem7 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // controlState is later passed unchanged to setVisibility on moveControllerRl, so the
            // model must keep one of View's visibility constants in it.
            if ((dirtyFlags & 0x841L) != 0 && ui != null) {
                // read ui.controlState
                uiControlState = ui.controlState;
            }

            // Only whether getBeginBtnImg is zero matters here; its value is not otherwise used. A
            // null ui counts as 0, so beginBtn stays GONE until a model with a nonzero value is
            // bound.
            if ((dirtyFlags & 0x821L) != 0) {
                // read ui.getBeginBtnImg() != 0
                boolean uiBeginBtnImg = ((ui != null) ? ui.getBeginBtnImg() : 0) != 0;
                if ((dirtyFlags & 0x821L) != 0) {
                    dirtyFlags |= uiBeginBtnImg ? 0x8000000L : 0x4000000L;
                }
                beginBtnVisibility = uiBeginBtnImg ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            // Like controlState, getIncomeState's int goes straight to setVisibility on the
            // incomeState view.
            if ((dirtyFlags & 0x803L) != 0 && ui != null) {
                // read ui.getIncomeState()
                uiIncomeState = ui.getIncomeState();
            }

            // Each entry is a string handed to ImageLoader.loadImage, and a null entry, a null
            // array or a missing index hides that seat. For example, players {"a", null} shows
            // seat 1p and hides seat 2p with its header text, as well as seats 3p to 8p.
            if ((dirtyFlags & 0x805L) != 0) {
                // read ui.players
                java.lang.String[] uiPlayers = null;
                if (ui != null) {
                    uiPlayers = ui.players;
                }
                // Without an array, all eight strings stay null and every seat is hidden.
                if (uiPlayers != null) {
                    uiPlayers4 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 4);
                    uiPlayers5 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 5);
                    uiPlayers0 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 0);
                    uiPlayers6 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 6);
                    uiPlayers7 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 7);
                    uiPlayers1 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 1);
                    uiPlayers2 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 2);
                    uiPlayers3 = androidx.databinding.ViewDataBinding.getFromArray(uiPlayers, 3);
                }
                // read ui.players[n] != null
                boolean uiPlayersitem4 = uiPlayers4 != null;
                boolean uiPlayersitem5 = uiPlayers5 != null;
                boolean uiPlayersitem0 = uiPlayers0 != null;
                boolean uiPlayersitem6 = uiPlayers6 != null;
                boolean uiPlayersitem7 = uiPlayers7 != null;
                boolean uiPlayersitem1 = uiPlayers1 != null;
                boolean uiPlayersitem2 = uiPlayers2 != null;
                boolean uiPlayersitem3 = uiPlayers3 != null;
                // Same branch-bit recording as for pkStatus, using a separate pair of high bits
                // per seat.
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem4 ? 0x2000000L : 0x1000000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem5 ? 0x2000L : 0x1000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem0 ? 0x80000000L : 0x40000000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem6 ? 0x200000000000L : 0x100000000000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem7 ? 0x200000000L : 0x100000000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem1 ? 0x200000L : 0x100000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem2 ? 0x80000L : 0x40000L;
                }
                if ((dirtyFlags & 0x805L) != 0) {
                    dirtyFlags |= uiPlayersitem3 ? 0x8000000000L : 0x4000000000L;
                }
                // read ui.players[n] != null ? View.VISIBLE : View.GONE
                uiPlayersVisibility4 = uiPlayersitem4 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility5 = uiPlayersitem5 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility0 = uiPlayersitem0 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility6 = uiPlayersitem6 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility7 = uiPlayersitem7 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility1 = uiPlayersitem1 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility2 = uiPlayersitem2 ? android.view.View.VISIBLE : android.view.View.GONE;
                uiPlayersVisibility3 = uiPlayersitem3 ? android.view.View.VISIBLE : android.view.View.GONE;
            }

            if ((dirtyFlags & 0x901L) != 0 && ui != null) {
                // read ui.getRoomPrice()
                uiRoomPrice = ui.getRoomPrice();
            }
            // With ui null this stays false, so beginBtn cannot be clicked.
            if ((dirtyFlags & 0x811L) != 0 && ui != null) {
                // read ui.canApplyGame
                uiCanApplyGame = ui.canApplyGame;
            }
        }
        // placeholder used while player avatars load
        int avatarPlaceholder = 0;
        // The placeholder is set only when a players bit is set, which is the only block that
        // reads it.
        if ((dirtyFlags & 0x805L) != 0) {
            avatarPlaceholder = R.mipmap.pic_avatar_round;
        }
        // batch finished
        if ((dirtyFlags & 0x811L) != 0) {
            // Clickability and visibility are driven by separate bits, so a visible beginBtn can
            // still ignore clicks while canApplyGame is false.
            this.beginBtn.setClickable(uiCanApplyGame);
        }
        if ((dirtyFlags & 0x821L) != 0) {
            this.beginBtn.setVisibility(beginBtnVisibility);
        }
        // Both coin texts show the same getUserCoin value.
        if ((dirtyFlags & 0x881L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, uiUserCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameCoin, uiUserCoin);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
        }
        // Entry n of ui.players drives seat (n+1)p. Entries 0 and 4 also toggle gamePlayer1pTv and
        // gamePlayer5pTv. Entries 1 to 3 and 5 to 7 toggle the header texts 2p to 4p and 6p to 8p,
        // each with the same visibility as its avatar.
        if ((dirtyFlags & 0x805L) != 0) {
            this.gameHeader2pTv.setVisibility(uiPlayersVisibility1);
            this.gameHeader3pTv.setVisibility(uiPlayersVisibility2);
            this.gameHeader4pTv.setVisibility(uiPlayersVisibility3);
            this.gameHeader6pTv.setVisibility(uiPlayersVisibility5);
            this.gameHeader7pTv.setVisibility(uiPlayersVisibility6);
            this.gameHeader8pTv.setVisibility(uiPlayersVisibility7);
            this.gamePlayer1p.setVisibility(uiPlayersVisibility0);
            // Every seat's image is passed to ImageLoader again whenever the players block runs,
            // not only the seat whose entry changed, and hidden seats receive a null string along
            // with the placeholder.
            ImageLoader.loadImage(this.gamePlayer1p, uiPlayers0, avatarPlaceholder);
            this.gamePlayer1pTv.setVisibility(uiPlayersVisibility0);
            this.gamePlayer2p.setVisibility(uiPlayersVisibility1);
            ImageLoader.loadImage(this.gamePlayer2p, uiPlayers1, avatarPlaceholder);
            this.gamePlayer3p.setVisibility(uiPlayersVisibility2);
            ImageLoader.loadImage(this.gamePlayer3p, uiPlayers2, avatarPlaceholder);
            this.gamePlayer4p.setVisibility(uiPlayersVisibility3);
            ImageLoader.loadImage(this.gamePlayer4p, uiPlayers3, avatarPlaceholder);
            this.gamePlayer5p.setVisibility(uiPlayersVisibility4);
            ImageLoader.loadImage(this.gamePlayer5p, uiPlayers4, avatarPlaceholder);
            this.gamePlayer5pTv.setVisibility(uiPlayersVisibility4);
            this.gamePlayer6p.setVisibility(uiPlayersVisibility5);
            ImageLoader.loadImage(this.gamePlayer6p, uiPlayers5, avatarPlaceholder);
            this.gamePlayer7p.setVisibility(uiPlayersVisibility6);
            ImageLoader.loadImage(this.gamePlayer7p, uiPlayers6, avatarPlaceholder);
            this.gamePlayer8p.setVisibility(uiPlayersVisibility7);
            ImageLoader.loadImage(this.gamePlayer8p, uiPlayers7, avatarPlaceholder);
        }
        // The model's coin text is written into gamePutCoinEt. Together with the inverse listener,
        // this keeps the field and ui.coin in step in both directions.
        if ((dirtyFlags & 0xa01L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
        }
        // Only 0x800 matches, so the watcher is attached on the first pass and after each
        // invalidateAll, but not by setUi or property changes.
        if ((dirtyFlags & 0x800L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, null, null, null, gamePutCoinEtandroidTextAttrChanged);
        }
        // Visibility comes straight from the model's int, with no condition applied.
        if ((dirtyFlags & 0x803L) != 0) {
            this.incomeState.setVisibility(uiIncomeState);
        }
        // slotImage n follows pkStatus entry n; the eight visibilities were computed together
        // above.
        if ((dirtyFlags & 0x809L) != 0) {
            this.slotImage0.setVisibility(uiPkStatusVisibility0);
            this.slotImage1.setVisibility(uiPkStatusVisibility1);
            this.slotImage2.setVisibility(uiPkStatusVisibility2);
            this.slotImage3.setVisibility(uiPkStatusVisibility3);
            this.slotImage4.setVisibility(uiPkStatusVisibility4);
            this.slotImage5.setVisibility(uiPkStatusVisibility5);
            this.slotImage6.setVisibility(uiPkStatusVisibility6);
            this.slotImage7.setVisibility(uiPkStatusVisibility7);
        }
        // The raw controlState value becomes moveControllerRl's visibility.
        if ((dirtyFlags & 0x841L) != 0) {
            this.moveControllerRl.setVisibility(uiControlState);
        }
        // A null room price, for example when no model is bound, is written as null text.
        if ((dirtyFlags & 0x901L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPriceTv, uiRoomPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
