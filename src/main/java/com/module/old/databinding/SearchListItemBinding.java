/*
 * Wraps the search_list_item layout with its LinearLayout root and three required descendants: one
 * ImageView and two TextViews. The inflate overloads load the layout detached, attach it to the
 * parent only on request, and pass the root to bind. bind resolves dollImg, dollName and dollNum
 * in that order before constructing the binding.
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

public final class SearchListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImage;

  @NonNull
  public final TextView dollNameView;

  @NonNull
  public final TextView dollNumView;

  private SearchListItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImage,
      @NonNull TextView dollNameView, @NonNull TextView dollNumView) {
    this.rootView = rootView;
    this.dollImage = dollImage;
    this.dollNameView = dollNameView;
    this.dollNumView = dollNumView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater build layout params without attaching.
    // attachToParent true requires a non-null parent for addView.
    View root = inflater.inflate(R.layout.search_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchListItemBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block skips the constructor, and id then names the lookup that failed.
    // For example, it is dollNum when the image and name views exist but dollNum does not.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImage = (ImageView) rootView.findViewById(id);
      if (dollImage == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollNameView = (TextView) rootView.findViewById(id);
      if (dollNameView == null) {
        break missingId;
      }

      id = R.id.dollNum;
      TextView dollNumView = (TextView) rootView.findViewById(id);
      if (dollNumView == null) {
        break missingId;
      }

      return new SearchListItemBinding((LinearLayout) rootView, dollImage, dollNameView,
          dollNumView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
