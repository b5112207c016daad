/*
 * Binds the remark-entry layout, exposing an EditText for the remark and a text view held as
 * surplusCount under a LinearLayout root. inflate creates the layout and hands the root to bind.
 * bind resolves both ids in order and either builds the holder or throws an exception naming the
 * missing one.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class AddRemarkActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText remark;

  @NonNull
  public final TextView surplusCount;

  private AddRemarkActivityBinding(@NonNull LinearLayout rootView, @NonNull EditText remark,
      @NonNull TextView surplusCount) {
    this.rootView = rootView;
    this.remark = remark;
    this.surplusCount = surplusCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddRemarkActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root, with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddRemarkActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.add_remark_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddRemarkActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.remark;
      EditText remark = rootView.findViewById(id);
      if (remark == null) {
        break missingId;
      }

      // The field name differs from the layout id: surplusCount is found under surplusTvNum, so
      // renaming either side means keeping this lookup in step. If remark is missing, this lookup
      // is never reached.
      id = R.id.surplusTvNum;
      TextView surplusCount = rootView.findViewById(id);
      if (surplusCount == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout.
      return new AddRemarkActivityBinding((LinearLayout) rootView, remark, surplusCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
