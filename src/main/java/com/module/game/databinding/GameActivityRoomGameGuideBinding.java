/*
 * Gives typed access to the close icon and guide text of the room game guide layout, whose root is
 * a LinearLayout. The inflate overloads create the view tree, attach it only when asked, and hand
 * it to bind. bind looks up both children by id and either returns the holder or throws with the
 * name of the missing id.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameActivityRoomGameGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIconIv;

  @NonNull
  public final TextView playGuideTv;

  private GameActivityRoomGameGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIconIv, @NonNull TextView playGuideTv) {
    this.rootView = rootView;
    this.closeIconIv = closeIconIv;
    this.playGuideTv = playGuideTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and detached; the caller is responsible for adding getRoot
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never told to attach, so the layout root comes back for bind to cast; a null
    // parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.game_activity_room_game_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityRoomGameGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Lookups stop at the first miss: if close_icon_iv is absent, play_guide_tv is never searched
    // and the exception names close_icon_iv.
    missingId: {
      id = R.id.close_icon_iv;
      ImageView closeIconIv = (ImageView) rootView.findViewById(id);
      if (closeIconIv == null) {
        break missingId;
      }

      id = R.id.play_guide_tv;
      TextView playGuideTv = (TextView) rootView.findViewById(id);
      if (playGuideTv == null) {
        break missingId;
      }

      // The cast requires the bound view to be a LinearLayout.
      return new GameActivityRoomGameGuideBinding((LinearLayout) rootView, closeIconIv,
          playGuideTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
