/*
 * Binds the advertisement banner layout: a close image, a ViewPager, a LinearLayout held as
 * pageControlView, and the RelativeLayout root exposed again as bannerRoot. inflate creates the
 * layout and hands the root to bind. bind resolves the three ids in order and reuses the root for
 * bannerRoot. It then either constructs the holder or throws an exception naming the first missing
 * id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.old.R;

public final class AdvertisementBannerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final ViewPager imageScrollView;

  @NonNull
  public final LinearLayout pageControlView;

  /**
   * The same object that getRoot returns.
   */
  @NonNull
  public final RelativeLayout bannerRoot;

  private AdvertisementBannerBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull ViewPager imageScrollView,
      @NonNull LinearLayout pageControlView, @NonNull RelativeLayout bannerRoot) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.imageScrollView = imageScrollView;
    this.pageControlView = pageControlView;
    this.bannerRoot = bannerRoot;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdvertisementBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.advertisement_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdvertisementBannerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Field names differ from the ids here: closeButton comes from btn_close, imageScrollView
      // from myImageScrollView, and pageControlView from myPageControlView.
      id = R.id.btn_close;
      ImageView closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.myImageScrollView;
      ViewPager imageScrollView = rootView.findViewById(id);
      if (imageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlView = rootView.findViewById(id);
      if (pageControlView == null) {
        break missingId;
      }

      // Needs no lookup because it is the root itself, so only the three id lookups can fail. If
      // myPageControlView is absent, the first two lookups succeed and the message names
      // myPageControlView.
      RelativeLayout bannerRoot = (RelativeLayout) rootView;

      // The cast requires the layout's root to be a RelativeLayout; both rootView and bannerRoot
      // receive that same object.
      return new AdvertisementBannerBinding((RelativeLayout) rootView, closeButton,
          imageScrollView, pageControlView, bannerRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
