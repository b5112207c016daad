/*
 * Gives typed access to the qinmifu_item layout: a RelativeLayout body, coin, des and money text
 * views, and the root itself exposed as contentLayout. Each inflate overload builds the tree and
 * forwards its root to bind. bind resolves the four children and throws on the first one missing.
 * The root needs no lookup, so only the children can be reported as missing.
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

public final class QinmifuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView coinText;

  @NonNull
  public final TextView desText;

  @NonNull
  public final TextView moneyText;

  @NonNull
  public final LinearLayout contentLayout;

  private QinmifuItemBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout bodyLayout,
      @NonNull TextView coinText, @NonNull TextView desText, @NonNull TextView moneyText,
      @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.coinText = coinText;
    this.desText = desText;
    this.moneyText = moneyText;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static QinmifuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static QinmifuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach; the addView below attaches only when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.qinmifu_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static QinmifuItemBinding bind(@NonNull View rootView) {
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

      id = R.id.des;
      TextView desText = rootView.findViewById(id);
      if (desText == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyText = rootView.findViewById(id);
      if (moneyText == null) {
        break missingId;
      }

      // contentLayout is the root cast, not a looked-up child, so contentLayout and getRoot()
      // return the very same LinearLayout and this step cannot fail for a missing ID.
      LinearLayout contentLayout = (LinearLayout) rootView;

      // Both LinearLayout casts apply to one object; a root of any other type throws
      // ClassCastException here.
      return new QinmifuItemBinding((LinearLayout) rootView, bodyLayout, coinText, desText,
          moneyText, contentLayout);
    }
    // id holds the ID that triggered the break; with des and money both missing, the message names
    // des, because des is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
