/*
 * Wraps include_face_gridview: a LinearLayout root holding one MyGridView, which is found by the
 * message_face_bar_gv_emotes id. inflate inflates without attaching, adds the root to parent on
 * request, and then calls bind. bind throws a NullPointerException naming the id's resource when
 * the grid is missing; otherwise it casts the root to LinearLayout.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.im2.R;
import com.module.im.view.MyGridView;

public final class IncludeFaceGridviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MyGridView faceGrid;

  private IncludeFaceGridviewBinding(@NonNull LinearLayout rootView,
      @NonNull MyGridView faceGrid) {
    this.rootView = rootView;
    this.faceGrid = faceGrid;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeFaceGridviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeFaceGridviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is false even when attaching, so the returned view is this layout's root
    // and not parent. parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.include_face_gridview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeFaceGridviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      id = R.id.message_face_bar_gv_emotes;
      MyGridView faceGrid = rootView.findViewById(id);
      if (faceGrid == null) {
        break missingId;
      }

      // Only the grid is checked by id, so a root that is not a LinearLayout surfaces here as a
      // ClassCastException rather than as the missing-view error.
      return new IncludeFaceGridviewBinding((LinearLayout) rootView, faceGrid);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
