/*
 * Binds the share popup layout, with a title and five share text views, to typed fields. inflate
 * builds the tree and hands its root to bind. bind casts the root to LinearLayout, then looks up
 * the six text views by ID in order and throws with the first missing one's resource name. It has
 * the same shape as the two-option share popup binding, with three more share views.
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

public final class IncludeSharePopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned the root view in bind rather than found by ID, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView sharePyq;

  @NonNull
  public final TextView shareQQ;

  @NonNull
  public final TextView shareQzone;

  @NonNull
  public final TextView shareWeiBo;

  @NonNull
  public final TextView shareWx;

  @NonNull
  public final TextView titleTv;

  /**
   * Callers obtain instances only through bind or inflate, which guarantee every field is set.
   */
  private IncludeSharePopBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout container,
      @NonNull TextView sharePyq, @NonNull TextView shareQQ, @NonNull TextView shareQzone,
      @NonNull TextView shareWeiBo, @NonNull TextView shareWx, @NonNull TextView titleTv) {
    this.rootView = rootView;
    this.container = container;
    this.sharePyq = sharePyq;
    this.shareQQ = shareQQ;
    this.shareQzone = shareQzone;
    this.shareWeiBo = shareWeiBo;
    this.shareWx = shareWx;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeSharePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeSharePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the root keeps the parent's layout params; the manual addView
    // below needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_share_pop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeSharePopBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casting first means a root that is not a LinearLayout throws ClassCastException before any
      // ID check, so that error replaces the missing-view message.
      LinearLayout container = (LinearLayout) rootView;

      // Each ID is stored before its lookup. If shareWeiBo is missing but the three before it
      // exist, id holds the shareWeiBo ID at the break and the message names it.
      id = R.id.sharePyq;
      TextView sharePyq = rootView.findViewById(id);
      if (sharePyq == null) {
        break missingId;
      }

      id = R.id.shareQQ;
      TextView shareQQ = rootView.findViewById(id);
      if (shareQQ == null) {
        break missingId;
      }

      id = R.id.shareQzone;
      TextView shareQzone = rootView.findViewById(id);
      if (shareQzone == null) {
        break missingId;
      }

      id = R.id.shareWeiBo;
      TextView shareWeiBo = rootView.findViewById(id);
      if (shareWeiBo == null) {
        break missingId;
      }

      id = R.id.shareWx;
      TextView shareWx = rootView.findViewById(id);
      if (shareWx == null) {
        break missingId;
      }

      id = R.id.title_tv;
      // The last lookup; passing it means all six text views exist with compatible types.
      TextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      // The root is cast again here; it always succeeds because the same cast already passed when
      // container was assigned.
      return new IncludeSharePopBinding((LinearLayout) rootView, container, sharePyq, shareQQ,
          shareQzone, shareWeiBo, shareWx, titleTv);
    }
    // Reached only via a break, so id is the ID of the first view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
