/*
 * Binds the package_grid_layout layout to final fields. Its root is a RelativeLayout holding a
 * nested RelativeLayout, a Button, a TextView, a LinearLayout, a GridView and a second TextView.
 * inflate inflates without attaching, optionally adds the root to parent, and calls bind. bind
 * checks six ids in a fixed order and throws with the resource name of the first one found
 * missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class PackageGridLayoutBinding implements ViewBinding {
  /**
   * The root type is RelativeLayout, so getRoot returns that type and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Looked up by R.id.allEmptyRl. Other fields also differ from their ids, such as dollNumLayout
   * from R.id.dollNumLL and otherEmptyText from R.id.otherEmpty.
   */
  @NonNull
  public final RelativeLayout allEmptyLayout;

  @NonNull
  public final Button btnDoll;

  @NonNull
  public final TextView dollNumText;

  @NonNull
  public final LinearLayout dollNumLayout;

  @NonNull
  public final GridView gridView;

  @NonNull
  public final TextView otherEmptyText;

  private PackageGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout allEmptyLayout, @NonNull Button btnDoll,
      @NonNull TextView dollNumText, @NonNull LinearLayout dollNumLayout,
      @NonNull GridView gridView, @NonNull TextView otherEmptyText) {
    this.rootView = rootView;
    this.allEmptyLayout = allEmptyLayout;
    this.btnDoll = btnDoll;
    this.dollNumText = dollNumText;
    this.dollNumLayout = dollNumLayout;
    this.gridView = gridView;
    this.otherEmptyText = otherEmptyText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PackageGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the XML root's layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PackageGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.package_grid_layout, parent, false);
    // This runs before bind, so a missing id leaves the root already added to parent; parent must
    // be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PackageGridLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.allEmptyRl;
      RelativeLayout allEmptyLayout = rootView.findViewById(id);
      if (allEmptyLayout == null) {
        break missingId;
      }

      id = R.id.btn_doll;
      Button btnDoll = rootView.findViewById(id);
      if (btnDoll == null) {
        break missingId;
      }

      // R.id.dollNum and R.id.dollNumLL are separate ids, so the TextView and the LinearLayout are
      // looked up independently, each anywhere under the root.
      id = R.id.dollNum;
      TextView dollNumText = rootView.findViewById(id);
      if (dollNumText == null) {
        break missingId;
      }

      id = R.id.dollNumLL;
      LinearLayout dollNumLayout = rootView.findViewById(id);
      if (dollNumLayout == null) {
        break missingId;
      }

      id = R.id.gridView;
      GridView gridView = rootView.findViewById(id);
      if (gridView == null) {
        break missingId;
      }

      id = R.id.otherEmpty;
      TextView otherEmptyText = rootView.findViewById(id);
      if (otherEmptyText == null) {
        break missingId;
      }

      // Reached only when all six lookups succeed. A root that is not a RelativeLayout throws
      // ClassCastException here, not the missing-view error.
      return new PackageGridLayoutBinding((RelativeLayout) rootView, allEmptyLayout, btnDoll,
          dollNumText, dollNumLayout, gridView, otherEmptyText);
    }
    // For example, if R.id.gridView is absent, the first four lookups succeed, id holds
    // R.id.gridView at the break, and its package:type/entry name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
