/*
 * Holds the three views of activity_game_jp_reward (a back ImageView, a MagicIndicator and a
 * ViewPager2) as final fields assigned once by the protected constructor. It also offers the
 * static inflate and bind entry points that return the generated subclass for this layout.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.module.other.R;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Binding of activity_game_jp_reward: the category tabs (MagicIndicator) over the pages (ViewPager2).
 */
public abstract class ActivityGameJpRewardBinding extends ViewDataBinding {
  @NonNull
  public final ImageView jpBack;

  @NonNull
  public final MagicIndicator jpIndicator;

  @NonNull
  public final ViewPager2 jpPager;

  protected ActivityGameJpRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView jpBack,
      MagicIndicator jpIndicator,
      ViewPager2 jpPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.jpBack = jpBack;
    this.jpIndicator = jpIndicator;
    this.jpPager = jpPager;
  }

  @NonNull
  public static ActivityGameJpRewardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The layout id both picks the XML to inflate and lets inflateInternal create the matching
    // binding class.
    return ViewDataBinding.<ActivityGameJpRewardBinding>inflateInternal(inflater, R.layout.activity_game_jp_reward, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameJpRewardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns the binding for a view already inflated from activity_game_jp_reward; the view must be
   * the root of such a tree.
   */
  public static ActivityGameJpRewardBinding bind(@NonNull View view) {
    return (ActivityGameJpRewardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_jp_reward);
  }
}
