/*
 * Inflates or wraps the invite_code_activity layout under a RelativeLayout root and exposes a
 * scrolling text view, two code inputs with their commit buttons, two text views, several
 * containers and a nested title binding. bind checks each required child in a fixed order and
 * hands the view with ID title to IncludeTitleBinding.bind, so any exception from that call also
 * escapes this bind. contentLayout is not looked up: it is the root itself, so it and getRoot()
 * return the same object. A missing child ends bind with a NullPointerException that carries its
 * resource name.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.AutoScrollTextView;

public final class InviteCodeActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AutoScrollTextView autoTv;

  @NonNull
  public final Button friendCommitBtn;

  @NonNull
  public final EditText friendInviteCodeInput;

  @NonNull
  public final Button gfCommitBtn;

  @NonNull
  public final EditText gfInviteCodeInput;

  @NonNull
  public final LinearLayout inputFriendCodeLayout;

  @NonNull
  public final TextView inviteContent;

  @NonNull
  public final TextView inviteDescribe;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final RelativeLayout scrollTvLayout;

  @NonNull
  public final IncludeTitleBinding titleBinding;

  private InviteCodeActivityBinding(@NonNull RelativeLayout rootView,
      @NonNull AutoScrollTextView autoTv, @NonNull Button friendCommitBtn,
      @NonNull EditText friendInviteCodeInput, @NonNull Button gfCommitBtn,
      @NonNull EditText gfInviteCodeInput, @NonNull LinearLayout inputFriendCodeLayout,
      @NonNull TextView inviteContent, @NonNull TextView inviteDescribe,
      @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout scrollTvLayout,
      @NonNull IncludeTitleBinding titleBinding) {
    this.rootView = rootView;
    this.autoTv = autoTv;
    this.friendCommitBtn = friendCommitBtn;
    this.friendInviteCodeInput = friendInviteCodeInput;
    this.gfCommitBtn = gfCommitBtn;
    this.gfInviteCodeInput = gfInviteCodeInput;
    this.inputFriendCodeLayout = inputFriendCodeLayout;
    this.inviteContent = inviteContent;
    this.inviteDescribe = inviteDescribe;
    this.contentLayout = contentLayout;
    this.scrollTvLayout = scrollTvLayout;
    this.titleBinding = titleBinding;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InviteCodeActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens below, and only if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.invite_code_activity, parent, false);
    // attachToParent true with a null parent calls addView on null and throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InviteCodeActivityBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the ID that was not found.
    int id;
    // Children are checked in field order. contentLayout is taken from the root between
    // inviteDescribe and scroll_tv_rl without a search, so it can never be the reported missing
    // ID.
    missingId: {
      id = R.id.autoTv;
      AutoScrollTextView autoTv = rootView.findViewById(id);
      if (autoTv == null) {
        break missingId;
      }

      // Several IDs differ from their field names, here friendCommit for friendCommitBtn, so a
      // trace into the XML must use the IDs in these lines.
      id = R.id.friendCommit;
      Button friendCommitBtn = rootView.findViewById(id);
      if (friendCommitBtn == null) {
        break missingId;
      }

      id = R.id.friendInviteCode;
      EditText friendInviteCodeInput = rootView.findViewById(id);
      if (friendInviteCodeInput == null) {
        break missingId;
      }

      id = R.id.gfCommit;
      Button gfCommitBtn = rootView.findViewById(id);
      if (gfCommitBtn == null) {
        break missingId;
      }

      id = R.id.gfInviteCode;
      EditText gfInviteCodeInput = rootView.findViewById(id);
      if (gfInviteCodeInput == null) {
        break missingId;
      }

      // The resource ID is spelled inputFriendCoedLL, unlike the field inputFriendCodeLayout.
      id = R.id.inputFriendCoedLL;
      LinearLayout inputFriendCodeLayout = rootView.findViewById(id);
      if (inputFriendCodeLayout == null) {
        break missingId;
      }

      id = R.id.inviteContent;
      TextView inviteContent = rootView.findViewById(id);
      if (inviteContent == null) {
        break missingId;
      }

      id = R.id.inviteDescribe;
      TextView inviteDescribe = rootView.findViewById(id);
      if (inviteDescribe == null) {
        break missingId;
      }

      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.scroll_tv_rl;
      RelativeLayout scrollTvLayout = rootView.findViewById(id);
      if (scrollTvLayout == null) {
        break missingId;
      }

      // Only the view with ID title is fetched here; its own children are resolved by
      // IncludeTitleBinding.bind.
      id = R.id.title;
      View titleView = rootView.findViewById(id);
      if (titleView == null) {
        break missingId;
      }
      IncludeTitleBinding titleBinding = IncludeTitleBinding.bind(titleView);

      // rootView is passed twice, once as the root and once as contentLayout.
      return new InviteCodeActivityBinding((RelativeLayout) rootView, autoTv, friendCommitBtn,
          friendInviteCodeInput, gfCommitBtn, gfInviteCodeInput, inputFriendCodeLayout,
          inviteContent, inviteDescribe, contentLayout, scrollTvLayout, titleBinding);
    }
    // This line runs only after a break, with id naming the first child that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
