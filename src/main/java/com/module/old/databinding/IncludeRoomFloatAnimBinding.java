/*
 * Binds the room float-animation layout, whose root is a FrameLayout, to typed references for its
 * seven child views. inflate builds the tree and passes the root to bind, which looks up each ID
 * in a fixed order. The result is returned only when all seven are found; otherwise bind throws
 * naming the first ID that is absent. Callers read the views through the public final fields and
 * read the root through getRoot.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.module.old.R;

public final class IncludeRoomFloatAnimBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SimpleDraweeView animationView;

  @NonNull
  public final ImageView avatarImg;

  /**
   * Typed as plain View, so any widget class carrying this ID passes the lookup.
   */
  @NonNull
  public final View defaultBackgroundView;

  /**
   * Plain View like defaultBackgroundView; only its presence is checked.
   */
  @NonNull
  public final View empView;

  @NonNull
  public final TextView enterTv;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final HorizontalScrollView horizontalScrollview;

  /**
   * Reachable only from bind, so every field is non-null once an instance exists.
   */
  private IncludeRoomFloatAnimBinding(@NonNull FrameLayout rootView,
      @NonNull SimpleDraweeView animationView, @NonNull ImageView avatarImg,
      @NonNull View defaultBackgroundView, @NonNull View empView, @NonNull TextView enterTv,
      @NonNull ImageView headImg, @NonNull HorizontalScrollView horizontalScrollview) {
    this.rootView = rootView;
    this.animationView = animationView;
    this.avatarImg = avatarImg;
    this.defaultBackgroundView = defaultBackgroundView;
    this.empView = empView;
    this.enterTv = enterTv;
    this.headImg = headImg;
    this.horizontalScrollview = horizontalScrollview;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; the root is attached below, and only when
    // attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.include_room_float_anim, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRoomFloatAnimBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order; the first null breaks out with id still holding that view's ID,
    // which the code after the block turns into the message.
    missingId: {
      id = R.id.animation_view;
      // findViewById is generic, so a view with this ID but another class throws
      // ClassCastException on assignment rather than breaking out.
      SimpleDraweeView animationView = rootView.findViewById(id);
      if (animationView == null) {
        break missingId;
      }

      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.default_background_view;
      View defaultBackgroundView = rootView.findViewById(id);
      if (defaultBackgroundView == null) {
        break missingId;
      }

      id = R.id.emp_view;
      View empView = rootView.findViewById(id);
      if (empView == null) {
        break missingId;
      }

      id = R.id.enter_tv;
      TextView enterTv = rootView.findViewById(id);
      if (enterTv == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.horizontal_scrollview;
      HorizontalScrollView horizontalScrollview = rootView.findViewById(id);
      if (horizontalScrollview == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed, so a wrong root type is
      // reported only when every ID is present.
      return new IncludeRoomFloatAnimBinding((FrameLayout) rootView, animationView, avatarImg,
          defaultBackgroundView, empView, enterTv, headImg, horizontalScrollview);
    }
    // getResourceName turns the numeric ID into its full package, type and entry name for the
    // message; it throws its own exception if the ID is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
