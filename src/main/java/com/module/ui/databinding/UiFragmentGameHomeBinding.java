/*
 * Holds typed references to the views of the ui_fragment_game_home layout and one click-handler
 * variable, target. The static inflate and bind methods pass that layout resource to the data
 * binding library, which builds the concrete subclass. That subclass supplies every view through
 * the constructor. Callers set the handler with setTarget after inflation, and the subclass then
 * routes clicks on its clickable views to that handler during the next binding pass.
 */
package com.module.ui.databinding;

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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.denzcoskun.imageslider.ImageSlider;
import com.module.ui.R;
import com.module.views.views.DraggingButton;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract so that only the subclass decides how setTarget records the handler and schedules the
 * listener update; every view field is final and filled once in the constructor.
 */
public abstract class UiFragmentGameHomeBinding extends ViewDataBinding {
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
  public final ImageView homeInvite;

  @NonNull
  public final TextView homeTabAct;

  @NonNull
  public final TextView homeTabActRedPoint;

  @NonNull
  public final AppCompatTextView homeTabKefu;

  @NonNull
  public final TextView homeTabKefuRedPoint;

  @NonNull
  public final TextView homeTabMsg;

  @NonNull
  public final TextView homeTabPk;

  @NonNull
  public final TextView homeTabRank;

  @NonNull
  public final TextView homeTabRecharge;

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
  public final SwipeRefreshLayout swipeRefreshLayout;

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
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final ViewSwitcher viewSwitcher;

  /**
   * Current click handler, null until setTarget is called; assigning this public field directly
   * changes what getTarget returns but marks nothing dirty, so the views' click listeners are not
   * updated.
   */
  @Bindable
  public ViewClickListener mTarget;

  /**
   * Receives views already looked up in the inflated layout; _localFieldCount is the number of
   * observable fields the binding tracks, and the game-home subclass passes 0.
   */
  public UiFragmentGameHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView btnKx, ImageView btnRefresh, TextView contentOne, TextView contentTwo,
      CoordinatorLayout coordinatorLayout, DraggingButton gameNewRecharge,
      ImageSlider gameScrollImage, TextView gameTextview3, ViewPager2 gameViewPager,
      ImageView homeBtnRechargeAdd, ImageView homeInvite, TextView homeTabAct,
      TextView homeTabActRedPoint, AppCompatTextView homeTabKefu, TextView homeTabKefuRedPoint,
      TextView homeTabMsg, TextView homeTabPk, TextView homeTabRank, TextView homeTabRecharge,
      TextView homeTabSign, ImageView imageView12, ImageView imageView3, AppCompatTextView jewelTv,
      LinearLayout linearOne, LinearLayout linearTwo, AppCompatTextView msgNum,
      MagicIndicator pagerStrip, SwipeRefreshLayout swipeRefreshLayout, TextView timeOne,
      TextView timeTwo, ImageView userHeadOne, ImageView userHeadTwo, TextView userNameOne,
      TextView userNameTwo, View view5, View view6, ViewSwitcher viewSwitcher) {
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
   * The game-home implementation stores the handler and requests a rebind, so listeners change on
   * the next binding pass, not during this call; passing null leaves the clickable views with no
   * listener after that pass.
   */
  public abstract void setTarget(@Nullable ViewClickListener Target);

  /**
   * Returns the last value stored in mTarget, which may be null.
   */
  @Nullable
  public ViewClickListener getTarget() {
    return mTarget;
  }

  /**
   * Inflates the game-home layout with the default binding component; when attachToRoot is true
   * the new views are also added to root.
   */
  @NonNull
  public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Same inflation, but with the binding component passed in explicitly instead of the default
   * one.
   */
  @NonNull
  @Deprecated
  public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentGameHomeBinding>inflateInternal(inflater, R.layout.ui_fragment_game_home, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiFragmentGameHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragmentGameHomeBinding>inflateInternal(inflater, R.layout.ui_fragment_game_home, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from ui_fragment_game_home, using the default
   * component.
   */
  public static UiFragmentGameHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentGameHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the library creates the binding class registered for this layout id.
    return (UiFragmentGameHomeBinding)bind(component, view, R.layout.ui_fragment_game_home);
  }
}
