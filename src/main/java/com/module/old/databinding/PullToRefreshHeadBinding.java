/*
 * Gives typed access to the pull_to_refresh_head layout: a RelativeLayout content area, an
 * ImageView, and a ProgressBar. The inflate overloads build the tree and pass its root to bind.
 * bind finds the three children in order and throws if any is absent, so a binding object always
 * holds all of them. getRoot returns the LinearLayout root that bind was given.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PullToRefreshHeadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout headContentLayout;

  @NonNull
  public final ImageView refreshImage;

  @NonNull
  public final ProgressBar refreshProgress;

  private PullToRefreshHeadBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout headContentLayout, @NonNull ImageView refreshImage,
      @NonNull ProgressBar refreshProgress) {
    this.rootView = rootView;
    this.headContentLayout = headContentLayout;
    this.refreshImage = refreshImage;
    this.refreshProgress = refreshProgress;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no container supplies layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PullToRefreshHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never done by the inflater; the addView below does it only on request, and
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.pull_to_refresh_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PullToRefreshHeadBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.head_contentLayout;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth.
      RelativeLayout headContentLayout = rootView.findViewById(id);
      if (headContentLayout == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_image;
      ImageView refreshImage = rootView.findViewById(id);
      if (refreshImage == null) {
        break missingId;
      }

      id = R.id.pull_to_refresh_progress;
      ProgressBar refreshProgress = rootView.findViewById(id);
      if (refreshProgress == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all lookups have
      // passed.
      return new PullToRefreshHeadBinding((LinearLayout) rootView, headContentLayout, refreshImage,
          refreshProgress);
    }
    // Only a break reaches this line, so id names the first absent view in the order
    // head_contentLayout, pull_to_refresh_image, pull_to_refresh_progress.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
