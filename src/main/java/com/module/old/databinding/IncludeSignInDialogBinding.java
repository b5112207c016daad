/*
 * Binds the views of the include_sign_in_dialog layout to typed final fields, so callers can reach
 * them without repeated lookups. Callers either inflate the layout, which then calls bind on the
 * new root, or pass an already inflated root straight to bind. bind looks up each required view by
 * id, and only when all eighteen are found does it run the private constructor, so an instance
 * never holds a null field. The root must be a FrameLayout because bind casts it to one, and
 * getRoot hands that same object back.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.SignInItem;

import me.grantland.widget.AutofitTextView;

public final class IncludeSignInDialogBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the very view given to bind, never the
   * parent it may have been added to.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView arrowOperationImg;

  @NonNull
  public final ImageView closeImg;

  @NonNull
  public final TextView decTv;

  @NonNull
  public final AutofitTextView signInDaysTv;

  @NonNull
  public final ImageView signInDoneImg;

  @NonNull
  public final ImageView signInImg;

  /**
   * Twelve SignInItem fields, signItem1 to signItem12, map to ids sign_item1 to sign_item12; they
   * are ordered by name as text, so signItem10 to signItem12 come before signItem2.
   */
  @NonNull
  public final SignInItem signItem1;

  @NonNull
  public final SignInItem signItem10;

  @NonNull
  public final SignInItem signItem11;

  @NonNull
  public final SignInItem signItem12;

  @NonNull
  public final SignInItem signItem2;

  @NonNull
  public final SignInItem signItem3;

  @NonNull
  public final SignInItem signItem4;

  @NonNull
  public final SignInItem signItem5;

  @NonNull
  public final SignInItem signItem6;

  @NonNull
  public final SignInItem signItem7;

  @NonNull
  public final SignInItem signItem8;

  @NonNull
  public final SignInItem signItem9;

  /**
   * Private, so every instance comes from bind after all lookups succeed. Twelve arguments share
   * the SignInItem type and follow the same text order as the fields, so swapping two of them
   * would still compile but would put views in the wrong slots.
   */
  private IncludeSignInDialogBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView arrowOperationImg, @NonNull ImageView closeImg, @NonNull TextView decTv,
      @NonNull AutofitTextView signInDaysTv, @NonNull ImageView signInDoneImg,
      @NonNull ImageView signInImg, @NonNull SignInItem signItem1, @NonNull SignInItem signItem10,
      @NonNull SignInItem signItem11, @NonNull SignInItem signItem12, @NonNull SignInItem signItem2,
      @NonNull SignInItem signItem3, @NonNull SignInItem signItem4, @NonNull SignInItem signItem5,
      @NonNull SignInItem signItem6, @NonNull SignInItem signItem7, @NonNull SignInItem signItem8,
      @NonNull SignInItem signItem9) {
    this.rootView = rootView;
    this.arrowOperationImg = arrowOperationImg;
    this.closeImg = closeImg;
    this.decTv = decTv;
    this.signInDaysTv = signInDaysTv;
    this.signInDoneImg = signInDoneImg;
    this.signInImg = signInImg;
    this.signItem1 = signItem1;
    this.signItem10 = signItem10;
    this.signItem11 = signItem11;
    this.signItem12 = signItem12;
    this.signItem2 = signItem2;
    this.signItem3 = signItem3;
    this.signItem4 = signItem4;
    this.signItem5 = signItem5;
    this.signItem6 = signItem6;
    this.signItem7 = signItem7;
    this.signItem8 = signItem8;
    this.signItem9 = signItem9;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root gets no layout parameters from a container and is attached
   * nowhere.
   */
  @NonNull
  public static IncludeSignInDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout_ attributes become matching layout
    // parameters. attachToRoot is always false here and attaching is done by hand below, so bind
    // always receives the layout's own root rather than the parent that inflate would return if it
    // attached.
    View root = inflater.inflate(R.layout.include_sign_in_dialog, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was not found, and each break skips past the return to the exception below.
    missingId: {
      id = R.id.arrow_operation_img;
      ImageView arrowOperationImg = rootView.findViewById(id);
      if (arrowOperationImg == null) {
        break missingId;
      }

      id = R.id.close_img;
      ImageView closeImg = rootView.findViewById(id);
      if (closeImg == null) {
        break missingId;
      }

      id = R.id.dec_tv;
      TextView decTv = rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.sign_in_days_tv;
      AutofitTextView signInDaysTv = rootView.findViewById(id);
      if (signInDaysTv == null) {
        break missingId;
      }

      id = R.id.sign_in_done_img;
      ImageView signInDoneImg = rootView.findViewById(id);
      if (signInDoneImg == null) {
        break missingId;
      }

      id = R.id.sign_in_img;
      ImageView signInImg = rootView.findViewById(id);
      if (signInImg == null) {
        break missingId;
      }

      // Items are checked in text order of their ids. If sign_item2 and sign_item10 were both
      // absent, sign_item10 is tested first, so it is the one reported.
      id = R.id.sign_item1;
      SignInItem signItem1 = rootView.findViewById(id);
      if (signItem1 == null) {
        break missingId;
      }

      id = R.id.sign_item10;
      SignInItem signItem10 = rootView.findViewById(id);
      if (signItem10 == null) {
        break missingId;
      }

      id = R.id.sign_item11;
      SignInItem signItem11 = rootView.findViewById(id);
      if (signItem11 == null) {
        break missingId;
      }

      id = R.id.sign_item12;
      SignInItem signItem12 = rootView.findViewById(id);
      if (signItem12 == null) {
        break missingId;
      }

      id = R.id.sign_item2;
      SignInItem signItem2 = rootView.findViewById(id);
      if (signItem2 == null) {
        break missingId;
      }

      id = R.id.sign_item3;
      SignInItem signItem3 = rootView.findViewById(id);
      if (signItem3 == null) {
        break missingId;
      }

      id = R.id.sign_item4;
      SignInItem signItem4 = rootView.findViewById(id);
      if (signItem4 == null) {
        break missingId;
      }

      id = R.id.sign_item5;
      SignInItem signItem5 = rootView.findViewById(id);
      if (signItem5 == null) {
        break missingId;
      }

      id = R.id.sign_item6;
      SignInItem signItem6 = rootView.findViewById(id);
      if (signItem6 == null) {
        break missingId;
      }

      id = R.id.sign_item7;
      SignInItem signItem7 = rootView.findViewById(id);
      if (signItem7 == null) {
        break missingId;
      }

      id = R.id.sign_item8;
      SignInItem signItem8 = rootView.findViewById(id);
      if (signItem8 == null) {
        break missingId;
      }

      id = R.id.sign_item9;
      SignInItem signItem9 = rootView.findViewById(id);
      if (signItem9 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a FrameLayout, even when every child
      // was found.
      return new IncludeSignInDialogBinding((FrameLayout) rootView, arrowOperationImg, closeImg,
          decTv, signInDaysTv, signInDoneImg, signInImg, signItem1, signItem10, signItem11,
          signItem12, signItem2, signItem3, signItem4, signItem5, signItem6, signItem7, signItem8,
          signItem9);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
