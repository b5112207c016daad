/*
 * Adapter that shows one row per record in a plain list.
 */
package com.module.game.doll;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DollRecordAdapter extends BaseRecyclerAdapter {

    private List<DollRecordInfo.RecordItem> records;

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Every row uses the same holder, so viewType is ignored.
        return DollRecordItemHolder.create(parent);
    }

    public void setRecords(List<DollRecordInfo.RecordItem> records) {
        this.records = records;
        // Replaces the whole list reference and rebinds every row; the list is held, not copied.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof DollRecordItemHolder) ((DollRecordItemHolder) holder).bindItem(records.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so nothing is bound until records are set.
        return records != null ? records.size() : 0;
    }
}
