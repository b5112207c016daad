/*
 * Wraps the scroll_image layout: a RelativeLayout root holding a ScaleViewPager and a
 * LinearLayout, both required. inflate loads the layout detached, attaches it if asked, and calls
 * bind. bind finds myImageScrollView and then myPageControlView, and throws a NullPointerException
 * naming whichever is missing first.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.game.view.ScaleViewPager;

public final class ScrollImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleViewPager imagePager;

  @NonNull
  public final LinearLayout pageControlLayout;

  /**
   * This is the same object as rootView, because bind assigns the cast root to it instead of
   * searching for a child.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  private ScrollImageBinding(@NonNull RelativeLayout rootView, @NonNull ScaleViewPager imagePager,
      @NonNull LinearLayout pageControlLayout, @NonNull RelativeLayout containerLayout) {
    this.rootView = rootView;
    this.imagePager = imagePager;
    this.pageControlLayout = pageControlLayout;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.scroll_image, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ScrollImageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.myImageScrollView;
      // The cast succeeds for ScaleViewPager or any subclass. A view of another class under this
      // ID throws ClassCastException instead of reaching the missing-ID path.
      ScaleViewPager imagePager = (ScaleViewPager) rootView.findViewById(id);
      if (imagePager == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlLayout = (LinearLayout) rootView.findViewById(id);
      if (pageControlLayout == null) {
        break missingId;
      }

      RelativeLayout containerLayout = (RelativeLayout) rootView;

      return new ScrollImageBinding((RelativeLayout) rootView, imagePager, pageControlLayout,
          containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
