/*
 * Binds the system-chat layout and exposes its ChatListView and its root LinearLayout. inflate
 * creates the layout and passes the root to bind. bind resolves the list by id and either builds
 * the holder or throws an exception naming the missing id.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.ChatListView;

public final class ActivityChatSystemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ChatListView chattingList;

  /**
   * Refers to the same object as the root, not to a separate child view.
   */
  @NonNull
  public final LinearLayout container;

  private ActivityChatSystemBinding(@NonNull LinearLayout rootView,
      @NonNull ChatListView chattingList, @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.chattingList = chattingList;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSystemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because the view is added by a direct
    // addView call on it.
    View root = inflater.inflate(R.layout.activity_chat_system, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSystemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The list is the only lookup, so a failure here always reports chatting_lv; note the id
      // name differs from the field name chattingList.
      id = R.id.chatting_lv;
      ChatListView chattingList = rootView.findViewById(id);
      if (chattingList == null) {
        break missingId;
      }

      // Needs no lookup because the container is the root view itself; the same cast below throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout container = (LinearLayout) rootView;

      return new ActivityChatSystemBinding((LinearLayout) rootView, chattingList, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
