/*
 * Binds the get_invite_reward_item layout, a button, three text views and an image view under a
 * LinearLayout root. Either inflate overload builds the tree and then calls bind. bind looks up
 * each child by id before building the binding, and throws on the first one it cannot find.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class GetInviteRewardItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Taken from the btn_get id, while the separate tvGet field comes from tv_get, so the button and
   * the text are two distinct views.
   */
  @NonNull
  public final Button btnGet;

  @NonNull
  public final TextView detailTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final ImageView userPhoto;

  private GetInviteRewardItemBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
      @NonNull TextView detailTv, @NonNull TextView titleTv, @NonNull TextView tvGet,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.detailTv = detailTv;
    this.titleTv = titleTv;
    this.tvGet = tvGet;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetInviteRewardItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates the row with no parent, so no container layout params are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetInviteRewardItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params here. The
    // attachToParent branch below calls addView on parent, so parent must not be null then.
    View root = inflater.inflate(R.layout.get_invite_reward_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetInviteRewardItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Five lookups run in field order, and id records each one before its null check. If only
    // userPhoto is absent, the four earlier lookups succeed and the exception names userPhoto.
    missingId: {
      id = R.id.btn_get;
      Button btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.detailTv;
      TextView detailTv = rootView.findViewById(id);
      if (detailTv == null) {
        break missingId;
      }

      id = R.id.titleTv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = rootView.findViewById(id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws even though every child was found.
      return new GetInviteRewardItemBinding((LinearLayout) rootView, btnGet, detailTv, titleTv,
          tvGet, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
