/*
 * Gives typed access to the recharge_freeplay_item layout: a RelativeLayout body, card, coin,
 * money and rebate text views, an ImageView, and the root exposed again as contentLayout. Both
 * inflate overloads create the tree and forward its root to bind. bind checks six child IDs in
 * turn and throws on the first absent one, so a returned binding has every field set. getRoot and
 * contentLayout refer to one LinearLayout.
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

public final class RechargeFreeplayItemBinding implements ViewBinding {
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
  public final TextView rebateText;

  @NonNull
  public final LinearLayout contentLayout;

  private RechargeFreeplayItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView cardText, @NonNull TextView coinText,
      @NonNull ImageView commendImage, @NonNull TextView moneyText, @NonNull TextView rebateText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.cardText = cardText;
    this.coinText = coinText;
    this.commendImage = commendImage;
    this.moneyText = moneyText;
    this.rebateText = rebateText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeFreeplayItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; attaching happens only in the addView below, which throws
    // NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.recharge_freeplay_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeFreeplayItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      // IDs are checked in the order body_rl, cardTv, coin, img_commend, money, rebateTv; the
      // first absent one, not all of them, appears in the error.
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
      // img_commend must be an ImageView or a subclass of it to match this typed field.
      ImageView commendImage = rootView.findViewById(id);
      if (commendImage == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      id = R.id.rebateTv;
      TextView rebateText = rootView.findViewById(id);
      if (rebateText == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so no ID can be reported missing for
      // contentLayout.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Two casts of the same object; a root that is not a LinearLayout throws ClassCastException
      // after every lookup has succeeded.
      return new RechargeFreeplayItemBinding((LinearLayout) rootView, bodyLayout, cardText,
          coinText, commendImage, moneyText, rebateText, contentLayout);
    }
    // Only a break reaches this line, so id holds the failing ID; with cardTv and rebateTv both
    // missing, the message names cardTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
