/*
 * Binds one sign-in gift row made of an image and a text. inflate builds R.layout.sign_in_item
 * unattached and passes the root to bind. bind looks up the two children and throws an exception
 * naming the first missing one. The third field is not looked up at all: it is the root itself, so
 * it can never be the cause of a missing-view failure.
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

public final class SignInItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftText;

  /**
   * Refers to the same object as rootView, because bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout containerLayout;

  private SignInItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView giftImage,
      @NonNull TextView giftText, @NonNull LinearLayout containerLayout) {
    this.rootView = rootView;
    this.giftImage = giftImage;
    this.giftText = giftText;
    this.containerLayout = containerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SignInItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Kept unattached so this call returns the layout's root; attaching happens only through the
    // addView call below.
    View root = inflater.inflate(R.layout.sign_in_item, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SignInItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.gift_img;
      ImageView giftImage = rootView.findViewById(id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_tv;
      TextView giftText = rootView.findViewById(id);
      if (giftText == null) {
        break missingId;
      }

      // No lookup happens here, so a root that is not a LinearLayout fails with ClassCastException
      // before the constructor runs.
      LinearLayout containerLayout = (LinearLayout) rootView;

      return new SignInItemBinding((LinearLayout) rootView, giftImage, giftText, containerLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
