/*
 * Binds the package_grid_item layout, a LinearLayout root with one image and four text views, to
 * final fields. inflate inflates without attaching, optionally adds the root to parent, and calls
 * bind. bind checks detail, dollImg, dollName, noAlone and time in that order and throws with the
 * resource name of the first id found missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PackageGridItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Field names differ from their ids here: detailText comes from R.id.detail, dollNameText from
   * R.id.dollName, noAloneText from R.id.noAlone and timeText from R.id.time.
   */
  @NonNull
  public final TextView detailText;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView timeText;

  private PackageGridItemBinding(@NonNull LinearLayout rootView, @NonNull TextView detailText,
      @NonNull ImageView dollImg, @NonNull TextView dollNameText, @NonNull TextView noAloneText,
      @NonNull TextView timeText) {
    this.rootView = rootView;
    this.detailText = detailText;
    this.dollImg = dollImg;
    this.dollNameText = dollNameText;
    this.noAloneText = noAloneText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Used without a parent, so the root's XML layout params are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGridItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching. attachToParent is handled by the addView
    // below, which runs before bind and requires a non-null parent.
    View root = inflater.inflate(R.layout.package_grid_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGridItemBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.detail;
      TextView detailText = rootView.findViewById(id);
      if (detailText == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameText = rootView.findViewById(id);
      if (dollNameText == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new PackageGridItemBinding((LinearLayout) rootView, detailText, dollImg, dollNameText,
          noAloneText, timeText);
    }
    // For example, a root lacking R.id.noAlone passes the first three lookups, breaks with id set
    // to R.id.noAlone, and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
