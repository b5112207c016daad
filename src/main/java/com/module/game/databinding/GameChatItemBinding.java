/*
 * Holds the single text view of a chat list item whose root is a ConstraintLayout. inflate creates
 * the item, adds it to a parent only when asked, and passes it to bind. bind finds
 * chat_item_content and throws with that id's name if it is absent.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;

public final class GameChatItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView chatItemContent;

  private GameChatItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView chatItemContent) {
    this.rootView = rootView;
    this.chatItemContent = chatItemContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item has no container layout params until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChatItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so the item still gets the parent's layout params and
    // inflate returns the item itself. For RecyclerView items attachToParent should stay false,
    // since the list adds item views on its own.
    View root = inflater.inflate(R.layout.game_chat_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChatItemBinding bind(@NonNull View rootView) {
    // The lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.chat_item_content;
      TextView chatItemContent = (TextView) rootView.findViewById(id);
      if (chatItemContent == null) {
        break missingId;
      }

      // Casts the root, so binding a view whose root is not a ConstraintLayout throws
      // ClassCastException.
      return new GameChatItemBinding((ConstraintLayout) rootView, chatItemContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
