/*
 * Wraps the his_doll_item layout in an object that holds typed references to its root and five
 * child views, so callers reach them through fields instead of repeated lookups. Both inflate
 * overloads build the view tree and pass its root to bind, which finds each child by id and
 * constructs the instance. bind can also be called on a tree inflated elsewhere. If any child is
 * absent, bind throws rather than returning a partly filled object.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class HisDollItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * rootLayout is the same object as the root view, cast directly rather than found by id.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final ImageView defaultImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final ImageView img;

  @NonNull
  public final RelativeLayout imgRl;

  @NonNull
  public final TextView time;

  private HisDollItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout rootLayout,
      @NonNull ImageView defaultImg, @NonNull TextView dollName, @NonNull ImageView img,
      @NonNull RelativeLayout imgRl, @NonNull TextView time) {
    this.rootView = rootView;
    this.rootLayout = rootLayout;
    this.defaultImg = defaultImg;
    this.dollName = dollName;
    this.img = img;
    this.imgRl = imgRl;
    this.time = time;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach set to false lets the parent supply layout params
    // while still returning the inflated root itself; when attaching is requested, the root is
    // added to the parent afterwards.
    View root = inflater.inflate(R.layout.his_doll_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisDollItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a RelativeLayout fails with
      // ClassCastException even if every child exists.
      RelativeLayout rootLayout = (RelativeLayout) rootView;

      id = R.id.defaultImg;
      ImageView defaultImg = rootView.findViewById(id);
      if (defaultImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.imgRl;
      RelativeLayout imgRl = rootView.findViewById(id);
      if (imgRl == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new HisDollItemBinding((RelativeLayout) rootView, rootLayout, defaultImg, dollName,
          img, imgRl, time);
    }
    // This is reached only through a break, and id then holds the lookup that failed. For example,
    // if the time view is absent, id is R.id.time and the message ends in id/time.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
