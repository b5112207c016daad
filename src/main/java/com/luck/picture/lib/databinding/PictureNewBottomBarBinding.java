/*
 * Binds the picture_new_bottom_bar tree to typed references for its check control, original-size
 * checkbox and text views. bind looks up children in a fixed order and throws at the first absent
 * id. bottomBarLayout is not a separate child: it is the root itself, so it and getRoot() return
 * the same object. The references are set once in the constructor and shared by every holder of
 * the binding.
 */
package com.luck.picture.lib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.R;

public final class PictureNewBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Declared as View, so the btnCheck element may be of any view class.
   */
  @NonNull
  public final View checkView;

  @NonNull
  public final CheckBox originalCheckBox;

  @NonNull
  public final TextView checkText;

  @NonNull
  public final TextView previewText;

  @NonNull
  public final TextView okText;

  /**
   * Same object as rootLayout; bind fills it by casting the root, not by an id lookup.
   */
  @NonNull
  public final RelativeLayout bottomBarLayout;

  @NonNull
  public final TextView mediaNumText;

  @NonNull
  public final TextView selectedText;

  private PictureNewBottomBarBinding(@NonNull RelativeLayout rootLayout, @NonNull View checkView,
      @NonNull CheckBox originalCheckBox, @NonNull TextView checkText,
      @NonNull TextView previewText, @NonNull TextView okText,
      @NonNull RelativeLayout bottomBarLayout, @NonNull TextView mediaNumText,
      @NonNull TextView selectedText) {
    this.rootLayout = rootLayout;
    this.checkView = checkView;
    this.originalCheckBox = originalCheckBox;
    this.checkText = checkText;
    this.previewText = previewText;
    this.okText = okText;
    this.bottomBarLayout = bottomBarLayout;
    this.mediaNumText = mediaNumText;
    this.selectedText = selectedText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached tree whose root the caller must add to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureNewBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; attaching is done by addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.picture_new_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureNewBottomBarBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id and throw below.
    int id;
    missingId: {
      // Order of checks: btnCheck, cb_original, check, picture_id_preview, picture_tv_ok,
      // tv_media_num, tv_selected; the first absent one is reported.
      id = R.id.btnCheck;
      View checkView = rootView.findViewById(id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.cb_original;
      CheckBox originalCheckBox = rootView.findViewById(id);
      if (originalCheckBox == null) {
        break missingId;
      }

      id = R.id.check;
      TextView checkText = rootView.findViewById(id);
      if (checkText == null) {
        break missingId;
      }

      id = R.id.picture_id_preview;
      TextView previewText = rootView.findViewById(id);
      if (previewText == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView okText = rootView.findViewById(id);
      if (okText == null) {
        break missingId;
      }

      // No lookup and no id change here. The cast throws ClassCastException at this point for a
      // non-RelativeLayout root, before tv_media_num and tv_selected are checked.
      RelativeLayout bottomBarLayout = (RelativeLayout) rootView;

      // Resetting id before each lookup keeps the message accurate; without it a miss here would
      // report picture_tv_ok.
      id = R.id.tv_media_num;
      TextView mediaNumText = rootView.findViewById(id);
      if (mediaNumText == null) {
        break missingId;
      }

      id = R.id.tv_selected;
      TextView selectedText = rootView.findViewById(id);
      if (selectedText == null) {
        break missingId;
      }

      // The root is passed twice, as rootLayout and as bottomBarLayout, so both fields hold one
      // object.
      return new PictureNewBottomBarBinding((RelativeLayout) rootView, checkView, originalCheckBox,
          checkText, previewText, okText, bottomBarLayout, mediaNumText, selectedText);
    }
    // Builds the message from the id left by the last failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
