/*
 * Binds the home_content_item_layout item, giving direct references to its twelve child views
 * (images, text views and an inner RelativeLayout) under a RelativeLayout root. inflate reads the
 * layout and passes the root to bind. bind searches for each id in the order the fields are
 * declared and constructs the binding only when all twelve are found. Otherwise it throws a
 * NullPointerException that names the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class HomeContentItemLayoutBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which the ViewBinding interface requires; the
   * narrowed RelativeLayout return type lets callers use the root without casting.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final TextView buhuo;

  @NonNull
  public final TextView busTv;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollFlag;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView money;

  @NonNull
  public final TextView originPriceTv;

  @NonNull
  public final ImageView preferential;

  @NonNull
  public final ImageView smallImg;

  /**
   * The constructor is private, so instances come only from bind, which has already checked that
   * every argument is non-null.
   */
  private HomeContentItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bgImg,
      @NonNull TextView buhuo, @NonNull TextView busTv, @NonNull ImageView defaultImg,
      @NonNull TextView dollFlag, @NonNull TextView dollName, @NonNull ImageView img,
      @NonNull RelativeLayout imgRl, @NonNull TextView money, @NonNull TextView originPriceTv,
      @NonNull ImageView preferential, @NonNull ImageView smallImg) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.buhuo = buhuo;
    this.busTv = busTv;
    this.defaultImg = defaultImg;
    this.dollFlag = dollFlag;
    this.dollName = dollName;
    this.img = img;
    this.imgRl = imgRl;
    this.money = money;
    this.originPriceTv = originPriceTv;
    this.preferential = preferential;
    this.smallImg = smallImg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeContentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attach set to false gives the root layout params from the
    // parent while still returning the item root rather than the parent.
    View root = inflater.inflate(R.layout.home_content_item_layout, parent, false);
    if (attachToParent) {
      // When attaching, the root is added to the parent here, so the caller still gets a binding
      // for the item rather than for the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeContentItemLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Any null lookup breaks out of this labeled block to the code below it. Because the block
    // ends in a return, the statements after it run only through a break.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      id = R.id.buhuo;
      TextView buhuo = rootView.findViewById(id);
      if (buhuo == null) {
        break missingId;
      }

      id = R.id.busTv;
      TextView busTv = rootView.findViewById(id);
      if (busTv == null) {
        break missingId;
      }

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollFlag;
      TextView dollFlag = rootView.findViewById(id);
      if (dollFlag == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRl;
      // findViewById is generic, so the cast to RelativeLayout happens on assignment; a view with
      // id imgRl of another type throws ClassCastException instead of the missing-view error.
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.money;
      TextView money = rootView.findViewById(id);
      if (money == null) {
        break missingId;
      }

      id = R.id.originPriceTv;
      TextView originPriceTv = rootView.findViewById(id);
      if (originPriceTv == null) {
        break missingId;
      }

      id = R.id.preferential;
      ImageView preferential = rootView.findViewById(id);
      if (preferential == null) {
        break missingId;
      }

      id = R.id.smallImg;
      ImageView smallImg = rootView.findViewById(id);
      if (smallImg == null) {
        break missingId;
      }

      return new HomeContentItemLayoutBinding((RelativeLayout) rootView, bgImg, buhuo, busTv,
          defaultImg, dollFlag, dollName, img, imgRl, money, originPriceTv, preferential, smallImg);
    }
    // For example, if every lookup through money succeeds and originPriceTv is absent, id is
    // R.id.originPriceTv and the message ends in id/originPriceTv. getResourceName returns the
    // package-qualified name, in the form package:id/entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
