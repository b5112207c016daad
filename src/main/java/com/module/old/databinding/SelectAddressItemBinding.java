/*
 * Wraps the select_address_item layout: a LinearLayout root with two TextViews, an ImageView and a
 * line view, all required. inflate loads the layout detached, adds it to the parent when asked,
 * and calls bind. bind looks up addressTv, line, name_phone_tv and select_img in that order and
 * throws a NullPointerException naming the first one not found.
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

public final class SelectAddressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView addressView;

  /**
   * This field is typed as a plain View, so the layout may use any view class under R.id.line.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView namePhoneView;

  @NonNull
  public final ImageView selectImage;

  private SelectAddressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView addressView,
      @NonNull View lineView, @NonNull TextView namePhoneView, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.addressView = addressView;
    this.lineView = lineView;
    this.namePhoneView = namePhoneView;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true requires a non-null parent, because addView is called on it. false
    // leaves attaching to the caller.
    View root = inflater.inflate(R.layout.select_address_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.addressTv;
      TextView addressView = (TextView) rootView.findViewById(id);
      if (addressView == null) {
        break missingId;
      }

      id = R.id.line;
      // There is no cast here, so unlike the other lookups this one cannot throw
      // ClassCastException. Only a null result ends the block.
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneView = (TextView) rootView.findViewById(id);
      if (namePhoneView == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = (ImageView) rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      return new SelectAddressItemBinding((LinearLayout) rootView, addressView, lineView,
          namePhoneView, selectImage);
    }
    // This line is reached only from a break, with id still holding the failed ID. getResourceName
    // resolves that ID through the root's Resources for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
