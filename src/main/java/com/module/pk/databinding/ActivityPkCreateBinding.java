/*
 * Typed data-binding handle for the activity_pk_create layout: every view with an id is exposed as
 * a public final field, among them one EditText, one AppCompatCheckBox, many TextViews and several
 * ImageViews. The constructor receives all of them by position and assigns each once, so the
 * references stay fixed for the life of the binding. Inflate and bind overloads mirror
 * ActivityPkBinding, differing only in the layout id and in naming the type argument of
 * inflateInternal explicitly.
 */
package com.module.pk.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.pk.R;

public abstract class ActivityPkCreateBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnBack;

  /**
   * Typed as EditText, so callers can read its text directly without a cast.
   */
  @NonNull
  public final EditText gamePkPw;

  /**
   * AppCompatCheckBox is a CompoundButton, so callers read or set its checked state through this
   * field.
   */
  @NonNull
  public final AppCompatCheckBox gameYeuzhanCb;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final ImageView imageView8;

  /**
   * pkCard1 to pkCard4 are plain TextViews; any selected state among them is kept by the code
   * using the binding, since this class holds none.
   */
  @NonNull
  public final TextView pkCard1;

  @NonNull
  public final TextView pkCard2;

  @NonNull
  public final TextView pkCard3;

  @NonNull
  public final TextView pkCard4;

  @NonNull
  public final TextView pkCardNotify;

  @NonNull
  public final ImageView pkCardSelector;

  /**
   * Fields follow string order of their names, not numeric order, so pkCount10 comes before
   * pkCount2; the constructor parameters use the same order.
   */
  @NonNull
  public final TextView pkCount10;

  @NonNull
  public final TextView pkCount15;

  @NonNull
  public final TextView pkCount2;

  @NonNull
  public final TextView pkCount20;

  @NonNull
  public final TextView pkCount3;

  @NonNull
  public final TextView pkCount4;

  @NonNull
  public final TextView pkCount5;

  @NonNull
  public final TextView pkCount6;

  @NonNull
  public final TextView pkCount8;

  @NonNull
  public final TextView pkCountX;

  @NonNull
  public final TextView pkCreateDone;

  /**
   * pkNum fields follow the same string order: 10, 100, 2, 20, 200, 5, 50.
   */
  @NonNull
  public final TextView pkNum10;

  @NonNull
  public final TextView pkNum100;

  @NonNull
  public final TextView pkNum2;

  @NonNull
  public final TextView pkNum20;

  @NonNull
  public final TextView pkNum200;

  @NonNull
  public final TextView pkNum5;

  @NonNull
  public final TextView pkNum50;

  @NonNull
  public final TextView pkSelect;

  @NonNull
  public final TextView pkTitle;

  @NonNull
  public final TextView pkTypeArcade;

  @NonNull
  public final TextView pkTypeCoin;

  @NonNull
  public final ImageView pkTypeSelector;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textView6;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  /**
   * Views arrive strictly by position; two same-typed views passed in swapped positions still
   * compile but land in the wrong fields, and adding or removing a view changes this signature.
   */
  public ActivityPkCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnBack, EditText gamePkPw, AppCompatCheckBox gameYeuzhanCb, ImageView imageView4,
      ImageView imageView5, ImageView imageView6, ImageView imageView7, ImageView imageView8,
      TextView pkCard1, TextView pkCard2, TextView pkCard3, TextView pkCard4, TextView pkCardNotify,
      ImageView pkCardSelector, TextView pkCount10, TextView pkCount15, TextView pkCount2,
      TextView pkCount20, TextView pkCount3, TextView pkCount4, TextView pkCount5, TextView pkCount6,
      TextView pkCount8, TextView pkCountX, TextView pkCreateDone, TextView pkNum10,
      TextView pkNum100, TextView pkNum2, TextView pkNum20, TextView pkNum200, TextView pkNum5,
      TextView pkNum50, TextView pkSelect, TextView pkTitle, TextView pkTypeArcade,
      TextView pkTypeCoin, ImageView pkTypeSelector, TextView textView4, TextView textView5,
      TextView textView6, TextView textView7, TextView textView8) {
    // _localFieldCount goes to ViewDataBinding unchanged and sizes its tracking of observed local
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.gamePkPw = gamePkPw;
    this.gameYeuzhanCb = gameYeuzhanCb;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.imageView7 = imageView7;
    this.imageView8 = imageView8;
    this.pkCard1 = pkCard1;
    this.pkCard2 = pkCard2;
    this.pkCard3 = pkCard3;
    this.pkCard4 = pkCard4;
    this.pkCardNotify = pkCardNotify;
    this.pkCardSelector = pkCardSelector;
    this.pkCount10 = pkCount10;
    this.pkCount15 = pkCount15;
    this.pkCount2 = pkCount2;
    this.pkCount20 = pkCount20;
    this.pkCount3 = pkCount3;
    this.pkCount4 = pkCount4;
    this.pkCount5 = pkCount5;
    this.pkCount6 = pkCount6;
    this.pkCount8 = pkCount8;
    this.pkCountX = pkCountX;
    this.pkCreateDone = pkCreateDone;
    this.pkNum10 = pkNum10;
    this.pkNum100 = pkNum100;
    this.pkNum2 = pkNum2;
    this.pkNum20 = pkNum20;
    this.pkNum200 = pkNum200;
    this.pkNum5 = pkNum5;
    this.pkNum50 = pkNum50;
    this.pkSelect = pkSelect;
    this.pkTitle = pkTitle;
    this.pkTypeArcade = pkTypeArcade;
    this.pkTypeCoin = pkTypeCoin;
    this.pkTypeSelector = pkTypeSelector;
    this.textView4 = textView4;
    this.textView5 = textView5;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Same path as ActivityPkBinding: the default component is added and inflation uses a null
    // parent with attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: with attachToRoot true the inflated view
    // is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The explicit type argument tells inflateInternal which binding type to return, so the result
    // needs no cast.
    return ViewDataBinding.<ActivityPkCreateBinding>inflateInternal(inflater, R.layout.activity_pk_create, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPkCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPkCreateBinding>inflateInternal(inflater, R.layout.activity_pk_create, null, false, component);
  }

  /**
   * Only valid on a view inflated from activity_pk_create; the two-argument form casts the result
   * to this type.
   */
  public static ActivityPkCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPkCreateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPkCreateBinding)bind(component, view, R.layout.activity_pk_create);
  }
}
