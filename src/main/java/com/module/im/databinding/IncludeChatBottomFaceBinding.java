/*
 * Holds the divider, the ViewPager and the page-indicator LinearLayout of
 * include_chat_bottom_face, whose root is a LinearLayout. Both inflate overloads inflate without
 * attaching, optionally add the root to parent, and then call bind. bind looks up each required
 * view by id in turn. The first lookup that returns null ends the labelled block, and that id's
 * resource name goes into a NullPointerException; otherwise the three views and the cast root form
 * the binding.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.module.im2.R;

public final class IncludeChatBottomFaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divideView;

  @NonNull
  public final ViewPager imageScrollView;

  @NonNull
  public final LinearLayout pageControlView;

  private IncludeChatBottomFaceBinding(@NonNull LinearLayout rootView,
      @NonNull View divideView, @NonNull ViewPager imageScrollView,
      @NonNull LinearLayout pageControlView) {
    this.rootView = rootView;
    this.divideView = divideView;
    this.imageScrollView = imageScrollView;
    this.pageControlView = pageControlView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return the layout's own root rather than parent, which bind
    // needs. parent still supplies the layout parameters, and must be non-null when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.include_chat_bottom_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatBottomFaceBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // id is updated before each lookup, so after a break it names the view that was not found. For
    // example, if myImageScrollView is absent, id holds that id and the message shows its resource
    // name.
    missingId: {
      id = R.id.divide_view;
      View divideView = rootView.findViewById(id);
      if (divideView == null) {
        break missingId;
      }

      id = R.id.myImageScrollView;
      ViewPager imageScrollView = rootView.findViewById(id);
      if (imageScrollView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlView = rootView.findViewById(id);
      if (pageControlView == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's LinearLayout root; any other root type
      // throws ClassCastException here.
      return new IncludeChatBottomFaceBinding((LinearLayout) rootView, divideView,
          imageScrollView, pageControlView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
