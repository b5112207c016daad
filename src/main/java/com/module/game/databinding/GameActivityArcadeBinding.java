/*
 * Ties the game_activity_arcade layout to the data binding library. It exposes every view with an
 * id as a public final field and holds one bindable ArcadeUI variable. Callers get an instance
 * from one of the static inflate or bind methods. Those methods hand the layout id to
 * ViewDataBinding, which builds the concrete subclass. The subclass fills the view fields through
 * the constructor, and its setUi stores the ArcadeUI that getUi later returns.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Abstract because setUi, and the work of pushing ArcadeUI values into the views, are left to the
 * concrete subclass. This class only holds the view references, the variable slot and the factory
 * methods.
 */
public abstract class GameActivityArcadeBinding extends ViewDataBinding {
    @NonNull
    public final TextView autoPlayBtn;
    @NonNull
    public final ImageView beginBtn;
    @NonNull
    public final View centerLine;
    @NonNull
    public final TextView chongXuanBtn;
    @NonNull
    public final View clickArea;
    @NonNull
    public final TextView coinTv;
    @NonNull
    public final TextView consumeSumTv;
    @NonNull
    public final TextView defengBtn;
    @NonNull
    public final ImageView dropCoinOtherBtn;
    @NonNull
    public final TextView freeBalance;
    @NonNull
    public final TextView freeCountDown;
    /**
     * Header text views exist only for positions 2, 3, 4, 6, 7 and 8. Positions 1 and 5 instead
     * have their own text views beside their player images, so code that loops over seats must
     * treat those two apart.
     */
    @NonNull
    public final TextView gameHeader2pTv;
    @NonNull
    public final TextView gameHeader3pTv;
    @NonNull
    public final TextView gameHeader4pTv;
    @NonNull
    public final TextView gameHeader6pTv;
    @NonNull
    public final TextView gameHeader7pTv;
    @NonNull
    public final TextView gameHeader8pTv;
    @NonNull
    public final ImageView gamePlayer1p;
    @NonNull
    public final TextView gamePlayer1pTv;
    @NonNull
    public final ImageView gamePlayer2p;
    @NonNull
    public final ImageView gamePlayer3p;
    @NonNull
    public final ImageView gamePlayer4p;
    @NonNull
    public final ImageView gamePlayer5p;
    @NonNull
    public final TextView gamePlayer5pTv;
    @NonNull
    public final ImageView gamePlayer6p;
    @NonNull
    public final ImageView gamePlayer7p;
    @NonNull
    public final ImageView gamePlayer8p;
    /**
     * Typed as ConstraintLayout, so its children are positioned by constraints in the layout XML;
     * code that moves seat views at runtime has to work with those constraints.
     */
    @NonNull
    public final ConstraintLayout gamePlayerLayout;
    @NonNull
    public final TextView gamePutCoinAddBtn;
    @NonNull
    public final View gamePutCoinArea;
    @NonNull
    public final TextView gamePutCoinCancelBtn;
    /**
     * Typed as ConstraintLayout, so any container-level methods such as visibility apply to the
     * whole put-coin group at once. The EditText, the add and minus buttons and the six preset
     * buttons that follow all share the gamePutCoin prefix.
     */
    @NonNull
    public final ConstraintLayout gamePutCoinDialogLl;
    /**
     * The only EditText in the binding, so it is the one field here through which the user can
     * type free text. Any value read from it needs parsing before use.
     */
    @NonNull
    public final EditText gamePutCoinEt;
    @NonNull
    public final TextView gamePutCoinMinusBtn;
    @NonNull
    public final TextView gamePutCoinSet1Btn;
    @NonNull
    public final TextView gamePutCoinSet2Btn;
    @NonNull
    public final TextView gamePutCoinSet3Btn;
    @NonNull
    public final TextView gamePutCoinSet4Btn;
    @NonNull
    public final TextView gamePutCoinSet5Btn;
    @NonNull
    public final TextView gamePutCoinSet6Btn;
    @NonNull
    public final TextView gamePutCoinSureBtn;
    @NonNull
    public final TextView gameSlideAutoFireBtn;
    @NonNull
    public final TextView gameSlideChangeOperateBtn;
    @NonNull
    public final TextView gameSlideExitBtn;
    @NonNull
    public final TextView gameSlideFreePlayBtn;
    @NonNull
    public final TextView gameSlideGuideBtn;
    @NonNull
    public final TextView gameSlideKefuBtn;
    /**
     * A ScrollView, so the side-panel buttons can scroll when they do not fit the screen height.
     */
    @NonNull
    public final ScrollView gameSlideLl;
    @NonNull
    public final ImageView gameSlideMenuBtn;
    @NonNull
    public final TextView gameSlideOutComeBtn;
    @NonNull
    public final TextView gameSlidePkBtn;
    @NonNull
    public final TextView gameSlidePutCoinBtn;
    @NonNull
    public final TextView gameSlideRecharge;
    @NonNull
    public final TextView gameSlideRotateVideoBtn;
    @NonNull
    public final TextView gameSlideShowSmallVideoBtn;
    @NonNull
    public final TextView gameSlideVideoMuteBtn;
    @NonNull
    public final TextView gameSlideVideoRefreshBtn;
    @NonNull
    public final TextView gameTextview;
    @NonNull
    public final TextView gameTime;
    @NonNull
    public final View gameView;
    @NonNull
    public final TextView incomeState;
    @NonNull
    public final TextView jiaInsertCoinBtn;
    @NonNull
    public final TextView jiaQiangBtn;
    @NonNull
    public final TextView kaishiDefenTv;
    @NonNull
    public final ImageView leftBtn;
    @NonNull
    public final FrameLayout loadingImg;
    @NonNull
    public final RelativeLayout moveControllerRl;
    @NonNull
    public final TextView openFireBtn;
    @NonNull
    public final TextView pkState;
    @NonNull
    public final ImageView rightBtn;
    @NonNull
    public final TextView roomPriceTv;
    @NonNull
    public final FrameLayout rtcContainer;
    @NonNull
    public final ConstraintLayout seatParent;
    @NonNull
    public final TextView timeCountDownTx;
    @NonNull
    public final ImageView zhongBtn;
    @Bindable
    public ArcadeUI mUi;

    /**
     * The subclass passes views in exactly this parameter order, so adding, removing or reordering
     * a parameter requires the matching change in the subclass call. _localFieldCount tells
     * ViewDataBinding how many observable fields it must track for this layout.
     */
    public GameActivityArcadeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView autoPlayBtn, ImageView beginBtn, View centerLine, TextView chongXuanBtn,
        View clickArea, TextView coinTv, TextView consumeSumTv, TextView defengBtn,
        ImageView dropCoinOtherBtn, TextView freeBalance, TextView freeCountDown,
        TextView gameHeader2pTv, TextView gameHeader3pTv, TextView gameHeader4pTv,
        TextView gameHeader6pTv, TextView gameHeader7pTv, TextView gameHeader8pTv,
        ImageView gamePlayer1p, TextView gamePlayer1pTv, ImageView gamePlayer2p,
        ImageView gamePlayer3p, ImageView gamePlayer4p, ImageView gamePlayer5p,
        TextView gamePlayer5pTv, ImageView gamePlayer6p, ImageView gamePlayer7p,
        ImageView gamePlayer8p, ConstraintLayout gamePlayerLayout, TextView gamePutCoinAddBtn,
        View gamePutCoinArea, TextView gamePutCoinCancelBtn, ConstraintLayout gamePutCoinDialogLl,
        EditText gamePutCoinEt, TextView gamePutCoinMinusBtn, TextView gamePutCoinSet1Btn,
        TextView gamePutCoinSet2Btn, TextView gamePutCoinSet3Btn, TextView gamePutCoinSet4Btn,
        TextView gamePutCoinSet5Btn, TextView gamePutCoinSet6Btn, TextView gamePutCoinSureBtn,
        TextView gameSlideAutoFireBtn, TextView gameSlideChangeOperateBtn,
        TextView gameSlideExitBtn, TextView gameSlideFreePlayBtn, TextView gameSlideGuideBtn,
        TextView gameSlideKefuBtn, ScrollView gameSlideLl, ImageView gameSlideMenuBtn,
        TextView gameSlideOutComeBtn, TextView gameSlidePkBtn, TextView gameSlidePutCoinBtn,
        TextView gameSlideRecharge, TextView gameSlideRotateVideoBtn,
        TextView gameSlideShowSmallVideoBtn, TextView gameSlideVideoMuteBtn,
        TextView gameSlideVideoRefreshBtn, TextView gameTextview, TextView gameTime, View gameView,
        TextView incomeState, TextView jiaInsertCoinBtn, TextView jiaQiangBtn,
        TextView kaishiDefenTv, ImageView leftBtn, FrameLayout loadingImg,
        RelativeLayout moveControllerRl, TextView openFireBtn, TextView pkState,
        ImageView rightBtn, TextView roomPriceTv, FrameLayout rtcContainer,
        ConstraintLayout seatParent, TextView timeCountDownTx, ImageView zhongBtn) {
        // Java requires the super call first. It also gives ViewDataBinding the root view and
        // binding component before any field is stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.autoPlayBtn = autoPlayBtn;
        this.beginBtn = beginBtn;
        this.centerLine = centerLine;
        this.chongXuanBtn = chongXuanBtn;
        this.clickArea = clickArea;
        this.coinTv = coinTv;
        this.consumeSumTv = consumeSumTv;
        this.defengBtn = defengBtn;
        this.dropCoinOtherBtn = dropCoinOtherBtn;
        this.freeBalance = freeBalance;
        this.freeCountDown = freeCountDown;
        this.gameHeader2pTv = gameHeader2pTv;
        this.gameHeader3pTv = gameHeader3pTv;
        this.gameHeader4pTv = gameHeader4pTv;
        this.gameHeader6pTv = gameHeader6pTv;
        this.gameHeader7pTv = gameHeader7pTv;
        this.gameHeader8pTv = gameHeader8pTv;
        this.gamePlayer1p = gamePlayer1p;
        this.gamePlayer1pTv = gamePlayer1pTv;
        this.gamePlayer2p = gamePlayer2p;
        this.gamePlayer3p = gamePlayer3p;
        this.gamePlayer4p = gamePlayer4p;
        this.gamePlayer5p = gamePlayer5p;
        this.gamePlayer5pTv = gamePlayer5pTv;
        this.gamePlayer6p = gamePlayer6p;
        this.gamePlayer7p = gamePlayer7p;
        this.gamePlayer8p = gamePlayer8p;
        this.gamePlayerLayout = gamePlayerLayout;
        this.gamePutCoinAddBtn = gamePutCoinAddBtn;
        this.gamePutCoinArea = gamePutCoinArea;
        this.gamePutCoinCancelBtn = gamePutCoinCancelBtn;
        this.gamePutCoinDialogLl = gamePutCoinDialogLl;
        this.gamePutCoinEt = gamePutCoinEt;
        this.gamePutCoinMinusBtn = gamePutCoinMinusBtn;
        this.gamePutCoinSet1Btn = gamePutCoinSet1Btn;
        this.gamePutCoinSet2Btn = gamePutCoinSet2Btn;
        this.gamePutCoinSet3Btn = gamePutCoinSet3Btn;
        this.gamePutCoinSet4Btn = gamePutCoinSet4Btn;
        this.gamePutCoinSet5Btn = gamePutCoinSet5Btn;
        this.gamePutCoinSet6Btn = gamePutCoinSet6Btn;
        this.gamePutCoinSureBtn = gamePutCoinSureBtn;
        this.gameSlideAutoFireBtn = gameSlideAutoFireBtn;
        this.gameSlideChangeOperateBtn = gameSlideChangeOperateBtn;
        this.gameSlideExitBtn = gameSlideExitBtn;
        this.gameSlideFreePlayBtn = gameSlideFreePlayBtn;
        this.gameSlideGuideBtn = gameSlideGuideBtn;
        this.gameSlideKefuBtn = gameSlideKefuBtn;
        this.gameSlideLl = gameSlideLl;
        this.gameSlideMenuBtn = gameSlideMenuBtn;
        this.gameSlideOutComeBtn = gameSlideOutComeBtn;
        this.gameSlidePkBtn = gameSlidePkBtn;
        this.gameSlidePutCoinBtn = gameSlidePutCoinBtn;
        this.gameSlideRecharge = gameSlideRecharge;
        this.gameSlideRotateVideoBtn = gameSlideRotateVideoBtn;
        this.gameSlideShowSmallVideoBtn = gameSlideShowSmallVideoBtn;
        this.gameSlideVideoMuteBtn = gameSlideVideoMuteBtn;
        this.gameSlideVideoRefreshBtn = gameSlideVideoRefreshBtn;
        this.gameTextview = gameTextview;
        this.gameTime = gameTime;
        this.gameView = gameView;
        this.incomeState = incomeState;
        this.jiaInsertCoinBtn = jiaInsertCoinBtn;
        this.jiaQiangBtn = jiaQiangBtn;
        this.kaishiDefenTv = kaishiDefenTv;
        this.leftBtn = leftBtn;
        this.loadingImg = loadingImg;
        this.moveControllerRl = moveControllerRl;
        this.openFireBtn = openFireBtn;
        this.pkState = pkState;
        this.rightBtn = rightBtn;
        this.roomPriceTv = roomPriceTv;
        this.rtcContainer = rtcContainer;
        this.seatParent = seatParent;
        this.timeCountDownTx = timeCountDownTx;
        this.zhongBtn = zhongBtn;
    }

    /**
     * Accepts null, which leaves the binding with no ArcadeUI. The concrete subclass decides how
     * the stored value reaches the views, so callers should set it once the binding exists and
     * again whenever the UI object is replaced.
     */
    public abstract void setUi(@Nullable ArcadeUI ui);

    /**
     * A plain read of mUi, so it returns whatever the last setUi call stored, or null if setUi has
     * never run.
     */
    @Nullable
    public ArcadeUI getUi() {
        return mUi;
    }

    /**
     * Takes the same root and attachToRoot arguments as LayoutInflater.inflate. It fills in the
     * library's default binding component and forwards to the four-argument overload.
     */
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Kept for callers that supply their own binding component; the annotation steers new code to
     * the overload without it.
     */
    @Deprecated
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates layout game_activity_arcade. With attachToRoot true the new
        // views are added under root. With false, root is used only to work out layout parameters
        // and the caller attaches the returned binding's root view itself.
        return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, root, attachToRoot, component);
    }

    /**
     * For inflating without a parent; it adds the default component and forwards to the
     * two-argument overload, which passes a null root.
     */
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static GameActivityArcadeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Because the root is null and attachToRoot is false, the inflated tree is detached. The
        // caller must add the binding's root view to a parent, for example as an activity content
        // view, before anything is drawn.
        return ViewDataBinding.<GameActivityArcadeBinding>inflateInternal(inflater, R.layout.game_activity_arcade, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from game_activity_arcade instead of inflating a new
     * one; the default component is added before forwarding.
     */
    public static GameActivityArcadeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static GameActivityArcadeBinding bind(@NonNull View view, @Nullable Object component) {
        // The static ViewDataBinding.bind looks up the binding type by the layout id and returns
        // it as a plain ViewDataBinding. The cast narrows it, so the view passed in must be the
        // root of this same layout for the lookup to produce this type.
        return (GameActivityArcadeBinding)bind(component, view, R.layout.game_activity_arcade);
    }
}
