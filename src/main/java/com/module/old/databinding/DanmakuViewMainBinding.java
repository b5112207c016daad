/*
 * Wraps an inflated danmaku_view_main layout with a LinearLayout root and one set of children: a
 * DanmakuItemView, a HorizontalScrollView and a LinearLayout. It looks them up with the same R.id
 * constants as the first set in DanmakuViewBinding, so those ids resolve to the same integers in
 * both layouts. Instances come only from bind, called directly or through the inflate overloads,
 * and exist only when all three children were found.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.DanmakuItemView;

public final class DanmakuViewMainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DanmakuItemView damakuItem1;

  @NonNull
  public final HorizontalScrollView hSc1;

  @NonNull
  public final LinearLayout itemLl1;

  private DanmakuViewMainBinding(@NonNull LinearLayout rootView,
      @NonNull DanmakuItemView damakuItem1, @NonNull HorizontalScrollView hSc1,
      @NonNull LinearLayout itemLl1) {
    this.rootView = rootView;
    this.damakuItem1 = damakuItem1;
    this.hSc1 = hSc1;
    this.itemLl1 = itemLl1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakuViewMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakuViewMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so that bind gets the new root. Attaching when attachToParent is
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.danmaku_view_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakuViewMainBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    missingId: {
      id = R.id.damaku_item1;
      DanmakuItemView damakuItem1 = rootView.findViewById(id);
      if (damakuItem1 == null) {
        break missingId;
      }

      id = R.id.h_sc1;
      HorizontalScrollView hSc1 = rootView.findViewById(id);
      if (hSc1 == null) {
        break missingId;
      }

      id = R.id.item_ll1;
      LinearLayout itemLl1 = rootView.findViewById(id);
      if (itemLl1 == null) {
        break missingId;
      }

      // All three lookups succeeded at this point. The cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new DanmakuViewMainBinding((LinearLayout) rootView, damakuItem1, hSc1, itemLl1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
