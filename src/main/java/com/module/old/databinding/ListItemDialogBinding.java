/*
 * Wraps the list_item_dialog layout, a row with a divider view, a name text and a selection image
 * under a LinearLayout root. inflate creates the row and passes it to bind; bind finds the three
 * children, stores them with the root, and throws a NullPointerException naming the first child it
 * cannot find.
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

public final class ListItemDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView nameTv;

  @NonNull
  public final ImageView selectedImg;

  private ListItemDialogBinding(@NonNull LinearLayout root, @NonNull View dividerView,
      @NonNull TextView nameTv, @NonNull ImageView selectedImg) {
    this.root = root;
    this.dividerView = dividerView;
    this.nameTv = nameTv;
    this.selectedImg = selectedImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here so the parent only provides layout parameters; the addView
    // below attaches the row when the caller asks for it.
    View root = inflater.inflate(R.layout.list_item_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemDialogBinding bind(@NonNull View rootView) {
    int id;
    // The dividerView field is filled from the devide_view ID, so the layout must keep that ID for
    // the lookup to succeed. id is updated before each search so that a break leaves it on the
    // failing ID.
    missingId: {
      id = R.id.devide_view;
      View dividerView = rootView.findViewById(id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      id = R.id.selected_img;
      ImageView selectedImg = rootView.findViewById(id);
      if (selectedImg == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a LinearLayout.
      return new ListItemDialogBinding((LinearLayout) rootView, dividerView, nameTv, selectedImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
