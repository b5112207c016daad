/*
 * Gives typed access to the views of the people_check_activity layout: a commit button, a remark
 * text, the layout around it, and a tip text. Both inflate overloads build the view tree and pass
 * its root to bind. bind resolves each child once and throws if any is absent, so a returned
 * binding never holds a null view; bind can also be used on a tree inflated elsewhere.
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

public final class PeopleCheckActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button commitButton;

  @NonNull
  public final TextView remarkText;

  @NonNull
  public final LinearLayout remarkLayout;

  @NonNull
  public final TextView tipText;

  private PeopleCheckActivityBinding(@NonNull LinearLayout rootView, @NonNull Button commitButton,
      @NonNull TextView remarkText, @NonNull LinearLayout remarkLayout,
      @NonNull TextView tipText) {
    this.rootView = rootView;
    this.commitButton = commitButton;
    this.remarkText = remarkText;
    this.remarkLayout = remarkLayout;
    this.tipText = tipText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PeopleCheckActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PeopleCheckActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so attaching happens only through the addView
    // below; with attachToParent true, parent must be non-null or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.people_check_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PeopleCheckActivityBinding bind(@NonNull View rootView) {
    // Looks up each required view in order; the first missing one is reported by resource name.
    int id;
    missingId: {
      id = R.id.commit;
      Button commitButton = rootView.findViewById(id);
      if (commitButton == null) {
        break missingId;
      }

      id = R.id.remark;
      TextView remarkText = rootView.findViewById(id);
      if (remarkText == null) {
        break missingId;
      }

      id = R.id.remark_ll;
      LinearLayout remarkLayout = rootView.findViewById(id);
      if (remarkLayout == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipText = rootView.findViewById(id);
      if (tipText == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout: any other root type throws ClassCastException
      // here, and only after all four lookups have succeeded.
      return new PeopleCheckActivityBinding((LinearLayout) rootView, commitButton, remarkText,
          remarkLayout, tipText);
    }
    // Reached only by a break, so id still holds the first identifier whose lookup returned null,
    // e.g. R.id.remark when both remark and tip_tv are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
