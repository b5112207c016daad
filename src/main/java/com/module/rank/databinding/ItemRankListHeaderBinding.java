/*
 * Abstract binding for the item_rank_list_header layout. It holds three nested
 * IncludeRankHeaderItemBinding instances and the rankHeaderPodium image. It declares no bindable
 * variable or setTarget of its own, so a RankHeaderHolder is given to each nested binding
 * separately. Inflate overloads without a component fill in DataBindingUtil's default and call
 * inflateInternal with this layout id; bind passes the same id to the base class.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public abstract class ItemRankListHeaderBinding extends ViewDataBinding {
  /**
   * Each nested binding keeps its own target and click listener, so setting a holder on one does
   * not affect the other two.
   */
  @NonNull
  public final IncludeRankHeaderItemBinding rankHeaderItem1;

  @NonNull
  public final IncludeRankHeaderItemBinding rankHeaderItem2;

  @NonNull
  public final IncludeRankHeaderItemBinding rankHeaderItem3;

  /**
   * A plain image view with no binding of its own.
   */
  @NonNull
  public final ImageView rankHeaderPodium;

  public ItemRankListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeRankHeaderItemBinding rankHeaderItem1, IncludeRankHeaderItemBinding rankHeaderItem2,
      IncludeRankHeaderItemBinding rankHeaderItem3, ImageView rankHeaderPodium) {
    // _localFieldCount is passed through to the base class, which tracks that many observed
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeaderItem1 = rankHeaderItem1;
    this.rankHeaderItem2 = rankHeaderItem2;
    this.rankHeaderItem3 = rankHeaderItem3;
    this.rankHeaderPodium = rankHeaderPodium;
  }

  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemRankListHeaderBinding>inflateInternal(inflater, R.layout.item_rank_list_header, null, false, component);
  }

  public static ItemRankListHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view of item_rank_list_header.
    return (ItemRankListHeaderBinding)bind(component, view, R.layout.item_rank_list_header);
  }
}
