/*
 * Binds include_doll_record_view: a LinearLayout root holding an image, a FrameLayout, the
 * module's own MyListview and ScrollImage widgets, and a LinearLayout with a text view. The
 * inflate overloads create the view tree and call bind. bind looks up the six children in order
 * and returns a binding only when all of them exist. A missing child raises a NullPointerException
 * that carries its resource name.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyListview;
import com.module.old.widget.ScrollImage;

public final class IncludeDollRecordViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dollImg;

  @NonNull
  public final FrameLayout listContentFm;

  /**
   * The field is typed as MyListview, so the view with id listview must be that class or a
   * subclass; any other type fails with ClassCastException in bind.
   */
  @NonNull
  public final MyListview listview;

  @NonNull
  public final LinearLayout operationLl;

  @NonNull
  public final TextView operationTv;

  /**
   * scrollImage comes from the id scrollimage, written all in lower case, unlike the field name.
   */
  @NonNull
  public final ScrollImage scrollImage;

  private IncludeDollRecordViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView dollImg,
      @NonNull FrameLayout listContentFm, @NonNull MyListview listview,
      @NonNull LinearLayout operationLl, @NonNull TextView operationTv,
      @NonNull ScrollImage scrollImage) {
    this.rootView = rootView;
    this.dollImg = dollImg;
    this.listContentFm = listContentFm;
    this.listview = listview;
    this.operationLl = operationLl;
    this.operationTv = operationTv;
    this.scrollImage = scrollImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeDollRecordViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from its XML attributes; callers
    // that place the root in a container can pass that container to the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeDollRecordViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_doll_record_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeDollRecordViewBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing
    int id;
    // Each lookup first records its id and then breaks out on null. The block ends in a return, so
    // the throw below is reached only through a break.
    missingId: {
      id = R.id.dollImg;
      ImageView dollImg = rootView.findViewById(id);
      if (dollImg == null) {
        break missingId;
      }

      id = R.id.list_content_fm;
      FrameLayout listContentFm = rootView.findViewById(id);
      if (listContentFm == null) {
        break missingId;
      }

      id = R.id.listview;
      MyListview listview = rootView.findViewById(id);
      if (listview == null) {
        break missingId;
      }

      id = R.id.operation_ll;
      LinearLayout operationLl = rootView.findViewById(id);
      if (operationLl == null) {
        break missingId;
      }

      id = R.id.operation_tv;
      TextView operationTv = rootView.findViewById(id);
      if (operationTv == null) {
        break missingId;
      }

      id = R.id.scrollimage;
      ScrollImage scrollImage = rootView.findViewById(id);
      if (scrollImage == null) {
        break missingId;
      }

      return new IncludeDollRecordViewBinding((LinearLayout) rootView, dollImg, listContentFm,
          listview, operationLl, operationTv, scrollImage);
    }
    // For example, if operation_ll is absent, the lookups of dollImg, list_content_fm and listview
    // have already passed, id holds R.id.operation_ll, and the message ends in id/operation_ll.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
