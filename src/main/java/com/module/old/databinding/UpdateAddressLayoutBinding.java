/*
 * Binds the update_address_layout resource. inflate creates the tree and bind finds five children
 * below a LinearLayout root, in the order address_ll, addressTv, listview, name_phone_tv,
 * update_img, keeping each in a final field. A missing id stops the lookups, and its resource name
 * goes into the exception message. The addressTv and name_phone_tv ids are the same ones
 * UpdateAddressItemBinding looks up.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UpdateAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  /**
   * Field names drop underscores from the ids, so address_ll becomes addressLl.
   */
  @NonNull
  public final LinearLayout addressLl;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ListView listview;

  @NonNull
  public final TextView namePhoneTv;

  @NonNull
  public final ImageView updateImg;

  private UpdateAddressLayoutBinding(@NonNull LinearLayout root, @NonNull LinearLayout addressLl,
      @NonNull TextView addressTv, @NonNull ListView listview, @NonNull TextView namePhoneTv,
      @NonNull ImageView updateImg) {
    this.root = root;
    this.addressLl = addressLl;
    this.addressTv = addressTv;
    this.listview = listview;
    this.namePhoneTv = namePhoneTv;
    this.updateImg = updateImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * No parent is passed, so the layout_ attributes on the root get no LayoutParams during
   * inflation.
   */
  @NonNull
  public static UpdateAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the inflated root that bind expects; attaching,
    // which needs a non-null parent, happens below.
    View root = inflater.inflate(R.layout.update_address_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLl = (LinearLayout) rootView.findViewById(id);
      if (addressLl == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.listview;
      // Throws ClassCastException if the view under listview is not a ListView or a subclass of
      // it.
      ListView listview = (ListView) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = (TextView) rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      id = R.id.update_img;
      ImageView updateImg = (ImageView) rootView.findViewById(id);
      if (updateImg == null) {
        break missingId;
      }

      return new UpdateAddressLayoutBinding((LinearLayout) rootView, addressLl, addressTv, listview,
          namePhoneTv, updateImg);
    }
    // id still holds the failed lookup, so the message names that view rather than the first or
    // last one checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
