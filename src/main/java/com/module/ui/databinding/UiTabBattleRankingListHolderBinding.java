/*
 * Gives typed access to the ranking page's list and its SmartRefreshLayout wrapper, and creates
 * the binding through static inflate and bind overloads. The short overloads add the default
 * binding component and forward to the deprecated ones that take it as an Object. Those call the
 * library's inflateInternal or bind with ui_tab_battle_ranking_list_holder, and the subclass for
 * that layout fills the two fields.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.module.ui.R;

/**
 * Binding for ui_tab_battle_ranking_list_holder: one battle-ranking page, a refreshable list. It
 * declares no variable.
 */
public abstract class UiTabBattleRankingListHolderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView battleList;

  @NonNull
  public final SmartRefreshLayout battleRefresh;

  public UiTabBattleRankingListHolderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView battleList, SmartRefreshLayout battleRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.battleList = battleList;
    this.battleRefresh = battleRefresh;
  }

  /**
   * When attachToRoot is true the new view is added to root; root can also be given with false, in
   * which case it only supplies layout params.
   */
  @NonNull
  public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and unattached, so the caller places the returned root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<UiTabBattleRankingListHolderBinding>inflateInternal(inflater, R.layout.ui_tab_battle_ranking_list_holder, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiTabBattleRankingListHolderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiTabBattleRankingListHolderBinding>inflateInternal(inflater, R.layout.ui_tab_battle_ranking_list_holder, null, false, component);
  }

  public static UiTabBattleRankingListHolderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null component is allowed and is handed to the library as is.
   */
  @Deprecated
  public static UiTabBattleRankingListHolderBinding bind(@NonNull View view, @Nullable Object component) {
    return (UiTabBattleRankingListHolderBinding)bind(component, view, R.layout.ui_tab_battle_ranking_list_holder);
  }
}
