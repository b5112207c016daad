/*
 * Binds the include_comm_dialog_pic layout: a LinearLayout root holding four TextViews and one
 * ImageView. It shares the btn_dialog1, btn_dialog2 and content_text ids and field names with
 * IncludeCommDialogBinding, and adds dec_text and logo_img. inflate creates the tree and passes it
 * to bind. bind resolves every id once and builds the instance, or throws naming the first id it
 * cannot find.
 */
package com.module.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.common.R;

public final class IncludeCommDialogPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView button1;

  @NonNull
  public final TextView button2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView decText;

  /**
   * logoImg is typed as ImageView, so the view found under logo_img must be an ImageView or a
   * subclass; otherwise assigning the findViewById result fails with ClassCastException.
   */
  @NonNull
  public final ImageView logoImg;

  private IncludeCommDialogPicBinding(@NonNull LinearLayout rootView, @NonNull TextView button1,
      @NonNull TextView button2, @NonNull TextView contentText, @NonNull TextView decText,
      @NonNull ImageView logoImg) {
    this.rootView = rootView;
    this.button1 = button1;
    this.button2 = button2;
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
  public static IncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent; the inflater itself never attaches, so the tree
   * is added to parent at most once.
   */
  @NonNull
  public static IncludeCommDialogPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_comm_dialog_pic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCommDialogPicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then holds its resource id.
    int id;
    missingId: {
      id = R.id.btn_dialog1;
      TextView button1 = rootView.findViewById(id);
      if (button1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      TextView button2 = rootView.findViewById(id);
      if (button2 == null) {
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

      // Reached only after all five lookups returned non-null, so every field of the new instance
      // is set.
      return new IncludeCommDialogPicBinding((LinearLayout) rootView, button1, button2, contentText,
          decText, logoImg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
