/*
 * Binds the appeal_layout layout to typed fields so callers reach its eleven child views without
 * repeated lookups. Both inflate overloads inflate that layout and pass its root to bind, and bind
 * can also be called on a root inflated elsewhere. bind looks up every child by id and calls the
 * private constructor only when all of them are found. Once an instance exists, every public field
 * therefore holds a non-null view.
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

public final class AppealLayoutBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and handed out only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout appealLL;

  @NonNull
  public final TextView appealReasonTv;

  @NonNull
  public final LinearLayout appealResultLL;

  @NonNull
  public final TextView appealStatus;

  @NonNull
  public final Button btnAppeal;

  @NonNull
  public final TextView describeTv;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final TextView gameNum;

  @NonNull
  public final TextView result;

  @NonNull
  public final TextView time;

  /**
   * Private so that instances come only from bind, after each view has passed its null check.
   */
  private AppealLayoutBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appealLL,
      @NonNull TextView appealReasonTv, @NonNull LinearLayout appealResultLL,
      @NonNull TextView appealStatus, @NonNull Button btnAppeal, @NonNull TextView describeTv,
      @NonNull ImageView dollImg, @NonNull TextView dollName, @NonNull TextView gameNum,
      @NonNull TextView result, @NonNull TextView time) {
    this.rootView = rootView;
    this.appealLL = appealLL;
    this.appealReasonTv = appealReasonTv;
    this.appealResultLL = appealResultLL;
    this.appealStatus = appealStatus;
    this.btnAppeal = btnAppeal;
    this.describeTv = describeTv;
    this.dollImg = dollImg;
    this.dollName = dollName;
    this.gameNum = gameNum;
    this.result = result;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppealLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the layout's root element are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppealLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater so that it returns the inflated root rather than the parent,
    // while the parent still lets the root's layout parameters be built for it. When
    // attachToParent is true, parent must be non-null because addView is then called on it.
    View root = inflater.inflate(R.layout.appeal_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppealLayoutBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    // Each step assigns id before its lookup, so a break leaves id naming the view that was not
    // found. For example, if appeal_reason_tv is absent, the block stops there with id equal to
    // R.id.appeal_reason_tv, and the nine later views are never searched.
    missingId: {
      id = R.id.appeal_LL;
      LinearLayout appealLL = rootView.findViewById(id);
      if (appealLL == null) {
        break missingId;
      }

      id = R.id.appeal_reason_tv;
      TextView appealReasonTv = rootView.findViewById(id);
      if (appealReasonTv == null) {
        break missingId;
      }

      id = R.id.appeal_result_LL;
      LinearLayout appealResultLL = rootView.findViewById(id);
      if (appealResultLL == null) {
        break missingId;
      }

      id = R.id.appeal_status;
      TextView appealStatus = rootView.findViewById(id);
      if (appealStatus == null) {
        break missingId;
      }

      id = R.id.btn_appeal;
      Button btnAppeal = rootView.findViewById(id);
      if (btnAppeal == null) {
        break missingId;
      }

      id = R.id.describeTv;
      TextView describeTv = rootView.findViewById(id);
      if (describeTv == null) {
        break missingId;
      }

      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.gameNum;
      TextView gameNum = rootView.findViewById(id);
      if (gameNum == null) {
        break missingId;
      }

      id = R.id.result;
      TextView result = rootView.findViewById(id);
      if (result == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, even when all
      // children were found.
      return new AppealLayoutBinding((LinearLayout) rootView, appealLL, appealReasonTv,
          appealResultLL, appealStatus, btnAppeal, describeTv, dollImg, dollName, gameNum, result,
          time);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the exception
    // message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
