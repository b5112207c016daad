/*
 * Abstract binding for the item_rank_list row layout. It exposes six child views, including the
 * AppCompatTextView rangGetTv, and a bindable RankItemHolder target. Inflate overloads without a
 * component fill in DataBindingUtil's default and delegate to inflateInternal with the
 * item_rank_list id; bind passes that id to the base class. setTarget is abstract, and getTarget
 * returns mTarget.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;
import com.module.rank.RankItemHolder;

public abstract class ItemRankListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView meImg;

  @NonNull
  public final TextView meName;

  @NonNull
  public final TextView meRankNum;

  @NonNull
  public final TextView meScoreNum;

  @NonNull
  public final AppCompatTextView rangGetTv;

  @NonNull
  public final TextView rankVip;

  @Bindable
  public RankItemHolder mTarget;

  public ItemRankListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView meImg, TextView meName, TextView meRankNum, TextView meScoreNum,
      AppCompatTextView rangGetTv, TextView rankVip) {
    // The implementation passes 0 here because it observes no fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.meImg = meImg;
    this.meName = meName;
    this.meRankNum = meRankNum;
    this.meScoreNum = meScoreNum;
    this.rangGetTv = rangGetTv;
    this.rankVip = rankVip;
  }

  public abstract void setTarget(@Nullable RankItemHolder target);

  @Nullable
  public RankItemHolder getTarget() {
    return mTarget;
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view stays detached.
    return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRankListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ItemRankListBinding>inflateInternal(inflater, R.layout.item_rank_list, null, false, component);
  }

  public static ItemRankListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRankListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view of the item_rank_list layout.
    return (ItemRankListBinding)bind(component, view, R.layout.item_rank_list);
  }
}
