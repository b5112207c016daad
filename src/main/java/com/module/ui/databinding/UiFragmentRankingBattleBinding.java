/*
 * Holds typed references to the views of the ui_fragment_ranking_battle layout and offers static
 * entry points that either inflate that layout or attach to a view already inflated from it. Each
 * overload without a component argument forwards to its deprecated counterpart, passing
 * DataBindingUtil's default component. Those counterparts call ViewDataBinding.inflateInternal or
 * bind with the layout id, which yields the concrete binding subclass. The layout declares no
 * variables, so only view references are exposed.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.ui.R;

public abstract class UiFragmentRankingBattleBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager2 battlePager;

  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView14;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final TextView tab1;

  @NonNull
  public final TextView tab2;

  @NonNull
  public final TextView tab3;

  @NonNull
  public final ImageView tabSelector;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final View view14;

  /**
   * Called by the subclass with views already resolved from the inflated layout. _localFieldCount
   * is the number of observable fields the binding tracks.
   */
  public UiFragmentRankingBattleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ViewPager2 battlePager, ConstraintLayout constraintLayout, ImageView imageView11,
      ImageView imageView12, ImageView imageView14, ImageView imageView9, TextView tab1,
      TextView tab2, TextView tab3, ImageView tabSelector, TextView textView10, View view14) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battlePager = battlePager;
    this.constraintLayout = constraintLayout;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView14 = imageView14;
    this.imageView9 = imageView9;
    this.tab1 = tab1;
    this.tab2 = tab2;
    this.tab3 = tab3;
    this.tabSelector = tabSelector;
    this.textView10 = textView10;
    this.view14 = view14;
  }

  @NonNull
  public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root; a non-null root also
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiFragmentRankingBattleBinding bind(@NonNull View view) {
    // Used for a view already inflated from this layout; it returns a binding for that view
    // instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated and so which binding class comes back.
    return ViewDataBinding.<UiFragmentRankingBattleBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_battle, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UiFragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiFragmentRankingBattleBinding>inflateInternal(inflater, R.layout.ui_fragment_ranking_battle, null, false, component);
  }

  @Deprecated
  public static UiFragmentRankingBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because bind resolves the binding that matches the given layout id.
    return (UiFragmentRankingBattleBinding)bind(component, view, R.layout.ui_fragment_ranking_battle);
  }
}
