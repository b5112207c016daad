/*
 * Binds the update_address_item layout. inflate creates the tree and bind finds four children
 * under a LinearLayout root, in the order addressTv, btn_update, line, name_phone_tv, then stores
 * them in final fields. The first id with no matching view ends the lookup and is named in the
 * exception. UpdateAddressLayoutBinding uses the same addressTv and name_phone_tv ids.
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

public final class UpdateAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final TextView addressTv;

  @NonNull
  public final ImageView btnUpdate;

  /**
   * Typed as plain View, so the layout may use any view class under the line id.
   */
  @NonNull
  public final View line;

  @NonNull
  public final TextView namePhoneTv;

  private UpdateAddressItemBinding(@NonNull LinearLayout root, @NonNull TextView addressTv,
      @NonNull ImageView btnUpdate, @NonNull View line, @NonNull TextView namePhoneTv) {
    this.root = root;
    this.addressTv = addressTv;
    this.btnUpdate = btnUpdate;
    this.line = line;
    this.namePhoneTv = namePhoneTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Without a parent, the root's layout_ attributes yield no LayoutParams at inflation.
   */
  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UpdateAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.update_address_item, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UpdateAddressItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressTv = (TextView) rootView.findViewById(id);
      if (addressTv == null) {
        break missingId;
      }

      id = R.id.btn_update;
      ImageView btnUpdate = (ImageView) rootView.findViewById(id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.line;
      // No cast here, so unlike the other lookups this one cannot throw ClassCastException.
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneTv = (TextView) rootView.findViewById(id);
      if (namePhoneTv == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; rootView must be a LinearLayout or the cast
      // throws.
      return new UpdateAddressItemBinding((LinearLayout) rootView, addressTv, btnUpdate, line,
          namePhoneTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
