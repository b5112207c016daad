/*
 * Holds the views of one doll_record_item row under a LinearLayout root, so callers can fill them
 * without repeated lookups. Instances come from inflate or bind, and bind returns only after every
 * required view has been found; otherwise it throws, naming the first missing ID.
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

public final class DollRecordItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as plain View because bind keeps whatever it finds under line_view without a cast, so
   * any view class is accepted there.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  private DollRecordItemBinding(@NonNull LinearLayout rootView, @NonNull View lineView,
      @NonNull TextView time, @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.lineView = lineView;
    this.time = time;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRecordItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_record_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRecordItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This lookup needs no cast, unlike the three that follow, each of which throws
      // ClassCastException if the view found is not of the expected class.
      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = (TextView) rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = (TextView) rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = (ImageView) rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new DollRecordItemBinding((LinearLayout) rootView, lineView, time, userName,
          userPhoto);
    }
    // Resolves the ID left by the break into its resource name for the exception message, for
    // example the name of userName when only that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
