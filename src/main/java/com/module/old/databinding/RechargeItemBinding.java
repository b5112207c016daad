/*
 * Gives typed access to the recharge_item layout: a RelativeLayout body, card, coin, money,
 * rebate-detail and rebate text views, an ImageView, and the root exposed again as contentLayout.
 * The inflate overloads build the tree and pass its root to bind, which resolves seven child IDs
 * once and throws at the first one missing. A binding object therefore always holds every view,
 * and getRoot and contentLayout refer to the same LinearLayout.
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

public final class RechargeItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView cardText;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final ImageView commendImage;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final TextView rebateDetailText;

  @NonNull
  public final TextView rebateText;

  @NonNull
  public final LinearLayout contentLayout;

  private RechargeItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bodyLayout,
      @NonNull TextView cardText, @NonNull TextView coinText, @NonNull ImageView commendImage,
      @NonNull TextView moneyText, @NonNull TextView rebateDetailText,
      @NonNull TextView rebateText, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.cardText = cardText;
    this.coinText = coinText;
    this.commendImage = commendImage;
    this.moneyText = moneyText;
    this.rebateDetailText = rebateDetailText;
    this.rebateText = rebateText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a container and no attaching, so the caller places
    // the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the addView below is the only attach step and
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.recharge_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // Lookup order is body_rl, cardTv, coin, img_commend, money, rebateDetailTv, rebateTv, and
      // only the first miss is reported.
      id = R.id.body_rl;
      RelativeLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.cardTv;
      TextView cardText = rootView.findViewById(id);
      if (cardText == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.img_commend;
      ImageView commendImage = rootView.findViewById(id);
      if (commendImage == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // rebateDetailTv is required here, so a layout that has only the rebate text (and no
      // rebate-detail text) fails at this step.
      id = R.id.rebateDetailTv;
      TextView rebateDetailText = rootView.findViewById(id);
      if (rebateDetailText == null) {
        break missingId;
      }

      id = R.id.rebateTv;
      TextView rebateText = rootView.findViewById(id);
      if (rebateText == null) {
        break missingId;
      }

      // contentLayout is the root itself, not a child lookup, so it cannot be reported missing.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // A root that is not a LinearLayout throws ClassCastException here, even though all seven
      // children were found.
      return new RechargeItemBinding((LinearLayout) rootView, bodyLayout, cardText, coinText,
          commendImage, moneyText, rebateDetailText, rebateText, contentLayout);
    }
    // id is still the ID that caused the break; for example, with coin and rebateDetailTv both
    // absent, coin is named, because it comes earlier in the lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
