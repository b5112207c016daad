/*
 * Wraps the repair_toast_view layout, whose root is a RelativeLayout and whose binding holds no
 * child views. inflate loads it detached, attaches it when asked, and passes the root to bind.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

import java.util.Objects;

public final class RepairToastViewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private RepairToastViewBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RepairToastViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.repair_toast_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RepairToastViewBinding bind(@NonNull View rootView) {
    // With no child IDs to check, only a null root is rejected here. A root that is not a
    // RelativeLayout fails with ClassCastException at the cast below.
    Objects.requireNonNull(rootView, "rootView");

    return new RepairToastViewBinding((RelativeLayout) rootView);
  }
}
