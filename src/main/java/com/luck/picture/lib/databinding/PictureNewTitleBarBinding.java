/*
 * Binds the picture_new_title_bar tree to typed references for its back and arrow icons, title and
 * right text, album container and click mask. bind resolves each child in a fixed order and throws
 * on the first absent id. titleBarLayout is the root itself, so it and getRoot() return the same
 * object. The constructor fixes all references for the binding's lifetime.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureNewTitleBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView leftBackImage;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final RelativeLayout albumLayout;

  /**
   * Same object as rootLayout; bind sets it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout titleBarLayout;

  /**
   * Declared as View, so viewClickMask may be any view class.
   */
  @NonNull
  public final View clickMask;

  private PictureNewTitleBarBinding(@NonNull RelativeLayout rootLayout,
      @NonNull ImageView arrowImage, @NonNull ImageView leftBackImage,
      @NonNull TextView rightText, @NonNull TextView titleText,
      @NonNull RelativeLayout albumLayout, @NonNull RelativeLayout titleBarLayout,
      @NonNull View clickMask) {
    this.rootLayout = rootLayout;
    this.arrowImage = arrowImage;
    this.leftBackImage = leftBackImage;
    this.rightText = rightText;
    this.titleText = titleText;
    this.albumLayout = albumLayout;
    this.titleBarLayout = titleBarLayout;
    this.clickMask = clickMask;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent; layout params from a container are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewTitleBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false and attaching is left to addView, so a true attachToParent requires
    // a non-null parent.
    View root = inflater.inflate(R.layout.picture_new_title_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewTitleBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Checked in order: ivArrow, pictureLeftBack, picture_right, picture_title, rlAlbum, then
      // viewClickMask; the first miss ends the block.
      id = R.id.ivArrow;
      ImageView arrowImage = rootView.findViewById(id);
      if (arrowImage == null) {
        break missingId;
      }

      id = R.id.pictureLeftBack;
      ImageView leftBackImage = rootView.findViewById(id);
      if (leftBackImage == null) {
        break missingId;
      }

      id = R.id.picture_right;
      TextView rightText = rootView.findViewById(id);
      if (rightText == null) {
        break missingId;
      }

      id = R.id.picture_title;
      TextView titleText = rootView.findViewById(id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.rlAlbum;
      // findViewById is generic, so a non-RelativeLayout under rlAlbum throws ClassCastException
      // on this assignment instead of giving null.
      RelativeLayout albumLayout = rootView.findViewById(id);
      if (albumLayout == null) {
        break missingId;
      }

      // The cast happens before viewClickMask is checked, so a root of the wrong type fails here
      // with ClassCastException first.
      RelativeLayout titleBarLayout = (RelativeLayout) rootView;

      id = R.id.viewClickMask;
      View clickMask = rootView.findViewById(id);
      if (clickMask == null) {
        break missingId;
      }

      // rootView fills both rootLayout and titleBarLayout.
      return new PictureNewTitleBarBinding((RelativeLayout) rootView, arrowImage, leftBackImage,
          rightText, titleText, albumLayout, titleBarLayout, clickMask);
    }
    // id holds the lookup that came back null, for example R.id.viewClickMask if only the mask is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
