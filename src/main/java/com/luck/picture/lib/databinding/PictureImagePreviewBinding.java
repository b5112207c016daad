/*
 * Binds the picture_image_preview tree, rooted at a FrameLayout, to a play icon and two image
 * views, a SubsamplingScaleImageView and a PhotoView. Inflation goes through bind, which needs all
 * three ids to be present and reports the first one that is not. The references are fixed once at
 * construction.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.photoview.PhotoView;
import com.luck.picture.lib.widget.longimage.SubsamplingScaleImageView;

public final class PictureImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final SubsamplingScaleImageView longImage;

  @NonNull
  public final PhotoView previewImage;

  private PictureImagePreviewBinding(@NonNull FrameLayout rootLayout, @NonNull ImageView playImage,
      @NonNull SubsamplingScaleImageView longImage, @NonNull PhotoView previewImage) {
    this.rootLayout = rootLayout;
    this.playImage = playImage;
    this.longImage = longImage;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces an unattached root; the caller must insert getRoot() into a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even with a parent, so attaching happens only through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.picture_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImagePreviewBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Checked in this order: iv_play, longImg, preview_image; only the first absent id reaches
      // the message.
      id = R.id.iv_play;
      ImageView playImage = rootView.findViewById(id);
      if (playImage == null) {
        break missingId;
      }

      id = R.id.longImg;
      // findViewById is generic, so a view under longImg of another class fails the implicit cast
      // here with ClassCastException rather than returning null.
      SubsamplingScaleImageView longImage = rootView.findViewById(id);
      if (longImage == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = rootView.findViewById(id);
      if (previewImage == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new PictureImagePreviewBinding((FrameLayout) rootView, playImage, longImage,
          previewImage);
    }
    // id was reassigned before each lookup, so it names exactly the view that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
