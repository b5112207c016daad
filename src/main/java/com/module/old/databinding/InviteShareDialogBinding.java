/*
 * Binds the five required child views of the invite_share_dialog layout, whose root is a
 * LinearLayout, into final fields. Both inflate overloads end in bind. bind checks content_tv,
 * shareLL, sharePyq, shareWx and title_tv in that order and throws a NullPointerException naming
 * the first missing id. Otherwise it passes the views to the private constructor.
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

  public final class InviteShareDialogBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final LinearLayout shareLayout;

    @NonNull
    public final TextView sharePyqText;

    @NonNull
    public final TextView shareWxText;

    @NonNull
    public final TextView titleText;

    /**
     * Private so that bind is the only way to build an instance. Four parameters are TextViews, so
     * the argument order in bind decides which view lands in which field.
     */
    private InviteShareDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView contentText,
                                     @NonNull LinearLayout shareLayout, @NonNull TextView sharePyqText,
                                     @NonNull TextView shareWxText, @NonNull TextView titleText) {
      this.rootView = rootView;
      this.contentText = contentText;
      this.shareLayout = shareLayout;
      this.sharePyqText = sharePyqText;
      this.shareWxText = shareWxText;
      this.titleText = titleText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
      return rootView;
    }

    @NonNull
    public static InviteShareDialogBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
    }

    @NonNull
    public static InviteShareDialogBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
      // Inflated with attachToRoot false so the returned view is the dialog root even when a
      // parent is given for layout params. attachToParent true needs a non-null parent.
      View root = inflater.inflate(R.layout.invite_share_dialog, parent, false);
      if (attachToParent) {
        parent.addView(root);
      }
      return bind(root);
    }

    @NonNull
    public static InviteShareDialogBinding bind(@NonNull View rootView) {
      // Leaves the block with the id of the first view that is missing.
      int id;
      missingId: {
        id = R.id.content_tv;
        TextView contentText = rootView.findViewById(id);
        if (contentText == null) {
          break missingId;
        }

        id = R.id.shareLL;
        LinearLayout shareLayout = rootView.findViewById(id);
        if (shareLayout == null) {
          break missingId;
        }

        id = R.id.sharePyq;
        TextView sharePyqText = rootView.findViewById(id);
        if (sharePyqText == null) {
          break missingId;
        }

        id = R.id.shareWx;
        TextView shareWxText = rootView.findViewById(id);
        if (shareWxText == null) {
          break missingId;
        }

        id = R.id.title_tv;
        TextView titleText = rootView.findViewById(id);
        if (titleText == null) {
          break missingId;
        }

        // The cast needs the layout root to be a LinearLayout; getRoot later returns this same
        // view.
        return new InviteShareDialogBinding((LinearLayout) rootView, contentText, shareLayout,
            sharePyqText, shareWxText, titleText);
      }
      // Turns the id left by the failed lookup into its resource name for the exception message.
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
  }
