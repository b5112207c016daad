/*
 * Declares the thirteen typed handles of the ranking header and the static ways to obtain them.
 * The handles come in three numbered groups of gold, image, name and num, plus one podium image.
 * Each inflate overload ends in inflateInternal with the ui_item_rank_header id, and each bind
 * overload ends in ViewDataBinding.bind and casts the result. The handles are final and set once,
 * through the constructor. Calls without a component pass DataBindingUtil.getDefaultComponent(),
 * and the overloads taking a component are deprecated.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.ui.R;

/**
 * Binding for ui_item_rank_header: the top three of a ranking (avatar, name, score and reward
 * badge each) over the podium image. It declares no variable.
 */
public abstract class UiItemRankHeaderBinding extends ViewDataBinding {
  @NonNull
  public final TextView rankHeaderGold1;

  @NonNull
  public final TextView rankHeaderGold2;

  @NonNull
  public final TextView rankHeaderGold3;

  @NonNull
  public final ImageView rankHeaderImg1;

  @NonNull
  public final ImageView rankHeaderImg2;

  @NonNull
  public final ImageView rankHeaderImg3;

  @NonNull
  public final TextView rankHeaderName1;

  @NonNull
  public final TextView rankHeaderName2;

  @NonNull
  public final TextView rankHeaderName3;

  @NonNull
  public final TextView rankHeaderNum1;

  @NonNull
  public final TextView rankHeaderNum2;

  @NonNull
  public final TextView rankHeaderNum3;

  @NonNull
  public final ImageView rankHeaderPodium;

  /**
   * The parameters are ordered alphabetically by field name: the three gold texts, the three
   * images, the three names, the three nums, then the podium. A subclass has to pass its mapped
   * views in exactly this order; putting, for example, Name2 into the Name1 position compiles,
   * because both are TextViews, but shows the data in the wrong place.
   */
  public UiItemRankHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView rankHeaderGold1, TextView rankHeaderGold2, TextView rankHeaderGold3, ImageView rankHeaderImg1, ImageView rankHeaderImg2, ImageView rankHeaderImg3, TextView rankHeaderName1, TextView rankHeaderName2, TextView rankHeaderName3, TextView rankHeaderNum1, TextView rankHeaderNum2, TextView rankHeaderNum3, ImageView rankHeaderPodium) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankHeaderGold1 = rankHeaderGold1;
    this.rankHeaderGold2 = rankHeaderGold2;
    this.rankHeaderGold3 = rankHeaderGold3;
    this.rankHeaderImg1 = rankHeaderImg1;
    this.rankHeaderImg2 = rankHeaderImg2;
    this.rankHeaderImg3 = rankHeaderImg3;
    this.rankHeaderName1 = rankHeaderName1;
    this.rankHeaderName2 = rankHeaderName2;
    this.rankHeaderName3 = rankHeaderName3;
    this.rankHeaderNum1 = rankHeaderNum1;
    this.rankHeaderNum2 = rankHeaderNum2;
    this.rankHeaderNum3 = rankHeaderNum3;
    this.rankHeaderPodium = rankHeaderPodium;
  }

  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters, which suits a header view
    // added later by a list or adapter; when true, the header is added to root right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the returned header has no parent-derived
    // layout parameters until the caller places it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path reaches this call, so the layout id passed here decides which concrete
    // binding the library builds.
    return ViewDataBinding.<UiItemRankHeaderBinding>inflateInternal(inflater, R.layout.ui_item_rank_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static UiItemRankHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UiItemRankHeaderBinding>inflateInternal(inflater, R.layout.ui_item_rank_header, null, false, component);
  }

  /**
   * Wraps a view already inflated from ui_item_rank_header, using the default component.
   */
  public static UiItemRankHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UiItemRankHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type relies on the view having been inflated from ui_item_rank_header.
    return (UiItemRankHeaderBinding)bind(component, view, R.layout.ui_item_rank_header);
  }
}
