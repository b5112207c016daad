/*
 * Typed view holder for the ui_game_activity_doll layout. It exposes fifty of the layout's views
 * as final public fields, typed from platform, AndroidX and third-party widget classes, and
 * declares no bindable variables. Callers get it through the static inflate or bind overloads,
 * which supply the default binding component when none is given and hand the layout resource to
 * ViewDataBinding. The concrete subclass made by the data-binding runtime locates each view and
 * passes it to the constructor in parameter order.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;

import master.flame.danmaku.ui.widget.DanmakuView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class UiGameActivityDollBinding extends ViewDataBinding {
  @NonNull
  public final TextView beginBtn;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final ImageView chatHide;

  @NonNull
  public final TextView chatImg;

  @NonNull
  public final RecyclerView chatList;

  /**
   * Typed as AppCompatTextView rather than TextView, so the widget at this slot in the layout must
   * be that class or a subclass, or the subclass's cast throws.
   */
  @NonNull
  public final AppCompatTextView coinTv;

  /**
   * A DanmakuView from the master.flame.danmaku library; this binding only holds the reference and
   * never configures or starts it.
   */
  @NonNull
  public final DanmakuView danmuContainer;

  @NonNull
  public final ImageView dollBtnRecharge;

  @NonNull
  public final ConstraintLayout dollCtlLayout;

  @NonNull
  public final ConstraintLayout dollDetail;

  @NonNull
  public final ImageView dollDetailClose;

  @NonNull
  public final RecyclerView dollDetailList;

  /**
   * A ViewPager2; the binding attaches no adapter, so the caller must set one before any pages
   * show.
   */
  @NonNull
  public final ViewPager2 dollInfoList;

  @NonNull
  public final ImageView dollOptDown;

  @NonNull
  public final ImageView dollOptGo;

  @NonNull
  public final ImageView dollOptLeft;

  @NonNull
  public final ImageView dollOptRight;

  @NonNull
  public final ImageView dollOptUp;

  @NonNull
  public final ImageView dollPackage;

  /**
   * A MagicIndicator from the net.lucode.hackware library; no navigator is set on it here.
   */
  @NonNull
  public final MagicIndicator dollPagerStrip;

  @NonNull
  public final TextView dollRecordNothing;

  @NonNull
  public final TextView dollRoomTitle;

  @NonNull
  public final ImageView dollShow;

  @NonNull
  public final ImageView gameDollBack;

  @NonNull
  public final ImageView headImg;

  /**
   * A HorizontalScrollView, which the platform limits to one direct child.
   */
  @NonNull
  public final HorizontalScrollView horizontalScrollView;

  /**
   * Field names such as imageView11, view13 and space3 are derived from the layout's view ids, so
   * renaming an id in the layout renames the field and breaks callers.
   */
  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageView imageView9;

  /**
   * This field and videoDnV are CardView containers, so their contents are reached through child
   * views rather than through these references.
   */
  @NonNull
  public final CardView loadingImg;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final TextView onlineUserCount;

  @NonNull
  public final LinearLayout onlineUserImg;

  @NonNull
  public final TextView playing;

  @NonNull
  public final TextView priceTv;

  @NonNull
  public final ImageView repairImg;

  @NonNull
  public final TextView roomMsTv;

  @NonNull
  public final TextView roomNumTv;

  @NonNull
  public final TextView roomTime;

  /**
   * A Space draws nothing; the reference is useful only for its size, position and visibility.
   */
  @NonNull
  public final Space space3;

  @NonNull
  public final TextView timeCountDownTx;

  @NonNull
  public final CardView videoDnV;

  /**
   * view11, view13, view14 and view15 are typed as plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View view11;

  @NonNull
  public final View view13;

  @NonNull
  public final View view14;

  @NonNull
  public final View view15;

  @NonNull
  public final TextView waitingResultTips;

  @NonNull
  public final LinearLayout watcherLayout;

  /**
   * The parameters are in alphabetical order by field name, not layout order. The subclass picks
   * each one from a numbered slot, so adding or removing a view changes this signature and that
   * call together.
   */
  public UiGameActivityDollBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView beginBtn, ImageView btnRefresh, ImageView chatHide, TextView chatImg,
      RecyclerView chatList, AppCompatTextView coinTv, DanmakuView danmuContainer,
      ImageView dollBtnRecharge, ConstraintLayout dollCtlLayout, ConstraintLayout dollDetail,
      ImageView dollDetailClose, RecyclerView dollDetailList, ViewPager2 dollInfoList,
      ImageView dollOptDown, ImageView dollOptGo, ImageView dollOptLeft, ImageView dollOptRight,
      ImageView dollOptUp, ImageView dollPackage, MagicIndicator dollPagerStrip,
      TextView dollRecordNothing, TextView dollRoomTitle, ImageView dollShow, ImageView gameDollBack,
      ImageView headImg, HorizontalScrollView horizontalScrollView, ImageView imageView11,
      ImageView imageView2, ImageView imageView7, ImageView imageView8, ImageView imageView9,
      CardView loadingImg, TextView nameTv, TextView onlineUserCount, LinearLayout onlineUserImg,
      TextView playing, TextView priceTv, ImageView repairImg, TextView roomMsTv,
      TextView roomNumTv, TextView roomTime, Space space3, TextView timeCountDownTx,
      CardView videoDnV, View view11, View view13, View view14, View view15,
      TextView waitingResultTips, LinearLayout watcherLayout) {
    // The subclass passes 0 here, because this layout observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.beginBtn = beginBtn;
    this.btnRefresh = btnRefresh;
    this.chatHide = chatHide;
    this.chatImg = chatImg;
    this.chatList = chatList;
    this.coinTv = coinTv;
    this.danmuContainer = danmuContainer;
    this.dollBtnRecharge = dollBtnRecharge;
    this.dollCtlLayout = dollCtlLayout;
    this.dollDetail = dollDetail;
    this.dollDetailClose = dollDetailClose;
    this.dollDetailList = dollDetailList;
    this.dollInfoList = dollInfoList;
    this.dollOptDown = dollOptDown;
    this.dollOptGo = dollOptGo;
    this.dollOptLeft = dollOptLeft;
    this.dollOptRight = dollOptRight;
    this.dollOptUp = dollOptUp;
    this.dollPackage = dollPackage;
    this.dollPagerStrip = dollPagerStrip;
    this.dollRecordNothing = dollRecordNothing;
    this.dollRoomTitle = dollRoomTitle;
    this.dollShow = dollShow;
    this.gameDollBack = gameDollBack;
    this.headImg = headImg;
    this.horizontalScrollView = horizontalScrollView;
    this.imageView11 = imageView11;
    this.imageView2 = imageView2;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.imageView9 = imageView9;
    this.loadingImg = loadingImg;
    this.nameTv = nameTv;
    this.onlineUserCount = onlineUserCount;
    this.onlineUserImg = onlineUserImg;
    this.playing = playing;
    this.priceTv = priceTv;
    this.repairImg = repairImg;
    this.roomMsTv = roomMsTv;
    this.roomNumTv = roomNumTv;
    this.roomTime = roomTime;
    this.space3 = space3;
    this.timeCountDownTx = timeCountDownTx;
    this.videoDnV = videoDnV;
    this.view11 = view11;
    this.view13 = view13;
    this.view14 = view14;
    this.view15 = view15;
    this.waitingResultTips = waitingResultTips;
    this.watcherLayout = watcherLayout;
  }

  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Each inflate overload ends in inflateInternal with this layout id; the object returned is
    // the concrete subclass.
    return ViewDataBinding.<UiGameActivityDollBinding>inflateInternal(inflater, R.layout.ui_game_activity_doll, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiGameActivityDollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must add the binding's root view to a container
    // itself.
    return ViewDataBinding.<UiGameActivityDollBinding>inflateInternal(inflater, R.layout.ui_game_activity_doll, null, false, component);
  }

  public static UiGameActivityDollBinding bind(@NonNull View view) {
    // Wraps an already inflated root of this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiGameActivityDollBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of ui_game_activity_doll.
    return (UiGameActivityDollBinding)bind(component, view, R.layout.ui_game_activity_doll);
  }
}
