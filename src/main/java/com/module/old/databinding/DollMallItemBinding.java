/*
 * Binds the views of the doll_mall_item layout, whose root is a LinearLayout, into final fields so
 * callers reach them directly. inflate builds the tree and passes its root to bind, and bind
 * checks each required ID in turn, throwing for the first absent one with its resource name.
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

public final class DollMallItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diamondTv;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView exchangeTv;

  private DollMallItemBinding(@NonNull LinearLayout rootView, @NonNull TextView diamondTv,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView exchangeTv) {
    this.rootView = rootView;
    this.diamondTv = diamondTv;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.exchangeTv = exchangeTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollMallItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent only to obtain layout parameters; attach stays false so the returned
    // view is this layout's root, which bind expects, and any attaching happens just below.
    View root = inflater.inflate(R.layout.doll_mall_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollMallItemBinding bind(@NonNull View rootView) {
    int id;
    // Any break leaves this block with id still naming the failed lookup; for instance, a missing
    // dollName stops the search before exchangeTv is checked, and the message names dollName.
    missingId: {
      id = R.id.diamondTv;
      TextView diamondTv = (TextView) rootView.findViewById(id);
      if (diamondTv == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = (TextView) rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = (TextView) rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new DollMallItemBinding((LinearLayout) rootView, diamondTv, dollImg, dollName,
          exchangeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
