/*
 * Binds the shipped-order list screen, which holds a ListView and a TextView under
 * R.id.otherEmpty. inflate builds R.layout.shipped_order_layout unattached, adds it to the parent
 * only on request, and passes it to bind. bind finds both children in order and throws an
 * exception naming the first one that is missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedOrderLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView otherEmptyText;

  @NonNull
  public final ListView shippedListView;

  private ShippedOrderLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView otherEmptyText, @NonNull ListView shippedListView) {
    this.rootView = rootView;
    this.otherEmptyText = otherEmptyText;
    this.shippedListView = shippedListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately below, so this call returns the layout's own root rather than
    // the parent.
    View root = inflater.inflate(R.layout.shipped_order_layout, parent, false);
    if (attachToParent) {
      // Setting attachToParent to true with a null parent throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // If otherEmpty is found but shippedLsview is not, id still holds shippedLsview when the break
    // reaches the throw.
    missingId: {
      id = R.id.otherEmpty;
      TextView otherEmptyText = rootView.findViewById(id);
      if (otherEmptyText == null) {
        break missingId;
      }

      id = R.id.shippedLsview;
      ListView shippedListView = rootView.findViewById(id);
      if (shippedListView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws ClassCastException.
      return new ShippedOrderLayoutBinding((RelativeLayout) rootView, otherEmptyText,
          shippedListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
