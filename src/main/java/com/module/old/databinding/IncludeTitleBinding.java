/*
 * Binds the include_title layout, a LinearLayout root with two image buttons, a status view and
 * three text views, to typed fields. inflate creates the tree and passes its root to bind, and
 * bind may also be called on a root inflated elsewhere, as long as that root is a LinearLayout.
 * Lookups run in a fixed order, and the first that returns null stops the build, so no instance
 * exists with a missing view.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeTitleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton leftImg;

  @NonNull
  public final ImageButton rightImg;

  @NonNull
  public final View statusView;

  /**
   * Typed as TextView. The view with id title_img must be a TextView or a subclass, or the typed
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final TextView titleImg;

  @NonNull
  public final TextView titleRightTv;

  @NonNull
  public final TextView titleTv;

  private IncludeTitleBinding(@NonNull LinearLayout rootView, @NonNull ImageButton leftImg,
      @NonNull ImageButton rightImg, @NonNull View statusView, @NonNull TextView titleImg,
      @NonNull TextView titleRightTv, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.leftImg = leftImg;
    this.rightImg = rightImg;
    this.statusView = statusView;
    this.titleImg = titleImg;
    this.titleRightTv = titleRightTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the layout root, not the parent, reaches bind; the parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.include_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitleBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.left_img;
      ImageButton leftImg = rootView.findViewById(id);
      if (leftImg == null) {
        break missingId;
      }

      id = R.id.right_img;
      ImageButton rightImg = rootView.findViewById(id);
      if (rightImg == null) {
        break missingId;
      }

      // Typed as plain View, so whatever view carries this id is accepted.
      id = R.id.statusView;
      View statusView = rootView.findViewById(id);
      if (statusView == null) {
        break missingId;
      }

      id = R.id.title_img;
      TextView titleImg = rootView.findViewById(id);
      if (titleImg == null) {
        break missingId;
      }

      id = R.id.title_right_tv;
      TextView titleRightTv = rootView.findViewById(id);
      if (titleRightTv == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // All six children were found. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new IncludeTitleBinding((LinearLayout) rootView, leftImg, rightImg, statusView,
          titleImg, titleRightTv, titleTv);
    }
    // Reached only through a break; id still holds the lookup that failed, so the message names
    // that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
