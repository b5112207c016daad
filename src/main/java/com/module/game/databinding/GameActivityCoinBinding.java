/*
 * Gives typed, final access to the 55 views of the layout R.layout.game_activity_coin, so callers
 * reach each view without an id lookup. The static inflate methods build a new view tree from that
 * layout, and the bind methods wrap a tree already inflated from it. Each of them hands the layout
 * id to ViewDataBinding. A subclass, GameActivityCoinBindingImpl, supplies every view once through
 * the constructor, and the fields never change after that.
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

public abstract class GameActivityCoinBinding extends ViewDataBinding {
  /**
   * Every view field below is assigned exactly once, in the constructor, and is final, so a caller
   * may keep a reference for as long as the binding lives.
   */
  @NonNull
  public final TextView addOneTv;

  @NonNull
  public final ImageView beginBtn;

  @NonNull
  public final ImageView box;

  @NonNull
  public final ConstraintLayout boxContainer;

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
  public final ImageView gameJpHeader1;

  @NonNull
  public final ImageView gameJpHeader2;

  @NonNull
  public final ImageView gameJpHeader3;

  @NonNull
  public final ImageView gameJpImage;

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
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final TextView priceTv;

  /**
   * Typed only as View, so a caller needs a cast to use any widget-specific method on it.
   */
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
  public final View videoBottomTop;

  @NonNull
  public final ImageView vipImg;

  @NonNull
  public final ImageView wait;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * After the three base arguments, the views arrive in alphabetical field order, and a subclass
   * must pass each one in exactly this position. Many neighbouring parameters share a type, so a
   * swapped pair would still compile. For example, the subclass passes bindings[50] first; its id
   * table gives that slot to addOne_tv, so it lands in addOneTv. _localFieldCount tells the base
   * class how many observable fields to watch.
   */
  public GameActivityCoinBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView addOneTv, ImageView beginBtn, ImageView box, ConstraintLayout boxContainer,
      ImageView btnFix, ImageView btnKefu, ImageView btnNwmLeft, ImageView btnNwmRight,
      ImageView btnPay, ImageView btnPk, TextView btnRefresh, ImageView cancelSeatBtn,
      ImageView chatImg, RecyclerView chatList, AutofitTextView coinTv, DanmakuView danmakuview,
      ToggleFloatView floatView, ImageView free, TextView freeBalance, TextView freeCountDown,
      ConstraintLayout gameBottomContainer, View gameHeaderBg, ImageView gameImageview2,
      ImageView gameImageview3, ImageView gameJpHeader1, ImageView gameJpHeader2,
      ImageView gameJpHeader3, ImageView gameJpImage, TextView gameTextview2, TextView gameTime,
      FrameLayout gameVideoParent, ImageView guide, ImageView headImg, ImageView headPk,
      FrameLayout loadingImg, ToggleMusicView musicView, TextView nameTv, TextView onlineUserCount,
      LinearLayout onlineUserImg, TextView priceTv, View progressView, ImageView roomBack,
      TextView roomNumTv, ImageView seat, ImageView shakeBtn, FrameLayout showBtn,
      ImageView showBtnImg, ImageView taskLight, TextView timeCountDownTx, ToggleView toggleView,
      ImageView tuibiBtn, View videoBottomTop, ImageView vipImg, ImageView wait,
      LinearLayout watcherLayout) {
    // Hands the root and component to ViewDataBinding; the shown subclass passes 0 local fields,
    // so nothing is observed.
    super(_bindingComponent, _root, _localFieldCount);
    this.addOneTv = addOneTv;
    this.beginBtn = beginBtn;
    this.box = box;
    this.boxContainer = boxContainer;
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
    this.gameJpHeader1 = gameJpHeader1;
    this.gameJpHeader2 = gameJpHeader2;
    this.gameJpHeader3 = gameJpHeader3;
    this.gameJpImage = gameJpImage;
    this.gameTextview2 = gameTextview2;
    this.gameTime = gameTime;
    this.gameVideoParent = gameVideoParent;
    this.guide = guide;
    this.headImg = headImg;
    this.headPk = headPk;
    this.loadingImg = loadingImg;
    this.musicView = musicView;
    this.nameTv = nameTv;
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
    this.videoBottomTop = videoBottomTop;
    this.vipImg = vipImg;
    this.wait = wait;
    this.watcherLayout = watcherLayout;
  }

  /**
   * Inflates with the default binding component. As with LayoutInflater.inflate, a non-null root
   * supplies layout params for the new tree, and attachToRoot true also adds the tree to that
   * root.
   */
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id to ViewDataBinding.inflateInternal, which inflates the tree and returns
   * its binding typed as this class. The component argument is for callers that supply their own
   * DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityCoinBinding>inflateInternal(inflater, R.layout.game_activity_coin, root, attachToRoot, component);
  }

  /**
   * Builds a detached tree with no parent and the default component; the caller must add
   * binding.getRoot() to a parent or window itself.
   */
  @NonNull
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The same detached inflation with a caller-given component. Parent and attach flag are fixed to
   * null and false here, so no parent supplies layout params to the root.
   */
  @NonNull
  @Deprecated
  public static GameActivityCoinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityCoinBinding>inflateInternal(inflater, R.layout.game_activity_coin, null, false, component);
  }

  /**
   * Wraps a view already inflated from game_activity_coin, for example by setContentView, using
   * the default component; the view must come from this layout.
   */
  public static GameActivityCoinBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameActivityCoinBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding for this view and layout id; the cast relies on
    // the result belonging to this layout.
    return (GameActivityCoinBinding)bind(component, view, R.layout.game_activity_coin);
  }
}
