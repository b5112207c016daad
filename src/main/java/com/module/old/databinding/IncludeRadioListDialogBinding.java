/*
 * Binds the radio-list dialog layout to typed view references. inflate builds the view tree and
 * passes its root to bind, which finds the finish button, the text and the list by ID. If any of
 * them is absent, bind throws an exception naming that resource. The root must be a LinearLayout,
 * and it is kept both as the root and as container.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeRadioListDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnFinish;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final ListView listview;

  /**
   * Private, so an instance exists only after bind has found every required view.
   */
  private IncludeRadioListDialogBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnFinish, @NonNull TextView dialogText, @NonNull ListView listview,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.container = container;
    this.dialogText = dialogText;
    this.listview = listview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRadioListDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the root gets the parent's layout params without being
    // added; adding happens by hand below.
    View root = inflater.inflate(R.layout.include_radio_list_dialog, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRadioListDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its ID in id before the null check, so a break leaves id on the first
    // missing view; with no listview, for example, the message names the listview resource.
    missingId: {
      id = R.id.btn_finish;
      Button btnFinish = rootView.findViewById(id);
      if (btnFinish == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The root itself is the container, so a layout whose root is not a LinearLayout throws
      // ClassCastException here, and only after the three lookups succeed.
      LinearLayout container = (LinearLayout) rootView;

      return new IncludeRadioListDialogBinding((LinearLayout) rootView, btnFinish, dialogText,
          listview, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
