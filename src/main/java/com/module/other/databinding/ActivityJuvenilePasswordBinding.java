/*
 * Exposes the ten views of activity_juvenile_password as final fields, plus the static inflate and
 * bind factories that produce the generated subclass. The four password cells are typed only as
 * View, and the single EditText is the only field here of an editable type.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of activity_juvenile_password: the title, the four password cells over a hidden input, the button and the support entry.
 */
public abstract class ActivityJuvenilePasswordBinding extends ViewDataBinding {
  @NonNull
  public final ImageView juvenileBack;

  @NonNull
  public final TextView juvenileKefu;

  @NonNull
  public final TextView juvenilePwBtn;

  /**
   * Typed as plain View, so callers get no widget-specific methods on the four cells without
   * casting.
   */
  @NonNull
  public final View juvenilePwInput1;

  @NonNull
  public final View juvenilePwInput2;

  @NonNull
  public final View juvenilePwInput3;

  @NonNull
  public final View juvenilePwInput4;

  @NonNull
  public final EditText juvenilePwInputClick;

  @NonNull
  public final TextView juvenilePwTitle;

  @NonNull
  public final TextView textView6;

  /**
   * The subclass fills these from its slot array in a mixed order, for example slot 10 for
   * juvenileKefu and slot 2 for juvenilePwTitle. The parameter order here, not the id order,
   * decides which view each field receives.
   */
  protected ActivityJuvenilePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView juvenileBack,
      TextView juvenileKefu,
      TextView juvenilePwBtn,
      View juvenilePwInput1,
      View juvenilePwInput2,
      View juvenilePwInput3,
      View juvenilePwInput4,
      EditText juvenilePwInputClick,
      TextView juvenilePwTitle,
      TextView textView6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileBack = juvenileBack;
    this.juvenileKefu = juvenileKefu;
    this.juvenilePwBtn = juvenilePwBtn;
    this.juvenilePwInput1 = juvenilePwInput1;
    this.juvenilePwInput2 = juvenilePwInput2;
    this.juvenilePwInput3 = juvenilePwInput3;
    this.juvenilePwInput4 = juvenilePwInput4;
    this.juvenilePwInputClick = juvenilePwInputClick;
    this.juvenilePwTitle = juvenilePwTitle;
    this.textView6 = textView6;
  }

  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityJuvenilePasswordBinding>inflateInternal(inflater, R.layout.activity_juvenile_password, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJuvenilePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned binding's getRoot() is not yet in any
    // view hierarchy.
    return inflate(inflater, null, false);
  }

  public static ActivityJuvenilePasswordBinding bind(@NonNull View view) {
    return (ActivityJuvenilePasswordBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_juvenile_password);
  }
}
