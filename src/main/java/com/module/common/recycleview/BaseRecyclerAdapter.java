/*
 * Base adapter that maps RecyclerView view events onto holders that implement
 * PageLifecycleListener. Attaching a holder calls onShow, detaching calls onHide and recycling
 * calls onDestroy. Holders without that interface get only the standard behaviour. Subclasses
 * supply creation, binding and item count, because the defaults here produce no rows.
 */
package com.module.common.recycleview;

import BAbffBbB.zAAB.bhbA.zAAB.PageLifecycleListener;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

abstract public class BaseRecyclerAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // The instanceof check lets any holder type pass; every BaseViewHolder implements the
        // listener, so those always get the callback.
        if (holder instanceof PageLifecycleListener) {
            ((PageLifecycleListener) holder).onShow();
        }
    }

    @Override
    public void onViewRecycled(@NonNull BaseViewHolder holder) {
        super.onViewRecycled(holder);
        // Recycling follows detachment, so a holder sees onHide before onDestroy and may be shown
        // again after rebinding.
        if (holder instanceof PageLifecycleListener) {
            ((PageLifecycleListener) holder).onDestroy();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (holder instanceof PageLifecycleListener) {
            ((PageLifecycleListener) holder).onHide();
        }
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);

    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Subclasses must override this; the base returns null, which RecyclerView cannot use as a
        // holder.
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        // With zero items, an adapter that does not override this shows nothing, so
        // onCreateViewHolder is never reached.
        return 0;
    }
}
