/*
 * Gives typed access to the pop_select_city layout: province, city and counties WheelView pickers,
 * a commit control, and the parent_ll view. Each inflate overload builds the tree and hands its
 * root to bind. bind resolves every child once and throws on the first missing ID, so callers
 * never get a partly filled binding. getRoot returns the same LinearLayout that bind received.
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
import com.module.old.widget.pickerview.view.WheelView;

public final class PopSelectCityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView commitButton;

  @NonNull
  public final WheelView cityWheel;

  @NonNull
  public final WheelView countiesWheel;

  @NonNull
  public final View parentLayout;

  @NonNull
  public final WheelView provinceWheel;

  private PopSelectCityBinding(@NonNull LinearLayout rootView, @NonNull TextView commitButton,
      @NonNull WheelView cityWheel, @NonNull WheelView countiesWheel, @NonNull View parentLayout,
      @NonNull WheelView provinceWheel) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.cityWheel = cityWheel;
    this.countiesWheel = countiesWheel;
    this.parentLayout = parentLayout;
    this.provinceWheel = provinceWheel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopSelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and no attaching, so the caller must place the returned root in a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopSelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the addView below does it only for attachToParent true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.pop_select_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopSelectCityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.btn_commit;
      // btn_commit is typed as TextView, so the layout may use a TextView or any subclass of it,
      // Button included.
      TextView commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.city;
      WheelView cityWheel = rootView.findViewById(id);
      if (cityWheel == null) {
        break missingId;
      }

      id = R.id.counties;
      WheelView countiesWheel = rootView.findViewById(id);
      if (countiesWheel == null) {
        break missingId;
      }

      id = R.id.parent_ll;
      // findViewById also checks the root itself, so parent_ll may be the root's own ID.
      View parentLayout = rootView.findViewById(id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.province;
      WheelView provinceWheel = rootView.findViewById(id);
      if (provinceWheel == null) {
        break missingId;
      }

      // The cast needs a LinearLayout root; another root type throws ClassCastException even
      // though every child was found.
      return new PopSelectCityBinding((LinearLayout) rootView, commitButton, cityWheel,
          countiesWheel, parentLayout, provinceWheel);
    }
    // id holds the ID whose lookup broke out of the block; for example, with counties and province
    // both missing, the message names counties.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
