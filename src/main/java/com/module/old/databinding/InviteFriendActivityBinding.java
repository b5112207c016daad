/*
 * Inflates or wraps the invite_friend_activity layout under a LinearLayout root and exposes bgImg,
 * the shareLL container and the sharePyq and shareWx text views as final fields. Both inflate
 * overloads end in bind, which finds each view by ID in that order and throws a
 * NullPointerException naming the first one absent.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class InviteFriendActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView bgImg;

  @NonNull
  public final LinearLayout shareLayout;

  @NonNull
  public final TextView sharePyqTv;

  @NonNull
  public final TextView shareWxTv;

  private InviteFriendActivityBinding(@NonNull LinearLayout rootView, @NonNull ImageView bgImg,
      @NonNull LinearLayout shareLayout, @NonNull TextView sharePyqTv,
      @NonNull TextView shareWxTv) {
    this.rootView = rootView;
    this.bgImg = bgImg;
    this.shareLayout = shareLayout;
    this.sharePyqTv = sharePyqTv;
    this.shareWxTv = shareWxTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteFriendActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteFriendActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout parameters while leaving attachment to
    // attachToParent.
    View root = inflater.inflate(R.layout.invite_friend_activity, parent, false);
    // A null parent with attachToParent true makes addView run on null and throw
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteFriendActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Each id assignment comes before its search, so a break leaves id set to the missing view; a
    // layout without sharePyq and shareWx reports sharePyq.
    missingId: {
      id = R.id.bgImg;
      ImageView bgImg = rootView.findViewById(id);
      if (bgImg == null) {
        break missingId;
      }

      // From here on the IDs differ from the field names (shareLL to shareLayout, sharePyq to
      // sharePyqTv, shareWx to shareWxTv).
      id = R.id.shareLL;
      LinearLayout shareLayout = rootView.findViewById(id);
      if (shareLayout == null) {
        break missingId;
      }

      id = R.id.sharePyq;
      TextView sharePyqTv = rootView.findViewById(id);
      if (sharePyqTv == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWxTv = rootView.findViewById(id);
      if (shareWxTv == null) {
        break missingId;
      }

      // The cast runs after all four lookups, so a root that is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new InviteFriendActivityBinding((LinearLayout) rootView, bgImg, shareLayout,
          sharePyqTv, shareWxTv);
    }
    // getResourceName returns the name in the form package:type/entry, which the message below
    // appends.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
