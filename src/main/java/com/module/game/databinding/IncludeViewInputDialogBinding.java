/*
 * Binds the include_view_input_dialog layout, whose root is a ResizeLayout holding a send button,
 * an operation row and a message field. inflate creates the tree unattached, may add it to a
 * parent, and passes the root to bind. bind resolves the three children in order and throws with
 * the first missing id's resource name. On success the root is stored twice, as rootView and as
 * resizeLayout.
 */
package com.module.game.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.game.R;
import com.module.old.widget.ResizeLayout;

/**
 * resizeLayout and getRoot() return the same instance.
 */
public final class IncludeViewInputDialogBinding implements ViewBinding {
  @NonNull
  private final ResizeLayout rootView;

  @NonNull
  public final Button sendButton;

  @NonNull
  public final LinearLayout mainOperationLayout;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ResizeLayout resizeLayout;

  private IncludeViewInputDialogBinding(@NonNull ResizeLayout rootView, @NonNull Button sendButton,
      @NonNull LinearLayout mainOperationLayout, @NonNull EditText messageEdit,
      @NonNull ResizeLayout resizeLayout) {
    this.rootView = rootView;
    this.sendButton = sendButton;
    this.mainOperationLayout = mainOperationLayout;
    this.messageEdit = messageEdit;
    this.resizeLayout = resizeLayout;
  }

  @Override
  @NonNull
  public ResizeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeViewInputDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the ResizeLayout as the returned view so bind can cast it; attaching is done
    // separately.
    View root = inflater.inflate(R.layout.include_view_input_dialog, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeViewInputDialogBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in field order, so if both the button and the edit text are missing the error
      // reports R.id.btn_send_msg.
      id = R.id.btn_send_msg;
      Button sendButton = (Button) rootView.findViewById(id);
      if (sendButton == null) {
        break missingId;
      }

      id = R.id.main_operation_ll;
      LinearLayout mainOperationLayout = (LinearLayout) rootView.findViewById(id);
      if (mainOperationLayout == null) {
        break missingId;
      }

      id = R.id.message_et;
      EditText messageEdit = (EditText) rootView.findViewById(id);
      if (messageEdit == null) {
        break missingId;
      }

      // Not searched by id: the root itself is used, and a root of any other type fails this cast
      // with ClassCastException.
      ResizeLayout resizeLayout = (ResizeLayout) rootView;

      return new IncludeViewInputDialogBinding((ResizeLayout) rootView, sendButton,
          mainOperationLayout, messageEdit, resizeLayout);
    }
    // id holds the id of the lookup that returned null, because every failure leaves the block
    // through a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
