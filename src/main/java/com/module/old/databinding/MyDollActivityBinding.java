/*
 * Binds the views of the my_doll_activity layout to typed final fields so callers can reach them
 * without doing their own lookups. A caller either inflates the layout through one of the inflate
 * overloads, which end in bind, or passes an already inflated root straight to bind. bind looks up
 * each required view by id in a fixed order. It builds the holder only when every lookup succeeds,
 * and otherwise throws with the resource name of the first id found missing. The root must be a
 * LinearLayout; getRoot returns that same root, which is also exposed as containerLayout.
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
import androidx.viewpager.widget.ViewPager;

import com.module.old.R;
import com.module.old.widget.MySwipeRefreshLayout;

/**
 * Instances exist only through bind, because the constructor is private, so each public field is
 * set once from a view in the bound hierarchy and never reassigned.
 */
public final class MyDollActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout allLayout;

  @NonNull
  public final ImageView allLineImg;

  @NonNull
  public final TextView allTv;

  @NonNull
  public final TextView applyText;

  @NonNull
  public final LinearLayout exchangeLayout;

  @NonNull
  public final ImageView exchangeLineImg;

  @NonNull
  public final TextView exchangeTv;

  @NonNull
  public final TextView getNumText;

  @NonNull
  public final ImageView guideImg;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final LinearLayout containerLayout;

  @NonNull
  public final LinearLayout saveLayout;

  @NonNull
  public final ImageView saveLineImg;

  @NonNull
  public final TextView saveTv;

  @NonNull
  public final TextView shareText;

  @NonNull
  public final LinearLayout shippedLayout;

  @NonNull
  public final ImageView shippedLineImg;

  @NonNull
  public final TextView shippedTv;

  @NonNull
  public final MySwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView userNameText;

  @NonNull
  public final ImageView userPhotoImg;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores references; all null and type checks have already happened in bind before this
   * runs.
   */
  private MyDollActivityBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout allLayout,
      @NonNull ImageView allLineImg, @NonNull TextView allTv, @NonNull TextView applyText,
      @NonNull LinearLayout exchangeLayout, @NonNull ImageView exchangeLineImg,
      @NonNull TextView exchangeTv, @NonNull TextView getNumText, @NonNull ImageView guideImg,
      @NonNull LinearLayout headLayout, @NonNull LinearLayout containerLayout,
      @NonNull LinearLayout saveLayout,
      @NonNull ImageView saveLineImg, @NonNull TextView saveTv, @NonNull TextView shareText,
      @NonNull LinearLayout shippedLayout, @NonNull ImageView shippedLineImg,
      @NonNull TextView shippedTv, @NonNull MySwipeRefreshLayout swipeRefreshLayout,
      @NonNull TextView userNameText, @NonNull ImageView userPhotoImg, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.allLayout = allLayout;
    this.allLineImg = allLineImg;
    this.allTv = allTv;
    this.applyText = applyText;
    this.exchangeLayout = exchangeLayout;
    this.exchangeLineImg = exchangeLineImg;
    this.exchangeTv = exchangeTv;
    this.getNumText = getNumText;
    this.guideImg = guideImg;
    this.headLayout = headLayout;
    this.containerLayout = containerLayout;
    this.saveLayout = saveLayout;
    this.saveLineImg = saveLineImg;
    this.saveTv = saveTv;
    this.shareText = shareText;
    this.shippedLayout = shippedLayout;
    this.shippedLineImg = shippedLineImg;
    this.shippedTv = shippedTv;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.userNameText = userNameText;
    this.userPhotoImg = userPhotoImg;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, nothing is attached and the root's layout params from the XML are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyDollActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes parent so the root's layout params are created for that parent type, but always
    // passes false so that attaching is done explicitly below.
    View root = inflater.inflate(R.layout.my_doll_activity, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // addView has already run, so if bind throws for a missing id, the root stays attached to
    // parent.
    return bind(root);
  }

  @NonNull
  public static MyDollActivityBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup assigns id first, so a break leaves id pointing at the view that failed. Lookups
    // run in the order shown, so only the first missing view is reported.
    missingId: {
      id = R.id.allLL;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth. A view of a different class under this id fails with ClassCastException at the
      // assignment, not with the missing-view error.
      LinearLayout allLayout = rootView.findViewById(id);
      if (allLayout == null) {
        break missingId;
      }

      id = R.id.allLineImg;
      ImageView allLineImg = rootView.findViewById(id);
      if (allLineImg == null) {
        break missingId;
      }

      id = R.id.allTv;
      TextView allTv = rootView.findViewById(id);
      if (allTv == null) {
        break missingId;
      }

      id = R.id.apply;
      TextView applyText = rootView.findViewById(id);
      if (applyText == null) {
        break missingId;
      }

      id = R.id.exchangeLL;
      LinearLayout exchangeLayout = rootView.findViewById(id);
      if (exchangeLayout == null) {
        break missingId;
      }

      id = R.id.exchangeLineImg;
      ImageView exchangeLineImg = rootView.findViewById(id);
      if (exchangeLineImg == null) {
        break missingId;
      }

      id = R.id.exchangeTv;
      TextView exchangeTv = rootView.findViewById(id);
      if (exchangeTv == null) {
        break missingId;
      }

      id = R.id.getNum;
      TextView getNumText = rootView.findViewById(id);
      if (getNumText == null) {
        break missingId;
      }

      id = R.id.guide;
      ImageView guideImg = rootView.findViewById(id);
      if (guideImg == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      // No lookup and no id change here: the root is cast directly, so a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      LinearLayout containerLayout = (LinearLayout) rootView;

      id = R.id.saveLL;
      LinearLayout saveLayout = rootView.findViewById(id);
      if (saveLayout == null) {
        break missingId;
      }

      id = R.id.saveLineImg;
      ImageView saveLineImg = rootView.findViewById(id);
      if (saveLineImg == null) {
        break missingId;
      }

      id = R.id.saveTv;
      TextView saveTv = rootView.findViewById(id);
      if (saveTv == null) {
        break missingId;
      }

      id = R.id.share;
      TextView shareText = rootView.findViewById(id);
      if (shareText == null) {
        break missingId;
      }

      id = R.id.shippedLL;
      LinearLayout shippedLayout = rootView.findViewById(id);
      if (shippedLayout == null) {
        break missingId;
      }

      id = R.id.shippedLineImg;
      ImageView shippedLineImg = rootView.findViewById(id);
      if (shippedLineImg == null) {
        break missingId;
      }

      id = R.id.shippedTv;
      TextView shippedTv = rootView.findViewById(id);
      if (shippedTv == null) {
        break missingId;
      }

      id = R.id.swipeRefreshLayout;
      MySwipeRefreshLayout swipeRefreshLayout = rootView.findViewById(id);
      if (swipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.userName;
      TextView userNameText = rootView.findViewById(id);
      if (userNameText == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhotoImg = rootView.findViewById(id);
      if (userPhotoImg == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups returned non-null.
      return new MyDollActivityBinding((LinearLayout) rootView, allLayout, allLineImg, allTv,
          applyText, exchangeLayout, exchangeLineImg, exchangeTv, getNumText, guideImg, headLayout,
          containerLayout, saveLayout, saveLineImg, saveTv, shareText, shippedLayout, shippedLineImg,
          shippedTv, swipeRefreshLayout, userNameText, userPhotoImg, viewPager);
    }
    // Reached only through a break; getResourceName gives the package:type/entry form. For
    // example, if the layout lacks R.id.guide, the eight lookups before it succeed, id stays
    // R.id.guide, and the message ends with that id's name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
