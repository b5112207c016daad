/*
 * Holds typed references to the views of the layout game_activity_arcade_other and a bindable
 * ArcadeUI value, so screen code reaches each view through a field instead of repeated lookups.
 * The inflate overloads build a new view tree from that layout resource, while the bind overloads
 * work on a tree that already exists. Both paths end in ViewDataBinding static helpers, which
 * build a concrete subclass whose constructor receives every view already resolved. Overloads
 * without a component argument fill in DataBindingUtil.getDefaultComponent(). The UI value is read
 * through getUi and written through the abstract setUi, whose subclass body decides how a new
 * value reaches the views.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.game.R;
import com.module.game.room.arcade.ArcadeUI;

/**
 * Declared abstract because setUi has no body here, so instances only come from a concrete
 * subclass. Callers obtain one through the static inflate and bind factories at the end of this
 * class, each typed as this class.
 */
public abstract class GameActivityArcadeOtherBinding extends ViewDataBinding {
  @NonNull
  public final TextView autoPlayBtn;

  @NonNull
  public final ImageView beginBtn;

  @NonNull
  public final ImageView bottomBtn1;

  @NonNull
  public final ImageView bottomBtn2;

  @NonNull
  public final ImageView bottomBtn3;

  @NonNull
  public final ImageView bottomBtn4;

  @NonNull
  public final ImageView bottomBtn5;

  @NonNull
  public final ImageView bottomBtn6;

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
   * The four gameAo direction fields are typed as plain View, so without a cast only View members
   * such as click listeners, visibility and enabled state are available on them.
   */
  @NonNull
  public final View gameAoBtnDown;

  @NonNull
  public final View gameAoBtnLeft;

  @NonNull
  public final View gameAoBtnRight;

  @NonNull
  public final View gameAoBtnUp;

  @NonNull
  public final ImageView gameAoController;

  @NonNull
  public final ImageView gameAoOutCome;

  @NonNull
  public final ImageView gameAoOutCome2;

  @NonNull
  public final ImageView gameAoPushCoin;

  @NonNull
  public final ImageView gameAoPushCoin2;

  @NonNull
  public final ConstraintLayout gameBottomItemsGroup;

  @NonNull
  public final TextView gameCoin;

  @NonNull
  public final View gameGuideClose;

  @NonNull
  public final TextView gameGuideDesc;

  @NonNull
  public final ConstraintLayout gameGuideDialog;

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
  public final ImageView gameImageview10;

  @NonNull
  public final ImageView gameImageview11;

  @NonNull
  public final ImageView gameImageview12;

  @NonNull
  public final ImageView gameImageview13;

  @NonNull
  public final ImageView gameImageview14;

  @NonNull
  public final ImageView gameImageview15;

  @NonNull
  public final ImageView gameImageview16;

  @NonNull
  public final ImageView gameImageview17;

  @NonNull
  public final ImageView gameItemsHide;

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

  @NonNull
  public final ConstraintLayout gamePlayerLayout;

  @NonNull
  public final TextView gamePutCoinAddBtn;

  @NonNull
  public final View gamePutCoinArea;

  @NonNull
  public final TextView gamePutCoinCancelBtn;

  @NonNull
  public final ConstraintLayout gamePutCoinDialogLl;

  /**
   * The only EditText in this binding, so its content is whatever the user types. Code that reads
   * it as a number must handle empty or non-numeric text itself.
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
  public final ImageView gameSlideExitBtn;

  @NonNull
  public final TextView gameSlideFreePlayBtn;

  /**
   * Four menu entries are AppCompatTextView rather than TextView. Since AppCompatTextView extends
   * TextView, every TextView call still works on them.
   */
  @NonNull
  public final AppCompatTextView gameSlideGuideBtn;

  @NonNull
  public final AppCompatTextView gameSlideKefuBtn;

  /**
   * Being a ScrollView, this view may hold only one direct child; anything scrolled inside it must
   * sit within that single child.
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
  public final AppCompatTextView gameSlideVideoMuteBtn;

  @NonNull
  public final AppCompatTextView gameSlideVideoRefreshBtn;

  @NonNull
  public final TextView gameTextview;

  @NonNull
  public final TextView gameTextview8;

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
  public final ImageView leftBtn1;

  @NonNull
  public final ImageView leftBtn2;

  @NonNull
  public final ImageView leftBtn3;

  @NonNull
  public final ImageView leftBtn4;

  @NonNull
  public final ImageView leftBtn5;

  @NonNull
  public final ImageView leftBtn6;

  @NonNull
  public final ImageView leftBtn7;

  /**
   * Typed as FrameLayout, so ImageView calls such as setImageResource are not available on it; its
   * content is whatever child views it holds.
   */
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

  /**
   * A FrameLayout, so child views added to it at runtime stack over the same area, with later
   * children drawn on top.
   */
  @NonNull
  public final FrameLayout rtcContainer;

  @NonNull
  public final ConstraintLayout seatParent;

  @NonNull
  public final TextView timeCountDownTx;

  @NonNull
  public final ImageView zhongBtn;

  /**
   * Backing field for getUi. It is public, so a direct write changes what getUi returns but does
   * not run setUi, skipping whatever the subclass does when the value changes.
   */
  @Bindable
  public ArcadeUI mUi;

  /**
   * Receives the binding component, the root view and the count of locally observed fields, hands
   * those three to ViewDataBinding, then stores each view argument in the field of the same name.
   * Parameter order must match the subclass call exactly, because several neighbouring parameters
   * share a type and a swap would still compile.
   */
  public GameActivityArcadeOtherBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView autoPlayBtn, ImageView beginBtn, ImageView bottomBtn1,
      ImageView bottomBtn2, ImageView bottomBtn3, ImageView bottomBtn4, ImageView bottomBtn5,
      ImageView bottomBtn6, View centerLine, TextView chongXuanBtn, View clickArea, TextView coinTv,
      TextView consumeSumTv, TextView defengBtn, ImageView dropCoinOtherBtn, TextView freeBalance,
      TextView freeCountDown, View gameAoBtnDown, View gameAoBtnLeft, View gameAoBtnRight,
      View gameAoBtnUp, ImageView gameAoController, ImageView gameAoOutCome,
      ImageView gameAoOutCome2, ImageView gameAoPushCoin, ImageView gameAoPushCoin2,
      ConstraintLayout gameBottomItemsGroup, TextView gameCoin, View gameGuideClose,
      TextView gameGuideDesc, ConstraintLayout gameGuideDialog, TextView gameHeader2pTv,
      TextView gameHeader3pTv, TextView gameHeader4pTv, TextView gameHeader6pTv,
      TextView gameHeader7pTv, TextView gameHeader8pTv, ImageView gameImageview10,
      ImageView gameImageview11, ImageView gameImageview12, ImageView gameImageview13,
      ImageView gameImageview14, ImageView gameImageview15, ImageView gameImageview16,
      ImageView gameImageview17, ImageView gameItemsHide, ImageView gamePlayer1p,
      TextView gamePlayer1pTv, ImageView gamePlayer2p, ImageView gamePlayer3p,
      ImageView gamePlayer4p, ImageView gamePlayer5p, TextView gamePlayer5pTv,
      ImageView gamePlayer6p, ImageView gamePlayer7p, ImageView gamePlayer8p,
      ConstraintLayout gamePlayerLayout, TextView gamePutCoinAddBtn, View gamePutCoinArea,
      TextView gamePutCoinCancelBtn, ConstraintLayout gamePutCoinDialogLl, EditText gamePutCoinEt,
      TextView gamePutCoinMinusBtn, TextView gamePutCoinSet1Btn, TextView gamePutCoinSet2Btn,
      TextView gamePutCoinSet3Btn, TextView gamePutCoinSet4Btn, TextView gamePutCoinSet5Btn,
      TextView gamePutCoinSet6Btn, TextView gamePutCoinSureBtn, TextView gameSlideAutoFireBtn,
      TextView gameSlideChangeOperateBtn, ImageView gameSlideExitBtn, TextView gameSlideFreePlayBtn,
      AppCompatTextView gameSlideGuideBtn, AppCompatTextView gameSlideKefuBtn,
      ScrollView gameSlideLl, ImageView gameSlideMenuBtn, TextView gameSlideOutComeBtn,
      TextView gameSlidePkBtn, TextView gameSlidePutCoinBtn, TextView gameSlideRecharge,
      TextView gameSlideRotateVideoBtn, TextView gameSlideShowSmallVideoBtn,
      AppCompatTextView gameSlideVideoMuteBtn, AppCompatTextView gameSlideVideoRefreshBtn,
      TextView gameTextview, TextView gameTextview8, TextView gameTime, View gameView,
      TextView incomeState, TextView jiaInsertCoinBtn, TextView jiaQiangBtn,
      TextView kaishiDefenTv, ImageView leftBtn, ImageView leftBtn1, ImageView leftBtn2,
      ImageView leftBtn3, ImageView leftBtn4, ImageView leftBtn5, ImageView leftBtn6,
      ImageView leftBtn7, FrameLayout loadingImg, RelativeLayout moveControllerRl,
      TextView openFireBtn, TextView pkState, ImageView rightBtn, TextView roomPriceTv,
      FrameLayout rtcContainer, ConstraintLayout seatParent, TextView timeCountDownTx,
      ImageView zhongBtn) {
    // Java requires the super call first. The view fields are therefore still unset while the base
    // constructor runs, so nothing it does can read them.
    super(_bindingComponent, _root, _localFieldCount);
    this.autoPlayBtn = autoPlayBtn;
    this.beginBtn = beginBtn;
    this.bottomBtn1 = bottomBtn1;
    this.bottomBtn2 = bottomBtn2;
    this.bottomBtn3 = bottomBtn3;
    this.bottomBtn4 = bottomBtn4;
    this.bottomBtn5 = bottomBtn5;
    this.bottomBtn6 = bottomBtn6;
    this.centerLine = centerLine;
    this.chongXuanBtn = chongXuanBtn;
    this.clickArea = clickArea;
    this.coinTv = coinTv;
    this.consumeSumTv = consumeSumTv;
    this.defengBtn = defengBtn;
    this.dropCoinOtherBtn = dropCoinOtherBtn;
    this.freeBalance = freeBalance;
    this.freeCountDown = freeCountDown;
    this.gameAoBtnDown = gameAoBtnDown;
    this.gameAoBtnLeft = gameAoBtnLeft;
    this.gameAoBtnRight = gameAoBtnRight;
    this.gameAoBtnUp = gameAoBtnUp;
    this.gameAoController = gameAoController;
    this.gameAoOutCome = gameAoOutCome;
    this.gameAoOutCome2 = gameAoOutCome2;
    this.gameAoPushCoin = gameAoPushCoin;
    this.gameAoPushCoin2 = gameAoPushCoin2;
    this.gameBottomItemsGroup = gameBottomItemsGroup;
    this.gameCoin = gameCoin;
    this.gameGuideClose = gameGuideClose;
    this.gameGuideDesc = gameGuideDesc;
    this.gameGuideDialog = gameGuideDialog;
    this.gameHeader2pTv = gameHeader2pTv;
    this.gameHeader3pTv = gameHeader3pTv;
    this.gameHeader4pTv = gameHeader4pTv;
    this.gameHeader6pTv = gameHeader6pTv;
    this.gameHeader7pTv = gameHeader7pTv;
    this.gameHeader8pTv = gameHeader8pTv;
    this.gameImageview10 = gameImageview10;
    this.gameImageview11 = gameImageview11;
    this.gameImageview12 = gameImageview12;
    this.gameImageview13 = gameImageview13;
    this.gameImageview14 = gameImageview14;
    this.gameImageview15 = gameImageview15;
    this.gameImageview16 = gameImageview16;
    this.gameImageview17 = gameImageview17;
    this.gameItemsHide = gameItemsHide;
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
    this.gameTextview8 = gameTextview8;
    this.gameTime = gameTime;
    this.gameView = gameView;
    this.incomeState = incomeState;
    this.jiaInsertCoinBtn = jiaInsertCoinBtn;
    this.jiaQiangBtn = jiaQiangBtn;
    this.kaishiDefenTv = kaishiDefenTv;
    this.leftBtn = leftBtn;
    this.leftBtn1 = leftBtn1;
    this.leftBtn2 = leftBtn2;
    this.leftBtn3 = leftBtn3;
    this.leftBtn4 = leftBtn4;
    this.leftBtn5 = leftBtn5;
    this.leftBtn6 = leftBtn6;
    this.leftBtn7 = leftBtn7;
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
   * Reads mUi directly, so the result reflects setUi as well as any direct write to the field. It
   * may be null, because setUi accepts null.
   */
  @Nullable
  public ArcadeUI getUi() {
    return mUi;
  }

  public abstract void setUi(@Nullable ArcadeUI ui);

  /**
   * Passes the default component on to the two-argument overload, which inflates with no parent
   * and no attachment. The caller must then place binding.getRoot() into a container or set it as
   * the content view.
   */
  @NonNull
  public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent true, LayoutInflater adds the new root to parent. With false, parent only
   * supplies layout params for the root, and the caller adds it later.
   */
  @NonNull
  public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Resolves the component once, then hands every argument unchanged to the four-argument form,
    // which holds the layout id.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * One of two places that name R.layout.game_activity_arcade_other for inflation. Any change to
   * which layout this binding inflates must be made here and in the two-argument overload below.
   */
  @Deprecated
  @NonNull
  public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates the layout through the given inflater and returns the binding built
    // for it, typed by the explicit type argument.
    return ViewDataBinding.<GameActivityArcadeOtherBinding>inflateInternal(inflater, R.layout.game_activity_arcade_other, parent, attachToParent, component);
  }

  /**
   * Same as the four-argument form with parent null and attachToParent false. Without a parent,
   * layout attributes on the root that depend on a parent cannot be turned into layout params.
   */
  @Deprecated
  @NonNull
  public static GameActivityArcadeOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false keeps the root detached. The returned binding's root has no parent
    // until the caller adds it somewhere.
    return ViewDataBinding.<GameActivityArcadeOtherBinding>inflateInternal(inflater, R.layout.game_activity_arcade_other, null, false, component);
  }

  /**
   * For a view tree that is already inflated, for example one set through setContentView. It
   * forwards the default component to the two-argument overload.
   */
  public static GameActivityArcadeOtherBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityArcadeOtherBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for this view; the cast narrows the
    // library's general result to this class.
    return (GameActivityArcadeOtherBinding)bind(component, view, R.layout.game_activity_arcade_other);
  }
}
