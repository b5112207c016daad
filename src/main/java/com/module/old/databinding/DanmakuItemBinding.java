/*
 * Wraps an inflated danmaku_item layout whose root is a LinearLayout and holds typed references to
 * eight of its child views. The inflate overloads build the view tree and hand its root to bind,
 * or callers can call bind directly on a tree they already have. bind resolves every child by
 * resource id and builds an instance only when all of them are found, so each public final field
 * is non-null once a binding exists.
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
import com.module.old.widget.StrokeTextView;

public final class DanmakuItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView avatarImg;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final LinearLayout hasImageLl;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final StrokeTextView strokeTextView;

  @NonNull
  public final TextView systemContentTv;

  @NonNull
  public final LinearLayout systemLl;

  @NonNull
  public final TextView textView;

  /**
   * Private, so bind is the only way to get an instance, and every argument has already passed its
   * null check.
   */
  private DanmakuItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView avatarImg,
      @NonNull TextView contentTv, @NonNull LinearLayout hasImageLl, @NonNull ImageView headImg,
      @NonNull StrokeTextView strokeTextView, @NonNull TextView systemContentTv,
      @NonNull LinearLayout systemLl, @NonNull TextView textView) {
    this.rootView = rootView;
    this.avatarImg = avatarImg;
    this.contentTv = contentTv;
    this.hasImageLl = hasImageLl;
    this.headImg = headImg;
    this.strokeTextView = strokeTextView;
    this.systemContentTv = systemContentTv;
    this.systemLl = systemLl;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root gets
    // no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root rather than the parent, and bind
    // searches that root. The parent, if given, only supplies layout parameters, and attaching is
    // done separately below, which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.danmaku_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakuItemBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // id is set before each lookup, so after a break it still holds the id that returned null; the
    // success path returns from inside the block and never reaches the throw.
    missingId: {
      id = R.id.avatar_img;
      ImageView avatarImg = rootView.findViewById(id);
      if (avatarImg == null) {
        break missingId;
      }

      id = R.id.content_tv;
      TextView contentTv = rootView.findViewById(id);
      if (contentTv == null) {
        break missingId;
      }

      id = R.id.has_image_ll;
      LinearLayout hasImageLl = rootView.findViewById(id);
      if (hasImageLl == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = rootView.findViewById(id);
      if (headImg == null) {
        break missingId;
      }

      id = R.id.stroke_text_view;
      StrokeTextView strokeTextView = rootView.findViewById(id);
      if (strokeTextView == null) {
        break missingId;
      }

      id = R.id.system_content_tv;
      TextView systemContentTv = rootView.findViewById(id);
      if (systemContentTv == null) {
        break missingId;
      }

      id = R.id.system_ll;
      LinearLayout systemLl = rootView.findViewById(id);
      if (systemLl == null) {
        break missingId;
      }

      id = R.id.text_view;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout and throws ClassCastException
      // otherwise.
      return new DanmakuItemBinding((LinearLayout) rootView, avatarImg, contentTv, hasImageLl,
          headImg, strokeTextView, systemContentTv, systemLl, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
