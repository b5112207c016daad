/*
 * Feeds a list of HeaderUI items into a RecyclerView, creating one HeaderItemHolder per row and
 * binding each row to the item at its position.
 */
package com.module.user.header;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class HeaderAdapter extends BaseRecyclerAdapter{

    public List<HeaderUI> items;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        return HeaderItemHolder.create(parent);
    }

    /**
     * Stores the caller's list itself, not a copy, and reports every row as newly inserted from
     * position 0.
     */
    public void setItems(List<HeaderUI> items) {
        this.items = items;
        this.notifyItemRangeInserted(0, items.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {

        if (holder instanceof HeaderItemHolder){
            ((HeaderItemHolder)holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list, before setItems runs, counts as zero rows.
        return items == null ? 0 : items.size();
    }
}
