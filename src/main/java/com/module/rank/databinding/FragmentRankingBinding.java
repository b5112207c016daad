/*
 * Base binding for fragment_ranking: it exposes the tab strip, four tab labels, a tabPoint view
 * and a ViewPager as final fields, plus a bindable RankingFragment target. Callers inflate or bind
 * through the static factories, then call setTarget so the subclass can wire tab clicks to that
 * fragment. getTarget returns the last value stored. The component-free factories delegate to the
 * deprecated overloads with DataBindingUtil's default component.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.rank.R;
import com.module.rank.RankingFragment;

public abstract class FragmentRankingBinding extends ViewDataBinding {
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

  /**
   * Written by the subclass's setTarget and read back by getTarget; it stays null until a target
   * is set.
   */
  @Bindable
  public RankingFragment mTarget;

  /**
   * Parameters follow field-name order (rankingTab, rankingViewPager, tabFour, tabOne, tabPoint,
   * tabThree, tabTwo), so a subclass must cast its view array into exactly this order.
   */
  public FragmentRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rankingTab, ViewPager rankingViewPager, TextView tabFour, TextView tabOne,
      View tabPoint, TextView tabThree, TextView tabTwo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingTab = rankingTab;
    this.rankingViewPager = rankingViewPager;
    this.tabFour = tabFour;
    this.tabOne = tabOne;
    this.tabPoint = tabPoint;
    this.tabThree = tabThree;
    this.tabTwo = tabTwo;
  }

  /**
   * The subclass stores the fragment in mTarget and schedules a rebind; passing null removes the
   * tab click listeners on the next pass.
   */
  public abstract void setTarget(@Nullable RankingFragment target);

  @Nullable
  public RankingFragment getTarget() {
    return mTarget;
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, leaving attachment to the caller.
    return ViewDataBinding.<FragmentRankingBinding>inflateInternal(inflater, R.layout.fragment_ranking, null, false, component);
  }

  public static FragmentRankingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRankingBinding)bind(component, view, R.layout.fragment_ranking);
  }
}
