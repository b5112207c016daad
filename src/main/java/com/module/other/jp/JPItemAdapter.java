/*
 * Recycler adapter that shows a list of JPInfo records, each in a JPItemHolder. setItems swaps in
 * a new list and redraws every row, and a null list shows no rows.
 */
package com.module.other.jp;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class JPItemAdapter extends BaseRecyclerAdapter {
    /**
     * The list is held by reference, so changes made to it later appear only after setItems or
     * another notify call.
     */
    public List<JPListResult.JPInfo> items;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return JPItemHolder.create(parent);
    }


    public void setItems(List<JPListResult.JPInfo> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if(holder instanceof JPItemHolder){
            ((JPItemHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never reached with null items.
        return items != null ? items.size() : 0;
    }
}
