/*
 * Binds the doll_record_layout views, an image, a MyListview, a ScrollImage and a
 * MySwipeRefreshLayout under a LinearLayout root, into final fields. inflate builds the view tree
 * and forwards the root to bind; bind resolves each ID in order and returns a complete binding, or
 * throws naming the first ID it could not find.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;
import com.module.old.widget.MySwipeRefreshLayout;
import com.module.old.widget.ScrollImage;

public final class DollRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final MyListview listview;

  @NonNull
  public final ScrollImage scrollImage;

  /**
   * Custom refresh container from com.module.old.widget; bind casts to this type, so the layout
   * element must be a MySwipeRefreshLayout or a subclass.
   */
  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private DollRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull MyListview listview, @NonNull ScrollImage scrollImage,
      @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.listview = listview;
    this.scrollImage = scrollImage;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRecordLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = (ImageView) rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = (MyListview) rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      // The resource ID is scrollimage in lower case while the field is scrollImage; renaming
      // either side means keeping bind in step with the layout.
      id = R.id.scrollimage;
      ScrollImage scrollImage = (ScrollImage) rootView.findViewById(id);
      if (scrollImage == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = (MySwipeRefreshLayout) rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeeded, so every constructor argument is non-null.
      return new DollRecordLayoutBinding((LinearLayout) rootView, dollImg, listview, scrollImage,
          swipeRefreshLayout);
    }
    // Only a break from the block above gets here, so id holds the first unresolved ID, and
    // getResourceName turns it into text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
