/*
 * Wraps fragment_juvenile_open, whose only named view is juvenileCloseBtn, and provides static
 * inflate and bind methods returning the generated binding for that layout. The field is final and
 * assigned once in the protected constructor.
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
 * Binding of fragment_juvenile_open: the page every tab shows in juvenile mode.
 */
public abstract class FragmentJuvenileOpenBinding extends ViewDataBinding {
  @NonNull
  public final TextView juvenileCloseBtn;

  protected FragmentJuvenileOpenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView juvenileCloseBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.juvenileCloseBtn = juvenileCloseBtn;
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When called with a container and attachToRoot false, the container only supplies layout
    // params and the view is not added to it.
    return ViewDataBinding.<FragmentJuvenileOpenBinding>inflateInternal(inflater, R.layout.fragment_juvenile_open, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentJuvenileOpenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static FragmentJuvenileOpenBinding bind(@NonNull View view) {
    // Wraps an existing view from this layout, including one inflated by a plain LayoutInflater.
    return (FragmentJuvenileOpenBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_juvenile_open);
  }
}
