/*
 * Binds one ArcadeUI object to the arcade game screen: player avatars and their labels, per-seat
 * pk markers, a group of buttons, coin and price texts, and a coin entry field whose edits are
 * written back to the ui. The constructor collects 97 views from the inflated layout, hands most
 * of them to the parent binding and requests a full first bind. After that, setUi and change
 * notifications from the ui each set one bit in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits in one locked step, re-reads only the ui values whose bits are set,
 * and writes only the views those values feed. Every access to the dirty bits is synchronized on
 * this binding, so bits set after a pass has taken them wait for the next pass.
 */
package com.module.game.databinding;

import app.image.loader.ImageLoader;
import io.dorradex.live.BR;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

/**
 * Views with a binding expression sit in slots 0 to 39 of the bindings array and are found through
 * their binding tags. The other views sit in slots 40 to 96 and are found by id through
 * sViewsWithIds. The slot numbers used here and in the constructor must match that table, or a
 * view lands in the wrong field or fails its cast.
 */
public class GameActivityArcadeAnimBindingImpl extends GameActivityArcadeAnimBinding  {

    /**
     * Null because the layout includes no other layouts whose bindings would need mapping.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id that has no binding expression to its slot in the bindings array;
     * mapBindings fills that slot with the view that carries the id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slots run from 40 to 96 without a gap, after the 40 tagged slots 0 to 39, which is
        // why the constructor asks mapBindings for 97 slots.
        sViewsWithIds.put(R.id.rtcContainer, 40);
        sViewsWithIds.put(R.id.loading_img, 41);
        sViewsWithIds.put(R.id.click_area, 42);
        sViewsWithIds.put(R.id.game_player_layout, 43);
        sViewsWithIds.put(R.id.center_line, 44);
        sViewsWithIds.put(R.id.open_fire_btn, 45);
        sViewsWithIds.put(R.id.kaishi_defen_tv, 46);
        sViewsWithIds.put(R.id.chong_xuan_btn, 47);
        sViewsWithIds.put(R.id.auto_play_btn, 48);
        sViewsWithIds.put(R.id.defeng_btn, 49);
        sViewsWithIds.put(R.id.jia_qiang_btn, 50);
        sViewsWithIds.put(R.id.jia_insert_coin_btn, 51);
        sViewsWithIds.put(R.id.free_balance, 52);
        sViewsWithIds.put(R.id.free_count_down, 53);
        sViewsWithIds.put(R.id.time_count_down_tx, 54);
        sViewsWithIds.put(R.id.game_slide_ll, 55);
        sViewsWithIds.put(R.id.game_slide_put_coin_btn, 56);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 57);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 58);
        sViewsWithIds.put(R.id.game_slide_show_small_video_btn, 59);
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 60);
        sViewsWithIds.put(R.id.game_items_hide, 61);
        sViewsWithIds.put(R.id.game_slide_change_operate_btn, 62);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 63);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 64);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 65);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 66);
        sViewsWithIds.put(R.id.game_slide_recharge, 67);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 68);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 69);
        sViewsWithIds.put(R.id.seat_parent, 70);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 71);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 72);
        sViewsWithIds.put(R.id.game_anim_guide, 73);
        sViewsWithIds.put(R.id.pk_state, 74);
        sViewsWithIds.put(R.id.game_imageview19, 75);
        sViewsWithIds.put(R.id.game_time, 76);
        sViewsWithIds.put(R.id.game_user_img, 77);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 78);
        sViewsWithIds.put(R.id.game_put_coin_area, 79);
        sViewsWithIds.put(R.id.game_view, 80);
        sViewsWithIds.put(R.id.game_textview, 81);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 82);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 83);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 84);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 85);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 86);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 87);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 88);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 89);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 90);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 91);
        sViewsWithIds.put(R.id.game_guide_dialog, 92);
        sViewsWithIds.put(R.id.game_guide_close, 93);
        sViewsWithIds.put(R.id.game_imageview17, 94);
        sViewsWithIds.put(R.id.game_textview8, 95);
        sViewsWithIds.put(R.id.game_guide_desc, 96);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView10 through mboundView17 each show or hide one pk marker, fed in order by
     * pkStatus[0] through pkStatus[7] in executeBindings.
     */
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.ImageView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView12;
    @NonNull
    private final android.widget.ImageView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView14;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.ImageView mboundView16;
    @NonNull
    private final android.widget.ImageView mboundView17;
    // listeners
    private InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the text of gamePutCoinEt changes, once executeBindings has attached this
        // listener on a full rebind. It reads the current text as a string and hands it to
        // ui.setCoin, so coin flows both ways between the ui and the field.
        @Override
        public void onChange() {
            // Inverse of ui.coin
            //         is ui.setCoin((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gamePutCoinEt);
            // localize variables for thread safety
            // ui
            com.module.game.room.arcade.ArcadeUI ui = mUi;
            // ui != null
            boolean uiJavaLangObjectNull = false;

            uiJavaLangObjectNull = (ui) != (null);
            // With no ui the edit is dropped and nothing is written back.
            if (uiJavaLangObjectNull) {
                // getTextString converts the field's text to a String, so an emptied field passes
                // an empty string here rather than null.
                ui.setCoin(((java.lang.String) (callbackArg_0)));
            }
        }
    };

    /**
     * Entry point used with an inflated root. mapBindings walks the view tree once and returns 97
     * slots, tagged views in 0 to 39 and id-only views in 40 to 96, which the private constructor
     * then casts into fields.
     */
    public GameActivityArcadeAnimBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 97 is one past the highest slot, 96, taken from sViewsWithIds; raising the table without
        // raising this count would put views out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 97, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to the type the parent constructor expects, in that constructor's parameter
     * order, then keeps in its own fields the views the parent does not hold.
     */
    private GameActivityArcadeAnimBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields; its only slot, 0, holds the ui registered
        // in setUi and routed in onFieldChange. Each cast must match the view type in the layout,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[47]
            , (android.view.View) bindings[42]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[53]
            , (android.widget.ImageView) bindings[73]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[35]
            , (android.view.View) bindings[93]
            , (android.widget.TextView) bindings[96]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[92]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.ImageView) bindings[94]
            , (android.widget.ImageView) bindings[75]
            , (android.widget.ImageView) bindings[61]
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
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[43]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[79]
            , (android.widget.TextView) bindings[90]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[78]
            , (android.widget.EditText) bindings[38]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[88]
            , (android.widget.TextView) bindings[89]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ImageView) bindings[71]
            , (android.widget.TextView) bindings[57]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[69]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[68]
            , (android.widget.ScrollView) bindings[55]
            , (android.widget.ImageView) bindings[72]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[66]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[67]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[59]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[64]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[65]
            , (android.widget.TextView) bindings[81]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[76]
            , (android.widget.ImageView) bindings[77]
            , (android.view.View) bindings[80]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[50]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[46]
            , (android.widget.FrameLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[36]
            , (android.widget.FrameLayout) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[70]
            , (android.widget.TextView) bindings[54]
            );
        // Clears the binding tags that mapBindings used to locate each expression view, leaving
        // the tag free for other code; views found by id in slots 40 and up had no such tag.
        this.coinTv.setTag(null);
        this.consumeSumTv.setTag(null);
        this.gameAnimSelectedCancel.setTag(null);
        this.gameAoPushCoin2.setTag(null);
        this.gameBtnGreen.setTag(null);
        this.gameBtnLeft.setTag(null);
        this.gameBtnRed.setTag(null);
        this.gameBtnRight.setTag(null);
        this.gameBtnYellow.setTag(null);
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
        this.jiaQiangBtn2.setTag(null);
        // Slot 0 is the root ConstraintLayout; the fields that follow hold the pk marker images
        // from slots 10 to 17, which the parent binding does not expose.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.ImageView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.ImageView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.ImageView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ImageView) bindings[17];
        this.mboundView17.setTag(null);
        this.moveControllerRl.setTag(null);
        this.roomPriceTv.setTag(null);
        // Ties this binding to its root view so the binding can later be looked up from the view.
        setRootTag(root);
        // Marks everything dirty and requests the first bind, so even before setUi is called the
        // views take their no-ui values and the coin watcher is attached.
        invalidateAll();
    }

    /**
     * Forces every binding to rerun on the next pass. 1024 is 0x400, the full-rebind bit: every
     * write mask in executeBindings includes it, and it alone attaches the text watcher on
     * gamePutCoinEt.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The plain assignment drops any bits already pending; nothing is lost, because
                // 0x400 is part of every mask those bits would have matched.
                mDirtyFlags = 1024L;
        }
        // Called outside the lock; requestRebind schedules executeBindings instead of running the
        // bind here.
        requestRebind();
    }

    /**
     * Reports pending work whenever any dirty bit is set, that is after invalidateAll, setUi or a
     * ui notification that no pass has yet applied. No included bindings exist whose pending state
     * would also need checking.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the same lock as the writers ensures a bit set from another thread is
            // seen here.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes a variable given by id to its typed setter and reports whether the id belongs to this
     * layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ui is accepted, under the id BR.ui. Any other id returns false
        // so the caller can tell nothing was applied. An object of another type throws
        // ClassCastException at the cast.
        if (BR.ui == variableId) {
            // A null variable passes the cast and detaches the ui; on the next bind every view
            // falls back to its no-ui value.
            setUi((com.module.game.room.arcade.ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Replaces the bound ui and queues a refresh of every ui-driven view.
     */
    @Override
    public void setUi(@Nullable com.module.game.room.arcade.ArcadeUI Ui) {
        // Registers a change listener on the new ui in local slot 0 and drops the one on the
        // previous ui, so later notifications from the ui reach onFieldChange.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // 0x1 is in every value mask in executeBindings, so a new ui re-reads all values and
            // rewrites all views; only the watcher, which needs 0x400, is left as it was.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding object that its ui property changed; this is separate
        // from refreshing the views.
        notifyPropertyChanged(BR.ui);
        // Schedules executeBindings. Setters called before that pass runs share it, because their
        // bits add up in mDirtyFlags.
        super.requestRebind();
    }

    /**
     * Called when the observable in a local slot reports a change. Only slot 0, the ui, exists;
     * any other slot returns false, so no rebind is asked for.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The slot number matches the first argument of updateRegistration in setUi.
            case 0 :
                return onChangeUi((com.module.game.room.arcade.ArcadeUI) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a ui property id into one dirty bit and returns true so that a rebind is requested.
     * Example: a change reported with BR.roomPrice sets 0x80, and executeBindings then re-reads
     * only getRoomPrice() and rewrites only roomPriceTv.
     */
    private boolean onChangeUi(com.module.game.room.arcade.ArcadeUI Ui, int fieldId) {
        // BR._all means any property may have changed; it maps to 0x1, the same bit as a new ui,
        // so every value is re-read.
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
        else if (fieldId == BR.fireBtnState) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == BR.controlState) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == BR.userCoin) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == BR.roomPrice) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == BR.coin) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == BR.coinTips) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // A property id not listed above, such as one that no view shows, leaves the flags
        // unchanged and asks for no rebind.
        return false;
    }

    /**
     * Applies pending changes to the views. Each value is read only when its own bit, 0x1 or 0x400
     * is set, and each view is written under the same mask, so a value that was read and the write
     * that uses it always agree. Values that are not read keep their defaults of null or 0, but
     * their views are not written either, so those defaults reach the screen only when there is no
     * ui.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and clears them in one locked step, so a notification that arrives during
        // this pass sets fresh bits for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // ui
        com.module.game.room.arcade.ArcadeUI ui = mUi;
        // ui.fireBtnState
        int uiFireBtnState = 0;
        // ui.coinTips
        java.lang.String uiCoinTips = null;
        // ui.controlState
        int uiControlState = 0;
        // ui.getIncomeState()
        int uiGetIncomeState = 0;
        // ui.players
        java.lang.String[] uiPlayers = null;
        // ui.players[1]
        java.lang.String uiPlayers1 = null;
        // ui.players[0]
        java.lang.String uiPlayers0 = null;
        // ui.players[3]
        java.lang.String uiPlayers3 = null;
        // ui.players[2]
        java.lang.String uiPlayers2 = null;
        // ui.players[5]
        java.lang.String uiPlayers5 = null;
        // ui.getUserCoin()
        java.lang.String uiGetUserCoin = null;
        // ui.players[4]
        java.lang.String uiPlayers4 = null;
        // ui.players[6]
        java.lang.String uiPlayers6 = null;
        // ui.getRoomPrice()
        java.lang.String uiGetRoomPrice = null;
        // ui.players[7]
        java.lang.String uiPlayers7 = null;
        // ui.pkStatus
        java.lang.Integer[] uiPkStatus = null;
        // ui.pkStatus[1]
        java.lang.Integer uiPkStatus1 = null;
        // ui.pkStatus[0]
        java.lang.Integer uiPkStatus0 = null;
        // ui.pkStatus[3]
        java.lang.Integer uiPkStatus3 = null;
        // ui.pkStatus[2]
        java.lang.Integer uiPkStatus2 = null;
        // ui.pkStatus[5]
        java.lang.Integer uiPkStatus5 = null;
        // ui.pkStatus[4]
        java.lang.Integer uiPkStatus4 = null;
        // ui.pkStatus[7]
        java.lang.Integer uiPkStatus7 = null;
        // ui.pkStatus[6]
        java.lang.Integer uiPkStatus6 = null;
        // ui.getCoin()
        java.lang.String uiCoin = null;
        // ui.players[1] != null
        boolean uiPlayers1JavaLangObjectNull = false;
        // ui.players[0] != null
        boolean uiPlayers0JavaLangObjectNull = false;
        // ui.players[3] != null
        boolean uiPlayers3JavaLangObjectNull = false;
        // ui.players[2] != null
        boolean uiPlayers2JavaLangObjectNull = false;
        // ui.players[5] != null
        boolean uiPlayers5JavaLangObjectNull = false;
        // ui.players[4] != null
        boolean uiPlayers4JavaLangObjectNull = false;
        // ui.players[6] != null
        boolean uiPlayers6JavaLangObjectNull = false;
        // ui.players[7] != null
        boolean uiPlayers7JavaLangObjectNull = false;
        // ui.pkStatus[1] == 1
        boolean uiPkStatus1Int1 = false;
        // ui.pkStatus[0] == 1
        boolean uiPkStatus0Int1 = false;
        // ui.pkStatus[3] == 1
        boolean uiPkStatus3Int1 = false;
        // ui.pkStatus[2] == 1
        boolean uiPkStatus2Int1 = false;
        // ui.pkStatus[5] == 1
        boolean uiPkStatus5Int1 = false;
        // ui.pkStatus[4] == 1
        boolean uiPkStatus4Int1 = false;
        // ui.pkStatus[7] == 1
        boolean uiPkStatus7Int1 = false;
        // ui.pkStatus[6] == 1
        boolean uiPkStatus6Int1 = false;
        // ui.players[1] != null ? View.VISIBLE : View.GONE
        int uiPlayers1JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[0] != null ? View.VISIBLE : View.GONE
        int uiPlayers0JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[3] != null ? View.VISIBLE : View.GONE
        int uiPlayers3JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[2] != null ? View.VISIBLE : View.GONE
        int uiPlayers2JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[5] != null ? View.VISIBLE : View.GONE
        int uiPlayers5JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[4] != null ? View.VISIBLE : View.GONE
        int uiPlayers4JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[6] != null ? View.VISIBLE : View.GONE
        int uiPlayers6JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.players[7] != null ? View.VISIBLE : View.GONE
        int uiPlayers7JavaLangObjectNullViewVISIBLEViewGONE = 0;
        // ui.pkStatus[1] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus1Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[0] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus0Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[3] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus3Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[2] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus2Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[5] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus5Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[4] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus4Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[7] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus7Int1ViewVISIBLEViewGONE = 0;
        // ui.pkStatus[6] == 1 ? View.VISIBLE : View.GONE
        int uiPkStatus6Int1ViewVISIBLEViewGONE = 0;

        // 0x7ff covers the eleven bits from 0x1 through 0x400; when none of them is set, no ui
        // value needs reading.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Example: a notification with BR.coinTips sets 0x200. Only this 0x601 mask and
            // the consumeSumTv write match, so no other value is read and no other view is
            // touched.
            if ((dirtyFlags & 0x601L) != 0) {

                    // With no ui the tips text stays null, and consumeSumTv is cleared.
                    if (ui != null) {
                        // read ui.coinTips
                        uiCoinTips = ui.coinTips;
                    }
            }


            // pkStatus is re-read when ui is replaced, on a full rebind, or on a change with
            // BR.pkStatus (0x8).
            if ((dirtyFlags & 0x409L) != 0) {

                    // With no ui the array stays null, every seat reads as status 0 and all eight
                    // markers are hidden.
                    if (ui != null) {
                        // read ui.pkStatus
                        uiPkStatus = ui.pkStatus;
                    }


                    // getFromArray returns null for an index past the end of the array, so an
                    // array shorter than eight hides the missing seats instead of throwing.
                    if (uiPkStatus != null) {
                        // read ui.pkStatus[1]
                        uiPkStatus1 = ViewDataBinding.getFromArray(uiPkStatus, 1);
                        // read ui.pkStatus[0]
                        uiPkStatus0 = ViewDataBinding.getFromArray(uiPkStatus, 0);
                        // read ui.pkStatus[3]
                        uiPkStatus3 = ViewDataBinding.getFromArray(uiPkStatus, 3);
                        // read ui.pkStatus[2]
                        uiPkStatus2 = ViewDataBinding.getFromArray(uiPkStatus, 2);
                        // read ui.pkStatus[5]
                        uiPkStatus5 = ViewDataBinding.getFromArray(uiPkStatus, 5);
                        // read ui.pkStatus[4]
                        uiPkStatus4 = ViewDataBinding.getFromArray(uiPkStatus, 4);
                        // read ui.pkStatus[7]
                        uiPkStatus7 = ViewDataBinding.getFromArray(uiPkStatus, 7);
                        // read ui.pkStatus[6]
                        uiPkStatus6 = ViewDataBinding.getFromArray(uiPkStatus, 6);
                    }


                    // read ui.pkStatus[1] == 1
                    uiPkStatus1Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus1) == 1;
                    // read ui.pkStatus[0] == 1
                    uiPkStatus0Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus0) == 1;
                    // read ui.pkStatus[3] == 1
                    uiPkStatus3Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus3) == 1;
                    // read ui.pkStatus[2] == 1
                    uiPkStatus2Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus2) == 1;
                    // read ui.pkStatus[5] == 1
                    uiPkStatus5Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus5) == 1;
                    // read ui.pkStatus[4] == 1
                    uiPkStatus4Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus4) == 1;
                    // read ui.pkStatus[7] == 1
                    uiPkStatus7Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus7) == 1;
                    // read ui.pkStatus[6] == 1
                    uiPkStatus6Int1 = androidx.databinding.ViewDataBinding.safeUnbox(uiPkStatus6) == 1;
                if((dirtyFlags & 0x409L) != 0) {
                    if(uiPkStatus2Int1) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                    if(uiPkStatus5Int1) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                    if(uiPkStatus0Int1) {
                            dirtyFlags |= 0x40000000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000000L;
                    }
                    if(uiPkStatus3Int1) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                    if(uiPkStatus6Int1) {
                            dirtyFlags |= 0x1000000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000000L;
                    }
                    if(uiPkStatus1Int1) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                    if(uiPkStatus4Int1) {
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000L;
                    }
                    if(uiPkStatus7Int1) {
                            dirtyFlags |= 0x4000000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000000L;
                    }
                }

                // read ui.pkStatus[k] == 1 ? View.VISIBLE : View.GONE
                uiPkStatus2Int1ViewVISIBLEViewGONE = ((uiPkStatus2Int1) ? (View.VISIBLE) : (View.GONE));
                // safeUnbox turns a null entry into 0, so only a status of exactly 1 shows a
                // marker. Example: pkStatus {1, null, 2} shows the marker for seat 0 and hides
                // seats 1 and 2, since null unboxes to 0 and 2 is not 1; seats 3 to 7 are out of
                // range, read as null and are hidden too.
                uiPkStatus5Int1ViewVISIBLEViewGONE = ((uiPkStatus5Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus0Int1ViewVISIBLEViewGONE = ((uiPkStatus0Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus3Int1ViewVISIBLEViewGONE = ((uiPkStatus3Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus6Int1ViewVISIBLEViewGONE = ((uiPkStatus6Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus1Int1ViewVISIBLEViewGONE = ((uiPkStatus1Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus4Int1ViewVISIBLEViewGONE = ((uiPkStatus4Int1) ? (View.VISIBLE) : (View.GONE));
                uiPkStatus7Int1ViewVISIBLEViewGONE = ((uiPkStatus7Int1) ? (View.VISIBLE) : (View.GONE));
            }


            // controlState is passed straight to setVisibility, so it must hold View.VISIBLE,
            // View.INVISIBLE or View.GONE; it refreshes on BR.controlState (0x20).
            if ((dirtyFlags & 0x421L) != 0) {

                    // With no ui it stays 0, which is View.VISIBLE, so moveControllerRl is shown.
                    if (ui != null) {
                        // read ui.controlState
                        uiControlState = ui.controlState;
                    }
            }


            // The user coin string is re-read on a change with BR.userCoin (0x40). The same value
            // feeds both coinTv and gameCoin.
            if ((dirtyFlags & 0x441L) != 0) {

                    // With no ui both coinTv and gameCoin get null text.
                    if (ui != null) {
                        // read ui.getUserCoin()
                        uiGetUserCoin = ui.getUserCoin();
                    }
            }


            // getIncomeState() is used directly as a visibility value. It refreshes on
            // BR.incomeState (0x2); with no ui it stays 0 (VISIBLE).
            if ((dirtyFlags & 0x403L) != 0) {

                    if (ui != null) {
                        // read ui.getIncomeState()
                        uiGetIncomeState = ui.getIncomeState();
                    }
            }


            // players is re-read on a change with BR.players (0x4), besides ui replacement
            // and full rebind.
            if ((dirtyFlags & 0x405L) != 0) {

                    // With no ui or a null array every seat counts as empty, which hides all
                    // avatars and their labels.
                    if (ui != null) {
                        // read ui.players
                        uiPlayers = ui.players;
                    }


                    // Out-of-range indices read as null, so a players array of length 3 fills
                    // seats 0 to 2 and hides seats 3 to 7.
                    if (uiPlayers != null) {
                        // read ui.players[7]
                        uiPlayers7 = ViewDataBinding.getFromArray(uiPlayers, 7);
                        // read ui.players[1]
                        uiPlayers1 = ViewDataBinding.getFromArray(uiPlayers, 1);
                        // read ui.players[4]
                        uiPlayers4 = ViewDataBinding.getFromArray(uiPlayers, 4);
                        // read ui.players[2]
                        uiPlayers2 = ViewDataBinding.getFromArray(uiPlayers, 2);
                        // read ui.players[5]
                        uiPlayers5 = ViewDataBinding.getFromArray(uiPlayers, 5);
                        // read ui.players[0]
                        uiPlayers0 = ViewDataBinding.getFromArray(uiPlayers, 0);
                        // read ui.players[3]
                        uiPlayers3 = ViewDataBinding.getFromArray(uiPlayers, 3);
                        // read ui.players[6]
                        uiPlayers6 = ViewDataBinding.getFromArray(uiPlayers, 6);
                    }


                    // read ui.players[7] != null
                    uiPlayers7JavaLangObjectNull = (uiPlayers7) != (null);
                    // read ui.players[1] != null
                    uiPlayers1JavaLangObjectNull = (uiPlayers1) != (null);
                    // read ui.players[4] != null
                    uiPlayers4JavaLangObjectNull = (uiPlayers4) != (null);
                    // read ui.players[2] != null
                    uiPlayers2JavaLangObjectNull = (uiPlayers2) != (null);
                    // read ui.players[5] != null
                    uiPlayers5JavaLangObjectNull = (uiPlayers5) != (null);
                    // read ui.players[0] != null
                    uiPlayers0JavaLangObjectNull = (uiPlayers0) != (null);
                    // read ui.players[3] != null
                    uiPlayers3JavaLangObjectNull = (uiPlayers3) != (null);
                    // read ui.players[6] != null
                    uiPlayers6JavaLangObjectNull = (uiPlayers6) != (null);
                if((dirtyFlags & 0x405L) != 0) {
                    if(uiPlayers7JavaLangObjectNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                    if(uiPlayers1JavaLangObjectNull) {
                            dirtyFlags |= 0x4000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                    }
                    if(uiPlayers4JavaLangObjectNull) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                    if(uiPlayers2JavaLangObjectNull) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                    if(uiPlayers5JavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                    if(uiPlayers0JavaLangObjectNull) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                    if(uiPlayers3JavaLangObjectNull) {
                            dirtyFlags |= 0x400000000L;
                    }
                    else {
                            dirtyFlags |= 0x200000000L;
                    }
                    if(uiPlayers6JavaLangObjectNull) {
                            dirtyFlags |= 0x10000000000L;
                    }
                    else {
                            dirtyFlags |= 0x8000000000L;
                    }
                }


                    // read ui.players[k] != null ? View.VISIBLE : View.GONE
                    uiPlayers7JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers7JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    // A seat counts as filled whenever its entry is non-null, so an empty string
                    // still shows its avatar and label.
                    uiPlayers1JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers1JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers4JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers4JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers2JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers2JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers5JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers5JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers0JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers0JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers3JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers3JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
                    uiPlayers6JavaLangObjectNullViewVISIBLEViewGONE = ((uiPlayers6JavaLangObjectNull) ? (View.VISIBLE) : (View.GONE));
            }


            // fireBtnState refreshes on BR.fireBtnState (0x10) and is the one visibility value for
            // eight buttons, so they always show or hide together; with no ui they are all
            // VISIBLE.
            if ((dirtyFlags & 0x411L) != 0) {

                    if (ui != null) {
                        // read ui.fireBtnState
                        uiFireBtnState = ui.fireBtnState;
                    }
            }


            // The room price is re-read on BR.roomPrice (0x80). With no ui the text is set to
            // null.
            if ((dirtyFlags & 0x481L) != 0) {

                    if (ui != null) {
                        // read ui.getRoomPrice()
                        uiGetRoomPrice = ui.getRoomPrice();
                    }
            }
            // The coin text is re-read on BR.coin (0x100). That bit does not
            // re-attach the watcher, which needs 0x400.
            if ((dirtyFlags & 0x501L) != 0) {

                    // With no ui the entry field gets null text.
                    if (ui != null) {
                        // read ui.getCoin()
                        uiCoin = ui.getCoin();
                    }
            }
        }
        // batch finished

        if ((dirtyFlags & 0x405L) != 0) {
            // Seat labels come from two sets of views. Index 0 drives gamePlayer1pTv and index 4
            // drives gamePlayer5pTv, while indices 1 to 3 and 5 to 7 drive gameHeader2pTv to
            // gameHeader4pTv and gameHeader6pTv to gameHeader8pTv. Each label shares its seat's
            // visibility with the avatar.
            this.gameHeader2pTv.setVisibility(((uiPlayers1JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gameHeader3pTv.setVisibility(((uiPlayers2JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gameHeader4pTv.setVisibility(((uiPlayers3JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gameHeader6pTv.setVisibility(((uiPlayers5JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gameHeader7pTv.setVisibility(((uiPlayers6JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gameHeader8pTv.setVisibility(((uiPlayers7JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gamePlayer1p.setVisibility(((uiPlayers0JavaLangObjectNullViewVISIBLEViewGONE)));
            // The entry string and R.mipmap.pic_avatar_round go to ImageLoader.loadAvatar after
            // visibility is set. The call is made even when the entry is null and the view has
            // just been hidden.
            ImageLoader.loadAvatar(this.gamePlayer1p, (uiPlayers0), R.mipmap.pic_avatar_round);
            this.gamePlayer1pTv.setVisibility(((uiPlayers0JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gamePlayer2p.setVisibility(((uiPlayers1JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer2p, (uiPlayers1), R.mipmap.pic_avatar_round);
            this.gamePlayer3p.setVisibility(((uiPlayers2JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer3p, (uiPlayers2), R.mipmap.pic_avatar_round);
            this.gamePlayer4p.setVisibility(((uiPlayers3JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer4p, (uiPlayers3), R.mipmap.pic_avatar_round);
            this.gamePlayer5p.setVisibility(((uiPlayers4JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer5p, (uiPlayers4), R.mipmap.pic_avatar_round);
            this.gamePlayer5pTv.setVisibility(((uiPlayers4JavaLangObjectNullViewVISIBLEViewGONE)));
            this.gamePlayer6p.setVisibility(((uiPlayers5JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer6p, (uiPlayers5), R.mipmap.pic_avatar_round);
            this.gamePlayer7p.setVisibility(((uiPlayers6JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer7p, (uiPlayers6), R.mipmap.pic_avatar_round);
            this.gamePlayer8p.setVisibility(((uiPlayers7JavaLangObjectNullViewVISIBLEViewGONE)));
            ImageLoader.loadAvatar(this.gamePlayer8p, (uiPlayers7), R.mipmap.pic_avatar_round);
        }
        if ((dirtyFlags & 0x421L) != 0) {
            // The int is used as the visibility value itself, with no mapping.
            this.moveControllerRl.setVisibility((uiControlState));
        }
        if ((dirtyFlags & 0x411L) != 0) {
            this.gameAnimSelectedCancel.setVisibility((uiFireBtnState));
            this.gameAoPushCoin2.setVisibility((uiFireBtnState));
            this.gameBtnGreen.setVisibility((uiFireBtnState));
            this.gameBtnLeft.setVisibility((uiFireBtnState));
            this.gameBtnRed.setVisibility((uiFireBtnState));
            this.gameBtnRight.setVisibility((uiFireBtnState));
            this.gameBtnYellow.setVisibility((uiFireBtnState));
            this.jiaQiangBtn2.setVisibility((uiFireBtnState));
        }
        // Runs on BR.coin, on a new ui or on a full rebind. The same write happens whether or not
        // the watcher is attached yet.
        if ((dirtyFlags & 0x501L) != 0) {
            // text is set before the watcher is attached
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
        }
        // Only a full rebind attaches the inverse listener, and the library removes any watcher it
        // attached before, so repeated invalidateAll calls leave one watcher. On the first pass
        // the text write above comes first, so the initial coin is not sent back through setCoin.
        // A later write that changes the text does reach onChange, which passes the new text to
        // ui.setCoin.
        if ((dirtyFlags & 0x400L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gamePutCoinEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x403L) != 0) {
            // Refreshes on BR.incomeState (0x2) or on a ui change.
            this.incomeState.setVisibility((uiGetIncomeState));
        }
        if ((dirtyFlags & 0x481L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPriceTv, uiGetRoomPrice);
        }
        if ((dirtyFlags & 0x601L) != 0) {
            // consumeSumTv follows ui.coinTips and refreshes on BR.coinTips (0x200), not on
            // the BR.userCoin bit used by coinTv.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
        }
        // Both views show the same getUserCoin() value and always change together.
        if ((dirtyFlags & 0x441L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, uiGetUserCoin);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gameCoin, uiGetUserCoin);
        }
        if ((dirtyFlags & 0x409L) != 0) {
            // A pk status change alone (0x8) rewrites these eight markers and no other view.
            this.mboundView10.setVisibility((uiPkStatus0Int1ViewVISIBLEViewGONE));
            this.mboundView11.setVisibility((uiPkStatus1Int1ViewVISIBLEViewGONE));
            this.mboundView12.setVisibility((uiPkStatus2Int1ViewVISIBLEViewGONE));
            this.mboundView13.setVisibility((uiPkStatus3Int1ViewVISIBLEViewGONE));
            this.mboundView14.setVisibility((uiPkStatus4Int1ViewVISIBLEViewGONE));
            this.mboundView15.setVisibility((uiPkStatus5Int1ViewVISIBLEViewGONE));
            this.mboundView16.setVisibility((uiPkStatus6Int1ViewVISIBLEViewGONE));
            this.mboundView17.setVisibility((uiPkStatus7Int1ViewVISIBLEViewGONE));
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
