/*
 * Binds the gamecoin_item layout, four text views under a LinearLayout root, into final fields for
 * callers. The inflate overloads create the view tree and delegate to bind. bind fills each field
 * once, so the binding stays tied to that one tree.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class GamecoinItemBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, after a cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView billContent;

  @NonNull
  public final TextView charging;

  @NonNull
  public final TextView moneyDetail;

  @NonNull
  public final TextView time;

  private GamecoinItemBinding(@NonNull LinearLayout rootView, @NonNull TextView billContent,
      @NonNull TextView charging, @NonNull TextView moneyDetail, @NonNull TextView time) {
    this.rootView = rootView;
    this.billContent = billContent;
    this.charging = charging;
    this.moneyDetail = moneyDetail;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GamecoinItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attaching, so the root starts without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GamecoinItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach. Attaching happens only through the addView call below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.gamecoin_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GamecoinItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups go billContent, charging, moneyDetail, time. id holds the most recent one, so if
    // billContent resolves and charging does not, the exception names charging.
    missingId: {
      id = R.id.billContent;
      TextView billContent = rootView.findViewById(id);
      if (billContent == null) {
        break missingId;
      }

      id = R.id.charging;
      TextView charging = rootView.findViewById(id);
      if (charging == null) {
        break missingId;
      }

      id = R.id.moneyDetail;
      TextView moneyDetail = rootView.findViewById(id);
      if (moneyDetail == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The root must also be a LinearLayout
      // for the cast to succeed.
      return new GamecoinItemBinding((LinearLayout) rootView, billContent, charging, moneyDetail,
          time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
