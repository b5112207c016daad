/*
 * Inflates or wraps the include_view_input_pop layout and exposes its send button, message input
 * and ResizeLayout root as typed final fields. Both inflate overloads hand the view to bind, which
 * looks up each required child by ID and either builds the binding or throws. The root must itself
 * be a ResizeLayout, because it is cast and stored twice: as the root and as inputLayout.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.ResizeLayout;

public final class IncludeViewInputPopBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final EditText messageInput;

  @NonNull
  public final ResizeLayout inputLayout;

  private IncludeViewInputPopBinding(@NonNull ResizeLayout rootView, @NonNull Button sendButton,
      @NonNull EditText messageInput, @NonNull ResizeLayout inputLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.messageInput = messageInput;
    this.inputLayout = inputLayout;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewInputPopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputPopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters without attaching the view,
    // so attaching is left to the check below.
    View root = inflater.inflate(R.layout.include_view_input_pop, parent, false);
    // When attachToParent is true the parent must be non-null, or addView is called on null and
    // throws NullPointerException; the one-argument inflate passes null and false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputPopBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // id is set before each search, so a break leaves it naming the first missing view, checked in
    // the order btn_send_msg, then message_et.
    missingId: {
      id = R.id.btn_send_msg;
      Button sendButton = rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageInput = rootView.findViewById(id);
      if (messageInput == null) {
        break missingId;
      }

      // The input layout is the root view itself.
      ResizeLayout inputLayout = (ResizeLayout) rootView;

      return new IncludeViewInputPopBinding((ResizeLayout) rootView, sendButton, messageInput,
          inputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
