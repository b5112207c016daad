/*
 * Declares the data-binding holder for the virtual coin game screen, with one final field for each
 * identified view in that layout: buttons, text readouts, the chat list, the video container and
 * several project-specific views. The class is abstract, and its static inflate and bind methods
 * work through ViewDataBinding. ViewDataBinding resolves the concrete binding for
 * R.layout.game_activity_virtual_coin, and the result is returned as this type. Overloads without
 * a component argument fill in DataBindingUtil's default component, so the component-taking forms
 * do the actual work.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleMusicView;
import com.module.game.view.ToggleView;
import com.module.old.widget.DanmakuView;

import me.grantland.widget.AutofitTextView;

public abstract class GameActivityVirtualCoinBinding extends ViewDataBinding {
  @NonNull
  public final TextView addOneTv;

  @NonNull
  public final ImageView beginBtn;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ImageView btnFix;

  @NonNull
  public final ImageView btnKefu;

  @NonNull
  public final ImageView btnNwmLeft;

  @NonNull
  public final ImageView btnNwmRight;

  @NonNull
  public final ImageView btnPay;

  @NonNull
  public final ImageView btnPk;

  @NonNull
  public final TextView btnRefresh;

  @NonNull
  public final ImageView cancelSeatBtn;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Typed as plain View, like gameHeaderBg and progressView, so only View methods are reachable
   * without a cast.
   */
  @NonNull
  public final View clickArea;

  @NonNull
  public final AutofitTextView coinTv;

  @NonNull
  public final DanmakuView danmakuview;

  @NonNull
  public final ToggleFloatView floatView;

  @NonNull
  public final ImageView free;

  @NonNull
  public final TextView freeBalance;

  @NonNull
  public final TextView freeCountDown;

  @NonNull
  public final ConstraintLayout gameBottomContainer;

  @NonNull
  public final View gameHeaderBg;

  @NonNull
  public final ImageView gameImageview2;

  @NonNull
  public final ImageView gameImageview3;

  @NonNull
  public final TextView gameTextview2;

  @NonNull
  public final TextView gameTime;

  @NonNull
  public final FrameLayout gameVideoParent;

  @NonNull
  public final ImageView guide;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView headPk;

  @NonNull
  public final FrameLayout loadingImg;

  @NonNull
  public final ToggleMusicView musicView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView newGameAutoFire;

  @NonNull
  public final TextView newGameSetting;

  @NonNull
  public final ImageView newGameSuoding;

  @NonNull
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final View progressView;

  @NonNull
  public final ImageView roomBack;

  @NonNull
  public final TextView roomNumTv;

  @NonNull
  public final ImageView seat;

  @NonNull
  public final ImageView shakeBtn;

  @NonNull
  public final FrameLayout showBtn;

  @NonNull
  public final ImageView showBtnImg;

  @NonNull
  public final ImageView taskLight;

  @NonNull
  public final TextView timeCountDownTx;

  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final ImageView tuibiBtn;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ImageView wait;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * A subclass calls this constructor with the views it resolved, and the arguments must follow
   * the parameter order exactly. Many neighbours share a type (dozens are ImageViews), so a
   * swapped pair would still compile but bind the wrong view. _localFieldCount goes to
   * ViewDataBinding as the number of observed local fields it prepares listeners for.
   */
  public GameActivityVirtualCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOneTv, ImageView beginBtn, ImageView box, ImageView btnFix, ImageView btnKefu,
      ImageView btnNwmLeft, ImageView btnNwmRight, ImageView btnPay, ImageView btnPk,
      TextView btnRefresh, ImageView cancelSeatBtn, ImageView chatImg, RecyclerView chatList,
      View clickArea, AutofitTextView coinTv, DanmakuView danmakuview, ToggleFloatView floatView,
      ImageView free, TextView freeBalance, TextView freeCountDown,
      ConstraintLayout gameBottomContainer, View gameHeaderBg, ImageView gameImageview2,
      ImageView gameImageview3, TextView gameTextview2, TextView gameTime, FrameLayout gameVideoParent,
      ImageView guide, ImageView headImg, ImageView headPk, FrameLayout loadingImg,
      ToggleMusicView musicView, TextView nameTv, ImageView newGameAutoFire,
      TextView newGameSetting, ImageView newGameSuoding, TextView onlineUserCount,
      LinearLayout onlineUserImg, TextView priceTv, View progressView, ImageView roomBack,
      TextView roomNumTv, ImageView seat, ImageView shakeBtn, FrameLayout showBtn,
      ImageView showBtnImg, ImageView taskLight, TextView timeCountDownTx, ToggleView toggleView,
      ImageView tuibiBtn, ImageView vipImg, ImageView wait, LinearLayout watcherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneTv = addOneTv;
    this.beginBtn = beginBtn;
    this.box = box;
    this.btnFix = btnFix;
    this.btnKefu = btnKefu;
    this.btnNwmLeft = btnNwmLeft;
    this.btnNwmRight = btnNwmRight;
    this.btnPay = btnPay;
    this.btnPk = btnPk;
    this.btnRefresh = btnRefresh;
    this.cancelSeatBtn = cancelSeatBtn;
    this.chatImg = chatImg;
    this.chatList = chatList;
    this.clickArea = clickArea;
    this.coinTv = coinTv;
    this.danmakuview = danmakuview;
    this.floatView = floatView;
    this.free = free;
    this.freeBalance = freeBalance;
    this.freeCountDown = freeCountDown;
    this.gameBottomContainer = gameBottomContainer;
    this.gameHeaderBg = gameHeaderBg;
    this.gameImageview2 = gameImageview2;
    this.gameImageview3 = gameImageview3;
    this.gameTextview2 = gameTextview2;
    this.gameTime = gameTime;
    this.gameVideoParent = gameVideoParent;
    this.guide = guide;
    this.headImg = headImg;
    this.headPk = headPk;
    this.loadingImg = loadingImg;
    this.musicView = musicView;
    this.nameTv = nameTv;
    this.newGameAutoFire = newGameAutoFire;
    this.newGameSetting = newGameSetting;
    this.newGameSuoding = newGameSuoding;
    this.onlineUserCount = onlineUserCount;
    this.onlineUserImg = onlineUserImg;
    this.priceTv = priceTv;
    this.progressView = progressView;
    this.roomBack = roomBack;
    this.roomNumTv = roomNumTv;
    this.seat = seat;
    this.shakeBtn = shakeBtn;
    this.showBtn = showBtn;
    this.showBtnImg = showBtnImg;
    this.taskLight = taskLight;
    this.timeCountDownTx = timeCountDownTx;
    this.toggleView = toggleView;
    this.tuibiBtn = tuibiBtn;
    this.vipImg = vipImg;
    this.wait = wait;
    this.watcherLayout = watcherLayout;
  }

  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Substitutes the default component set through DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and resolves its binding; when attachToRoot is true the
    // new view is added to root, otherwise root only supplies layout params.
    return ViewDataBinding.<GameActivityVirtualCoinBinding>inflateInternal(inflater, R.layout.game_activity_virtual_coin, root, attachToRoot, component);
  }

  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result is detached and has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameActivityVirtualCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Always inflates with no parent and detached, so no container layout params are applied.
    return ViewDataBinding.<GameActivityVirtualCoinBinding>inflateInternal(inflater, R.layout.game_activity_virtual_coin, null, false, component);
  }

  public static GameActivityVirtualCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityVirtualCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the inherited static ViewDataBinding.bind with this layout's id; the cast assumes the
    // view was inflated from game_activity_virtual_coin.
    return (GameActivityVirtualCoinBinding)bind(component, view, R.layout.game_activity_virtual_coin);
  }
}
