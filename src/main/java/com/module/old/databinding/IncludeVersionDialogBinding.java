/*
 * Binds the include_version_dialog layout, a LinearLayout root with one button and three text
 * views, to typed fields. inflate builds the tree without attaching it, adds it to the parent if
 * asked, and passes the root to bind. bind looks up btn_dialog2, content_text, dialog_text and
 * later_tv in that order and builds the instance only when all four are present; otherwise it
 * throws a NullPointerException naming the first missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeVersionDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  /**
   * The dialog_text id is also bound in IncludeTaskRewardDialogBinding. Each binding searches only
   * its own root, so the shared id does not mix the two.
   */
  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView laterTv;

  private IncludeVersionDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog2,
      @NonNull TextView contentText, @NonNull TextView dialogText, @NonNull TextView laterTv) {
    this.rootView = rootView;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.laterTv = laterTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeVersionDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind gets the layout root; when attachToParent is true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.include_version_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeVersionDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.btn_dialog2;
      Button btnDialog2 = rootView.findViewById(id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.later_tv;
      TextView laterTv = rootView.findViewById(id);
      if (laterTv == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new IncludeVersionDialogBinding((LinearLayout) rootView, btnDialog2, contentText,
          dialogText, laterTv);
    }
    // Reached only through a break, so id is the first of the four lookups that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
