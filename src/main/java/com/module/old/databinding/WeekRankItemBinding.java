/*
 * Binds the eight child views of one weekly ranking row, from the crown image to the user photo,
 * to typed fields. Inflate builds the row layout and calls bind, which looks up each view by id in
 * a fixed order. The binding is built only when every view was found; otherwise bind throws with
 * the name of the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class WeekRankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crownImg;

  @NonNull
  public final TextView getNumTv;

  /**
   * Held as a plain View, so any widget type placed under R.id.line satisfies bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView rankNumTv;

  @NonNull
  public final TextView rewardTv;

  @NonNull
  public final TextView richTv;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final ImageView userPhoto;

  private WeekRankItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView crownImg,
      @NonNull TextView getNumTv, @NonNull View line, @NonNull TextView rankNumTv,
      @NonNull TextView rewardTv, @NonNull TextView richTv, @NonNull TextView userNameTv,
      @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.crownImg = crownImg;
    this.getNumTv = getNumTv;
    this.line = line;
    this.rankNumTv = rankNumTv;
    this.rewardTv = rewardTv;
    this.richTv = richTv;
    this.userNameTv = userNameTv;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WeekRankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WeekRankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the row itself. When attachToParent is set,
    // the row is added to the parent afterwards, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.week_rank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WeekRankItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The label lets any failed lookup skip past the constructor call straight to the throw below,
    // with id still naming the view that was not found.
    missingId: {
      id = R.id.crownImg;
      ImageView crownImg = rootView.findViewById(id);
      if (crownImg == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNumTv = rootView.findViewById(id);
      if (getNumTv == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.rankNum;
      TextView rankNumTv = rootView.findViewById(id);
      if (rankNumTv == null) {
        break missingId;
      }

      id = R.id.rewardTv;
      TextView rewardTv = rootView.findViewById(id);
      if (rewardTv == null) {
        break missingId;
      }

      id = R.id.richTv;
      TextView richTv = rootView.findViewById(id);
      if (richTv == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is assumed to be a LinearLayout; the cast throws ClassCastException if it is not.
      return new WeekRankItemBinding((LinearLayout) rootView, crownImg, getNumTv, line, rankNumTv,
          rewardTv, richTv, userNameTv, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose text is "Missing required view with ID: " followed by
    // the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
