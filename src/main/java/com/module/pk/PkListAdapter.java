/*
 * Feeds a PK list whose adapter position 0 is always the header row, so item i sits at position i
 * + 1. Position 0 gets view type 1; other positions get 2 for status 1, 3 for status 2 and 4
 * otherwise. onCreateViewHolder maps types 2 and 3 to the active and done holders and anything
 * else besides 1 to the title holder. Data changes through setItems (replace), addItems (append)
 * or insertItems (insert at an index set earlier with setInsertPosition).
 */
package com.module.pk;

import project.module.pk.PkItemModel;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

public class PkListAdapter extends BaseRecyclerAdapter {
    /**
     * The index into this list is always the adapter position minus 1.
     */
    private List<PkItemModel> items = new ArrayList<>();
    private int insertPosition = 0;

    @NotNull
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NotNull @NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return PkHeaderItemHolder.create(parent);
        } else if (viewType == 2) {
            return PkActiveItemHolder.create(parent);
        } else if (viewType == 3) {
            return PkDoneItemHolder.create(parent);
        }
        return PkTitleItemHolder.create(parent);
    }

    public void addItems(List<PkItemModel> items) {
        // The +1 skips the header. With 3 items already present, the new ones start at adapter
        // position 4.
        int positionStart = this.items.size() + 1;
        this.items.addAll(items);
        notifyItemRangeInserted(positionStart, items.size());
    }

    public void setItems(List<PkItemModel> items) {
        // The caller's list is kept as is, so later addItems and insertItems calls add to that
        // same list.
        this.items = items;
        notifyDataSetChanged();
    }

    public void setInsertPosition(int insertPosition) {
        this.insertPosition = insertPosition;
    }

    @Override
    public void onBindViewHolder(@NonNull @NotNull BaseViewHolder holder, int position) {
        if (holder instanceof PkTitleItemHolder) {
            PkTitleItemHolder titleItemHolder = (PkTitleItemHolder) holder;
            // The position is offset by the header; position 0 never reaches a title holder
            // because it is always type 1.
            titleItemHolder.getBinding().setItem(items.get(position -1));
        } else if (holder instanceof PkActiveItemHolder) {
            PkActiveItemHolder pkActiveItemHolder = (PkActiveItemHolder) holder;
            pkActiveItemHolder.getBinding().setItem(items.get(position -1));
            pkActiveItemHolder.setItem(items.get(position-1).item);
        } else if (holder instanceof PkDoneItemHolder) {
            PkDoneItemHolder pkActiveItemHolder = (PkDoneItemHolder) holder;
            pkActiveItemHolder.getBinding().setItem(items.get(position -1));
            pkActiveItemHolder.setItem(items.get(position-1).item);
        }
        // Applies the bindings immediately so the row shows its new values before it is drawn.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        // One extra row for the header, so an empty list still shows the header.
        return items.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            return 1;
        }
        if (items.get(position - 1).status == 1) {
            return 2;
        }
        if (items.get(position - 1).status == 2) {
            return 3;
        }
        return 4;
    }

    public void insertItems(List<PkItemModel> items) {
        // insertPosition is a list index, so the notified adapter range starts one higher.
        this.items.addAll(insertPosition, items);
        notifyItemRangeInserted(insertPosition + 1, items.size());
    }
}
