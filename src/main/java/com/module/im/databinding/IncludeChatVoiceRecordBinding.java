/*
 * Wraps the include_chat_voice_record layout, whose FrameLayout root is exposed both through
 * getRoot and as recordLayout, together with the record_time_tv TextView. inflate inflates without
 * attaching, adds the root to parent when asked, and passes the root to bind. bind casts the root
 * and looks up record_time_tv; if that view is absent, its resource name goes into a
 * NullPointerException.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.im2.R;

public final class IncludeChatVoiceRecordBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout recordLayout;

  @NonNull
  public final TextView recordTimeTv;

  private IncludeChatVoiceRecordBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout recordLayout, @NonNull TextView recordTimeTv) {
    this.rootView = rootView;
    this.recordLayout = recordLayout;
    this.recordTimeTv = recordTimeTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; when attachToParent is true the root is added afterwards, so
    // parent must then be non-null.
    View root = inflater.inflate(R.layout.include_chat_voice_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeChatVoiceRecordBinding bind(@NonNull View rootView) {
    // On a missing view, break out and report its resource name.
    int id;
    missingId: {
      // The root itself serves as recordLayout, so no lookup is done for it. A root that is not a
      // FrameLayout fails this cast with ClassCastException before any id check.
      FrameLayout recordLayout = (FrameLayout) rootView;
      id = R.id.record_time_tv;
      TextView recordTimeTv = rootView.findViewById(id);
      if (recordTimeTv == null) {
        break missingId;
      }

      return new IncludeChatVoiceRecordBinding((FrameLayout) rootView, recordLayout, recordTimeTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
