/*
 * Holds direct references to the nine views of the phone-binding layout plus its LinearLayout
 * root, looked up once so callers avoid repeated findViewById calls. inflate builds the layout and
 * hands the root to bind. bind resolves every id in turn and either constructs the holder or
 * throws an exception naming the first missing id. The fields are final and set only through the
 * private constructor, so a constructed holder always has every view present.
 */
package com.module.old.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;

import com.module.old.R;
import com.module.old.widget.MyEditText;

public final class ActivityBindPhoneMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which fixes the root's type as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView agreementPrivacy;

  @NonNull
  public final TextView agreementTv;

  @NonNull
  public final AppCompatCheckBox loginProtocolCb;

  @NonNull
  public final View loginView2;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final MyEditText phoneEt;

  @NonNull
  public final TextView sendBtn;

  @NonNull
  public final TextView tipTv;

  @NonNull
  public final MyEditText vertifyCodeEt;

  private ActivityBindPhoneMainBinding(@NonNull LinearLayout rootView,
      @NonNull TextView agreementPrivacy, @NonNull TextView agreementTv,
      @NonNull AppCompatCheckBox loginProtocolCb, @NonNull View loginView2,
      @NonNull TextView nextBtn, @NonNull MyEditText phoneEt, @NonNull TextView sendBtn,
      @NonNull TextView tipTv, @NonNull MyEditText vertifyCodeEt) {
    this.rootView = rootView;
    this.agreementPrivacy = agreementPrivacy;
    this.agreementTv = agreementTv;
    this.loginProtocolCb = loginProtocolCb;
    this.loginView2 = loginView2;
    this.nextBtn = nextBtn;
    this.phoneEt = phoneEt;
    this.sendBtn = sendBtn;
    this.tipTv = tipTv;
    this.vertifyCodeEt = vertifyCodeEt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBindPhoneMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached root: with a null parent, the layout's root layout params are not
    // resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBindPhoneMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent only supplies layout
    // params and the view is added by hand below. When attachToParent is true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_bind_phone_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBindPhoneMainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id in id before the null check, so a break out of this labelled block
    // leaves id holding exactly the first id that was not found. For example, if phone_et is
    // absent, the first five lookups succeed and id ends as R.id.phone_et, while the later views
    // are never searched.
    missingId: {
      id = R.id.agreement_privacy;
      TextView agreementPrivacy = rootView.findViewById(id);
      if (agreementPrivacy == null) {
        break missingId;
      }

      id = R.id.agreement_tv;
      TextView agreementTv = rootView.findViewById(id);
      if (agreementTv == null) {
        break missingId;
      }

      id = R.id.login_protocol_cb;
      AppCompatCheckBox loginProtocolCb = rootView.findViewById(id);
      if (loginProtocolCb == null) {
        break missingId;
      }

      id = R.id.login_view2;
      View loginView2 = rootView.findViewById(id);
      if (loginView2 == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = rootView.findViewById(id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.phone_et;
      MyEditText phoneEt = rootView.findViewById(id);
      if (phoneEt == null) {
        break missingId;
      }

      id = R.id.send_btn;
      TextView sendBtn = rootView.findViewById(id);
      if (sendBtn == null) {
        break missingId;
      }

      id = R.id.tip_tv;
      TextView tipTv = rootView.findViewById(id);
      if (tipTv == null) {
        break missingId;
      }

      id = R.id.vertify_code_et;
      MyEditText vertifyCodeEt = rootView.findViewById(id);
      if (vertifyCodeEt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast assumes the layout's root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ActivityBindPhoneMainBinding((LinearLayout) rootView, agreementPrivacy,
          agreementTv, loginProtocolCb, loginView2, nextBtn, phoneEt, sendBtn, tipTv,
          vertifyCodeEt);
    }
    // Turns the failing numeric id into its resource name, in package:type/entry form, so the
    // exception message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
