/*
 * Gives typed, final access to the 18 views of R.layout.game_activity_doll, so callers reach them
 * without id lookups. The inflate methods build a new tree from that layout and the bind methods
 * wrap an existing one. Each hands the layout id to ViewDataBinding. GameActivityDollBindingImpl
 * supplies the views once through the constructor.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.game.R;
import com.module.game.view.ToggleFloatView;
import com.module.game.view.ToggleView;
import com.module.old.widget.DanmakuView;

public abstract class GameActivityDollBinding extends ViewDataBinding {
  /**
   * Here beginBtn is a Button and coinTv a plain TextView, whereas the coin binding types them as
   * ImageView and AutofitTextView. Code shared between the two screens must treat them as View or
   * cast them.
   */
  @NonNull
  public final Button beginBtn;

  @NonNull
  public final ImageView chatImg;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final TextView coinTv;

  @NonNull
  public final DanmakuView danmakuview;

  @NonNull
  public final ToggleFloatView floatView;

  @NonNull
  public final ImageView gameDollBack;

  @NonNull
  public final TextView gameTextview7;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final ImageView loadingImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final ImageView repairImg;

  @NonNull
  public final TextView roomNumTv;

  @NonNull
  public final ToggleView toggleView;

  @NonNull
  public final FrameLayout videoDnV;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * After the base arguments, views arrive in alphabetical field order, and the subclass must keep
   * that order because several neighbours share a type. For example, bindings[17], the slot for
   * R.id.begin_btn, comes first and becomes beginBtn.
   */
  public GameActivityDollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button beginBtn, ImageView chatImg, RecyclerView chatList, TextView coinTv,
      DanmakuView danmakuview, ToggleFloatView floatView, ImageView gameDollBack,
      TextView gameTextview7, ImageView headImg, ImageView loadingImg, TextView nameTv,
      TextView onlineUserCount, LinearLayout onlineUserImg, ImageView repairImg, TextView roomNumTv,
      ToggleView toggleView, FrameLayout videoDnV, LinearLayout watcherLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginBtn = beginBtn;
    this.chatImg = chatImg;
    this.chatList = chatList;
    this.coinTv = coinTv;
    this.danmakuview = danmakuview;
    this.floatView = floatView;
    this.gameDollBack = gameDollBack;
    this.gameTextview7 = gameTextview7;
    this.headImg = headImg;
    this.loadingImg = loadingImg;
    this.nameTv = nameTv;
    this.onlineUserCount = onlineUserCount;
    this.onlineUserImg = onlineUserImg;
    this.repairImg = repairImg;
    this.roomNumTv = roomNumTv;
    this.toggleView = toggleView;
    this.videoDnV = videoDnV;
    this.watcherLayout = watcherLayout;
  }

  /**
   * Inflates with the default component. A non-null root supplies layout params, and attachToRoot
   * true also adds the tree to that root.
   */
  @NonNull
  public static GameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Builds the tree from game_activity_doll through ViewDataBinding.inflateInternal, using the
   * given component.
   */
  @NonNull
  @Deprecated
  public static GameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<GameActivityDollBinding>inflateInternal(inflater, R.layout.game_activity_doll, root, attachToRoot, component);
  }

  /**
   * Detached inflation with the default component; the caller attaches getRoot() itself.
   */
  @NonNull
  public static GameActivityDollBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Like the overload above but with an explicit component; parent and attach flag are fixed to
   * null and false.
   */
  @NonNull
  @Deprecated
  public static GameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GameActivityDollBinding>inflateInternal(inflater, R.layout.game_activity_doll, null, false, component);
  }

  /**
   * Wraps a view already inflated from game_activity_doll, using the default component; the view
   * must come from this layout.
   */
  public static GameActivityDollBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind looks up the binding for the view and layout id; the cast relies on the
   * result belonging to this layout.
   */
  @Deprecated
  public static GameActivityDollBinding bind(@NonNull View view, @Nullable Object component) {
    return (GameActivityDollBinding)bind(component, view, R.layout.game_activity_doll);
  }
}
