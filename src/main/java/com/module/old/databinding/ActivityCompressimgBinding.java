/*
 * Holds the four views of the image-compression layout, two image views and two text views,
 * beneath a RelativeLayout root. The static inflate methods build the layout and delegate to bind.
 * bind looks each id up in a fixed order and either builds the holder or throws an exception
 * naming the first missing id. Every field is final and assigned once in the private constructor.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class ActivityCompressimgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView compressImg;

  @NonNull
  public final ImageView compressIvTurn;

  @NonNull
  public final TextView compressTvCancel;

  @NonNull
  public final TextView compressTvSubmit;

  private ActivityCompressimgBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView compressImg, @NonNull ImageView compressIvTurn,
      @NonNull TextView compressTvCancel, @NonNull TextView compressTvSubmit) {
    this.rootView = rootView;
    this.compressImg = compressImg;
    this.compressIvTurn = compressIvTurn;
    this.compressTvCancel = compressTvCancel;
    this.compressTvSubmit = compressTvSubmit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with a null parent, no parent layout params are applied to the
    // inflated root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCompressimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and then adds the view by hand when asked, so parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_compressimg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCompressimgBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order with id reassigned before each one. If compress_tv_cancel is
    // absent, the two image lookups succeed, id is left at compress_tv_cancel, and the submit view
    // is never searched.
    missingId: {
      id = R.id.compress_img;
      ImageView compressImg = rootView.findViewById(id);
      if (compressImg == null) {
        break missingId;
      }

      id = R.id.compress_iv_turn;
      ImageView compressIvTurn = rootView.findViewById(id);
      if (compressIvTurn == null) {
        break missingId;
      }

      id = R.id.compress_tv_cancel;
      TextView compressTvCancel = rootView.findViewById(id);
      if (compressTvCancel == null) {
        break missingId;
      }

      id = R.id.compress_tv_submit;
      TextView compressTvSubmit = rootView.findViewById(id);
      if (compressTvSubmit == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast requires the layout's root to be a
      // RelativeLayout.
      return new ActivityCompressimgBinding((RelativeLayout) rootView, compressImg, compressIvTurn,
          compressTvCancel, compressTvSubmit);
    }
    // Converts the numeric id left by the failed lookup into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
