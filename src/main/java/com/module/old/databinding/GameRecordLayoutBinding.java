/*
 * Binds the game_record_layout screen: an empty-state text view, a ListView and a
 * MySwipeRefreshLayout under a LinearLayout root. The inflate overloads create the tree and then
 * run bind. bind stops at the first missing view and throws, so a returned binding always has all
 * three views.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

public final class GameRecordLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gameEmpty;

  /**
   * Found through the layout id listview, a spelling that differs from this field's name.
   */
  @NonNull
  public final ListView listView;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  private GameRecordLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gameEmpty,
      @NonNull ListView listView, @NonNull MySwipeRefreshLayout swipeRefreshLayout) {
    this.rootView = rootView;
    this.gameEmpty = gameEmpty;
    this.listView = listView;
    this.swipeRefreshLayout = swipeRefreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates standalone, with no parent for layout params and nothing to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameRecordLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument stops the inflater from attaching. attachToParent then decides whether
    // addView runs, and addView needs a non-null parent.
    View root = inflater.inflate(R.layout.game_record_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameRecordLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gameEmpty;
      TextView gameEmpty = rootView.findViewById(id);
      if (gameEmpty == null) {
        break missingId;
      }

      id = R.id.listview;
      ListView listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      // The generic findViewById result is cast to MySwipeRefreshLayout when it is assigned. A
      // view with this id of another class throws ClassCastException here instead of reaching the
      // missing-view path.
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      // The root cast requires the inflated top element to be a LinearLayout.
      return new GameRecordLayoutBinding((LinearLayout) rootView, gameEmpty, listView,
          swipeRefreshLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
