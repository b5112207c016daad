/*
 * Binds the flow_recharge_dialog layout: two buttons, three text views and a nested LinearLayout,
 * all held as final fields for the caller. The inflate overloads build the view tree and hand it
 * to bind. bind finds every required child before it builds the binding, so a binding is never
 * created with a null field.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class FlowRechargeDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDialog1;

  @NonNull
  public final Button btnDialog2;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView dialogText;

  @NonNull
  public final TextView dollName;

  @NonNull
  public final LinearLayout flowLl;

  private FlowRechargeDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnDialog1,
      @NonNull Button btnDialog2, @NonNull TextView contentText, @NonNull TextView dialogText,
      @NonNull TextView dollName, @NonNull LinearLayout flowLl) {
    this.rootView = rootView;
    this.btnDialog1 = btnDialog1;
    this.btnDialog2 = btnDialog2;
    this.contentText = contentText;
    this.dialogText = dialogText;
    this.dollName = dollName;
    this.flowLl = flowLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached dialog view with no parent layout params, which suits content that will be
    // placed into a dialog later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FlowRechargeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A non-null parent only shapes the layout params, and
    // addView below does any attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.flow_recharge_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FlowRechargeDialogBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Lookups follow field order, and each writes id first. If dollName were absent, the message
    // would give the dollName resource name and no binding would be built.
    missingId: {
      id = R.id.btn_dialog1;
      Button btnDialog1 = rootView.findViewById(id);
      if (btnDialog1 == null) {
        break missingId;
      }

      id = R.id.btn_dialog2;
      Button btnDialog2 = rootView.findViewById(id);
      if (btnDialog2 == null) {
        break missingId;
      }

      id = R.id.content_text;
      TextView contentText = rootView.findViewById(id);
      if (contentText == null) {
        break missingId;
      }

      id = R.id.dialog_text;
      TextView dialogText = rootView.findViewById(id);
      if (dialogText == null) {
        break missingId;
      }

      id = R.id.dollName;
      TextView dollName = rootView.findViewById(id);
      if (dollName == null) {
        break missingId;
      }

      id = R.id.flow_ll;
      LinearLayout flowLl = rootView.findViewById(id);
      if (flowLl == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast even when all six children were found.
      return new FlowRechargeDialogBinding((LinearLayout) rootView, btnDialog1, btnDialog2,
          contentText, dialogText, dollName, flowLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
