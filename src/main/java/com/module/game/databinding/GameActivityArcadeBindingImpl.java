/*
 * Binds one ArcadeUI state object to the arcade room layout. It copies player avatars, PK markers,
 * button visibilities, coin texts and the room price into the views, and writes edits of the coin
 * input back into the ui. Setters and field-change callbacks only set bits in mDirtyFlags and ask
 * for a rebind; executeBindings later takes and clears those bits under the object's lock, reads
 * from ui only the values whose bits are set, and pushes each value into its views. Bit 0x1 stands
 * for the whole ui, bits 0x2 to 0x10000 for single ui fields, and bit 0x20000 for a full refresh
 * that every update mask includes. The constructor ends with invalidateAll, which makes the first
 * pass fill every view and install the coin input's text watcher.
 */
package com.module.game.databinding;

import io.dorradex.live.BR;
import app.image.loader.ImageLoader;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;

public class GameActivityArcadeBindingImpl extends GameActivityArcadeBinding  {

    /**
     * Null because the layout has no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no bound expression to fixed slots 43 to 83 of the bindings
     * array, so mapBindings can place them by id; slots 0 to 42 are filled from the layout's own
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match the index the constructor casts from bindings; for example
        // R.id.click_area lands in slot 44, and bindings[44] is handed to the superclass as a
        // plain View.
        sViewsWithIds.put(R.id.rtcContainer, 43);
        sViewsWithIds.put(R.id.click_area, 44);
        sViewsWithIds.put(R.id.game_player_layout, 45);
        sViewsWithIds.put(R.id.center_line, 46);
        sViewsWithIds.put(R.id.free_balance, 47);
        sViewsWithIds.put(R.id.free_count_down, 48);
        sViewsWithIds.put(R.id.time_count_down_tx, 49);
        sViewsWithIds.put(R.id.game_slide_ll, 50);
        sViewsWithIds.put(R.id.game_slide_put_coin_btn, 51);
        sViewsWithIds.put(R.id.game_slide_out_come_btn, 52);
        sViewsWithIds.put(R.id.game_slide_free_play_btn, 53);
        sViewsWithIds.put(R.id.game_slide_pk_btn, 54);
        sViewsWithIds.put(R.id.game_slide_show_small_video_btn, 55);
        sViewsWithIds.put(R.id.game_slide_auto_fire_btn, 56);
        sViewsWithIds.put(R.id.game_slide_change_operate_btn, 57);
        sViewsWithIds.put(R.id.game_slide_rotate_video_btn, 58);
        sViewsWithIds.put(R.id.game_slide_video_mute_btn, 59);
        sViewsWithIds.put(R.id.game_slide_video_refresh_btn, 60);
        sViewsWithIds.put(R.id.game_slide_recharge, 61);
        sViewsWithIds.put(R.id.game_slide_kefu_btn, 62);
        sViewsWithIds.put(R.id.game_slide_guide_btn, 63);
        sViewsWithIds.put(R.id.game_slide_exit_btn, 64);
        sViewsWithIds.put(R.id.seat_parent, 65);
        sViewsWithIds.put(R.id.loading_img, 66);
        sViewsWithIds.put(R.id.game_slide_menu_btn, 67);
        sViewsWithIds.put(R.id.pk_state, 68);
        sViewsWithIds.put(R.id.game_put_coin_dialog_ll, 69);
        sViewsWithIds.put(R.id.game_put_coin_area, 70);
        sViewsWithIds.put(R.id.game_view, 71);
        sViewsWithIds.put(R.id.game_textview, 72);
        sViewsWithIds.put(R.id.game_put_coin_minus_btn, 73);
        sViewsWithIds.put(R.id.game_put_coin_add_btn, 74);
        sViewsWithIds.put(R.id.game_put_coin_set1_btn, 75);
        sViewsWithIds.put(R.id.game_put_coin_set2_btn, 76);
        sViewsWithIds.put(R.id.game_put_coin_set3_btn, 77);
        sViewsWithIds.put(R.id.game_put_coin_set4_btn, 78);
        sViewsWithIds.put(R.id.game_put_coin_set5_btn, 79);
        sViewsWithIds.put(R.id.game_put_coin_set6_btn, 80);
        sViewsWithIds.put(R.id.game_put_coin_cancel_btn, 81);
        sViewsWithIds.put(R.id.game_put_coin_sure_btn, 82);
        // Slot 83 is the highest one used, which is why the public constructor asks mapBindings
        // for 84 entries.
        sViewsWithIds.put(R.id.game_time, 83);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * mboundView9 through mboundView16 are the eight PK markers: executeBindings shows mboundViewN
     * when ui.pkStatus[N - 9] equals 1, so mboundView9 follows index 0 and mboundView16 follows
     * index 7.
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
    private final android.widget.ImageView mboundView9;
    // Inverse Binding Event Handlers
    private InverseBindingListener gamePutCoinEtandroidTextAttrChanged = new InverseBindingListener() {
        // Runs on every text change of gamePutCoinEt once executeBindings has installed the
        // watcher; it takes the current text and passes it to ui.setCoin, so what the user types
        // becomes the ui's coin value.
        @Override
        public void onChange() {
            // Inverse of ui.coin
            //         is ui.setCoin((java.lang.String) callbackArg_0)
            java.lang.String ui$coinGet = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(gamePutCoinEt);
            // ui != null
            boolean uiJavaLangObjectNull = false;
            // ui
            com.module.game.room.arcade.ArcadeUI ui = mUi;

            // mUi is read at each change rather than captured once, so the watcher follows a ui
            // swapped in by setUi, and text typed while no ui is set is simply dropped.
            uiJavaLangObjectNull = (ui) != (null);
            if (uiJavaLangObjectNull) {
                ui.setCoin(((java.lang.String) (ui$coinGet)));
            }
        }
    };
    /**
     * Pending-update bits, always read and written under synchronized(this); it starts as -1,
     * meaning every bit, until the constructor's invalidateAll replaces it with 0x20000.
     */
    private long mDirtyFlags = -1L;
    public GameActivityArcadeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the 84 view slots that the
        // private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 84, sIncludes, sViewsWithIds));
    }
    /**
     * bindings holds views by slot, with slot 0 being the root ConstraintLayout; each cast below
     * must agree with the view type in the layout, or construction fails with a
     * ClassCastException.
     */
    private GameActivityArcadeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 tells the base class that this binding observes one object, the ui kept in local
        // field slot 0; the casts that follow are in the order of the superclass fields, not in
        // slot order.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[30]
            , (android.widget.ImageView) bindings[25]
            , (android.view.View) bindings[46]
            , (android.widget.TextView) bindings[29]
            , (android.view.View) bindings[44]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[45]
            , (android.widget.TextView) bindings[74]
            , (android.view.View) bindings[70]
            , (android.widget.TextView) bindings[81]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[69]
            , (android.widget.EditText) bindings[41]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[77]
            , (android.widget.TextView) bindings[78]
            , (android.widget.TextView) bindings[79]
            , (android.widget.TextView) bindings[80]
            , (android.widget.TextView) bindings[82]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[63]
            , (android.widget.TextView) bindings[62]
            , (android.widget.ScrollView) bindings[50]
            , (android.widget.ImageView) bindings[67]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[61]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[83]
            , (android.view.View) bindings[71]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[28]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.FrameLayout) bindings[66]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[68]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.TextView) bindings[39]
            , (android.widget.FrameLayout) bindings[43]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[49]
            , (android.widget.ImageView) bindings[36]
            );
        // Clearing each bound view's tag removes the layout binding tag through which mapBindings
        // located it.
        this.autoPlayBtn.setTag(null);
        this.beginBtn.setTag(null);
        this.chongXuanBtn.setTag(null);
        this.coinTv.setTag(null);
        this.consumeSumTv.setTag(null);
        this.defengBtn.setTag(null);
        this.dropCoinOtherBtn.setTag(null);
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
        this.jiaInsertCoinBtn.setTag(null);
        this.jiaQiangBtn.setTag(null);
        this.kaishiDefenTv.setTag(null);
        this.leftBtn.setTag(null);
        // The root and the eight PK markers get no field from the superclass call above, so this
        // class keeps them in its own private fields.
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
        this.mboundView9 = (android.widget.ImageView) bindings[9];
        this.mboundView9.setTag(null);
        this.moveControllerRl.setTag(null);
        this.openFireBtn.setTag(null);
        this.rightBtn.setTag(null);
        this.roomPriceTv.setTag(null);
        this.zhongBtn.setTag(null);
        // Lets this binding be looked up later from its root view.
        setRootTag(root);
        // Without this call nothing would be drawn until ui or one of its fields changed, and the
        // coin input's watcher, which only the 0x20000 bit installs, would never be attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x20000 is contained in every mask that
                // executeBindings tests, so this one bit is enough to run every read and write
                // step.
                mDirtyFlags = 0x20000L;
        }
        // requestRebind schedules executeBindings instead of running it at once, so several
        // changes in a row are folded into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from the moment any bit is set until the executeBindings pass that copies and
        // clears them.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter keyed by BR ids: only BR.ui is recognised and returns true, while any other
     * id leaves the binding untouched and returns false, telling the caller the variable does not
     * belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.ui == variableId) {
            // A value that is not an ArcadeUI fails here with a ClassCastException.
            setUi((com.module.game.room.arcade.ArcadeUI) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUi(@Nullable com.module.game.room.arcade.ArcadeUI Ui) {
        // Registers Ui in observer slot 0 and drops the listener on any earlier ui, so later
        // property notifications from Ui arrive at onFieldChange with localFieldId 0; passing null
        // only removes the old registration.
        updateRegistration(0, Ui);
        this.mUi = Ui;
        synchronized(this) {
            // Bit 0x1 is part of every mask that reads a ui value, so replacing the ui refreshes
            // all ui-driven views, though not the text watcher, which depends on 0x20000 alone.
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that its ui property changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.ui);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the ui registered in setUi; any other id falls through to false, so no
        // rebind is requested for it.
        switch (localFieldId) {
            case 0 :
                return onChangeUi((com.module.game.room.arcade.ArcadeUI) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a ui property id to its own dirty bit and returns true so that the base class schedules
     * a rebind; for example a userCoin change sets 0x4000, and in the next pass only the blocks
     * testing 0x24001 run, which redraws coinTv alone. Unknown ids return false and cause no work.
     */
    private boolean onChangeUi(com.module.game.room.arcade.ArcadeUI Ui, int fieldId) {
        // BR._all means every property may have changed, so it reuses the whole-ui bit 0x1 instead
        // of setting all the single field bits.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Bit 0x2 drives the eight avatar images and their labels.
        if (fieldId == BR.players) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Bit 0x4 drives the eight PK markers.
        if (fieldId == BR.pkStatus) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Bit 0x8 drives both the image and the visibility of beginBtn.
        if (fieldId == BR.beginBtnImg) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Bit 0x10 only changes whether beginBtn is clickable, not whether it is shown.
        if (fieldId == BR.canApplyGame) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == BR.controlState) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == BR.fireBtnState) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == BR.kaiShiState) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == BR.chongXuanState) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == BR.defengState) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == BR.jiaQiangState) {
            synchronized(this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == BR.allShootingGameShow) {
            synchronized(this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        if (fieldId == BR.incomeState) {
            synchronized(this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        if (fieldId == BR.roomPrice) {
            synchronized(this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // userCoin (0x4000) and coin (0x8000) use separate bits: the first feeds the coinTv label,
        // the second the editable coin input.
        if (fieldId == BR.userCoin) {
            synchronized(this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        if (fieldId == BR.coin) {
            synchronized(this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        if (fieldId == BR.coinTips) {
            synchronized(this) {
                mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        // A property with no matching bit, such as one no view depends on, returns false so the
        // base class skips the rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing mDirtyFlags in one locked step means a change that arrives while the
        // views are being written sets fresh bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // mUi is read once, so the whole pass works on one object even if setUi runs during it.
        com.module.game.room.arcade.ArcadeUI ui = mUi;
        java.lang.String uiCoinTips = null;
        java.lang.Integer[] uiPkStatus = null;
        java.lang.Integer uiPkStatusInt0 = null;
        java.lang.Integer uiPkStatusInt1 = null;
        java.lang.Integer uiPkStatusInt2 = null;
        java.lang.Integer uiPkStatusInt3 = null;
        java.lang.Integer uiPkStatusInt4 = null;
        java.lang.Integer uiPkStatusInt5 = null;
        java.lang.Integer uiPkStatusInt6 = null;
        java.lang.Integer uiPkStatusInt7 = null;
        int uiPkStatusInt0Visibility = 0;
        int uiPkStatusInt1Visibility = 0;
        int uiPkStatusInt2Visibility = 0;
        int uiPkStatusInt3Visibility = 0;
        int uiPkStatusInt4Visibility = 0;
        int uiPkStatusInt5Visibility = 0;
        int uiPkStatusInt6Visibility = 0;
        int uiPkStatusInt7Visibility = 0;
        int uiJiaQiangState = 0;
        int uiAllShootingGameShow = 0;
        int uiControlState = 0;
        int uiDefengState = 0;
        java.lang.String uiUserCoin = null;
        int uiBeginBtnImg = 0;
        int uiBeginBtnImgVisibility = 0;
        int uiIncomeState = 0;
        java.lang.String[] uiPlayers = null;
        java.lang.String uiPlayers0 = null;
        java.lang.String uiPlayers1 = null;
        java.lang.String uiPlayers2 = null;
        java.lang.String uiPlayers3 = null;
        java.lang.String uiPlayers4 = null;
        java.lang.String uiPlayers5 = null;
        java.lang.String uiPlayers6 = null;
        java.lang.String uiPlayers7 = null;
        int uiPlayersInt0Visibility = 0;
        int uiPlayersInt1Visibility = 0;
        int uiPlayersInt2Visibility = 0;
        int uiPlayersInt3Visibility = 0;
        int uiPlayersInt4Visibility = 0;
        int uiPlayersInt5Visibility = 0;
        int uiPlayersInt6Visibility = 0;
        int uiPlayersInt7Visibility = 0;
        int uiFireBtnState = 0;
        int uiKaiShiState = 0;
        java.lang.String uiRoomPrice = null;
        java.lang.String uiCoin = null;
        boolean uiCanApplyGame = false;
        int uiChongXuanState = 0;

        // 0x3ffff covers the 18 bits that setters, onChangeUi and invalidateAll can set, so the
        // read phase is skipped only when none of them is pending.
        if ((dirtyFlags & 0x3ffffL) != 0) {

            // Every read block tests its own field bit together with 0x1 and 0x20000; here 0x30001
            // is coinTips (0x10000) plus those two.
            if (((dirtyFlags & 0x30001L) != 0)) {

                    if (ui != null) {
                        // read ui.coinTips
                        uiCoinTips = ui.coinTips;
                    }
            }
            if (((dirtyFlags & 0x20005L) != 0)) {

                    if (ui != null) {
                        // read ui.pkStatus
                        uiPkStatus = ui.pkStatus;
                    }

                    // getFromArray yields null for an index outside the array, so an array with
                    // fewer than eight entries hides the missing markers instead of throwing.
                    if (uiPkStatus != null) {
                        // read ui.pkStatus[2]
                        uiPkStatusInt2 = ViewDataBinding.getFromArray(uiPkStatus, 2);
                        // read ui.pkStatus[5]
                        uiPkStatusInt5 = ViewDataBinding.getFromArray(uiPkStatus, 5);
                        // read ui.pkStatus[0]
                        uiPkStatusInt0 = ViewDataBinding.getFromArray(uiPkStatus, 0);
                        // read ui.pkStatus[3]
                        uiPkStatusInt3 = ViewDataBinding.getFromArray(uiPkStatus, 3);
                        // read ui.pkStatus[6]
                        uiPkStatusInt6 = ViewDataBinding.getFromArray(uiPkStatus, 6);
                        // read ui.pkStatus[1]
                        uiPkStatusInt1 = ViewDataBinding.getFromArray(uiPkStatus, 1);
                        // read ui.pkStatus[4]
                        uiPkStatusInt4 = ViewDataBinding.getFromArray(uiPkStatus, 4);
                        // read ui.pkStatus[7]
                        uiPkStatusInt7 = ViewDataBinding.getFromArray(uiPkStatus, 7);
                    }

                    // read ui.pkStatus[n] == 1, missing entries count as 0
                    boolean uiPkStatusInt2EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt2) == 1;
                    boolean uiPkStatusInt5EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt5) == 1;
                    boolean uiPkStatusInt0EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt0) == 1;
                    boolean uiPkStatusInt3EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt3) == 1;
                    boolean uiPkStatusInt6EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt6) == 1;
                    boolean uiPkStatusInt1EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt1) == 1;
                    boolean uiPkStatusInt4EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt4) == 1;
                    boolean uiPkStatusInt7EqualsOne = ViewDataBinding.safeUnbox(uiPkStatusInt7) == 1;

                    // These branches record each marker's outcome as one of a pair of bits above
                    // 0x20000 in the local dirtyFlags copy only; mDirtyFlags is not changed by
                    // them.
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt2EqualsOne) {
                                dirtyFlags |= 0x2000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt5EqualsOne) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt0EqualsOne) {
                                dirtyFlags |= 0x8000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt3EqualsOne) {
                                dirtyFlags |= 0x20000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt6EqualsOne) {
                                dirtyFlags |= 0x80000000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt1EqualsOne) {
                                dirtyFlags |= 0x2000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt4EqualsOne) {
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    if((dirtyFlags & 0x20005L) != 0) {
                        if(uiPkStatusInt7EqualsOne) {
                                dirtyFlags |= 0x800000000000L;
                        }
                        else {
                                dirtyFlags |= 0x400000000000L;
                        }
                    }
                    // For pkStatus {0, 1, null}, marker 1 is VISIBLE, markers 0 and 2 are GONE,
                    // and markers 3 to 7 are GONE because their indexes are out of range; any
                    // value other than exactly 1, such as 2, also hides its marker.
                    uiPkStatusInt2Visibility = uiPkStatusInt2EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt5Visibility = uiPkStatusInt5EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt0Visibility = uiPkStatusInt0EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt3Visibility = uiPkStatusInt3EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt6Visibility = uiPkStatusInt6EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt1Visibility = uiPkStatusInt1EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt4Visibility = uiPkStatusInt4EqualsOne ? View.VISIBLE : View.GONE;
                    uiPkStatusInt7Visibility = uiPkStatusInt7EqualsOne ? View.VISIBLE : View.GONE;
            }
            // The int states read in this and the following blocks are handed unchanged to
            // setVisibility in the write phase, so the ui fields are used as View visibility
            // constants.
            if (((dirtyFlags & 0x20401L) != 0)) {

                    if (ui != null) {
                        // read ui.jiaQiangState
                        uiJiaQiangState = ui.jiaQiangState;
                    }
            }
            if (((dirtyFlags & 0x20801L) != 0)) {

                    if (ui != null) {
                        // read ui.allShootingGameShow
                        uiAllShootingGameShow = ui.allShootingGameShow;
                    }
            }
            if (((dirtyFlags & 0x20021L) != 0)) {

                    if (ui != null) {
                        // read ui.controlState
                        uiControlState = ui.controlState;
                    }
            }
            if (((dirtyFlags & 0x20201L) != 0)) {

                    if (ui != null) {
                        // read ui.defengState
                        uiDefengState = ui.defengState;
                    }
            }
            // userCoin, beginBtnImg, incomeState, roomPrice and coin are read through getters,
            // unlike the other states, which are read directly from public fields.
            if (((dirtyFlags & 0x24001L) != 0)) {

                    if (ui != null) {
                        // read ui.getUserCoin()
                        uiUserCoin = ui.getUserCoin();
                    }
            }
            if (((dirtyFlags & 0x20009L) != 0)) {

                    if (ui != null) {
                        // read ui.getBeginBtnImg()
                        uiBeginBtnImg = ui.getBeginBtnImg();
                    }

                    // read ui.getBeginBtnImg() != 0
                    boolean uiBeginBtnImgNotZero = (uiBeginBtnImg) != (0);
                    if((dirtyFlags & 0x20009L) != 0) {
                        if(uiBeginBtnImgNotZero) {
                                dirtyFlags |= 0x200000000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000000L;
                        }
                    }
                    uiBeginBtnImgVisibility = uiBeginBtnImgNotZero ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0x21001L) != 0)) {

                    if (ui != null) {
                        // read ui.getIncomeState()
                        uiIncomeState = ui.getIncomeState();
                    }
            }
            if (((dirtyFlags & 0x20003L) != 0)) {

                    if (ui != null) {
                        // read ui.players
                        uiPlayers = ui.players;
                    }

                    // As with pkStatus, an index beyond the array's length gives null, and a null
                    // or missing players array leaves all eight seats empty.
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

                    // read ui.players[n] != null
                    boolean uiPlayersInt7NotNull = (uiPlayers7) != (null);
                    // With players {"a", null}, only seat 0's avatar and label are shown; seat 1
                    // and seats 2 to 7, which are out of range, are GONE.
                    boolean uiPlayersInt1NotNull = (uiPlayers1) != (null);
                    boolean uiPlayersInt4NotNull = (uiPlayers4) != (null);
                    boolean uiPlayersInt2NotNull = (uiPlayers2) != (null);
                    boolean uiPlayersInt5NotNull = (uiPlayers5) != (null);
                    boolean uiPlayersInt0NotNull = (uiPlayers0) != (null);
                    boolean uiPlayersInt3NotNull = (uiPlayers3) != (null);
                    boolean uiPlayersInt6NotNull = (uiPlayers6) != (null);

                    // As with the PK markers, each seat's test result is only noted as an extra
                    // bit in the local copy.
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt7NotNull) {
                                dirtyFlags |= 0x8000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt1NotNull) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt4NotNull) {
                                dirtyFlags |= 0x8000000000L;
                        }
                        else {
                                dirtyFlags |= 0x4000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt2NotNull) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt5NotNull) {
                                dirtyFlags |= 0x80000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt0NotNull) {
                                dirtyFlags |= 0x200000L;
                        }
                        else {
                                dirtyFlags |= 0x100000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt3NotNull) {
                                dirtyFlags |= 0x20000000000L;
                        }
                        else {
                                dirtyFlags |= 0x10000000000L;
                        }
                    }
                    if((dirtyFlags & 0x20003L) != 0) {
                        if(uiPlayersInt6NotNull) {
                                dirtyFlags |= 0x2000000000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000000000L;
                        }
                    }
                    uiPlayersInt7Visibility = uiPlayersInt7NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt1Visibility = uiPlayersInt1NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt4Visibility = uiPlayersInt4NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt2Visibility = uiPlayersInt2NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt5Visibility = uiPlayersInt5NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt0Visibility = uiPlayersInt0NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt3Visibility = uiPlayersInt3NotNull ? View.VISIBLE : View.GONE;
                    uiPlayersInt6Visibility = uiPlayersInt6NotNull ? View.VISIBLE : View.GONE;
            }
            // One fireBtnState value is later applied to three buttons at once.
            if (((dirtyFlags & 0x20041L) != 0)) {

                    if (ui != null) {
                        // read ui.fireBtnState
                        uiFireBtnState = ui.fireBtnState;
                    }
            }
            if (((dirtyFlags & 0x20081L) != 0)) {

                    if (ui != null) {
                        // read ui.kaiShiState
                        uiKaiShiState = ui.kaiShiState;
                    }
            }
            if (((dirtyFlags & 0x22001L) != 0)) {

                    if (ui != null) {
                        // read ui.getRoomPrice()
                        uiRoomPrice = ui.getRoomPrice();
                    }
            }
            if (((dirtyFlags & 0x28001L) != 0)) {

                    if (ui != null) {
                        // read ui.getCoin()
                        uiCoin = ui.getCoin();
                    }
            }
            // canApplyGame defaults to false when ui is null, which leaves beginBtn not clickable.
            if (((dirtyFlags & 0x20011L) != 0)) {

                    if (ui != null) {
                        // read ui.canApplyGame
                        uiCanApplyGame = ui.canApplyGame;
                    }
            }
            if (((dirtyFlags & 0x20101L) != 0)) {

                    if (ui != null) {
                        // read ui.chongXuanState
                        uiChongXuanState = ui.chongXuanState;
                    }
            }
    }
        // batch finished
        int avatarPlaceholder = (dirtyFlags & 0x20003L) != 0 ? R.mipmap.pic_avatar_round : 0;
        // Each write block uses the same mask as its read block, so a view is touched only when
        // one of its inputs, the whole ui, or a full refresh is pending.
        if ((dirtyFlags & 0x20041L) != 0) {
            this.autoPlayBtn.setVisibility(uiFireBtnState);
            this.jiaInsertCoinBtn.setVisibility(uiFireBtnState);
            this.openFireBtn.setVisibility(uiFireBtnState);
        }
        if ((dirtyFlags & 0x20009L) != 0) {
            // beginBtn's picture is loaded from the resource id through ImageLoader, and its
            // visibility is then set from whether that id was zero.
            ImageLoader.loadImage(this.beginBtn, uiBeginBtnImg);
            this.beginBtn.setVisibility(uiBeginBtnImgVisibility);
        }
        if ((dirtyFlags & 0x20011L) != 0) {
            // Clickability is set apart from visibility, so a visible beginBtn can still ignore
            // taps while canApplyGame is false.
            this.beginBtn.setClickable(uiCanApplyGame);
        }
        if ((dirtyFlags & 0x20101L) != 0) {
            this.chongXuanBtn.setVisibility(uiChongXuanState);
        }
        if ((dirtyFlags & 0x24001L) != 0) {
            // TextViewBindingAdapter.setText leaves the view alone when the new text equals the
            // shown text, so redundant passes do not reset the label.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.coinTv, uiUserCoin);
        }
        if ((dirtyFlags & 0x30001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.consumeSumTv, uiCoinTips);
        }
        if ((dirtyFlags & 0x20201L) != 0) {
            this.defengBtn.setVisibility(uiDefengState);
        }
        if ((dirtyFlags & 0x20801L) != 0) {
            // One allShootingGameShow value shows or hides these four controls together.
            this.dropCoinOtherBtn.setVisibility(uiAllShootingGameShow);
            this.leftBtn.setVisibility(uiAllShootingGameShow);
            this.rightBtn.setVisibility(uiAllShootingGameShow);
            this.zhongBtn.setVisibility(uiAllShootingGameShow);
        }
        // Seat n of players drives gamePlayer(n+1)p and its label: the labels for seats 1, 2, 3,
        // 5, 6 and 7 are the gameHeaderNpTv views, while seats 0 and 4 use gamePlayer1pTv and
        // gamePlayer5pTv. avatarPlaceholder is computed with the same 0x20003 test, so in this
        // block it is always R.mipmap.pic_avatar_round.
        if ((dirtyFlags & 0x20003L) != 0) {
            this.gameHeader2pTv.setVisibility(uiPlayersInt1Visibility);
            this.gameHeader3pTv.setVisibility(uiPlayersInt2Visibility);
            this.gameHeader4pTv.setVisibility(uiPlayersInt3Visibility);
            this.gameHeader6pTv.setVisibility(uiPlayersInt5Visibility);
            this.gameHeader7pTv.setVisibility(uiPlayersInt6Visibility);
            this.gameHeader8pTv.setVisibility(uiPlayersInt7Visibility);
            this.gamePlayer1p.setVisibility(uiPlayersInt0Visibility);
            // Each avatar gets its visibility first and then its image, loaded from the seat's
            // string together with avatarPlaceholder through ImageLoader.
            ImageLoader.loadImage(this.gamePlayer1p, uiPlayers0, avatarPlaceholder);
            this.gamePlayer1pTv.setVisibility(uiPlayersInt0Visibility);
            this.gamePlayer2p.setVisibility(uiPlayersInt1Visibility);
            ImageLoader.loadImage(this.gamePlayer2p, uiPlayers1, avatarPlaceholder);
            this.gamePlayer3p.setVisibility(uiPlayersInt2Visibility);
            ImageLoader.loadImage(this.gamePlayer3p, uiPlayers2, avatarPlaceholder);
            this.gamePlayer4p.setVisibility(uiPlayersInt3Visibility);
            ImageLoader.loadImage(this.gamePlayer4p, uiPlayers3, avatarPlaceholder);
            this.gamePlayer5p.setVisibility(uiPlayersInt4Visibility);
            ImageLoader.loadImage(this.gamePlayer5p, uiPlayers4, avatarPlaceholder);
            this.gamePlayer5pTv.setVisibility(uiPlayersInt4Visibility);
            this.gamePlayer6p.setVisibility(uiPlayersInt5Visibility);
            ImageLoader.loadImage(this.gamePlayer6p, uiPlayers5, avatarPlaceholder);
            this.gamePlayer7p.setVisibility(uiPlayersInt6Visibility);
            ImageLoader.loadImage(this.gamePlayer7p, uiPlayers6, avatarPlaceholder);
            this.gamePlayer8p.setVisibility(uiPlayersInt7Visibility);
            ImageLoader.loadImage(this.gamePlayer8p, uiPlayers7, avatarPlaceholder);
        }
        if ((dirtyFlags & 0x28001L) != 0) {
            // Writing uiCoin into the input fires its watcher, which hands the same text back to
            // ui.setCoin; if setCoin reports a change, the next pass finds the text unchanged and
            // setText does nothing, so the round trip ends there.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.gamePutCoinEt, uiCoin);
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Only the 0x20000 bit installs the watcher, so it is attached by invalidateAll and
            // not again on each ui change; only the after-change listener is set, and the three
            // null callbacks add no other behaviour.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.gamePutCoinEt, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, gamePutCoinEtandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x21001L) != 0) {
            // incomeState, jiaQiangBtn and kaishiDefenTv each take their visibility directly from
            // one ui state value.
            this.incomeState.setVisibility(uiIncomeState);
        }
        if ((dirtyFlags & 0x20401L) != 0) {
            this.jiaQiangBtn.setVisibility(uiJiaQiangState);
        }
        if ((dirtyFlags & 0x20081L) != 0) {
            this.kaishiDefenTv.setVisibility(uiKaiShiState);
        }
        if ((dirtyFlags & 0x20005L) != 0) {
            // Marker N - 9 of pkStatus controls mboundViewN, so index 1 goes to mboundView10 and
            // index 0 goes to mboundView9.
            this.mboundView10.setVisibility(uiPkStatusInt1Visibility);
            this.mboundView11.setVisibility(uiPkStatusInt2Visibility);
            this.mboundView12.setVisibility(uiPkStatusInt3Visibility);
            this.mboundView13.setVisibility(uiPkStatusInt4Visibility);
            this.mboundView14.setVisibility(uiPkStatusInt5Visibility);
            this.mboundView15.setVisibility(uiPkStatusInt6Visibility);
            this.mboundView16.setVisibility(uiPkStatusInt7Visibility);
            this.mboundView9.setVisibility(uiPkStatusInt0Visibility);
        }
        if ((dirtyFlags & 0x20021L) != 0) {
            // controlState shows or hides the whole movement controller layout, including every
            // view inside it.
            this.moveControllerRl.setVisibility(uiControlState);
        }
        if ((dirtyFlags & 0x22001L) != 0) {
            // A null roomPrice, as when ui is null, is handed to setText as is.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.roomPriceTv, uiRoomPrice);
        }
    }
}
