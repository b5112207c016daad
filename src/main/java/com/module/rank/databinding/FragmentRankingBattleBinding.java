/*
 * Base binding for the fragment_ranking_battle layout, which exposes no named views and no
 * variables, so the class holds only the ways to obtain an instance. The overloads without a
 * component fetch DataBindingUtil's default component and delegate to the deprecated overloads.
 * Those pass R.layout.fragment_ranking_battle to ViewDataBinding to inflate a new tree or bind an
 * existing one.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public abstract class FragmentRankingBattleBinding extends ViewDataBinding {
  /**
   * Passes the local field count through unchanged; there are no view fields to assign.
   */
  public FragmentRankingBattleBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRankingBattleBinding>inflateInternal(inflater, R.layout.fragment_ranking_battle, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentRankingBattleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached: no parent and attachToRoot false.
    return ViewDataBinding.<FragmentRankingBattleBinding>inflateInternal(inflater, R.layout.fragment_ranking_battle, null, false, component);
  }

  public static FragmentRankingBattleBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRankingBattleBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_ranking_battle, so no second inflation takes
    // place.
    return (FragmentRankingBattleBinding)bind(component, view, R.layout.fragment_ranking_battle);
  }
}
