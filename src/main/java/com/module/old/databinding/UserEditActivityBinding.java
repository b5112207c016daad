/*
 * Holds typed references to the views of the user edit layout, so callers don't need repeated
 * lookups. Either inflate method builds the view tree and hands its root to bind. Bind looks up
 * each required child by id and passes all of them to the private constructor, so a binding exists
 * only when every view was found. The fields are final, so a binding stays tied to one view tree
 * for its whole life.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;

public final class UserEditActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout birthdayLayout;

  @NonNull
  public final TextView birthdayTv;

  @NonNull
  public final TextView genderTv;

  @NonNull
  public final LinearLayout genderLayout;

  @NonNull
  public final LinearLayout headLayout;

  @NonNull
  public final EditText nick;

  /**
   * Unlike the other fields, this view is not looked up by id: bind sets it to the root view
   * itself, so it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView userDefaultPhoto;

  @NonNull
  public final ImageView userPhoto;

  private UserEditActivityBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout birthdayLayout, @NonNull TextView birthdayTv,
      @NonNull TextView genderTv, @NonNull LinearLayout genderLayout,
      @NonNull LinearLayout headLayout, @NonNull EditText nick, @NonNull LinearLayout container,
      @NonNull ImageView userDefaultPhoto, @NonNull ImageView userPhoto) {
    this.rootView = rootView;
    this.birthdayLayout = birthdayLayout;
    this.birthdayTv = birthdayTv;
    this.genderTv = genderTv;
    this.genderLayout = genderLayout;
    this.headLayout = headLayout;
    this.nick = nick;
    this.container = container;
    this.userDefaultPhoto = userDefaultPhoto;
    this.userPhoto = userPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UserEditActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This passes false even when attachToParent is true. The parent is used only to build layout
    // params for the root, and attaching is done separately below so that inflate returns the root
    // rather than the parent.
    View root = inflater.inflate(R.layout.user_edit_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UserEditActivityBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each lookup first stores its id in id, so a break out of this block leaves id holding the
    // lookup that failed, and later views are not searched. For example, if birthday_tv is absent,
    // id stays at R.id.birthday_tv and the exception names that resource.
    missingId: {
      id = R.id.birthdayLL;
      LinearLayout birthdayLayout = rootView.findViewById(id);
      if (birthdayLayout == null) {
        break missingId;
      }

      id = R.id.birthday_tv;
      TextView birthdayTv = rootView.findViewById(id);
      if (birthdayTv == null) {
        break missingId;
      }

      id = R.id.gender;
      TextView genderTv = rootView.findViewById(id);
      if (genderTv == null) {
        break missingId;
      }

      id = R.id.genderLL;
      LinearLayout genderLayout = rootView.findViewById(id);
      if (genderLayout == null) {
        break missingId;
      }

      id = R.id.head_ll;
      LinearLayout headLayout = rootView.findViewById(id);
      if (headLayout == null) {
        break missingId;
      }

      id = R.id.nick;
      EditText nick = rootView.findViewById(id);
      if (nick == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a LinearLayout throws
      // ClassCastException here instead of the missing-view exception.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.userDefault;
      ImageView userDefaultPhoto = rootView.findViewById(id);
      if (userDefaultPhoto == null) {
        break missingId;
      }

      id = R.id.userPhoto;
      ImageView userPhoto = rootView.findViewById(id);
      if (userPhoto == null) {
        break missingId;
      }

      return new UserEditActivityBinding((LinearLayout) rootView, birthdayLayout, birthdayTv,
          genderTv, genderLayout, headLayout, nick, container, userDefaultPhoto, userPhoto);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
