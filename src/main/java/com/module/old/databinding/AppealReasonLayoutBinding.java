/*
 * Binds the appeal_reason_layout layout to seventeen typed fields: a commit button, five reason
 * texts, five selectedImg images and six selectedLL containers. Callers either use the inflate
 * overloads, both of which end in bind, or call bind directly on a view already inflated from that
 * layout. bind finds the views in a fixed order and constructs the object only when all of them
 * are present. Each public field is therefore non-null, and because the fields are final, a
 * binding keeps the views of the one inflation it was built from.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AppealReasonLayoutBinding implements ViewBinding {
  /**
   * Top of the layout, exposed through getRoot rather than as a public field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCommit;

  @NonNull
  public final TextView reason1;

  @NonNull
  public final TextView reason2;

  @NonNull
  public final TextView reason3;

  @NonNull
  public final TextView reason4;

  @NonNull
  public final TextView reason5;

  /**
   * The selectedImg fields run from 1 to 5 and the selectedLL fields from 1 to 6. They are
   * separate fields rather than an array, so code that walks them must name each one.
   */
  @NonNull
  public final ImageView selectedImg1;

  @NonNull
  public final ImageView selectedImg2;

  @NonNull
  public final ImageView selectedImg3;

  @NonNull
  public final ImageView selectedImg4;

  @NonNull
  public final ImageView selectedImg5;

  @NonNull
  public final LinearLayout selectedLL1;

  @NonNull
  public final LinearLayout selectedLL2;

  @NonNull
  public final LinearLayout selectedLL3;

  @NonNull
  public final LinearLayout selectedLL4;

  @NonNull
  public final LinearLayout selectedLL5;

  @NonNull
  public final LinearLayout selectedLL6;

  /**
   * Reached only from bind, after each of the seventeen lookups has succeeded. The parameters are
   * positional, so adding a view means updating this list, the field list and the call in bind
   * together.
   */
  private AppealReasonLayoutBinding(@NonNull LinearLayout rootView, @NonNull Button btnCommit,
      @NonNull TextView reason1, @NonNull TextView reason2, @NonNull TextView reason3,
      @NonNull TextView reason4, @NonNull TextView reason5, @NonNull ImageView selectedImg1,
      @NonNull ImageView selectedImg2, @NonNull ImageView selectedImg3,
      @NonNull ImageView selectedImg4, @NonNull ImageView selectedImg5,
      @NonNull LinearLayout selectedLL1, @NonNull LinearLayout selectedLL2,
      @NonNull LinearLayout selectedLL3, @NonNull LinearLayout selectedLL4,
      @NonNull LinearLayout selectedLL5, @NonNull LinearLayout selectedLL6) {
    this.rootView = rootView;
    this.btnCommit = btnCommit;
    this.reason1 = reason1;
    this.reason2 = reason2;
    this.reason3 = reason3;
    this.reason4 = reason4;
    this.reason5 = reason5;
    this.selectedImg1 = selectedImg1;
    this.selectedImg2 = selectedImg2;
    this.selectedImg3 = selectedImg3;
    this.selectedImg4 = selectedImg4;
    this.selectedImg5 = selectedImg5;
    this.selectedLL1 = selectedLL1;
    this.selectedLL2 = selectedLL2;
    this.selectedLL3 = selectedLL3;
    this.selectedLL4 = selectedLL4;
    this.selectedLL5 = selectedLL5;
    this.selectedLL6 = selectedLL6;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root's layout parameters are not resolved against any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealReasonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so it returns the layout root rather than the parent.
    // Attaching is done by addView only when requested, which needs a non-null parent.
    View root = inflater.inflate(R.layout.appeal_reason_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealReasonLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // id is set before each lookup, so after a break it still holds the id of the absent view. If
    // reason3 is missing, the lookups for btn_commit, reason1 and reason2 succeed, the fifth sets
    // id to R.id.reason3 and breaks, and the twelve views after it are never looked up.
    missingId: {
      id = R.id.btn_commit;
      Button btnCommit = rootView.findViewById(id);
      if (btnCommit == null) {
        break missingId;
      }

      id = R.id.reason1;
      TextView reason1 = rootView.findViewById(id);
      if (reason1 == null) {
        break missingId;
      }

      id = R.id.reason2;
      TextView reason2 = rootView.findViewById(id);
      if (reason2 == null) {
        break missingId;
      }

      id = R.id.reason3;
      TextView reason3 = rootView.findViewById(id);
      if (reason3 == null) {
        break missingId;
      }

      id = R.id.reason4;
      TextView reason4 = rootView.findViewById(id);
      if (reason4 == null) {
        break missingId;
      }

      id = R.id.reason5;
      TextView reason5 = rootView.findViewById(id);
      if (reason5 == null) {
        break missingId;
      }

      id = R.id.selected_img1;
      ImageView selectedImg1 = rootView.findViewById(id);
      if (selectedImg1 == null) {
        break missingId;
      }

      id = R.id.selected_img2;
      ImageView selectedImg2 = rootView.findViewById(id);
      if (selectedImg2 == null) {
        break missingId;
      }

      id = R.id.selected_img3;
      ImageView selectedImg3 = rootView.findViewById(id);
      if (selectedImg3 == null) {
        break missingId;
      }

      id = R.id.selected_img4;
      ImageView selectedImg4 = rootView.findViewById(id);
      if (selectedImg4 == null) {
        break missingId;
      }

      id = R.id.selected_img5;
      ImageView selectedImg5 = rootView.findViewById(id);
      if (selectedImg5 == null) {
        break missingId;
      }

      id = R.id.selected_LL1;
      LinearLayout selectedLL1 = rootView.findViewById(id);
      if (selectedLL1 == null) {
        break missingId;
      }

      id = R.id.selected_LL2;
      LinearLayout selectedLL2 = rootView.findViewById(id);
      if (selectedLL2 == null) {
        break missingId;
      }

      id = R.id.selected_LL3;
      LinearLayout selectedLL3 = rootView.findViewById(id);
      if (selectedLL3 == null) {
        break missingId;
      }

      id = R.id.selected_LL4;
      LinearLayout selectedLL4 = rootView.findViewById(id);
      if (selectedLL4 == null) {
        break missingId;
      }

      id = R.id.selected_LL5;
      LinearLayout selectedLL5 = rootView.findViewById(id);
      if (selectedLL5 == null) {
        break missingId;
      }

      id = R.id.selected_LL6;
      LinearLayout selectedLL6 = rootView.findViewById(id);
      if (selectedLL6 == null) {
        break missingId;
      }

      // Reached only when all seventeen views were found. The cast requires the root to be a
      // LinearLayout and throws ClassCastException otherwise.
      return new AppealReasonLayoutBinding((LinearLayout) rootView, btnCommit, reason1, reason2,
          reason3, reason4, reason5, selectedImg1, selectedImg2, selectedImg3, selectedImg4,
          selectedImg5, selectedLL1, selectedLL2, selectedLL3, selectedLL4, selectedLL5,
          selectedLL6);
    }
    // Converts the saved id into its full resource name for the message, so the failure points at
    // a layout id rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
