/*
 * Binds the layout_banner_native_ad layout, a ConstraintLayout root with a Button, two ImageViews
 * and a TextView. A caller inflates with one of the inflate overloads, or passes an existing tree
 * to bind. Both paths end in bind, which resolves the four ids in a fixed order. It either returns
 * an instance with every field filled or throws a NullPointerException naming the first absent id,
 * and the root stays reachable through getRoot.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.common.R;

public final class LayoutBannerNativeAdBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnNativeCreative;

  /**
   * imgNativeDislike and ivNativeImage are both ImageViews; they are told apart only by their ids,
   * img_native_dislike and iv_native_image.
   */
  @NonNull
  public final ImageView imgNativeDislike;

  @NonNull
  public final ImageView ivNativeImage;

  @NonNull
  public final TextView tvNativeAdDesc;

  private LayoutBannerNativeAdBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnNativeCreative, @NonNull ImageView imgNativeDislike,
      @NonNull ImageView ivNativeImage, @NonNull TextView tvNativeAdDesc) {
    this.rootView = rootView;
    this.btnNativeCreative = btnNativeCreative;
    this.imgNativeDislike = imgNativeDislike;
    this.ivNativeImage = ivNativeImage;
    this.tvNativeAdDesc = tvNativeAdDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBannerNativeAdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Keeping inflation and attachment apart lets the caller get a detached tree with parent-derived
   * layout parameters by passing attachToParent false.
   */
  @NonNull
  public static LayoutBannerNativeAdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner_native_ad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBannerNativeAdBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    // findViewById searches the root and all its descendants, so a view nested at any depth
    // satisfies a lookup; a view with a matching id but a different class fails the typed
    // assignment with ClassCastException.
    missingId: {
      id = R.id.btn_native_creative;
      Button btnNativeCreative = rootView.findViewById(id);
      if (btnNativeCreative == null) {
        break missingId;
      }

      id = R.id.img_native_dislike;
      ImageView imgNativeDislike = rootView.findViewById(id);
      if (imgNativeDislike == null) {
        break missingId;
      }

      id = R.id.iv_native_image;
      ImageView ivNativeImage = rootView.findViewById(id);
      if (ivNativeImage == null) {
        break missingId;
      }

      id = R.id.tv_native_ad_desc;
      TextView tvNativeAdDesc = rootView.findViewById(id);
      if (tvNativeAdDesc == null) {
        break missingId;
      }

      return new LayoutBannerNativeAdBinding((ConstraintLayout) rootView, btnNativeCreative,
          imgNativeDislike, ivNativeImage, tvNativeAdDesc);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
