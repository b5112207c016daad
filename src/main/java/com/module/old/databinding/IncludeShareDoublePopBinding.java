/*
 * Binds the two-option share popup layout to its title and two share text views. inflate builds
 * the tree and passes its root to bind. bind casts the root to LinearLayout first, then looks up
 * each text view by ID, throwing with the resource name of the first one missing. container and
 * the root are the same object.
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

public final class IncludeShareDoublePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not looked up by ID; bind fills it with the root view, so it aliases getRoot.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  /**
   * Only bind calls this, so no field is ever null.
   */
  private IncludeShareDoublePopBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView sharePyq, @NonNull TextView shareWx,
      @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.sharePyq = sharePyq;
    this.shareWx = shareWx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeShareDoublePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeShareDoublePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent's layout params apply, then adds the root manually when
    // asked; a null parent with attachToParent true fails at addView.
    View root = inflater.inflate(R.layout.include_share_double_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeShareDoublePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast happens before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before a missing ID could be reported.
      LinearLayout container = (LinearLayout) rootView;

      // id is updated before each lookup so the throw below names the view that was not found; if
      // title_tv alone is missing, the first two checks pass and the message names title_tv.
      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.title_tv;
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new IncludeShareDoublePopBinding((LinearLayout) rootView, container, sharePyq, shareWx,
          titleTv);
    }
    // Reached only through a break, when id holds the first missing view's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
