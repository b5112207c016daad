/*
 * Wraps the list_footer layout: inflate builds the view tree and passes it to bind, which finds
 * four required child views and keeps them, with the root, in final fields. Callers reach the
 * footer's container, line, text and progress bar through those public fields and the whole tree
 * through getRoot. The constructor is private and only bind calls it, once every lookup has
 * succeeded, so a binding never holds a missing view.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ListFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout footLl;

  @NonNull
  public final View lineView;

  @NonNull
  public final TextView moreTv;

  @NonNull
  public final ProgressBar progressBar;

  private ListFooterBinding(@NonNull LinearLayout root, @NonNull LinearLayout footLl,
      @NonNull View lineView, @NonNull TextView moreTv, @NonNull ProgressBar progressBar) {
    this.root = root;
    this.footLl = footLl;
    this.lineView = lineView;
    this.moreTv = moreTv;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToParent false so it only supplies layout parameters;
    // attaching, when asked, is done by the addView call that follows.
    View root = inflater.inflate(R.layout.list_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListFooterBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so a break leaves id on the first view not found; for
    // example, with line_view absent, the error names line_view even if more_tv is missing too.
    missingId: {
      id = R.id.foot_ll;
      LinearLayout footLl = rootView.findViewById(id);
      if (footLl == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = rootView.findViewById(id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.more_tv;
      TextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.progressbar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, otherwise this throws
      // ClassCastException.
      return new ListFooterBinding((LinearLayout) rootView, footLl, lineView, moreTv, progressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
