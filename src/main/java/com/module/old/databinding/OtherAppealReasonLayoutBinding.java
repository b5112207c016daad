/*
 * Binds the other_appeal_reason_layout layout, a LinearLayout root holding an EditText and a
 * Button, to final fields. inflate ends in bind, which requires both views and otherwise throws
 * with the missing id's resource name.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OtherAppealReasonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under R.id.appealEdit, while btnCommit comes from R.id.btn_commit.
   */
  @NonNull
  public final EditText appealEdit;

  @NonNull
  public final Button btnCommit;

  private OtherAppealReasonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull EditText appealEdit, @NonNull Button btnCommit) {
    this.rootView = rootView;
    this.appealEdit = appealEdit;
    this.btnCommit = btnCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's XML layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.other_appeal_reason_layout, parent, false);
    if (attachToParent) {
      // This is called before bind, so a bind failure leaves the root attached; parent must be
      // non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherAppealReasonLayoutBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.appealEdit;
      // The EditText is looked up first, so if both ids are missing, only appealEdit's id is
      // reported.
      EditText appealEdit = rootView.findViewById(id);
      if (appealEdit == null) {
        break missingId;
      }

      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      // Reached only after both lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException here.
      return new OtherAppealReasonLayoutBinding((LinearLayout) rootView, appealEdit, btnCommit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
