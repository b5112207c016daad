/*
 * Gives typed access to the close and open image views of the game_toggle_music_view layout, whose
 * root is a FrameLayout. inflate creates the tree unattached and may add it to a parent, then
 * passes the root to bind. bind looks up both images by id and throws with the missing id's
 * resource name if either is absent. Otherwise it stores the three views in final fields.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameToggleMusicViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView closeView;

  @NonNull
  public final ImageView openView;

  private GameToggleMusicViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView closeView,
      @NonNull ImageView openView) {
    this.rootView = rootView;
    this.closeView = closeView;
    this.openView = openView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameToggleMusicViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the layout's root as the returned view so bind can cast it; the
    // parent is attached to below.
    View root = inflater.inflate(R.layout.game_toggle_music_view, parent, false);
    // When attachToParent is true a null parent makes addView throw, so a parent is required then.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameToggleMusicViewBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.close_view;
      ImageView closeView = (ImageView) rootView.findViewById(id);
      if (closeView == null) {
        break missingId;
      }

      id = R.id.open_view;
      ImageView openView = (ImageView) rootView.findViewById(id);
      if (openView == null) {
        break missingId;
      }

      // The root is taken as is; a root that is not a FrameLayout makes this cast throw
      // ClassCastException.
      return new GameToggleMusicViewBinding((FrameLayout) rootView, closeView, openView);
    }
    // Only reached through a break, so id names the first view that was not found, for example
    // R.id.close_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
