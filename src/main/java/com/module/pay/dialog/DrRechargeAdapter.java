/*
 * Feeds recharge tiers into a RecyclerView: setItems stores the list and one shared click
 * listener, and each bound DrRechargeItemHolder receives its tier plus that listener.
 */
package com.module.pay.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DrRechargeAdapter extends BaseRecyclerAdapter {

    public List<DialogRechargeBean.DialogRechargeItem> items;
    private View.OnClickListener clickListener;


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parentView, int viewType) {
        return DrRechargeItemHolder.create(parentView);
    }

    /**
     * Replaces the whole list and redraws all rows; the listener is not used here but handed to
     * each holder when it is bound.
     */
    public void setItems(List<DialogRechargeBean.DialogRechargeItem> items, View.OnClickListener clickListener) {
        this.items = items;
        this.clickListener = clickListener;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder viewHolder, int position) {
        if (viewHolder instanceof DrRechargeItemHolder) {
            ((DrRechargeItemHolder) viewHolder).bind(items.get(position), clickListener);
        }
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so with no list set no row is ever bound.
        return items == null ? 0 : items.size();
    }
}
