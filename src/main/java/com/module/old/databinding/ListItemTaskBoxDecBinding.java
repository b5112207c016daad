/*
 * Wraps the list_item_task_box_dec layout, an image and a text under a LinearLayout root. inflate
 * builds the view and passes it to bind, which finds both children, stores them in final fields
 * and returns the binding; a missing child instead ends in a NullPointerException naming its ID.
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

public final class ListItemTaskBoxDecBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final ImageView decImg;

  @NonNull
  public final TextView decTv;

  private ListItemTaskBoxDecBinding(@NonNull LinearLayout root, @NonNull ImageView decImg,
      @NonNull TextView decTv) {
    this.root = root;
    this.decImg = decImg;
    this.decTv = decTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListItemTaskBoxDecBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemTaskBoxDecBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false so the parent only shapes layout parameters; attaching is left to
    // the addView step.
    View root = inflater.inflate(R.layout.list_item_task_box_dec, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemTaskBoxDecBinding bind(@NonNull View rootView) {
    int id;
    // id holds the ID of the current lookup, so a break leaves it on the missing view; if dec_img
    // is absent, dec_tv is never searched.
    missingId: {
      id = R.id.dec_img;
      ImageView decImg = rootView.findViewById(id);
      if (decImg == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new ListItemTaskBoxDecBinding((LinearLayout) rootView, decImg, decTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
