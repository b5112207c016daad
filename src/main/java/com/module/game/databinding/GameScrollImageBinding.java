/*
 * Wraps the view tree of the game_scroll_image layout so callers get typed references to its
 * pager, page-control row and containers instead of repeating lookups. Either inflate overload
 * builds the tree and passes its root to bind. bind finds each required child by id and fails fast
 * with the missing id's resource name. On success it returns a binding whose fields never change
 * afterwards.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.game.view.ScaleViewPager;

/**
 * Holds the root plus three children; contentLayout is the same object as the root, so getRoot()
 * and contentLayout are interchangeable.
 */
public final class GameScrollImageBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ScaleViewPager scrollImageView;

  @NonNull
  public final LinearLayout pageControlView;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout relativeContainer;

  private GameScrollImageBinding(@NonNull RelativeLayout rootView,
      @NonNull ScaleViewPager scrollImageView, @NonNull LinearLayout pageControlView,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout relativeContainer) {
    this.rootView = rootView;
    this.scrollImageView = scrollImageView;
    this.pageControlView = pageControlView;
    this.contentLayout = contentLayout;
    this.relativeContainer = relativeContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameScrollImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root rather
    // than the parent, which is what bind must receive; attaching is done by hand below.
    View root = inflater.inflate(R.layout.game_scroll_image, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameScrollImageBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // Any failed lookup breaks out of this block to the error path, so the constructor runs only
    // when every view was found.
    missingId: {
      id = R.id.myImageScrollView;
      ScaleViewPager scrollImageView = (ScaleViewPager) rootView.findViewById(id);
      if (scrollImageView == null) {
        break missingId;
      }

      id = R.id.myPageControlView;
      LinearLayout pageControlView = (LinearLayout) rootView.findViewById(id);
      if (pageControlView == null) {
        break missingId;
      }

      // No lookup here: the root view itself must be a RelativeLayout, otherwise this cast throws
      // ClassCastException.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.viewRl;
      RelativeLayout relativeContainer = (RelativeLayout) rootView.findViewById(id);
      if (relativeContainer == null) {
        break missingId;
      }

      return new GameScrollImageBinding((RelativeLayout) rootView, scrollImageView, pageControlView,
          contentLayout, relativeContainer);
    }
    // Reached only by a break, so id holds the lookup that returned null, for example R.id.viewRl
    // when only the third search failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
