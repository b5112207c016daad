/*
 * Declares the typed view references of the ui_fragment_ranking layout plus a bindable click
 * target, together with static inflate and bind entry points. Overloads without a component
 * forward to the deprecated ones using DataBindingUtil's default component, and those call
 * inflateInternal or bind with the layout id to get the concrete subclass. setTarget is abstract;
 * the subclass in this package stores the value in mTarget and installs it as the click handler on
 * the tab and period views.
 */
package com.module.ui.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.ui.R;

public abstract class UiFragmentRankingBinding extends ViewDataBinding {
  /**
   * Marked bindable so that notifyPropertyChanged with BR.target reaches observers. It is null
   * until setTarget is called.
   */
  @Bindable
  public ViewClickListener mTarget;

  @NonNull
  public final LinearLayout rankingTab;

  @NonNull
  public final ViewPager rankingViewPager;

  @NonNull
  public final TextView tabFour;

  @NonNull
  public final TextView tabOne;

  @NonNull
  public final View tabPoint;

  @NonNull
  public final TextView tabThree;

  @NonNull
  public final TextView tabTwo;

  @NonNull
  public final View titleBg;

  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * The views arrive already resolved by the subclass. _localFieldCount is the number of
   * observable fields watched.
   */
  public UiFragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankingTab, ViewPager rankingViewPager, TextView tabFour, TextView tabOne,
      View tabPoint, TextView tabThree, TextView tabTwo, View titleBg, View tvBg, TextView tvDay,
      TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingTab = rankingTab;
    this.rankingViewPager = rankingViewPager;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabPoint = tabPoint;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
    this.titleBg = titleBg;
    this.tvBg = tvBg;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; a non-null root also
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Nullable
  public ViewClickListener getTarget() {
    // Returns the last value passed to setTarget, or null before any call.
    return mTarget;
  }

  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentRankingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Implementations must store the value in mTarget and schedule a rebind so that the click
   * listeners are reapplied.
   */
  public abstract void setTarget(@Nullable ViewClickListener Target);

  @Deprecated
  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiFragmentRankingBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and with attachToRoot set to false.
    return ViewDataBinding.<UiFragmentRankingBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking, null, false, component);
  }

  @Deprecated
  public static UiFragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding for the given layout id.
    return (UiFragmentRankingBinding)bind(component, view, R.layout.ui_fragment_ranking);
  }
}
