/*
 * Inflates or wraps the recharge_xianshi_item layout and exposes its root LinearLayout plus four
 * required descendants as final fields. The inflate overloads load the layout detached, optionally
 * add it to the parent, and then pass the root to bind. bind finds each child by ID and throws a
 * NullPointerException naming the first ID it cannot find.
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

public final class RechargeXianshiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bodyLayout;

  @NonNull
  public final TextView coinView;

  @NonNull
  public final TextView moneyView;

  @NonNull
  public final TextView newView;

  /**
   * This is the same object as rootView, because bind casts the root itself rather than looking up
   * a child ID.
   */
  @NonNull
  public final LinearLayout contentLayout;

  private RechargeXianshiItemBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bodyLayout, @NonNull TextView coinView, @NonNull TextView moneyView,
      @NonNull TextView newView, @NonNull LinearLayout contentLayout) {
    this.rootView = rootView;
    this.bodyLayout = bodyLayout;
    this.coinView = coinView;
    this.moneyView = moneyView;
    this.newView = newView;
    this.contentLayout = contentLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RechargeXianshiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false still lets the inflater build layout params from it, while
    // attaching is left to the check below. attachToParent true needs a non-null parent, since
    // addView is called on it.
    View root = inflater.inflate(R.layout.recharge_xianshi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RechargeXianshiItemBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id on the first missing
    // view. For example, with coin and money both absent, the message names coin.
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyLayout = (RelativeLayout) rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.coin;
      TextView coinView = (TextView) rootView.findViewById(id);
      if (coinView == null) {
        break missingId;
      }

      id = R.id.money;
      TextView moneyView = (TextView) rootView.findViewById(id);
      if (moneyView == null) {
        break missingId;
      }

      id = R.id.newTv;
      TextView newView = (TextView) rootView.findViewById(id);
      if (newView == null) {
        break missingId;
      }

      LinearLayout contentLayout = (LinearLayout) rootView;

      return new RechargeXianshiItemBinding((LinearLayout) rootView, bodyLayout, coinView,
          moneyView, newView, contentLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
