/*
 * Holder that keeps a data binding, finds a LifecycleOwner from the root view's context, and
 * provides empty PageLifecycleListener hooks for subclasses to override.
 */
package com.module.common.recycleview;

import BAbffBbB.zAAB.bhbA.zAAB.PageLifecycleListener;

import android.content.Context;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder<T extends ViewDataBinding> extends RecyclerView.ViewHolder implements PageLifecycleListener {
    private T binding;

    public BaseViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        // The cast is unchecked, so a binding of the wrong type fails only when a caller of
        // getBinding uses it as T.
        this.binding = (T) binding;
    }

    public T getBinding() {
        return binding;
    }

    public LifecycleOwner findLifecycleOwner() {
        Context context = binding.getRoot().getContext();
        // Only a context that is itself an owner, such as an activity, qualifies; a wrapped
        // context makes this return null.
        if (context instanceof LifecycleOwner) {
            return (LifecycleOwner) context;
        }

        return null;

    }

    public Lifecycle.State getLifecycleState() {
        LifecycleOwner owner = findLifecycleOwner();
        // Defaults to INITIALIZED when no owner is found, so callers always get a non-null state.
        Lifecycle.State state = Lifecycle.State.INITIALIZED;
        if (owner != null) {
            state = owner.getLifecycle().getCurrentState();
        }
        return state;

    }

    @Override
    public void onStateChanged(Lifecycle.State newState) {

    }

    @Override
    public void onDestroy() {
    }

    @Override
    public void onHide() {

    }

    @Override
    public void onShow() {

    }
}
