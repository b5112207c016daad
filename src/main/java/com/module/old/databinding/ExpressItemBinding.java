/*
 * Gives typed, final access to the five child views of the express_item layout, so callers do not
 * look them up one by one. Both inflate overloads end in bind, and bind can also take a root that
 * was inflated elsewhere. bind resolves each child once, so a binding stays tied to the one view
 * tree it was built from.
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

import com.module.old.R;

public final class ExpressItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView address;

  @NonNull
  public final ImageView kuaidiDot;

  @NonNull
  public final ImageView kuaidiLineBottom;

  @NonNull
  public final ImageView kuaidiLineTop;

  @NonNull
  public final TextView time;

  private ExpressItemBinding(@NonNull LinearLayout rootView, @NonNull TextView address,
      @NonNull ImageView kuaidiDot, @NonNull ImageView kuaidiLineBottom,
      @NonNull ImageView kuaidiLineTop, @NonNull TextView time) {
    this.rootView = rootView;
    this.address = address;
    this.kuaidiDot = kuaidiDot;
    this.kuaidiLineBottom = kuaidiLineBottom;
    this.kuaidiLineTop = kuaidiLineTop;
    this.time = time;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExpressItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the view, while a non-null parent still
    // supplies layout params. Attaching is done below, and only when asked for. With
    // attachToParent true, parent must not be null, or addView fails.
    View root = inflater.inflate(R.layout.express_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExpressItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource name.
    int id;
    // Each step stores its id before the null check, so after a break the id names the view that
    // was not found. For example, if address and kuaidi_dot resolve but kuaidi_line_bottom does
    // not, the message carries kuaidi_line_bottom.
    missingId: {
      id = R.id.address;
      TextView address = rootView.findViewById(id);
      if (address == null) {
        break missingId;
      }

      id = R.id.kuaidi_dot;
      ImageView kuaidiDot = rootView.findViewById(id);
      if (kuaidiDot == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_bottom;
      ImageView kuaidiLineBottom = rootView.findViewById(id);
      if (kuaidiLineBottom == null) {
        break missingId;
      }

      id = R.id.kuaidi_line_top;
      ImageView kuaidiLineTop = rootView.findViewById(id);
      if (kuaidiLineTop == null) {
        break missingId;
      }

      id = R.id.time;
      TextView time = rootView.findViewById(id);
      if (time == null) {
        break missingId;
      }

      return new ExpressItemBinding((LinearLayout) rootView, address, kuaidiDot, kuaidiLineBottom,
          kuaidiLineTop, time);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
