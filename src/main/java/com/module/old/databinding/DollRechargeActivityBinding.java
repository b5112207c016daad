/*
 * Gives typed access to the views of the doll_recharge_activity layout: a button, two text views
 * and a MyEditText under a LinearLayout root. inflate creates the tree and passes its root to
 * bind, which looks up each ID in order and either returns a complete binding or throws, naming
 * the first absent ID.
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
import com.module.old.widget.MyEditText;

public final class DollRechargeActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commit;

  @NonNull
  public final TextView errorTip;

  @NonNull
  public final MyEditText phoneEt;

  @NonNull
  public final TextView tipTv;

  private DollRechargeActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commit,
      @NonNull TextView errorTip, @NonNull MyEditText phoneEt, @NonNull TextView tipTv) {
    this.rootView = rootView;
    this.commit = commit;
    this.errorTip = errorTip;
    this.phoneEt = phoneEt;
    this.tipTv = tipTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DollRechargeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is forced to false so the inflater returns the layout root rather than parent;
    // attachToParent is honoured by the addView call below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.doll_recharge_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DollRechargeActivityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.commit;
      Button commit = (Button) rootView.findViewById(id);
      if (commit == null) {
        break missingId;
      }

      id = R.id.errorTip;
      TextView errorTip = (TextView) rootView.findViewById(id);
      if (errorTip == null) {
        break missingId;
      }

      // The found view is cast to the custom MyEditText type, so the element under phone_et must
      // be that class or a subclass; otherwise ClassCastException escapes instead of the
      // missing-view error.
      id = R.id.phone_et;
      MyEditText phoneEt = (MyEditText) rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = (TextView) rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      return new DollRechargeActivityBinding((LinearLayout) rootView, commit, errorTip, phoneEt,
          tipTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
