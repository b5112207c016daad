/*
 * Wraps an inflated danmaku_view layout whose LinearLayout root holds five numbered sets of views,
 * indexed 1 to 5. Each set is a DanmakuItemView, a HorizontalScrollView and a LinearLayout. The
 * inflate overloads build the tree from R.layout.danmaku_view and pass its root to bind, and bind
 * can also be called on an existing tree. bind looks up all fifteen children and creates the
 * binding only if every one is present, so the public fields are never null once an instance
 * exists.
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

public final class DanmakuViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final DanmakuItemView damakuItem1;

  @NonNull
  public final DanmakuItemView damakuItem2;

  @NonNull
  public final DanmakuItemView damakuItem3;

  @NonNull
  public final DanmakuItemView damakuItem4;

  @NonNull
  public final DanmakuItemView damakuItem5;

  @NonNull
  public final HorizontalScrollView hSc1;

  @NonNull
  public final HorizontalScrollView hSc2;

  @NonNull
  public final HorizontalScrollView hSc3;

  @NonNull
  public final HorizontalScrollView hSc4;

  @NonNull
  public final HorizontalScrollView hSc5;

  @NonNull
  public final LinearLayout itemLl1;

  @NonNull
  public final LinearLayout itemLl2;

  @NonNull
  public final LinearLayout itemLl3;

  @NonNull
  public final LinearLayout itemLl4;

  @NonNull
  public final LinearLayout itemLl5;

  /**
   * Takes the root plus the fifteen children in the order bind finds them: the five item views,
   * then the five scroll views, then the five linear layouts.
   */
  private DanmakuViewBinding(@NonNull LinearLayout rootView, @NonNull DanmakuItemView damakuItem1,
      @NonNull DanmakuItemView damakuItem2, @NonNull DanmakuItemView damakuItem3,
      @NonNull DanmakuItemView damakuItem4, @NonNull DanmakuItemView damakuItem5,
      @NonNull HorizontalScrollView hSc1, @NonNull HorizontalScrollView hSc2,
      @NonNull HorizontalScrollView hSc3, @NonNull HorizontalScrollView hSc4,
      @NonNull HorizontalScrollView hSc5, @NonNull LinearLayout itemLl1,
      @NonNull LinearLayout itemLl2, @NonNull LinearLayout itemLl3, @NonNull LinearLayout itemLl4,
      @NonNull LinearLayout itemLl5) {
    this.rootView = rootView;
    this.damakuItem1 = damakuItem1;
    this.damakuItem2 = damakuItem2;
    this.damakuItem3 = damakuItem3;
    this.damakuItem4 = damakuItem4;
    this.damakuItem5 = damakuItem5;
    this.hSc1 = hSc1;
    this.hSc2 = hSc2;
    this.hSc3 = hSc3;
    this.hSc4 = hSc4;
    this.hSc5 = hSc5;
    this.itemLl1 = itemLl1;
    this.itemLl2 = itemLl2;
    this.itemLl3 = itemLl3;
    this.itemLl4 = itemLl4;
    this.itemLl5 = itemLl5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with a null parent and no attaching, so the root keeps
    // no container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DanmakuViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root, not the parent. When
    // attachToParent is true, the root is added with addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.danmaku_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DanmakuViewBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The lookup order decides which id is reported when several views are absent: items 1 to 5
    // come first, then the scroll views, then the linear layouts. For example, if both h_sc2 and
    // item_ll1 are missing, the break happens at h_sc2 and item_ll1 is never checked.
    missingId: {
      id = R.id.damaku_item1;
      DanmakuItemView damakuItem1 = rootView.findViewById(id);
      if (damakuItem1 == null) {
        break missingId;
      }

      id = R.id.damaku_item2;
      DanmakuItemView damakuItem2 = rootView.findViewById(id);
      if (damakuItem2 == null) {
        break missingId;
      }

      id = R.id.damaku_item3;
      DanmakuItemView damakuItem3 = rootView.findViewById(id);
      if (damakuItem3 == null) {
        break missingId;
      }

      id = R.id.damaku_item4;
      DanmakuItemView damakuItem4 = rootView.findViewById(id);
      if (damakuItem4 == null) {
        break missingId;
      }

      id = R.id.damaku_item5;
      DanmakuItemView damakuItem5 = rootView.findViewById(id);
      if (damakuItem5 == null) {
        break missingId;
      }

      id = R.id.h_sc1;
      HorizontalScrollView hSc1 = rootView.findViewById(id);
      if (hSc1 == null) {
        break missingId;
      }

      id = R.id.h_sc2;
      HorizontalScrollView hSc2 = rootView.findViewById(id);
      if (hSc2 == null) {
        break missingId;
      }

      id = R.id.h_sc3;
      HorizontalScrollView hSc3 = rootView.findViewById(id);
      if (hSc3 == null) {
        break missingId;
      }

      id = R.id.h_sc4;
      HorizontalScrollView hSc4 = rootView.findViewById(id);
      if (hSc4 == null) {
        break missingId;
      }

      id = R.id.h_sc5;
      HorizontalScrollView hSc5 = rootView.findViewById(id);
      if (hSc5 == null) {
        break missingId;
      }

      id = R.id.item_ll1;
      LinearLayout itemLl1 = rootView.findViewById(id);
      if (itemLl1 == null) {
        break missingId;
      }

      id = R.id.item_ll2;
      LinearLayout itemLl2 = rootView.findViewById(id);
      if (itemLl2 == null) {
        break missingId;
      }

      id = R.id.item_ll3;
      LinearLayout itemLl3 = rootView.findViewById(id);
      if (itemLl3 == null) {
        break missingId;
      }

      id = R.id.item_ll4;
      LinearLayout itemLl4 = rootView.findViewById(id);
      if (itemLl4 == null) {
        break missingId;
      }

      id = R.id.item_ll5;
      LinearLayout itemLl5 = rootView.findViewById(id);
      if (itemLl5 == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed. The cast requires the danmaku_view root to
      // be a LinearLayout and throws ClassCastException otherwise.
      return new DanmakuViewBinding((LinearLayout) rootView, damakuItem1, damakuItem2, damakuItem3,
          damakuItem4, damakuItem5, hSc1, hSc2, hSc3, hSc4, hSc5, itemLl1, itemLl2, itemLl3,
          itemLl4, itemLl5);
    }
    // getResourceName returns the full package:type/entry form, so a message reads like "Missing
    // required view with ID: <package>:id/h_sc2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
