/*
 * Binds the arena_item layout, whose root is a RelativeLayout, to five typed child views: bodyRl,
 * describeTv, storeImg, storeName and tvLl. Both inflate overloads hand the inflated root to bind.
 * bind looks up each child and throws before construction if any is absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ArenaItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout bodyRl;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView storeImg;

  @NonNull
  public final TextView storeName;

  /**
   * Bound to id tvLL, whose case differs from the field name.
   */
  @NonNull
  public final LinearLayout tvLl;

  private ArenaItemBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout bodyRl,
      @NonNull TextView describeTv, @NonNull ImageView storeImg, @NonNull TextView storeName,
      @NonNull LinearLayout tvLl) {
    this.rootView = rootView;
    this.bodyRl = bodyRl;
    this.describeTv = describeTv;
    this.storeImg = storeImg;
    this.storeName = storeName;
    this.tvLl = tvLl;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ArenaItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the root. The parent
    // only shapes the root's layout parameters, and attachToParent must come with a non-null
    // parent.
    View root = inflater.inflate(R.layout.arena_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ArenaItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup so that after a break it still names the missing view. If
    // storeImg is absent, bodyRl and describeTv are found, id stays R.id.storeImg, and storeName
    // and tvLl are not searched.
    missingId: {
      id = R.id.body_rl;
      RelativeLayout bodyRl = rootView.findViewById(id);
      if (bodyRl == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.storeImg;
      ImageView storeImg = rootView.findViewById(id);
      if (storeImg == null) {
        break missingId;
      }

      id = R.id.storeName;
      TextView storeName = rootView.findViewById(id);
      if (storeName == null) {
        break missingId;
      }

      id = R.id.tvLL;
      LinearLayout tvLl = rootView.findViewById(id);
      if (tvLl == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout. A root of another type
      // throws ClassCastException here.
      return new ArenaItemBinding((RelativeLayout) rootView, bodyRl, describeTv, storeImg,
          storeName, tvLl);
    }
    // Turns the saved id into its resource name so the exception message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
