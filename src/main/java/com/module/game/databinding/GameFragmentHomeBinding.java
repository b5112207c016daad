/*
 * Abstract holder for the home fragment layout. Each view with an id is exposed as a final field,
 * alongside one bindable click target whose delivery to the views is left to the subclass. All the
 * static inflate and bind overloads reach ViewDataBinding.inflateInternal or bind with
 * R.layout.game_fragment_home. The overloads without a component argument supply DataBindingUtil's
 * default component. A caller inflates or binds, then calls setTarget so the subclass can attach
 * clicks on its next binding pass.
 */
package com.module.game.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.game.R;
import com.module.game.view.MySwipeRefreshLayout;
import com.module.views.views.DraggingButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class GameFragmentHomeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView btnKx;

  @NonNull
  public final ImageView btnRefresh;

  @NonNull
  public final TextView contentOne;

  @NonNull
  public final TextView contentTwo;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final DraggingButton gameNewRecharge;

  @NonNull
  public final ImageSlider gameScrollImage;

  @NonNull
  public final TextView gameTextview3;

  @NonNull
  public final ViewPager2 gameViewPager;

  @NonNull
  public final ImageView homeBtnRechargeAdd;

  @NonNull
  public final AppCompatTextView homeInvite;

  @NonNull
  public final TextView homeTabAct;

  @NonNull
  public final TextView homeTabActRedPoint;

  @NonNull
  public final AppCompatTextView homeTabKefu;

  @NonNull
  public final TextView homeTabKefuRedPoint;

  @NonNull
  public final AppCompatTextView homeTabMsg;

  @NonNull
  public final TextView homeTabPk;

  @NonNull
  public final AppCompatTextView homeTabRank;

  @NonNull
  public final AppCompatTextView homeTabRecharge;

  @NonNull
  public final TextView homeTabSign;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final AppCompatTextView jewelTv;

  @NonNull
  public final LinearLayout linearOne;

  @NonNull
  public final LinearLayout linearTwo;

  @NonNull
  public final AppCompatTextView msgNum;

  @NonNull
  public final MagicIndicator pagerStrip;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView timeOne;

  @NonNull
  public final TextView timeTwo;

  @NonNull
  public final ImageView userHeadOne;

  @NonNull
  public final ImageView userHeadTwo;

  @NonNull
  public final TextView userNameOne;

  @NonNull
  public final TextView userNameTwo;

  @NonNull
  public final ImageView view5;

  /**
   * Typed as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View view6;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Public, but setTarget is the path that also marks the binding dirty and requests a rebind.
   * Assigning this field directly changes what getTarget returns without rewiring any listener.
   */
  @Bindable
  public ViewClickListener mTarget;

  /**
   * Parameters follow the field names in alphabetical order, so imageView12 precedes imageView3. A
   * subclass must pass its views in exactly this order, or the fields receive the wrong views.
   */
  public GameFragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnKx, ImageView btnRefresh, TextView contentOne, TextView contentTwo,
      CoordinatorLayout coordinatorLayout, DraggingButton gameNewRecharge, ImageSlider gameScrollImage,
      TextView gameTextview3, ViewPager2 gameViewPager, ImageView homeBtnRechargeAdd,
      AppCompatTextView homeInvite, TextView homeTabAct, TextView homeTabActRedPoint,
      AppCompatTextView homeTabKefu, TextView homeTabKefuRedPoint, AppCompatTextView homeTabMsg,
      TextView homeTabPk, AppCompatTextView homeTabRank, AppCompatTextView homeTabRecharge,
      TextView homeTabSign, ImageView imageView12, ImageView imageView3, AppCompatTextView jewelTv,
      LinearLayout linearOne, LinearLayout linearTwo, AppCompatTextView msgNum,
      MagicIndicator pagerStrip, MySwipeRefreshLayout swipeRefreshLayout, TextView timeOne,
      TextView timeTwo, ImageView userHeadOne, ImageView userHeadTwo, TextView userNameOne,
      TextView userNameTwo, ImageView view5, View view6, ViewSwitcher viewSwitcher) {
    // _localFieldCount is the number of observable fields the subclass tracks; the shown subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnKx = btnKx;
    this.btnRefresh = btnRefresh;
    this.contentOne = contentOne;
    this.contentTwo = contentTwo;
    this.coordinatorLayout = coordinatorLayout;
    this.gameNewRecharge = gameNewRecharge;
    this.gameScrollImage = gameScrollImage;
    this.gameTextview3 = gameTextview3;
    this.gameViewPager = gameViewPager;
    this.homeBtnRechargeAdd = homeBtnRechargeAdd;
    this.homeInvite = homeInvite;
    this.homeTabAct = homeTabAct;
    this.homeTabActRedPoint = homeTabActRedPoint;
    this.homeTabKefu = homeTabKefu;
    this.homeTabKefuRedPoint = homeTabKefuRedPoint;
    this.homeTabMsg = homeTabMsg;
    this.homeTabPk = homeTabPk;
    this.homeTabRank = homeTabRank;
    this.homeTabRecharge = homeTabRecharge;
    this.homeTabSign = homeTabSign;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.jewelTv = jewelTv;
    this.linearOne = linearOne;
    this.linearTwo = linearTwo;
    this.msgNum = msgNum;
    this.pagerStrip = pagerStrip;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.timeOne = timeOne;
    this.timeTwo = timeTwo;
    this.userHeadOne = userHeadOne;
    this.userHeadTwo = userHeadTwo;
    this.userNameOne = userNameOne;
    this.userNameTwo = userNameTwo;
    this.view5 = view5;
    this.view6 = view6;
    this.viewSwitcher = viewSwitcher;
  }

  /**
   * Left abstract so the subclass can store the target, flag it dirty and schedule a pass.
   */
  public abstract void setTarget(@Nullable ViewClickListener target);

  @Nullable
  public ViewClickListener getTarget() {
    // Returns the last stored target unchanged, null before any set, and triggers no binding.
    return mTarget;
  }

  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that fills in the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated form taking an explicit component. When attachToRoot is true, the inflated layout
    // is added to root as its child.
    return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, root, attachToRoot, component);
  }

  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GameFragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the layout unattached, and its root layout_
    // attributes are not resolved against any parent.
    return ViewDataBinding.<GameFragmentHomeBinding>inflateInternal(inflater, R.layout.game_fragment_home, null, false, component);
  }

  public static GameFragmentHomeBinding bind(@NonNull View view) {
    // Binds an already inflated view tree using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GameFragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the library result to this type, so the view must come from the game_fragment_home
    // layout.
    return (GameFragmentHomeBinding)bind(component, view, R.layout.game_fragment_home);
  }
}
