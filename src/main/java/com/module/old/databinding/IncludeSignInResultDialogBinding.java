/*
 * Binds the include_sign_in_result_dialog layout, whose root is a RelativeLayout, to typed fields
 * through the same inflate-then-bind path. bind finds nine child views by id and builds the
 * instance only after all of them succeed; otherwise it throws a NullPointerException naming the
 * first absent one. One field, resultRootLayout, is not looked up but is the root itself, so it
 * and getRoot return the same object.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

import me.grantland.widget.AutofitTextView;

public final class IncludeSignInResultDialogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout backgroundHook;

  @NonNull
  public final TextView btnGet;

  @NonNull
  public final FrameLayout contentFl;

  @NonNull
  public final AutofitTextView decTv;

  @NonNull
  public final View emptyView;

  @NonNull
  public final ImageView iconImg;

  @NonNull
  public final FrameLayout lightFl;

  @NonNull
  public final ImageView lightImg;

  @NonNull
  public final TextView nameTv;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by searching for
   * an id.
   */
  @NonNull
  public final RelativeLayout resultRootLayout;

  @NonNull
  public final AutofitTextView titleTv;

  private IncludeSignInResultDialogBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout backgroundHook, @NonNull TextView btnGet,
      @NonNull FrameLayout contentFl, @NonNull AutofitTextView decTv, @NonNull View emptyView,
      @NonNull ImageView iconImg, @NonNull FrameLayout lightFl, @NonNull ImageView lightImg,
      @NonNull TextView nameTv, @NonNull RelativeLayout resultRootLayout,
      @NonNull AutofitTextView titleTv) {
    this.rootView = rootView;
    this.backgroundHook = backgroundHook;
    this.btnGet = btnGet;
    this.contentFl = contentFl;
    this.decTv = decTv;
    this.emptyView = emptyView;
    this.iconImg = iconImg;
    this.lightFl = lightFl;
    this.lightImg = lightImg;
    this.nameTv = nameTv;
    this.resultRootLayout = resultRootLayout;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSignInResultDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSignInResultDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always gets the layout root; addView then attaches it
    // only when asked, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.include_sign_in_result_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSignInResultDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    missingId: {
      id = R.id.background_hook;
      FrameLayout backgroundHook = rootView.findViewById(id);
      if (backgroundHook == null) {
        break missingId;
      }

      id = R.id.btn_get;
      TextView btnGet = rootView.findViewById(id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.content_fl;
      FrameLayout contentFl = rootView.findViewById(id);
      if (contentFl == null) {
        break missingId;
      }

      // Here dec_tv is read as an AutofitTextView. The typed assignment from findViewById is a
      // cast, so the view with this id in this layout must be an AutofitTextView or the call
      // throws ClassCastException.
      id = R.id.dec_tv;
      AutofitTextView decTv = rootView.findViewById(id);
      if (decTv == null) {
        break missingId;
      }

      id = R.id.empty_view;
      // Typed as plain View, so a view of any class with this id is accepted.
      View emptyView = rootView.findViewById(id);
      if (emptyView == null) {
        break missingId;
      }

      id = R.id.icon_img;
      ImageView iconImg = rootView.findViewById(id);
      if (iconImg == null) {
        break missingId;
      }

      id = R.id.light_fl;
      FrameLayout lightFl = rootView.findViewById(id);
      if (lightFl == null) {
        break missingId;
      }

      id = R.id.light_img;
      ImageView lightImg = rootView.findViewById(id);
      if (lightImg == null) {
        break missingId;
      }

      id = R.id.name_tv;
      TextView nameTv = rootView.findViewById(id);
      if (nameTv == null) {
        break missingId;
      }

      // No null check is needed because the root is the argument itself. The cast runs before
      // title_tv is looked up and throws ClassCastException if the layout root is not a
      // RelativeLayout.
      RelativeLayout resultRootLayout = (RelativeLayout) rootView;

      id = R.id.title_tv;
      AutofitTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeSignInResultDialogBinding((RelativeLayout) rootView, backgroundHook, btnGet,
          contentFl, decTv, emptyView, iconImg, lightFl, lightImg, nameTv, resultRootLayout,
          titleTv);
    }
    // Reached only through a break, with id naming the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
