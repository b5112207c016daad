/*
 * Exposes the back image, content frame and title text of the activity_new_ranking layout as final
 * fields, and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The overloads without a component fetch DataBindingUtil's default component
 * and delegate to the deprecated overloads. Those pass R.layout.activity_new_ranking to
 * ViewDataBinding's inflateInternal or bind, which build the concrete subclass that fills these
 * fields through the constructor.
 */
package com.module.rank.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.module.rank.R;

public abstract class ActivityNewRankingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView rankingBack;

  @NonNull
  public final FrameLayout rankingContainer;

  @NonNull
  public final TextView rankingTitle;

  /**
   * Only stores the views handed in by the subclass; the local field count goes straight to
   * ViewDataBinding and no view lookup happens here.
   */
  public ActivityNewRankingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView rankingBack, FrameLayout rankingContainer, TextView rankingTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rankingBack = rankingBack;
    this.rankingContainer = rankingContainer;
    this.rankingTitle = rankingTitle;
  }

  @NonNull
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewRankingBinding>inflateInternal(inflater, R.layout.activity_new_ranking, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewRankingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root is detached and gets no
    // layout params from a container.
    return ViewDataBinding.<ActivityNewRankingBinding>inflateInternal(inflater, R.layout.activity_new_ranking, null, false, component);
  }

  public static ActivityNewRankingBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewRankingBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to produce for the view, so the view
    // should be the root of activity_new_ranking for the cast to hold.
    return (ActivityNewRankingBinding)bind(component, view, R.layout.activity_new_ranking);
  }
}
