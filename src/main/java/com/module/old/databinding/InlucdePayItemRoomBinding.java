/*
 * Inflates or wraps the inlucde_pay_item_room layout under a FrameLayout root and exposes six
 * children: the AutofitTextViews coin_border_tv, coin_tv, price_border_tv and price_tv, the
 * item_ll LinearLayout and the newTv TextView. The inflate overloads pass the view to bind, which
 * must find every child before it builds the binding. One missing child stops bind with a
 * NullPointerException, so a caller never receives a partly filled binding.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

import me.grantland.widget.AutofitTextView;

public final class InlucdePayItemRoomBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutofitTextView coinBorderTv;

  @NonNull
  public final AutofitTextView coinTv;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final TextView newTv;

  @NonNull
  public final AutofitTextView priceBorderTv;

  @NonNull
  public final AutofitTextView priceTv;

  private InlucdePayItemRoomBinding(@NonNull FrameLayout rootView,
      @NonNull AutofitTextView coinBorderTv, @NonNull AutofitTextView coinTv,
      @NonNull LinearLayout itemLayout, @NonNull TextView newTv,
      @NonNull AutofitTextView priceBorderTv, @NonNull AutofitTextView priceTv) {
    this.rootView = rootView;
    this.coinBorderTv = coinBorderTv;
    this.coinTv = coinTv;
    this.itemLayout = itemLayout;
    this.newTv = newTv;
    this.priceBorderTv = priceBorderTv;
    this.priceTv = priceTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InlucdePayItemRoomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InlucdePayItemRoomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false gives the view its layout parameters without attaching it; a
    // null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.inlucde_pay_item_room, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InlucdePayItemRoomBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Lookups run in constructor-argument order, and id is reassigned before each search, so a
    // layout missing both coin_tv and price_tv reports coin_tv.
    missingId: {
      id = R.id.coin_border_tv;
      AutofitTextView coinBorderTv = rootView.findViewById(id);
      if (coinBorderTv == null) {
        break missingId;
      }

      id = R.id.coin_tv;
      AutofitTextView coinTv = rootView.findViewById(id);
      if (coinTv == null) {
        break missingId;
      }

      id = R.id.item_ll;
      LinearLayout itemLayout = rootView.findViewById(id);
      if (itemLayout == null) {
        break missingId;
      }

      // The result is cast by the assignment, so a view with this ID that is not a TextView fails
      // with ClassCastException rather than the missing-view message.
      id = R.id.newTv;
      TextView newTv = rootView.findViewById(id);
      if (newTv == null) {
        break missingId;
      }

      id = R.id.price_border_tv;
      AutofitTextView priceBorderTv = rootView.findViewById(id);
      if (priceBorderTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      AutofitTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout only after all six children are found, so a wrong root
      // type shows up only once the child checks have passed.
      return new InlucdePayItemRoomBinding((FrameLayout) rootView, coinBorderTv, coinTv, itemLayout,
          newTv, priceBorderTv, priceTv);
    }
    // getResourceName turns the numeric ID into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
