/*
 * Holds typed references to the views of the ui_dialog_sigin_in layout, so callers can reach them
 * without repeated lookups. The inflate overloads build the view tree from
 * R.layout.ui_dialog_sigin_in and hand its root to bind. bind looks up each required child by id,
 * stops at the first one that is absent and throws a NullPointerException naming it, and otherwise
 * passes every view to the private constructor. Each view field is final and set once, and getRoot
 * returns the FrameLayout that bind received.
 */
package com.module.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.ui.R;
import com.module.old.widget.SignInItem;

import me.grantland.widget.AutofitTextView;

public final class UiDialogSiginInBinding implements ViewBinding {
  /**
   * The layout root that was passed to bind, cast to FrameLayout; getRoot exposes it unchanged.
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
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final AutofitTextView signInDaysTv;

  @NonNull
  public final ImageView signInDoneImg;

  @NonNull
  public final ImageView signInImg;

  /**
   * Twelve SignInItem fields, signItem1 to signItem12, are filled from ids sign_item1 to
   * sign_item12. bind looks them up in text order (1, 10, 11, 12, 2 … 9), so if several are absent
   * the error names the first in that order, for example sign_item10 before sign_item2.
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

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView13;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded; the arguments are
   * stored as given.
   */
  private UiDialogSiginInBinding(@NonNull FrameLayout rootView, @NonNull ImageView arrowOperationImg,
      @NonNull ImageView closeImg, @NonNull TextView decTv, @NonNull FrameLayout frameLayout,
      @NonNull ImageView imageView10, @NonNull AutofitTextView signInDaysTv,
      @NonNull ImageView signInDoneImg, @NonNull ImageView signInImg, @NonNull SignInItem signItem1,
      @NonNull SignInItem signItem10, @NonNull SignInItem signItem11, @NonNull SignInItem signItem12,
      @NonNull SignInItem signItem2, @NonNull SignInItem signItem3, @NonNull SignInItem signItem4,
      @NonNull SignInItem signItem5, @NonNull SignInItem signItem6, @NonNull SignInItem signItem7,
      @NonNull SignInItem signItem8, @NonNull SignInItem signItem9, @NonNull TextView textView11,
      @NonNull TextView textView13) {
    this.rootView = rootView;
    this.arrowOperationImg = arrowOperationImg;
    this.closeImg = closeImg;
    this.decTv = decTv;
    this.frameLayout = frameLayout;
    this.imageView10 = imageView10;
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
    this.textView11 = textView11;
    this.textView13 = textView13;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UiDialogSiginInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a tree with no container: with a null parent the inflater has nothing to
    // generate layout parameters for the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UiDialogSiginInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachment fixed to false so the call returns the layout root itself. Passing
    // true would return parent instead, and bind would then search and cast the wrong view. Parent
    // is still passed so the root gets layout parameters suited to it.
    View root = inflater.inflate(R.layout.ui_dialog_sigin_in, parent, false);
    // Attaching is done by hand afterwards. Parent must be non-null whenever attachToParent is
    // true, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UiDialogSiginInBinding bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break this holds the id of the
    // view that was missing.
    int id;
    // Leaving this labeled block early with break missingId skips the constructor and falls
    // through to the error below; completing all lookups returns from inside the block.
    missingId: {
      id = R.id.arrow_operation_img;
      // findViewById searches rootView and its descendants; null means no view with this id exists
      // in that tree.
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

      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = rootView.findViewById(id);
      if (imageView10 == null) {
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

      id = R.id.textView11;
      TextView textView11 = rootView.findViewById(id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView13;
      TextView textView13 = rootView.findViewById(id);
      if (textView13 == null) {
        break missingId;
      }

      // rootView must itself be a FrameLayout, or this cast throws ClassCastException even though
      // every child was found.
      return new UiDialogSiginInBinding((FrameLayout) rootView, arrowOperationImg, closeImg,
          decTv, frameLayout, imageView10, signInDaysTv, signInDoneImg, signInImg, signItem1,
          signItem10, signItem11, signItem12, signItem2, signItem3, signItem4, signItem5, signItem6,
          signItem7, signItem8, signItem9, textView11, textView13);
    }
    // Turns the failing numeric id into its full resource name, such as package:id/close_img, so
    // the message identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
