/*
 * Base binding for fragment_ranking_tab. It exposes a CoordinatorLayout, a SwipeRefreshLayout
 * around the rankList RecyclerView, the tvDay, tvWeek and tvMonth labels with tvBg, and the
 * layoutMe group with meImg, meName, meRankNum, meMeiliNum and rangGetTv. The view fields are
 * final and assigned once in the constructor, while the bindable RankTabFragment target is set
 * later through the abstract setTarget and read by getTarget. The static inflate and bind methods
 * give the two ways to obtain an instance, with the component-free ones delegating using
 * DataBindingUtil's default component.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.rank.R;
import com.module.rank.RankTabFragment;

public abstract class FragmentRankingTabBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ConstraintLayout layoutMe;

  @NonNull
  public final ImageView meImg;

  @NonNull
  public final TextView meMeiliNum;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meRankNum;

  @NonNull
  public final TextView rangGetTv;

  @NonNull
  public final RecyclerView rankList;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final View tvBg;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvWeek;

  /**
   * Null until a target is assigned; getTarget returns it as is.
   */
  @Bindable
  public RankTabFragment mTarget;

  /**
   * Thirteen views arrive in field-name order, and several TextView parameters sit side by side,
   * so a subclass that swaps two of them still compiles but wires the wrong view to the field.
   */
  public FragmentRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout coordinatorLayout, ConstraintLayout layoutMe, ImageView meImg,
      TextView meMeiliNum, TextView meName, TextView meRankNum, TextView rangGetTv,
      RecyclerView rankList, SwipeRefreshLayout refreshLayout, View tvBg, TextView tvDay,
      TextView tvMonth, TextView tvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.coordinatorLayout = coordinatorLayout;
    this.layoutMe = layoutMe;
    this.meImg = meImg;
    this.meMeiliNum = meMeiliNum;
    this.meName = meName;
    this.meRankNum = meRankNum;
    this.rangGetTv = rangGetTv;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
    this.tvBg = tvBg;
    this.tvDay = tvDay;
    this.tvMonth = tvMonth;
    this.tvWeek = tvWeek;
  }

  /**
   * Abstract here; how the fragment is stored and rebound comes from the concrete subclass.
   */
  public abstract void setTarget(@Nullable RankTabFragment target);

  @Nullable
  public RankTabFragment getTarget() {
    return mTarget;
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated; root and attachToRoot follow LayoutInflater
    // rules, so a parent with false only lends its layout params.
    return ViewDataBinding.<FragmentRankingTabBinding>inflateInternal(inflater, R.layout.fragment_ranking_tab, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingTabBinding>inflateInternal(inflater, R.layout.fragment_ranking_tab, null, false, component);
  }

  public static FragmentRankingTabBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // Use on a view already inflated from fragment_ranking_tab to obtain its binding without
    // inflating again.
    return (FragmentRankingTabBinding)bind(component, view, R.layout.fragment_ranking_tab);
  }
}
