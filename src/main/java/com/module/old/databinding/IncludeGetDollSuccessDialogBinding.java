/*
 * Binds include_get_doll_success_dialog, a FrameLayout root with fifteen children: images, a close
 * button, a StrokeTextView for the name, invite, reward and title texts, a share LinearLayout, and
 * five share text views. The inflate overloads create the tree from that layout and pass it to
 * bind. bind resolves each child by id in a fixed order and builds the instance only after all
 * fifteen are present. A missing child stops the lookup at once with a NullPointerException naming
 * its id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.StrokeTextView;

public final class IncludeGetDollSuccessDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView catchImg;

  /**
   * closeButton is found under the id close_img but typed as ImageButton, so the view with that id
   * in this layout must be an ImageButton or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final ImageView dollImg;

  /**
   * StrokeTextView is this module's widget; the view with id doll_name_tv has to be that class or
   * a subclass for the lookup to succeed.
   */
  @NonNull
  public final StrokeTextView dollNameTv;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final LinearLayout shareLl;

  @NonNull
  public final TextView sharePyq;

  /**
   * shareQq is filled from the id shareQQ, so the field and the id differ in casing.
   */
  @NonNull
  public final TextView shareQq;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareRewardTv;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has returned a non-null view.
   */
  private IncludeGetDollSuccessDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView catchImg, @NonNull ImageButton closeButton, @NonNull ImageView codeImg,
      @NonNull ImageView dollImg, @NonNull StrokeTextView dollNameTv,
      @NonNull TextView inviteCodeTv, @NonNull ImageView lightImg, @NonNull LinearLayout shareLl,
      @NonNull TextView sharePyq, @NonNull TextView shareQq, @NonNull TextView shareQzone,
      @NonNull TextView shareRewardTv, @NonNull TextView shareWeiBo, @NonNull TextView shareWx,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.catchImg = catchImg;
    this.closeButton = closeButton;
    this.codeImg = codeImg;
    this.dollImg = dollImg;
    this.dollNameTv = dollNameTv;
    this.inviteCodeTv = inviteCodeTv;
    this.lightImg = lightImg;
    this.shareLl = shareLl;
    this.sharePyq = sharePyq;
    this.shareQq = shareQq;
    this.shareQzone = shareQzone;
    this.shareRewardTv = shareRewardTv;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false makes the parent supply layout params while
    // inflate still returns the dialog root; adding the root to the parent, if requested, happens
    // below.
    View root = inflater.inflate(R.layout.include_get_doll_success_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeGetDollSuccessDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each step stores the id before searching, so a null result breaks out with that id still
    // set; ids after the failing one are never searched.
    missingId: {
      id = R.id.catch_img;
      ImageView catchImg = rootView.findViewById(id);
      if (catchImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageButton closeButton = rootView.findViewById(id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.doll_img;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.doll_name_tv;
      StrokeTextView dollNameTv = rootView.findViewById(id);
      if (dollNameTv == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.share_ll;
      LinearLayout shareLl = rootView.findViewById(id);
      if (shareLl == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQq = rootView.findViewById(id);
      if (shareQq == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.share_reward_tv;
      TextView shareRewardTv = rootView.findViewById(id);
      if (shareRewardTv == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only here, after all fifteen children are found, so a
      // wrong root type raises ClassCastException rather than the missing-view error.
      return new IncludeGetDollSuccessDialogBinding((FrameLayout) rootView, catchImg, closeButton,
          codeImg, dollImg, dollNameTv, inviteCodeTv, lightImg, shareLl, sharePyq, shareQq,
          shareQzone, shareRewardTv, shareWeiBo, shareWx, titleTv);
    }
    // For example, if everything up to share_ll is found but sharePyq is absent, id holds
    // R.id.sharePyq and the message ends in id/sharePyq.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
