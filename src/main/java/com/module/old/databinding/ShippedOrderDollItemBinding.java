/*
 * Binds one doll row inside a shipped order to typed fields. Both inflate overloads inflate
 * R.layout.shipped_order_doll_item unattached, add it to the parent only on request, and hand the
 * root to bind. bind looks up six children in a fixed order and constructs the instance only when
 * every lookup succeeds. Otherwise it throws with the resource name of the first ID that was not
 * found.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedOrderDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final ImageView nextImage;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView shippedStatusText;

  /**
   * A nested LinearLayout found by ID, separate from the root layout.
   */
  @NonNull
  public final LinearLayout statusLayout;

  /**
   * Private, so the only way to get an instance is through bind's checked lookups.
   */
  private ShippedOrderDollItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dollImage, @NonNull TextView dollNameText, @NonNull ImageView nextImage,
      @NonNull TextView noAloneText, @NonNull TextView shippedStatusText,
      @NonNull LinearLayout statusLayout) {
    this.rootView = rootView;
    this.dollImage = dollImage;
    this.dollNameText = dollNameText;
    this.nextImage = nextImage;
    this.noAloneText = noAloneText;
    this.shippedStatusText = shippedStatusText;
    this.statusLayout = statusLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent means the root's layout attributes have nothing to be resolved against
    // until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedOrderDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated without attaching, so the returned view is this layout's root, which bind
    // needs. The parent still supplies layout params.
    View root = inflater.inflate(R.layout.shipped_order_doll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedOrderDollItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each failed lookup breaks out here with id left at that lookup. If dollImg and dollName are
    // present but nextImg is absent, the message names nextImg.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImage = rootView.findViewById(id);
      if (dollImage == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameText = rootView.findViewById(id);
      if (dollNameText == null) {
        break missingId;
      }

      id = R.id.nextImg;
      ImageView nextImage = rootView.findViewById(id);
      if (nextImage == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.shippedStatus;
      TextView shippedStatusText = rootView.findViewById(id);
      if (shippedStatusText == null) {
        break missingId;
      }

      id = R.id.statusLL;
      LinearLayout statusLayout = rootView.findViewById(id);
      if (statusLayout == null) {
        break missingId;
      }

      // Assumes the root is a LinearLayout; any other type throws ClassCastException.
      return new ShippedOrderDollItemBinding((LinearLayout) rootView, dollImage, dollNameText,
          nextImage, noAloneText, shippedStatusText, statusLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
