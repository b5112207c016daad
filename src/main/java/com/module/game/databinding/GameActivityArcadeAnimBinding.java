/*
 * Ties the game_activity_arcade_anim layout to typed view fields and to one ArcadeUI variable.
 * Callers get an instance from inflate, which builds the view tree from that layout, or from bind,
 * which wraps a view tree that already exists. Both routes end in ViewDataBinding helpers that
 * create the concrete subclass, and that subclass passes every resolved view to the constructor
 * here. Each view is stored once in a final field, so screen code reaches widgets directly instead
 * of looking them up by id. The ArcadeUI enters through setUi, which the concrete subclass
 * implements, and getUi reads it back from the shared mUi field.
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
 * This class is abstract because setUi has no body here; a concrete subclass supplies it, while
 * this type fixes the public fields and the static factories callers use.
 */
public abstract class GameActivityArcadeAnimBinding extends ViewDataBinding {
  /**
   * Every view field is final and marked NonNull. Each one is assigned exactly once, in the
   * constructor, so it refers to the same view object for the whole life of the binding.
   */
  @NonNull
  public final TextView autoPlayBtn;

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
  public final TextView freeBalance;

  @NonNull
  public final TextView freeCountDown;

  @NonNull
  public final ImageView gameAnimGuide;

  @NonNull
  public final ImageView gameAnimSelectedCancel;

  @NonNull
  public final ImageView gameAoPushCoin2;

  @NonNull
  public final ImageView gameBtnGreen;

  @NonNull
  public final ImageView gameBtnLeft;

  @NonNull
  public final ImageView gameBtnRed;

  @NonNull
  public final ImageView gameBtnRight;

  @NonNull
  public final ImageView gameBtnYellow;

  /**
   * This is one of six AppCompatTextView fields; the others are gameSlideGuideBtn,
   * gameSlideKefuBtn, gameSlideOutComeBtn, gameSlideVideoMuteBtn and gameSlideVideoRefreshBtn. The
   * remaining text widgets are TextView, apart from the EditText gamePutCoinEt.
   */
  @NonNull
  public final AppCompatTextView gameCoin;

  @NonNull
  public final View gameGuideClose;

  @NonNull
  public final TextView gameGuideDesc;

  @NonNull
  public final ConstraintLayout gameGuideDialog;

  /**
   * Header text fields exist only for slots 2p, 3p, 4p, 6p, 7p and 8p. Slots 1p and 5p have
   * gamePlayer1pTv and gamePlayer5pTv instead, so code that loops over all eight slots must treat
   * those two differently.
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
  public final ImageView gameImageview17;

  @NonNull
  public final ImageView gameImageview19;

  @NonNull
  public final ImageView gameItemsHide;

  /**
   * gamePlayer1p to gamePlayer8p give one ImageView for each numbered slot, using the same
   * numbering as the header text fields.
   */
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
   * This is the only EditText in the binding, so it is the one field that takes typed input; its
   * getText returns an Editable that callers convert themselves.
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

  @NonNull
  public final AppCompatTextView gameSlideGuideBtn;

  @NonNull
  public final AppCompatTextView gameSlideKefuBtn;

  /**
   * The field is declared as ScrollView, which Android allows only one direct child, so any extra
   * content must go inside that child and not beside it.
   */
  @NonNull
  public final ScrollView gameSlideLl;

  @NonNull
  public final ImageView gameSlideMenuBtn;

  @NonNull
  public final AppCompatTextView gameSlideOutComeBtn;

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
  public final ImageView gameUserImg;

  @NonNull
  public final View gameView;

  @NonNull
  public final TextView incomeState;

  @NonNull
  public final TextView jiaInsertCoinBtn;

  @NonNull
  public final TextView jiaQiangBtn;

  @NonNull
  public final ImageView jiaQiangBtn2;

  @NonNull
  public final TextView kaishiDefenTv;

  /**
   * This is a FrameLayout, not an ImageView, so image setters such as setImageResource can't be
   * called on it directly.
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
  public final TextView roomPriceTv;

  @NonNull
  public final FrameLayout rtcContainer;

  /**
   * Like gamePlayerLayout, gamePutCoinDialogLl and gameGuideDialog, this is a ConstraintLayout, so
   * any child added to it needs constraints to be placed.
   */
  @NonNull
  public final ConstraintLayout seatParent;

  @NonNull
  public final TextView timeCountDownTx;

  /**
   * Holds the ArcadeUI that getUi returns. Nothing in this class assigns it, so it stays null
   * until setUi or another writer sets it. The Bindable annotation exposes ui as a data-binding
   * property.
   */
  @Bindable
  public ArcadeUI mUi;

  /**
   * Takes the binding component, the root view and the count of observed local fields, then one
   * argument per view field in declaration order. Passing views out of order would silently attach
   * a widget to the wrong name whenever two neighbouring parameters share a type, for example
   * gameBtnGreen and gameBtnLeft.
   */
  public GameActivityArcadeAnimBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView autoPlayBtn, View centerLine, TextView chongXuanBtn, View clickArea, TextView coinTv,
      TextView consumeSumTv, TextView defengBtn, TextView freeBalance, TextView freeCountDown,
      ImageView gameAnimGuide, ImageView gameAnimSelectedCancel, ImageView gameAoPushCoin2,
      ImageView gameBtnGreen, ImageView gameBtnLeft, ImageView gameBtnRed, ImageView gameBtnRight,
      ImageView gameBtnYellow, AppCompatTextView gameCoin, View gameGuideClose,
      TextView gameGuideDesc, ConstraintLayout gameGuideDialog, TextView gameHeader2pTv,
      TextView gameHeader3pTv, TextView gameHeader4pTv, TextView gameHeader6pTv,
      TextView gameHeader7pTv, TextView gameHeader8pTv, ImageView gameImageview17,
      ImageView gameImageview19, ImageView gameItemsHide, ImageView gamePlayer1p,
      TextView gamePlayer1pTv, ImageView gamePlayer2p, ImageView gamePlayer3p,
      ImageView gamePlayer4p, ImageView gamePlayer5p, TextView gamePlayer5pTv,
      ImageView gamePlayer6p, ImageView gamePlayer7p, ImageView gamePlayer8p,
      ConstraintLayout gamePlayerLayout, TextView gamePutCoinAddBtn, View gamePutCoinArea,
      TextView gamePutCoinCancelBtn, ConstraintLayout gamePutCoinDialogLl, EditText gamePutCoinEt,
      TextView gamePutCoinMinusBtn, TextView gamePutCoinSet1Btn, TextView gamePutCoinSet2Btn,
      TextView gamePutCoinSet3Btn, TextView gamePutCoinSet4Btn, TextView gamePutCoinSet5Btn,
      TextView gamePutCoinSet6Btn, TextView gamePutCoinSureBtn, TextView gameSlideAutoFireBtn,
      TextView gameSlideChangeOperateBtn, ImageView gameSlideExitBtn, TextView gameSlideFreePlayBtn,
      AppCompatTextView gameSlideGuideBtn, AppCompatTextView gameSlideKefuBtn, ScrollView gameSlideLl,
      ImageView gameSlideMenuBtn, AppCompatTextView gameSlideOutComeBtn, TextView gameSlidePkBtn,
      TextView gameSlidePutCoinBtn, TextView gameSlideRecharge, TextView gameSlideRotateVideoBtn,
      TextView gameSlideShowSmallVideoBtn, AppCompatTextView gameSlideVideoMuteBtn,
      AppCompatTextView gameSlideVideoRefreshBtn, TextView gameTextview, TextView gameTextview8,
      TextView gameTime, ImageView gameUserImg, View gameView, TextView incomeState,
      TextView jiaInsertCoinBtn, TextView jiaQiangBtn, ImageView jiaQiangBtn2,
      TextView kaishiDefenTv, FrameLayout loadingImg, RelativeLayout moveControllerRl,
      TextView openFireBtn, TextView pkState, TextView roomPriceTv, FrameLayout rtcContainer,
      ConstraintLayout seatParent, TextView timeCountDownTx) {
    // This call must run first, so that ViewDataBinding records the component and root and sizes
    // its tracking for _localFieldCount observed fields before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // These are plain one-to-one copies with no null checks, so the NonNull promise rests on the
    // caller passing a view for every parameter.
    this.autoPlayBtn = autoPlayBtn;
    this.centerLine = centerLine;
    this.chongXuanBtn = chongXuanBtn;
    this.clickArea = clickArea;
    this.coinTv = coinTv;
    this.consumeSumTv = consumeSumTv;
    this.defengBtn = defengBtn;
    this.freeBalance = freeBalance;
    this.freeCountDown = freeCountDown;
    this.gameAnimGuide = gameAnimGuide;
    this.gameAnimSelectedCancel = gameAnimSelectedCancel;
    this.gameAoPushCoin2 = gameAoPushCoin2;
    this.gameBtnGreen = gameBtnGreen;
    this.gameBtnLeft = gameBtnLeft;
    this.gameBtnRed = gameBtnRed;
    this.gameBtnRight = gameBtnRight;
    this.gameBtnYellow = gameBtnYellow;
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
    this.gameImageview17 = gameImageview17;
    this.gameImageview19 = gameImageview19;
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
    this.gameUserImg = gameUserImg;
    this.gameView = gameView;
    this.incomeState = incomeState;
    this.jiaInsertCoinBtn = jiaInsertCoinBtn;
    this.jiaQiangBtn = jiaQiangBtn;
    this.jiaQiangBtn2 = jiaQiangBtn2;
    this.kaishiDefenTv = kaishiDefenTv;
    this.loadingImg = loadingImg;
    this.moveControllerRl = moveControllerRl;
    this.openFireBtn = openFireBtn;
    this.pkState = pkState;
    this.roomPriceTv = roomPriceTv;
    this.rtcContainer = rtcContainer;
    this.seatParent = seatParent;
    this.timeCountDownTx = timeCountDownTx;
  }

  /**
   * The concrete subclass implements this to store the value and update the bound views; the
   * annotation allows null.
   */
  public abstract void setUi(@Nullable ArcadeUI ui);

  @Nullable
  public ArcadeUI getUi() {
    // Returns the stored reference as it is; the result is null until a ui has been set.
    return mUi;
  }

  /**
   * Inflates the layout using DataBindingUtil's default component, which is null unless one has
   * been registered.
   */
  @NonNull
  public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes the component explicitly as an Object. With attachToRoot true,
   * the new tree is added to root; with false, root only supplies layout parameters.
   */
  @Deprecated
  @NonNull
  public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by its resource id and returns the binding for the new
    // root view.
    return ViewDataBinding.<GameActivityArcadeAnimBinding>inflateInternal(inflater, R.layout.game_activity_arcade_anim, root, attachToRoot, component);
  }

  /**
   * The root-less form has no parent, so the layout root's layout_ attributes are not resolved
   * against any container.
   */
  @NonNull
  public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityArcadeAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and attachToRoot false, so the caller decides where to add getRoot()
    // afterwards.
    return ViewDataBinding.<GameActivityArcadeAnimBinding>inflateInternal(inflater, R.layout.game_activity_arcade_anim, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating one, using the default component.
   */
  public static GameActivityArcadeAnimBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityArcadeAnimBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a tree inflated from game_activity_arcade_anim for the lookup
    // by layout id to yield this type.
    return (GameActivityArcadeAnimBinding)bind(component, view, R.layout.game_activity_arcade_anim);
  }
}
