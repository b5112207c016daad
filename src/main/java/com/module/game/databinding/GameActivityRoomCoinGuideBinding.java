/*
 * Holds typed references to the views of the room coin guide layout, so callers need no id lookups
 * of their own. Both inflate overloads lead into bind. bind finds each required child under the
 * root by id and builds the holder only when every child is present. Otherwise it throws, naming
 * the first id that was not found. The root must be a LinearLayout because bind casts it, and
 * getRoot hands back that same view.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

/**
 * The holder keeps only view references and no other state, so each instance belongs to the one
 * view tree it was bound from.
 */
public final class GameActivityRoomCoinGuideBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final LinearLayout normalPlayLayout;

  @NonNull
  public final LinearLayout pushPlayLayout;

  @NonNull
  public final Button showPushButton;

  @NonNull
  public final Button showTimePlayButton;

  @NonNull
  public final LinearLayout superPlayLayout;

  @NonNull
  public final LinearLayout timePlayLayout;

  private GameActivityRoomCoinGuideBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeIcon, @NonNull LinearLayout normalPlayLayout,
      @NonNull LinearLayout pushPlayLayout, @NonNull Button showPushButton,
      @NonNull Button showTimePlayButton, @NonNull LinearLayout superPlayLayout,
      @NonNull LinearLayout timePlayLayout) {
    this.rootView = rootView;
    this.closeIcon = closeIcon;
    this.normalPlayLayout = normalPlayLayout;
    this.pushPlayLayout = pushPlayLayout;
    this.showPushButton = showPushButton;
    this.showTimePlayButton = showTimePlayButton;
    this.superPlayLayout = superPlayLayout;
    this.timePlayLayout = timePlayLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the layout is inflated without parent layout params and
    // stays detached; the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout's own root rather than the
    // parent, which bind needs for its cast. The parent only supplies layout params here. If
    // attachToParent is true while parent is null, the addView call below throws.
    View root = inflater.inflate(R.layout.game_activity_room_coin_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameActivityRoomCoinGuideBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failing one can be named in the exception.
    int id;
    // Any failed lookup breaks out of this labeled block, skipping the constructor call and
    // reaching the throw while id still holds the failing id. Lookups run in a fixed order: if
    // close_icon is found but normalPlay is not, the message names normalPlay and no later id is
    // checked.
    missingId: {
      id = R.id.close_icon;
      ImageView closeIcon = (ImageView) rootView.findViewById(id);
      if (closeIcon == null) {
        break missingId;
      }

      id = R.id.normalPlay;
      LinearLayout normalPlayLayout = (LinearLayout) rootView.findViewById(id);
      if (normalPlayLayout == null) {
        break missingId;
      }

      id = R.id.pushPlay;
      LinearLayout pushPlayLayout = (LinearLayout) rootView.findViewById(id);
      if (pushPlayLayout == null) {
        break missingId;
      }

      id = R.id.show_push_btn;
      Button showPushButton = (Button) rootView.findViewById(id);
      if (showPushButton == null) {
        break missingId;
      }

      id = R.id.show_time_play_btn;
      Button showTimePlayButton = (Button) rootView.findViewById(id);
      if (showTimePlayButton == null) {
        break missingId;
      }

      id = R.id.superPlay;
      LinearLayout superPlayLayout = (LinearLayout) rootView.findViewById(id);
      if (superPlayLayout == null) {
        break missingId;
      }

      id = R.id.timePlay;
      LinearLayout timePlayLayout = (LinearLayout) rootView.findViewById(id);
      if (timePlayLayout == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeed; the cast throws ClassCastException if the
      // bound view is not a LinearLayout.
      return new GameActivityRoomCoinGuideBinding((LinearLayout) rootView, closeIcon,
          normalPlayLayout, pushPlayLayout, showPushButton, showTimePlayButton, superPlayLayout,
          timePlayLayout);
    }
    // getResourceName turns the int id into its resource name so the message can identify the
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
