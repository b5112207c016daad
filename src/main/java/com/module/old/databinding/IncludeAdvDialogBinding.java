/*
 * Binds the include_adv_dialog layout, exposing a LinearLayout root and its image, close image and
 * FrameLayout container as final fields. inflate creates the tree, and bind resolves the three
 * children by id. If any child is not found, bind throws a NullPointerException naming the first
 * one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class IncludeAdvDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView advImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final FrameLayout contentFl;

  /**
   * The constructor is private; bind calls it only after all three lookups have returned non-null
   * views.
   */
  private IncludeAdvDialogBinding(@NonNull LinearLayout rootView, @NonNull ImageView advImg,
      @NonNull ImageView closeImg, @NonNull FrameLayout contentFl) {
    this.rootView = rootView;
    this.advImg = advImg;
    this.closeImg = closeImg;
    this.contentFl = contentFl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeAdvDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeAdvDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach set to false, inflate returns the layout root itself, and the parent is used
    // only for layout params; attaching, if requested, happens next.
    View root = inflater.inflate(R.layout.include_adv_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeAdvDialogBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    missingId: {
      // The ids here use underscores (adv_img, close_img, content_fl) while the fields use camel
      // case, so searching by field name will not find these ids.
      id = R.id.adv_img;
      ImageView advImg = rootView.findViewById(id);
      if (advImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; a root of another
      // type throws ClassCastException here.
      return new IncludeAdvDialogBinding((LinearLayout) rootView, advImg, closeImg, contentFl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
