/*
 * Wraps the doll_pro_item layout, a LinearLayout root holding a TextView under R.id.proTv, and
 * exposes that TextView as proTv. An instance comes from inflate, which inflates the layout and
 * forwards its root to bind, or from bind on an existing tree; bind throws if proTv is absent, so
 * an instance always holds both views.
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

public final class DollProItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView proTv;

  private DollProItemBinding(@NonNull LinearLayout rootView, @NonNull TextView proTv) {
    this.rootView = rootView;
    this.proTv = proTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollProItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollProItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.doll_pro_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollProItemBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, the only way to reach the error below is a missing proTv, so the
    // reported name is always that ID.
    missingId: {
      id = R.id.proTv;
      TextView proTv = (TextView) rootView.findViewById(id);
      if (proTv == null) {
        break missingId;
      }

      return new DollProItemBinding((LinearLayout) rootView, proTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
