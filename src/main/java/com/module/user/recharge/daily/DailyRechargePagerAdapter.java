/*
 * Pager adapter that turns each DailyRechargeTitle into a page, using the title's type directly as
 * the view type. Type 2 gets RechargeNormalPageHolder, which loads the general catalog, while
 * types 0 and 1 get DailyRechargePageHolder, which shows festival or daily rows.
 */
package com.module.user.recharge.daily;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.List;

public class DailyRechargePagerAdapter extends BaseRecyclerAdapter {

    public List<DailyRechargeTitle> items;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        // Only DailyRechargeTitle.recharge() produces type 2.
        if (type == 2) {
            return RechargeNormalPageHolder.createHolder(parent);
        }
        return DailyRechargePageHolder.createHolder(parent);
    }

    public void setItems(List<DailyRechargeTitle> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // The general page calls loadList on every bind, while the daily and festival pages redraw
        // from data the model already holds.
        if (holder instanceof RechargeNormalPageHolder) {
            ((RechargeNormalPageHolder) holder).loadList(items.get(position));
        } else if (holder instanceof DailyRechargePageHolder) {
            ((DailyRechargePageHolder) holder).bindTitle(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        if (items != null) {
            // Returns the title's type unchanged, so 0, 1 and 2 are the only types the factories
            // produce.
            return items.get(position).type;
        }
        return super.getItemViewType(position);
    }
}
