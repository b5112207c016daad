/*
 * Holds the pager page's refresh container and its RecyclerView. It inflates or binds the page
 * layout through the default binding component.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.other.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding of item_jp_pager: one category page, a refreshable list of prizes.
 */
public abstract class ItemJpPagerBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView jpPagerList;

  /**
   * Class from the scwang smart refresh library. The Impl fills it from slot 1 and the list from
   * slot 2.
   */
  @NonNull
  public final SmartRefreshLayout jpPagerRefresh;

  protected ItemJpPagerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView jpPagerList,
      SmartRefreshLayout jpPagerRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpPagerList = jpPagerList;
    this.jpPagerRefresh = jpPagerRefresh;
  }

  /**
   * Inflates item_jp_pager. When attachToRoot is false the page is returned detached, and the
   * caller must add it to a parent.
   */
  @NonNull
  public static ItemJpPagerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ItemJpPagerBinding>inflateInternal(inflater, R.layout.item_jp_pager, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemJpPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the binding for a view already inflated from item_jp_pager.
   */
  public static ItemJpPagerBinding bind(@NonNull View view) {
    return (ItemJpPagerBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.item_jp_pager);
  }
}
