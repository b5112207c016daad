/*
 * Binds the share-image layout, a FrameLayout root with seventeen required children, to typed
 * fields. inflate builds the tree and passes its root to bind. bind looks up every child by ID in
 * a fixed order and builds the binding only when all are found. The first absent ID ends the
 * search and is reported by resource name in a NullPointerException. Some fields are themselves
 * containers, such as contentFl, headImgFl, inviteLl and parentFl, so the same tree can be reached
 * through them as well as through getRoot.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeShareImageViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView catchImg;

  @NonNull
  public final ImageView codeImg;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollNameTv;

  /**
   * Declared as plain View, so the lookup accepts any widget type under this ID.
   */
  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final FrameLayout headImgFl;

  @NonNull
  public final TextView inviteCodeTv;

  @NonNull
  public final TextView inviteDecTv;

  /**
   * A LinearLayout inside a FrameLayout root; its ID lookup enforces the LinearLayout type through
   * the assignment cast.
   */
  @NonNull
  public final LinearLayout inviteLl;

  @NonNull
  public final ImageView lightImg;

  /**
   * Found by ID like the others; because findViewById also checks the view it is called on, this
   * could be the root itself if the root carries this ID.
   */
  @NonNull
  public final FrameLayout parentFl;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView userNameTv;

  @NonNull
  public final TextView weekTv;

  /**
   * Private, with all eighteen views passed in; bind is the only caller, so every field is
   * non-null.
   */
  private IncludeShareImageViewBinding(@NonNull FrameLayout rootView, @NonNull ImageView catchImg,
      @NonNull ImageView codeImg, @NonNull FrameLayout contentFl, @NonNull ImageView dollImg,
      @NonNull TextView dollNameTv, @NonNull View emptyView, @NonNull ImageView headImg,
      @NonNull FrameLayout headImgFl, @NonNull TextView inviteCodeTv,
      @NonNull TextView inviteDecTv, @NonNull LinearLayout inviteLl, @NonNull ImageView lightImg,
      @NonNull FrameLayout parentFl, @NonNull TextView tv1, @NonNull TextView tv2,
      @NonNull TextView userNameTv, @NonNull TextView weekTv) {
    this.rootView = rootView;
    this.catchImg = catchImg;
    this.codeImg = codeImg;
    this.contentFl = contentFl;
    this.dollImg = dollImg;
    this.dollNameTv = dollNameTv;
    this.emptyView = emptyView;
    this.headImg = headImg;
    this.headImgFl = headImgFl;
    this.inviteCodeTv = inviteCodeTv;
    this.inviteDecTv = inviteDecTv;
    this.inviteLl = inviteLl;
    this.lightImg = lightImg;
    this.parentFl = parentFl;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.userNameTv = userNameTv;
    this.weekTv = weekTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareImageViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareImageViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only lends layout params; attaching is a separate step below
    // that needs a non-null parent.
    View root = inflater.inflate(R.layout.include_share_image_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind does all validation, so inflating a layout missing any child throws rather than
    // returning a partial binding.
    return bind(root);
  }

  @NonNull
  public static IncludeShareImageViewBinding bind(@NonNull View rootView) {
    int id;
    // Seventeen lookups run in declaration order, each recording its ID before the null check. If
    // both tv1 and tv2 are missing, the break happens at tv1, and the message names tv1.
    missingId: {
      id = R.id.catch_img;
      // findViewById returns a generic type, so a view with this ID but a non-ImageView class
      // fails with ClassCastException instead of reaching the break.
      ImageView catchImg = rootView.findViewById(id);
      if (catchImg == null) {
        break missingId;
      }

      id = R.id.code_img;
      ImageView codeImg = rootView.findViewById(id);
      if (codeImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      id = R.id.doll_img;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.doll_name_tv;
      TextView dollNameTv = rootView.findViewById(id);
      if (dollNameTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.head_img_fl;
      FrameLayout headImgFl = rootView.findViewById(id);
      if (headImgFl == null) {
        break missingId;
      }

      id = R.id.invite_code_tv;
      TextView inviteCodeTv = rootView.findViewById(id);
      if (inviteCodeTv == null) {
        break missingId;
      }

      id = R.id.invite_dec_tv;
      TextView inviteDecTv = rootView.findViewById(id);
      if (inviteDecTv == null) {
        break missingId;
      }

      id = R.id.invite_ll;
      LinearLayout inviteLl = rootView.findViewById(id);
      if (inviteLl == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.parent_fl;
      FrameLayout parentFl = rootView.findViewById(id);
      if (parentFl == null) {
        break missingId;
      }

      id = R.id.tv1;
      TextView tv1 = rootView.findViewById(id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv2;
      TextView tv2 = rootView.findViewById(id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.user_name_tv;
      TextView userNameTv = rootView.findViewById(id);
      if (userNameTv == null) {
        break missingId;
      }

      id = R.id.week_tv;
      TextView weekTv = rootView.findViewById(id);
      if (weekTv == null) {
        break missingId;
      }

      // The FrameLayout cast of the root comes last, so a wrong root type surfaces only when all
      // seventeen children were found.
      return new IncludeShareImageViewBinding((FrameLayout) rootView, catchImg, codeImg, contentFl,
          dollImg, dollNameTv, emptyView, headImg, headImgFl, inviteCodeTv, inviteDecTv, inviteLl,
          lightImg, parentFl, tv1, tv2, userNameTv, weekTv);
    }
    // Runs only after a break; getResourceName expands the stored ID to its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
