/*
 * A holder that keeps the data binding it was built from and uses that binding's root view as its
 * item view.
 */
package com.module.old.activity.act;

import androidx.databinding.ViewDataBinding;

public class BindingItemHolder extends BaseItemHolder {
    private ViewDataBinding binding;

    public BindingItemHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        this.binding = binding;
    }

    public ViewDataBinding getBinding() {
        return binding;
    }
}
