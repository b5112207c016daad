/*
 * Binds the toggle_view layout, whose FrameLayout root holds ImageViews under close_view and
 * open_view, and keeps final references to all three. inflate creates the tree from
 * R.layout.toggle_view and passes it to bind. bind checks close_view first, so when both are
 * absent the message names close_view.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ToggleViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  /**
   * Both ImageView fields are set by bind only after each lookup returned non-null.
   */
  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private ToggleViewBinding(@NonNull FrameLayout root, @NonNull ImageView closeView,
      @NonNull ImageView openView) {
    this.root = root;
    this.closeView = closeView;
    this.openView = openView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ToggleViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so the inflated root, not parent, is returned for bind; parent still
    // lets LayoutInflater build LayoutParams for the root.
    View root = inflater.inflate(R.layout.toggle_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ToggleViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.close_view;
      // Also matches a view with this id nested at any depth under rootView.
      ImageView closeView = (ImageView) rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = (ImageView) rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      return new ToggleViewBinding((FrameLayout) rootView, closeView, openView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
