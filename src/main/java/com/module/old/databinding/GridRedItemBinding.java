/*
 * Binds the grid_red_item layout, ten views of mixed types under a RelativeLayout root, into final
 * fields. The two inflate overloads build the tree and call bind. bind looks up each of the ten
 * ids in turn and throws on the first one it cannot find, so a returned binding has every field
 * set.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class GridRedItemBinding implements ViewBinding {
  /**
   * bind casts the root to RelativeLayout, so the layout must keep that top element.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnOpen;

  @NonNull
  public final TextView getMoney;

  @NonNull
  public final ImageView handImg;

  @NonNull
  public final ImageView imgInvitePoint;

  @NonNull
  public final RelativeLayout inviteRl;

  @NonNull
  public final TextView name;

  /**
   * Filled from the id noOpneRedImg as spelled in the layout, so renaming the id on either side
   * means changing the layout to match.
   */
  @NonNull
  public final ImageView noOpenRedImg;

  /**
   * Comes from the id openRedLL, and the found view must be a LinearLayout or the assignment cast
   * throws.
   */
  @NonNull
  public final LinearLayout openRedLl;

  @NonNull
  public final TextView time;

  @NonNull
  public final ImageView userPhoto;

  private GridRedItemBinding(@NonNull RelativeLayout rootView, @NonNull Button btnOpen,
      @NonNull TextView getMoney, @NonNull ImageView handImg, @NonNull ImageView imgInvitePoint,
      @NonNull RelativeLayout inviteRl, @NonNull TextView name, @NonNull ImageView noOpenRedImg,
      @NonNull LinearLayout openRedLl, @NonNull TextView time, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.btnOpen = btnOpen;
    this.getMoney = getMoney;
    this.handImg = handImg;
    this.imgInvitePoint = imgInvitePoint;
    this.inviteRl = inviteRl;
    this.name = name;
    this.noOpenRedImg = noOpenRedImg;
    this.openRedLl = openRedLl;
    this.time = time;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GridRedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and skips attaching, so the item root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GridRedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false leaves attaching to the branch below, which calls addView on parent and
    // so needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.grid_red_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GridRedItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // The ten lookups run in field order, and id is written before each null check. If btn_open
    // through name resolve but noOpneRedImg does not, the search stops there, the last three ids
    // are never tried, and the exception names noOpneRedImg.
    missingId: {
      id = R.id.btn_open;
      Button btnOpen = rootView.findViewById(id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.getMoney;
      TextView getMoney = rootView.findViewById(id);
      if (getMoney == null) {
        break missingId;
      }

      id = R.id.handImg;
      ImageView handImg = rootView.findViewById(id);
      if (handImg == null) {
        break missingId;
      }

      id = R.id.img_invite_point;
      ImageView imgInvitePoint = rootView.findViewById(id);
      if (imgInvitePoint == null) {
        break missingId;
      }

      id = R.id.inviteRl;
      RelativeLayout inviteRl = rootView.findViewById(id);
      if (inviteRl == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = rootView.findViewById(id);
      if (name == null) {
        break missingId;
      }

      id = R.id.noOpneRedImg;
      ImageView noOpenRedImg = rootView.findViewById(id);
      if (noOpenRedImg == null) {
        break missingId;
      }

      id = R.id.openRedLL;
      LinearLayout openRedLl = rootView.findViewById(id);
      if (openRedLl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // Every argument is non-null by this point. The cast still fails if the root is not a
      // RelativeLayout.
      return new GridRedItemBinding((RelativeLayout) rootView, btnOpen, getMoney, handImg,
          imgInvitePoint, inviteRl, name, noOpenRedImg, openRedLl, time, userPhoto);
    }
    // The id found to be missing is turned into its full resource name, so the exception text
    // shows which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
