/*
 * Binds the picker's bottom bar, whose root RelativeLayout is exposed both through getRoot and as
 * rlBottom. bind looks up the CheckBox and three TextViews by id and takes rlBottom from the root
 * itself. It throws, naming the first id that is not found, and a root that is not a
 * RelativeLayout fails its cast.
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

public final class PictureBottomBarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox cbOriginal;

  @NonNull
  public final TextView picturePreview;

  @NonNull
  public final TextView pictureTvOk;

  /**
   * Same object as rootView, since bind takes it from the root with no id lookup.
   */
  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TextView tvMediaNum;

  private PictureBottomBarBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox cbOriginal, @NonNull TextView picturePreview,
      @NonNull TextView pictureTvOk, @NonNull RelativeLayout rlBottom,
      @NonNull TextView tvMediaNum) {
    this.rootView = rootView;
    this.cbOriginal = cbOriginal;
    this.picturePreview = picturePreview;
    this.pictureTvOk = pictureTvOk;
    this.rlBottom = rlBottom;
    this.tvMediaNum = tvMediaNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the bar is neither attached nor given a parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PictureBottomBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The bar root, not parent, is returned so that bind can search from it. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.picture_bottom_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PictureBottomBarBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    missingId: {
      id = R.id.cb_original;
      CheckBox cbOriginal = rootView.findViewById(id);
      if (cbOriginal == null) {
        break missingId;
      }

      // The field picturePreview is bound to id picture_id_preview, so the two names do not match.
      id = R.id.picture_id_preview;
      TextView picturePreview = rootView.findViewById(id);
      if (picturePreview == null) {
        break missingId;
      }

      id = R.id.picture_tv_ok;
      TextView pictureTvOk = rootView.findViewById(id);
      if (pictureTvOk == null) {
        break missingId;
      }

      // No id is assigned here because the root needs no lookup. The next lookup sets id before
      // searching, so an error message still names the right view.
      RelativeLayout rlBottom = (RelativeLayout) rootView;

      id = R.id.tv_media_num;
      TextView tvMediaNum = rootView.findViewById(id);
      if (tvMediaNum == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the bar root is not a RelativeLayout.
      return new PictureBottomBarBinding((RelativeLayout) rootView, cbOriginal, picturePreview,
          pictureTvOk, rlBottom, tvMediaNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
