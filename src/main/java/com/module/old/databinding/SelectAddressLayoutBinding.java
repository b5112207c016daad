/*
 * Gives typed access to the views of the select-address screen layout, so callers read fields
 * instead of searching the view tree. Both inflate overloads inflate
 * R.layout.select_address_layout and pass the new root to bind. bind looks up nine required
 * children by ID in a fixed order and builds the instance only when every one is found. The view
 * under R.id.title is wrapped by IncludeTitleBinding.bind, so that binding's own lookups run as
 * part of this one. Once built, the object never changes, and getRoot returns the root as the
 * RelativeLayout that bind cast it to.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class SelectAddressLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout addressLayout;

  @NonNull
  public final TextView addressTextView;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final TextView addButton;

  @NonNull
  public final ListView addressListView;

  @NonNull
  public final TextView namePhoneText;

  @NonNull
  public final TextView noAddressText;

  @NonNull
  public final ImageView selectImage;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  /**
   * Private so that instances come only from bind, after every reference has been checked as
   * non-null.
   */
  private SelectAddressLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout addressLayout, @NonNull TextView addressTextView,
      @NonNull LinearLayout bodyLayout, @NonNull TextView addButton,
      @NonNull ListView addressListView, @NonNull TextView namePhoneText,
      @NonNull TextView noAddressText, @NonNull ImageView selectImage,
      @NonNull IncludeTitleBinding titleBinding) {
    this.rootView = rootView;
    this.addressLayout = addressLayout;
    this.addressTextView = addressTextView;
    this.bodyLayout = bodyLayout;
    this.addButton = addButton;
    this.addressListView = addressListView;
    this.namePhoneText = namePhoneText;
    this.noAddressText = noAddressText;
    this.selectImage = selectImage;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build the root's layout params against, so
    // layout attributes on the root are not applied until the caller adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SelectAddressLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached, even when attachToParent is true. The parent still supplies
    // layout params, and inflate returns the layout's own root rather than the parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.select_address_layout, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SelectAddressLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // A break from this labeled block skips the return and reaches the throw with id still holding
    // the lookup that failed. For example, if address_ll is found but addressTv is not, the
    // message names addressTv.
    missingId: {
      id = R.id.address_ll;
      LinearLayout addressLayout = rootView.findViewById(id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.addressTv;
      TextView addressTextView = rootView.findViewById(id);
      if (addressTextView == null) {
        break missingId;
      }

      id = R.id.body_ll;
      LinearLayout bodyLayout = rootView.findViewById(id);
      if (bodyLayout == null) {
        break missingId;
      }

      id = R.id.btn_add_address;
      TextView addButton = rootView.findViewById(id);
      if (addButton == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView addressListView = rootView.findViewById(id);
      if (addressListView == null) {
        break missingId;
      }

      id = R.id.name_phone_tv;
      TextView namePhoneText = rootView.findViewById(id);
      if (namePhoneText == null) {
        break missingId;
      }

      id = R.id.noAddress;
      TextView noAddressText = rootView.findViewById(id);
      if (noAddressText == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      id = R.id.title;
      // Found as a plain View because it is handed on to IncludeTitleBinding.bind rather than
      // stored directly.
      View titleBinding = rootView.findViewById(id);
      if (titleBinding == null) {
        break missingId;
      }
      IncludeTitleBinding binding_titleBinding = IncludeTitleBinding.bind(titleBinding);

      // The root must be a RelativeLayout; any other type fails this cast with ClassCastException.
      return new SelectAddressLayoutBinding((RelativeLayout) rootView, addressLayout,
          addressTextView, bodyLayout, addButton, addressListView, namePhoneText, noAddressText,
          selectImage, binding_titleBinding);
    }
    // Turns the numeric ID back into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
