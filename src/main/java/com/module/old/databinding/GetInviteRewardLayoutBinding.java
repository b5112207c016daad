/*
 * Binds the get_invite_reward_layout screen, a text view, a nested RelativeLayout and a MyListview
 * under a RelativeLayout root. The inflate overloads create the tree and pass it to bind, which
 * resolves all three children into final fields. A missing child ends bind with an exception
 * before any binding exists.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;

public final class GetInviteRewardLayoutBinding implements ViewBinding {
  /**
   * Unlike the item bindings here, the root type is RelativeLayout, and bind casts to it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assistsTv;

  @NonNull
  public final RelativeLayout assistsTvRl;

  /**
   * Filled from the listview id, so the view under that id must be a MyListview for the assignment
   * cast to succeed.
   */
  @NonNull
  public final MyListview listView;

  private GetInviteRewardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assistsTv, @NonNull RelativeLayout assistsTvRl,
      @NonNull MyListview listView) {
    this.rootView = rootView;
    this.assistsTv = assistsTv;
    this.assistsTvRl = assistsTvRl;
    this.listView = listView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GetInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GetInviteRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. Attaching is left to addView below, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.get_invite_reward_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GetInviteRewardLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // After a break, id still holds the lookup that failed. For example, a missing assistsTvRl
    // stops the search before listview is tried, and the exception names assistsTvRl.
    missingId: {
      id = R.id.assistsTv;
      TextView assistsTv = rootView.findViewById(id);
      if (assistsTv == null) {
        break missingId;
      }

      id = R.id.assistsTvRl;
      RelativeLayout assistsTvRl = rootView.findViewById(id);
      if (assistsTvRl == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listView = rootView.findViewById(id);
      if (listView == null) {
        break missingId;
      }

      return new GetInviteRewardLayoutBinding((RelativeLayout) rootView, assistsTv, assistsTvRl,
          listView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
