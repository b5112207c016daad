/*
 * Wraps the reward_describe_dialog layout with its root LinearLayout and one required TextView.
 * inflate loads the layout detached, adds it to the parent when attachToParent is true, and calls
 * bind. bind finds describeTv or throws a NullPointerException naming it.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class RewardDescribeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView describeView;

  private RewardDescribeDialogBinding(@NonNull LinearLayout rootView,
      @NonNull TextView describeView) {
    this.rootView = rootView;
    this.describeView = describeView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RewardDescribeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is called on it directly.
    View root = inflater.inflate(R.layout.reward_describe_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RewardDescribeDialogBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, a missing describeTv is the only path to the throw below. The resource
    // name in the message is read from the root's Resources.
    missingId: {
      id = R.id.describeTv;
      TextView describeView = (TextView) rootView.findViewById(id);
      if (describeView == null) {
        break missingId;
      }

      return new RewardDescribeDialogBinding((LinearLayout) rootView, describeView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
