/*
 * Inflates or wraps the recommend_item layout, whose root is a RelativeLayout, and keeps five
 * required descendants as final fields for callers to fill. The inflate overloads load the layout
 * detached, add it to the parent only on request, and defer to bind. bind resolves each ID in turn
 * and builds the instance only when all five are found.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RecommendItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView busView;

  @NonNull
  public final TextView dollFlagView;

  @NonNull
  public final TextView dollNameView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final RelativeLayout imageLayout;

  private RecommendItemBinding(@NonNull RelativeLayout rootView, @NonNull TextView busView,
      @NonNull TextView dollFlagView, @NonNull TextView dollNameView, @NonNull ImageView imageView,
      @NonNull RelativeLayout imageLayout) {
    this.rootView = rootView;
    this.busView = busView;
    this.dollFlagView = dollFlagView;
    this.dollNameView = dollNameView;
    this.imageView = imageView;
    this.imageLayout = imageLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecommendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only, and attaching happens below. attachToParent true
    // requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.recommend_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecommendItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order busTv, dollFlag, dollName, img, imgRl. The first one that returns
    // null ends the block with id still set to it, and that ID's resource name goes into the
    // exception.
    missingId: {
      id = R.id.busTv;
      TextView busView = (TextView) rootView.findViewById(id);
      if (busView == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlagView = (TextView) rootView.findViewById(id);
      if (dollFlagView == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameView = (TextView) rootView.findViewById(id);
      if (dollNameView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView imageView = (ImageView) rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.imgRl;
      RelativeLayout imageLayout = (RelativeLayout) rootView.findViewById(id);
      if (imageLayout == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the view passed to bind is not a
      // RelativeLayout, even when every child was found.
      return new RecommendItemBinding((RelativeLayout) rootView, busView, dollFlagView,
          dollNameView, imageView, imageLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
