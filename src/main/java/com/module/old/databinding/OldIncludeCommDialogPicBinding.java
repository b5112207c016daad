/*
 * Binds the old_include_comm_dialog_pic layout, whose LinearLayout root holds two buttons, two
 * text views and an image, to final fields. Either inflate overload ends in bind. bind looks up
 * btn_dialog1, btn_dialog2, content_text, dec_text and logo_img in that order and builds the
 * holder only if all five are found. Otherwise it throws with the resource name of the first id
 * found missing.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class OldIncludeCommDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView decText;

  @NonNull
  public final ImageView logoImg;

  /**
   * Only bind calls this, after every lookup has returned non-null, so the fields never hold null.
   */
  private OldIncludeCommDialogPicBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDialog1, @NonNull Button btnDialog2, @NonNull TextView contentText,
      @NonNull TextView decText, @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.decText = decText;
    this.logoImg = logoImg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but without attaching gives the root layout params suited to parent.
    // Attaching, when requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.old_include_comm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OldIncludeCommDialogPicBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // These first three ids are the same as in OldIncludeCommDialogBinding; each lookup still
      // searches only the root passed in here.
      id = R.id.btn_dialog1;
      Button btnDialog1 = rootView.findViewById(id);
      if (btnDialog1 == null) {
        break missingId;
      }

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

      id = R.id.dec_text;
      TextView decText = rootView.findViewById(id);
      if (decText == null) {
        break missingId;
      }

      id = R.id.logo_img;
      ImageView logoImg = rootView.findViewById(id);
      if (logoImg == null) {
        break missingId;
      }

      return new OldIncludeCommDialogPicBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, decText, logoImg);
    }
    // For example, if dec_text is absent, both button lookups and content_text succeed, id holds
    // R.id.dec_text when the break runs, and that id's name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
