/*
 * Binds the picture_image_grid_item tree, whose root is a SquareRelativeLayout, to typed
 * references for six child views: a check control, a thumbnail and four text views. Both inflate
 * overloads end in bind, which looks up each id in a fixed order and stops at the first absent one
 * with a NullPointerException naming that resource. The constructor fixes the references, and
 * whoever holds the binding shares the same view objects.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PictureImageGridItemBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootLayout;

  /**
   * Declared as View, so the btnCheck element may be of any view type.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final ImageView pictureImage;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView gifText;

  @NonNull
  public final TextView longChartText;

  private PictureImageGridItemBinding(@NonNull SquareRelativeLayout rootLayout,
      @NonNull View checkView, @NonNull ImageView pictureImage, @NonNull TextView checkText,
      @NonNull TextView durationText, @NonNull TextView gifText,
      @NonNull TextView longChartText) {
    this.rootLayout = rootLayout;
    this.checkView = checkView;
    this.pictureImage = pictureImage;
    this.checkText = checkText;
    this.durationText = durationText;
    this.gifText = gifText;
    this.longChartText = longChartText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureImageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here; addView below needs a non-null
    // parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.picture_image_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureImageGridItemBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: btnCheck is checked
      // first and tv_long_chart last.
      id = R.id.btnCheck;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.ivPicture;
      ImageView pictureImage = rootView.findViewById(id);
      if (pictureImage == null) {
        break missingId;
      }

      id = R.id.tvCheck;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView durationText = rootView.findViewById(id);
      if (durationText == null) {
        break missingId;
      }

      id = R.id.tv_isGif;
      TextView gifText = rootView.findViewById(id);
      if (gifText == null) {
        break missingId;
      }

      id = R.id.tv_long_chart;
      TextView longChartText = rootView.findViewById(id);
      if (longChartText == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so an absent child is reported before a wrong root
      // type could raise ClassCastException.
      return new PictureImageGridItemBinding((SquareRelativeLayout) rootView, checkView,
          pictureImage, checkText, durationText, gifText, longChartText);
    }
    // getResourceName turns the int id kept from the failed step into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
