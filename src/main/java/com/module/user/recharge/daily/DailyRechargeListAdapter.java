/*
 * Adapter for the day rows on a daily or festival page. A row whose use is -100 gets a placeholder
 * holder with no data bound; every other row gets DailyRechargeItemHolder.
 */
package com.module.user.recharge.daily;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DailyRechargeListAdapter extends BaseRecyclerAdapter {

    public List<OngoingData> items;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Type 1 only comes from getItemViewType for the -100 marker rows.
        if (type == 1) {
            return DailyRechargeEmptyItemHolder.create(parent);
        }
        return DailyRechargeItemHolder.createHolder(parent);
    }

    public void setItems(List<OngoingData> items) {
        this.items = items;
        // Replaces the list reference and redraws every row.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Placeholder holders are skipped, so they get no data.
        if (holder instanceof DailyRechargeItemHolder) {
            ((DailyRechargeItemHolder) holder).bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items==null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // -100 marks a placeholder row; every other row uses the base class's view type.
        if (items != null && items.get(position).use == -100) {
            return 1;
        }
        return super.getItemViewType(position);
    }

}
