/*
 * Binds the his_doll_layout screen: a grid, an empty-state text, a count text, and user name, id
 * and photo views, all exposed as final fields on a RelativeLayout root. Either inflate overload
 * builds the tree from the layout and hands its root to bind. bind finds every child by id in a
 * fixed order and throws on the first one that is absent, so a returned instance has all six
 * fields set.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class HisDollLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView empty;

  @NonNull
  public final TextView getNum;

  @NonNull
  public final GridView gridView;

  /**
   * userId is filled from the view whose id is tv_userId, so the field name and the layout id
   * differ.
   */
  @NonNull
  public final TextView userId;

  @NonNull
  public final TextView userName;

  @NonNull
  public final ImageView userPhoto;

  private HisDollLayoutBinding(@NonNull RelativeLayout rootView, @NonNull TextView empty,
      @NonNull TextView getNum, @NonNull GridView gridView, @NonNull TextView userId,
      @NonNull TextView userName, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.empty = empty;
    this.getNum = getNum;
    this.gridView = gridView;
    this.userId = userId;
    this.userName = userName;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HisDollLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HisDollLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so that layout params come from it; because attach is false, the
    // returned view is the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.his_doll_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HisDollLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each step stores the id before searching. If a search returns null, the break leaves that id
    // in place for the message, and later ids are not checked.
    missingId: {
      id = R.id.empty;
      TextView empty = rootView.findViewById(id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNum = rootView.findViewById(id);
      if (getNum == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView userId = rootView.findViewById(id);
      if (userId == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userName = rootView.findViewById(id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      // The root is cast only after all six children are found, so a missing child is reported
      // before a wrong root type would raise ClassCastException.
      return new HisDollLayoutBinding((RelativeLayout) rootView, empty, getNum, gridView, userId,
          userName, userPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
