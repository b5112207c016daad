/*
 * Wraps an inflated picture_dialog_camera_selected tree and holds typed references to its six
 * child views, so callers can skip repeated lookups. Both inflate overloads end in bind, which
 * finds each view by id, throws on the first one that is absent, and casts the root to
 * RelativeLayout. The private constructor sets every field once and nothing reassigns them, so a
 * binding stays tied to the view tree it was built from.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureDialogCameraSelectedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  @NonNull
  public final TextView bottomLine;

  @NonNull
  public final TextView cancelText;

  @NonNull
  public final TextView photoText;

  @NonNull
  public final TextView videoText;

  /**
   * Typed as plain View, not TextView, so bind accepts any view class under top_line.
   */
  @NonNull
  public final View topLine;

  @NonNull
  public final TextView videoLine;

  private PictureDialogCameraSelectedBinding(@NonNull RelativeLayout rootLayout,
      @NonNull TextView bottomLine, @NonNull TextView cancelText, @NonNull TextView photoText,
      @NonNull TextView videoText, @NonNull View topLine, @NonNull TextView videoLine) {
    this.rootLayout = rootLayout;
    this.bottomLine = bottomLine;
    this.cancelText = cancelText;
    this.photoText = photoText;
    this.videoText = videoText;
    this.topLine = topLine;
    this.videoLine = videoLine;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached tree: with no parent the inflater has no container to build layout params
    // from, and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build the root's layout params from
    // parent without attaching it. Attaching is done below instead, so attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.picture_dialog_camera_selected, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureDialogCameraSelectedBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      id = R.id.bottom_line;
      TextView bottomLine = rootView.findViewById(id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.picture_tv_cancel;
      TextView cancelText = rootView.findViewById(id);
      if (cancelText == null) {
        break missingId;
      }

      id = R.id.picture_tv_photo;
      TextView photoText = rootView.findViewById(id);
      if (photoText == null) {
        break missingId;
      }

      id = R.id.picture_tv_video;
      TextView videoText = rootView.findViewById(id);
      if (videoText == null) {
        break missingId;
      }

      id = R.id.top_line;
      View topLine = rootView.findViewById(id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.video_line;
      TextView videoLine = rootView.findViewById(id);
      if (videoLine == null) {
        break missingId;
      }

      // All six lookups have succeeded by this point; the cast then throws ClassCastException if
      // the given root is not a RelativeLayout.
      return new PictureDialogCameraSelectedBinding((RelativeLayout) rootView, bottomLine,
          cancelText, photoText, videoText, topLine, videoLine);
    }
    // id still holds the id of the failed lookup, for example R.id.picture_tv_video when videoText
    // was null, so the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
