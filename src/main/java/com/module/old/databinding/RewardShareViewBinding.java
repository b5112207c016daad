/*
 * Wraps the reward_share_view layout, binding its root LinearLayout and eight required descendants
 * to final public fields. The inflate overloads load the layout detached from any parent, attach
 * it only on request, and hand the root to bind. bind resolves the eight IDs one at a time and
 * returns a binding only when all of them are present. Otherwise it throws a NullPointerException
 * naming the first missing ID.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RewardShareViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView inviteCodeImage;

  @NonNull
  public final TextView myInviteCodeView;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView shareRewardView;

  @NonNull
  public final ImageView userPhotoView;

  private RewardShareViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView inviteCodeImage,
      @NonNull TextView myInviteCodeView, @NonNull TextView nameView,
      @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout photoLayout,
      @NonNull TextView shareRewardView, @NonNull ImageView userPhotoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.inviteCodeImage = inviteCodeImage;
    this.myInviteCodeView = myInviteCodeView;
    this.nameView = nameView;
    this.parentLayout = parentLayout;
    this.photoLayout = photoLayout;
    this.shareRewardView = shareRewardView;
    this.userPhotoView = userPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardShareViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params while attaching is left
    // to the check below. attachToParent true requires a non-null parent, because addView is
    // called on it.
    View root = inflater.inflate(R.layout.reward_share_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardShareViewBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the throw. Because id is set
    // before each search, its value at the break is the ID that came back null. For example, it is
    // myInviteCode when content_ll and inviteCodeImg are found but myInviteCode is not.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.inviteCodeImg;
      ImageView inviteCodeImage = (ImageView) rootView.findViewById(id);
      if (inviteCodeImage == null) {
        break missingId;
      }

      id = R.id.myInviteCode;
      TextView myInviteCodeView = (TextView) rootView.findViewById(id);
      if (myInviteCodeView == null) {
        break missingId;
      }

      // findViewById searches the whole tree under rootView, so these IDs only need to exist
      // somewhere inside it, not as direct children. A single match is returned for each ID.
      id = R.id.name;
      TextView nameView = (TextView) rootView.findViewById(id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.parent_rl;
      RelativeLayout parentLayout = (RelativeLayout) rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.photo_rl;
      RelativeLayout photoLayout = (RelativeLayout) rootView.findViewById(id);
      if (photoLayout == null) {
        break missingId;
      }

      id = R.id.shareRewardDes;
      TextView shareRewardView = (TextView) rootView.findViewById(id);
      if (shareRewardView == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoView = (ImageView) rootView.findViewById(id);
      if (userPhotoView == null) {
        break missingId;
      }

      // The root is cast last, so a root of another type throws ClassCastException only after all
      // eight children are found.
      return new RewardShareViewBinding((LinearLayout) rootView, contentLayout, inviteCodeImage,
          myInviteCodeView, nameView, parentLayout, photoLayout, shareRewardView, userPhotoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
