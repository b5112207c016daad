/*
 * Gives typed access to the language screen: a back image and three text choices. Static factories
 * inflate the screen or bind a view already inflated from it.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of language_selected_activity: the three languages the app offers.
 */
public abstract class LanguageSelectedActivityBinding extends ViewDataBinding {
  /**
   * Filled from slot 1, the first mapped id. The text choices come from slots 2 to 4.
   */
  @NonNull
  public final ImageView languageBack;

  @NonNull
  public final TextView languageEn;

  @NonNull
  public final TextView languageTh;

  @NonNull
  public final TextView languageZh;

  protected LanguageSelectedActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView languageBack,
      TextView languageEn,
      TextView languageTh,
      TextView languageZh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.languageBack = languageBack;
    this.languageEn = languageEn;
    this.languageTh = languageTh;
    this.languageZh = languageZh;
  }

  /**
   * Inflates language_selected_activity with the default component. The one-argument overload
   * calls this with a null root and false.
   */
  @NonNull
  public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<LanguageSelectedActivityBinding>inflateInternal(inflater, R.layout.language_selected_activity, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LanguageSelectedActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Returns a binding for an existing view whose root comes from language_selected_activity.
   */
  public static LanguageSelectedActivityBinding bind(@NonNull View view) {
    return (LanguageSelectedActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.language_selected_activity);
  }
}
