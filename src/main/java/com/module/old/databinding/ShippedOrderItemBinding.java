/*
 * Binds one shipped-order row: its text fields, two buttons, several layouts and a nested doll
 * list. Both inflate overloads inflate R.layout.shipped_order_item unattached, add it to the
 * parent only when asked, and pass the root to bind. bind checks twelve children in a fixed order
 * and stops at the first one that is absent, throwing with its resource name. Otherwise it hands
 * every reference to the private constructor. The resulting object holds only final fields, so it
 * never changes after binding.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class ShippedOrderItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final TextView contactsText;

  @NonNull
  public final LinearLayout continueLayout;

  /**
   * Typed as MyListview from com.module.old.widget rather than the platform ListView, so the view
   * under R.id.dollLsView must be of that class.
   */
  @NonNull
  public final MyListview dollListView;

  @NonNull
  public final TextView dollNumText;

  @NonNull
  public final LinearLayout operationLayout;

  @NonNull
  public final TextView operationText;

  @NonNull
  public final TextView orderStatusText;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final TextView timeText;

  /**
   * Private, so instances exist only after bind has found all twelve views.
   */
  private ShippedOrderItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressText,
      @NonNull Button cancelButton, @NonNull Button continueButton, @NonNull TextView contactsText,
      @NonNull LinearLayout continueLayout, @NonNull MyListview dollListView,
      @NonNull TextView dollNumText, @NonNull LinearLayout operationLayout,
      @NonNull TextView operationText, @NonNull TextView orderStatusText,
      @NonNull TextView remarkText, @NonNull TextView timeText) {
    this.rootView = rootView;
    this.addressText = addressText;
    this.cancelButton = cancelButton;
    this.continueButton = continueButton;
    this.contactsText = contactsText;
    this.continueLayout = continueLayout;
    this.dollListView = dollListView;
    this.dollNumText = dollNumText;
    this.operationLayout = operationLayout;
    this.operationText = operationText;
    this.orderStatusText = orderStatusText;
    this.remarkText = remarkText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the caller places the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is forced to false, so this call returns the layout's root and not the parent. The
    // parent, if there is one, still provides layout params.
    View root = inflater.inflate(R.layout.shipped_order_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break jumps past the return to the throw, with id naming the failed lookup. If the first
    // five IDs resolve but dollLsView does not, the message names dollLsView.
    missingId: {
      id = R.id.addressTv;
      TextView addressText = rootView.findViewById(id);
      if (addressText == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      Button cancelButton = rootView.findViewById(id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.btnContinue;
      Button continueButton = rootView.findViewById(id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.contactsTv;
      TextView contactsText = rootView.findViewById(id);
      if (contactsText == null) {
        break missingId;
      }

      id = R.id.continueLL;
      LinearLayout continueLayout = rootView.findViewById(id);
      if (continueLayout == null) {
        break missingId;
      }

      id = R.id.dollLsView;
      // findViewById infers its return type from this assignment, so a view of another class under
      // this ID throws ClassCastException here instead of yielding null.
      MyListview dollListView = rootView.findViewById(id);
      if (dollListView == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNumText = rootView.findViewById(id);
      if (dollNumText == null) {
        break missingId;
      }

      id = R.id.operationLL;
      LinearLayout operationLayout = rootView.findViewById(id);
      if (operationLayout == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationText = rootView.findViewById(id);
      if (operationText == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      TextView orderStatusText = rootView.findViewById(id);
      if (orderStatusText == null) {
        break missingId;
      }

      id = R.id.remarkTv;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.time;
      TextView timeText = rootView.findViewById(id);
      if (timeText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ShippedOrderItemBinding((LinearLayout) rootView, addressText, cancelButton,
          continueButton, contactsText, continueLayout, dollListView, dollNumText, operationLayout,
          operationText, orderStatusText, remarkText, timeText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
