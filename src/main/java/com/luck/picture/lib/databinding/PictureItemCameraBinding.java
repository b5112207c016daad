/*
 * Binds the picture_item_camera tree, rooted at a SquareRelativeLayout, to its one text view. Both
 * inflate overloads end in bind, which requires tvCamera to be present and casts the root.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;
import com.luck.picture.lib.widget.SquareRelativeLayout;

public final class PictureItemCameraBinding implements ViewBinding {
  @NonNull
  private final SquareRelativeLayout rootLayout;

  @NonNull
  public final TextView cameraText;

  private PictureItemCameraBinding(@NonNull SquareRelativeLayout rootLayout,
      @NonNull TextView cameraText) {
    this.rootLayout = rootLayout;
    this.cameraText = cameraText;
  }

  @Override
  @NonNull
  public SquareRelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation; nothing is added to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureItemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, addView runs on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.picture_item_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureItemCameraBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id and throw below.
    int id;
    missingId: {
      // The labeled block is kept even for one lookup, so an absent view leaves through the same
      // throw path as in the other bindings.
      id = R.id.tvCamera;
      TextView cameraText = rootView.findViewById(id);
      if (cameraText == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SquareRelativeLayout.
      return new PictureItemCameraBinding((SquareRelativeLayout) rootView, cameraText);
    }
    // The message carries the resource name of tvCamera, the only id that can be missing here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
