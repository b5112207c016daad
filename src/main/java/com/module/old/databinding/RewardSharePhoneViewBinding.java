/*
 * Wraps the reward_share_phone_view layout: a root LinearLayout plus seven required descendants,
 * two of them ImageViews and two of them RelativeLayout containers. Both inflate overloads inflate
 * the layout detached, add the root to the parent only when attachToParent is true, and delegate
 * to bind. bind looks up each ID from the root in a fixed order and constructs the binding only
 * once all seven are non-null, so every public field can be used without null checks. The fields
 * are final references, and the class holds no other state.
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

public final class RewardSharePhoneViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView invitePhoneCodeImage;

  @NonNull
  public final TextView nameView;

  @NonNull
  public final RelativeLayout parentLayout;

  @NonNull
  public final RelativeLayout photoLayout;

  @NonNull
  public final TextView sharePhoneRewardView;

  @NonNull
  public final ImageView userPhotoView;

  private RewardSharePhoneViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout contentLayout, @NonNull ImageView invitePhoneCodeImage,
      @NonNull TextView nameView, @NonNull RelativeLayout parentLayout,
      @NonNull RelativeLayout photoLayout, @NonNull TextView sharePhoneRewardView,
      @NonNull ImageView userPhotoView) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.invitePhoneCodeImage = invitePhoneCodeImage;
    this.nameView = nameView;
    this.parentLayout = parentLayout;
    this.photoLayout = photoLayout;
    this.sharePhoneRewardView = sharePhoneRewardView;
    this.userPhotoView = userPhotoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardSharePhoneViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the root layout params from it, while attaching is left
    // to the check below. attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.reward_share_phone_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardSharePhoneViewBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before every lookup, so after a break it holds the first missing ID in the
    // order content_ll, invitePhoneCodeImg, name, parent_rl, photo_rl, sharePhoneRewardDes,
    // userPhoto.
    missingId: {
      id = R.id.content_ll;
      LinearLayout contentLayout = (LinearLayout) rootView.findViewById(id);
      if (contentLayout == null) {
        break missingId;
      }

      id = R.id.invitePhoneCodeImg;
      ImageView invitePhoneCodeImage = (ImageView) rootView.findViewById(id);
      if (invitePhoneCodeImage == null) {
        break missingId;
      }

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

      id = R.id.sharePhoneRewardDes;
      TextView sharePhoneRewardView = (TextView) rootView.findViewById(id);
      if (sharePhoneRewardView == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoView = (ImageView) rootView.findViewById(id);
      if (userPhotoView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all lookups succeed. A root of the wrong type
      // therefore surfaces as ClassCastException rather than the missing-ID error.
      return new RewardSharePhoneViewBinding((LinearLayout) rootView, contentLayout,
          invitePhoneCodeImage, nameView, parentLayout, photoLayout, sharePhoneRewardView,
          userPhotoView);
    }
    // getResourceName yields the full package:type/entry form, which is appended to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
