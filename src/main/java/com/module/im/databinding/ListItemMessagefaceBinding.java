/*
 * Wraps an inflated message-face list item. inflate builds the view tree from the layout resource,
 * then bind looks up the required face image and returns an object holding the root, the image,
 * and the same root again as rootLayout.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.im2.R;

public final class ListItemMessagefaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView faceImage;

  @NonNull
  public final LinearLayout rootLayout;

  private ListItemMessagefaceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView faceImage, @NonNull LinearLayout rootLayout) {
    this.rootView = rootView;
    this.faceImage = faceImage;
    this.rootLayout = rootLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMessagefaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view itself. When attachToParent is true the root is added to
    // parent by hand, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.list_item_messageface, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMessagefaceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets a missing view jump to the error path below, with id still holding
    // the ID that failed. The root must itself be a LinearLayout, since it is cast and reused as
    // rootLayout.
    missingId: {
      id = R.id.face_imageview;
      ImageView faceImage = rootView.findViewById(id);
      if (faceImage == null) {
        break missingId;
      }

      LinearLayout rootLayout = (LinearLayout) rootView;

      return new ListItemMessagefaceBinding((LinearLayout) rootView, faceImage, rootLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
