/*
 * Declares the typed view holder for the ranking-tab fragment layout. It exposes eight of the
 * layout's child views as final public fields, plus one bindable click-listener variable named
 * target. Callers get an instance through the static inflate or bind overloads, which all hand
 * R.layout.ui_fragment_ranking_tab to ViewDataBinding and supply the default binding component
 * when none is given. The concrete subclass made by the data-binding runtime fills the fields and
 * implements setTarget.
 */
package com.module.ui.databinding;

import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.ui.R;

public abstract class UiFragmentRankingTabBinding extends ViewDataBinding {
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

  /**
   * Read by the subclass during each bind pass to build rangGetTv's click handler. It is null
   * until setTarget runs, and setTarget also accepts null.
   */
  @Bindable
  public ViewClickListener mTarget;

  /**
   * The subclass supplies each view from its own layout scan. _localFieldCount is the number of
   * observable fields the binding tracks, and is passed straight on to ViewDataBinding.
   */
  public UiFragmentRankingTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout layoutMe, ImageView meImg, TextView meMeiliNum, TextView meName,
      TextView meRankNum, TextView rangGetTv, RecyclerView rankList,
      SwipeRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutMe = layoutMe;
    this.meImg = meImg;
    this.meMeiliNum = meMeiliNum;
    this.meName = meName;
    this.meRankNum = meRankNum;
    this.rangGetTv = rangGetTv;
    this.rankList = rankList;
    this.refreshLayout = refreshLayout;
  }

  @Nullable
  public ViewClickListener getTarget() {
    // May return null, both before the first setTarget and after setTarget(null).
    return mTarget;
  }

  public abstract void setTarget(@Nullable ViewClickListener target);

  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching only when attachToRoot is true, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both explicit-component inflate overloads end here; inflateInternal inflates the layout
    // resource and returns the binding built for it.
    return ViewDataBinding.<UiFragmentRankingTabBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_tab, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the inflated view unattached; the caller adds
    // the binding's root to a container itself.
    return ViewDataBinding.<UiFragmentRankingTabBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_tab, null, false, component);
  }

  public static UiFragmentRankingTabBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default binding component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiFragmentRankingTabBinding bind(@NonNull View view, @Nullable Object component) {
    // The result is cast to this type, so view must be the root of ui_fragment_ranking_tab.
    return (UiFragmentRankingTabBinding)bind(component, view, R.layout.ui_fragment_ranking_tab);
  }
}
