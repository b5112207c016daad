/*
 * Holds typed references to nineteen views from the activity_chat layout and offers static
 * factories that inflate that layout or attach to a view already inflated from it. The overloads
 * without a component argument pass DataBindingUtil's default component to the deprecated
 * overloads. Those hand R.layout.activity_chat to ViewDataBinding's inflateInternal or bind, and
 * the data binding library then builds the concrete binding whose constructor fills each field.
 * Every field is final, so each view reference is fixed once construction ends.
 */
package com.module.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.module.im2.R;
import com.module.im.view.ChatVoiceButton;
import com.module.im.view.ChatVoiceRecordView;
import com.module.im.view.ScrollFaceOperationChat;

/**
 * Abstract so that a concrete subclass decides how the mapped view array is spread over these
 * fields; callers keep this type and reach views through the public fields.
 */
public abstract class ActivityChatBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView chatBtnFace;

  @NonNull
  public final ImageView chatBtnMore;

  @NonNull
  public final TextView chatBtnSend;

  @NonNull
  public final ImageView chatBtnVoice;

  @NonNull
  public final View chatClick;

  @NonNull
  public final ScrollFaceOperationChat chatFaceGroup;

  @NonNull
  public final RelativeLayout chatHelper;

  @NonNull
  public final RecyclerView chatList;

  @NonNull
  public final ImageView chatOptPic;

  @NonNull
  public final ImageView chatOptVideo;

  @NonNull
  public final AppCompatTextView chatOtherBtn;

  @NonNull
  public final ConstraintLayout chatOtherLayout;

  @NonNull
  public final ChatVoiceRecordView chatRecordView;

  @NonNull
  public final ChatVoiceButton chatVoiceRecord;

  @NonNull
  public final ConstraintLayout inputLayout;

  @NonNull
  public final EditText messageEt;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView titleTv;

  /**
   * Views arrive in alphabetical field order, not layout order. A subclass must pass them in
   * exactly this sequence: btnBack, chatBtnFace and chatBtnMore are all ImageView, so a swap would
   * still compile but wire the wrong view.
   */
  public ActivityChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, ImageView chatBtnFace, ImageView chatBtnMore, TextView chatBtnSend,
      ImageView chatBtnVoice, View chatClick, ScrollFaceOperationChat chatFaceGroup,
      RelativeLayout chatHelper, RecyclerView chatList, ImageView chatOptPic, ImageView chatOptVideo,
      AppCompatTextView chatOtherBtn, ConstraintLayout chatOtherLayout,
      ChatVoiceRecordView chatRecordView, ChatVoiceButton chatVoiceRecord,
      ConstraintLayout inputLayout, EditText messageEt, Space space, TextView titleTv) {
    // _localFieldCount tells ViewDataBinding how many observable fields to track; the subclass
    // passes zero.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.chatBtnFace = chatBtnFace;
    this.chatBtnMore = chatBtnMore;
    this.chatBtnSend = chatBtnSend;
    this.chatBtnVoice = chatBtnVoice;
    this.chatClick = chatClick;
    this.chatFaceGroup = chatFaceGroup;
    this.chatHelper = chatHelper;
    this.chatList = chatList;
    this.chatOptPic = chatOptPic;
    this.chatOptVideo = chatOptVideo;
    this.chatOtherBtn = chatOtherBtn;
    this.chatOtherLayout = chatOtherLayout;
    this.chatRecordView = chatRecordView;
    this.chatVoiceRecord = chatVoiceRecord;
    this.inputLayout = inputLayout;
    this.messageEt = messageEt;
    this.space = space;
    this.titleTv = titleTv;
  }

  /**
   * With attachToRoot true the inflated layout is added to root, so root must then be non-null;
   * with false, root only supplies layout parameters.
   */
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_chat and returns the binding that the data
    // binding library associates with that layout id.
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root has no parent layout parameters until the caller
   * attaches it.
   */
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChatBinding>inflateInternal(inflater, R.layout.activity_chat, null, false, component);
  }

  public static ActivityChatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of an activity_chat layout, because the binding is
    // resolved from this layout id.
    return (ActivityChatBinding)bind(component, view, R.layout.activity_chat);
  }
}
