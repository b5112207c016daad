/*
 * Binds one item row of the shipped-doll layout to typed fields. Either inflate overload inflates
 * R.layout.shipped_doll_item without attaching it, optionally adds it to the parent, and passes
 * the root to bind. bind finds the seven children in a fixed order and builds the instance only
 * when all of them exist. Otherwise it throws with the name of the first missing ID, and the root
 * itself must be a LinearLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ShippedDollItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameText;

  @NonNull
  public final TextView dollNumText;

  /**
   * Kept as a plain View, so whatever view type the layout uses for R.id.line is accepted.
   */
  @NonNull
  public final View lineView;

  @NonNull
  public final TextView noAloneText;

  @NonNull
  public final TextView numText;

  @NonNull
  public final ImageView selectImage;

  /**
   * Only bind calls this, after confirming that each argument is non-null.
   */
  private ShippedDollItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImage,
      @NonNull TextView dollNameText, @NonNull TextView dollNumText, @NonNull View lineView,
      @NonNull TextView noAloneText, @NonNull TextView numText, @NonNull ImageView selectImage) {
    this.rootView = rootView;
    this.dollImage = dollImage;
    this.dollNameText = dollNameText;
    this.dollNumText = dollNumText;
    this.lineView = lineView;
    this.noAloneText = noAloneText;
    this.numText = numText;
    this.selectImage = selectImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShippedDollItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against the parent but never attached here, so the layout's own root comes back and
    // layout params from the parent still apply. Attaching is left to the addView call below.
    View root = inflater.inflate(R.layout.shipped_doll_item, parent, false);
    if (attachToParent) {
      // Fails with NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShippedDollItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Breaking out leaves id set to the failed lookup. If dollImg and dollName exist but dollNum
    // does not, the exception names dollNum.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImage = rootView.findViewById(id);
      if (dollImage == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameText = rootView.findViewById(id);
      if (dollNameText == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNumText = rootView.findViewById(id);
      if (dollNumText == null) {
        break missingId;
      }

      id = R.id.line;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.noAlone;
      TextView noAloneText = rootView.findViewById(id);
      if (noAloneText == null) {
        break missingId;
      }

      id = R.id.num;
      TextView numText = rootView.findViewById(id);
      if (numText == null) {
        break missingId;
      }

      id = R.id.select_img;
      ImageView selectImage = rootView.findViewById(id);
      if (selectImage == null) {
        break missingId;
      }

      // This cast fails with ClassCastException if the root is not a LinearLayout.
      return new ShippedDollItemBinding((LinearLayout) rootView, dollImage, dollNameText,
          dollNumText, lineView, noAloneText, numText, selectImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
