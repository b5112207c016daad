/*
 * Adapter that keeps the base adapter's count and binding but forces position 0 to view type 1,
 * which creates a PkDoneDetailHeaderItemHolder. Every other position takes the base class's view
 * type and gets a PkDetailPlayerItemHolder unless that type is also 1. Nothing is bound here
 * beyond what the base class does.
 */
package com.module.pk.detail;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

/**
 * @desc PK详情Adapter
 */
public class PKDoneDetailListAdapter extends BaseRecyclerAdapter {


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        if (viewType == 1)
            return PkDoneDetailHeaderItemHolder.create(viewGroup);
        return PkDetailPlayerItemHolder.create(viewGroup);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
    }

    /**
     * 首项是头部
     */
    @Override
    public int getItemCount() {
        return super.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return 1;
        return super.getItemViewType(position);
    }
}
