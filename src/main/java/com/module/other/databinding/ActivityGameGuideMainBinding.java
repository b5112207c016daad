/*
 * Declares the typed view fields of activity_game_guide_main and the static ways to obtain them.
 * inflate builds a fresh view tree through inflateInternal, bind wraps a view already inflated
 * from this layout, and the subclass's constructor supplies the ten TextViews. The fields are
 * final and set once in the constructor, so a binding always points at the views of one tree.
 */
package com.module.other.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.other.R;

/**
 * Binding of activity_game_guide_main: the back button and the nine guide sections.
 */
public abstract class ActivityGameGuideMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView gameGuideBack;

  @NonNull
  public final TextView guideClass1;

  @NonNull
  public final TextView guideClass2;

  @NonNull
  public final TextView guideClass3;

  @NonNull
  public final TextView guideClass4;

  @NonNull
  public final TextView guideClass5;

  @NonNull
  public final TextView guideClass6;

  @NonNull
  public final TextView guideClass7;

  @NonNull
  public final TextView guideClass8;

  @NonNull
  public final TextView guideClass9;

  /**
   * Parameter order must match the argument order the subclass passes. All ten are TextViews, so
   * swapping two would still compile but wire the wrong view to each field.
   */
  protected ActivityGameGuideMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView gameGuideBack,
      TextView guideClass1,
      TextView guideClass2,
      TextView guideClass3,
      TextView guideClass4,
      TextView guideClass5,
      TextView guideClass6,
      TextView guideClass7,
      TextView guideClass8,
      TextView guideClass9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameGuideBack = gameGuideBack;
    this.guideClass1 = guideClass1;
    this.guideClass2 = guideClass2;
    this.guideClass3 = guideClass3;
    this.guideClass4 = guideClass4;
    this.guideClass5 = guideClass5;
    this.guideClass6 = guideClass6;
    this.guideClass7 = guideClass7;
    this.guideClass8 = guideClass8;
    this.guideClass9 = guideClass9;
  }

  @NonNull
  public static ActivityGameGuideMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.<ActivityGameGuideMainBinding>inflateInternal(inflater, R.layout.activity_game_guide_main, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGameGuideMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot apply the root's layout_ attributes, and the caller
    // must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  public static ActivityGameGuideMainBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which may be null. The cast holds
    // because the layout id selects this layout's binding class.
    return (ActivityGameGuideMainBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_game_guide_main);
  }
}
