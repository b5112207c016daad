/*
 * Gives typed access to the recharge_ordinary_item layout: a RelativeLayout body, coin and money
 * text views, and the root exposed again as contentLayout. Each inflate overload builds the tree
 * and hands its root to bind. bind looks up three child IDs once and throws on the first absent
 * one. getRoot and contentLayout return the same LinearLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RechargeOrdinaryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout contentLayout;

  private RechargeOrdinaryItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView coinText, @NonNull TextView moneyText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.coinText = coinText;
    this.moneyText = moneyText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is attached nowhere and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, which runs only when asked; attachToParent true with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.recharge_ordinary_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeOrdinaryItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinText = rootView.findViewById(id);
      if (coinText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // The root is reused rather than searched for, so contentLayout always refers to the same
      // object as the root.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // The cast needs a LinearLayout root; any other root type throws ClassCastException after
      // the three lookups have passed.
      return new RechargeOrdinaryItemBinding((LinearLayout) rootView, bodyLayout, coinText,
          moneyText, contentLayout);
    }
    // Only a break reaches this line; with coin and money both missing, coin is named because it
    // is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
