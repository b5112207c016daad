/*
 * Supplies rows for the recharge menu list from catalog entries passed in through setItems.
 * getItemViewType picks the row type, and onCreateViewHolder maps that type to one of five holder
 * classes and its layout. onBindViewHolder checks the holder's class and calls the matching
 * bindData with the entry at that position. Because getItemViewType returns -1 for every position,
 * creation always takes the default branch, so every row is a RechargeCommItemHolder card.
 */
package com.module.user.recharge.menu;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;

import java.util.List;

/**
 * 充值菜单的 item 的 adapter
 * <p>
 */
public class RechargeMenuListAdapter extends BaseRecyclerAdapter {

    /**
     * The list is kept by reference and is null until setItems runs; getItemCount treats null as
     * an empty list.
     */
    private List<RechargeListBean.CatalogItem> items;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Types 0 to 3 select the ordinary, first, menu and free-play layouts. Any other value,
        // such as the -1 from getItemViewType, falls to the common card. Each inflate passes false
        // so the list attaches the row itself.
        switch (viewType) {
            case 0:
                return new RechargeOrdinaryItemHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.user_recharge_ordinary_item,
                                parent,
                                false
                        )
                );
            case 1:
                return new RechargeFirstItemHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.user_recharge_first_item,
                                parent,
                                false
                        )
                );
            case 2:
                return new RechargeMenuItemHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.user_recharge_item,
                                parent,
                                false
                        )
                );
            case 3:
                return new RechargeFreePlayItemHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.user_recharge_freeplay_item,
                                parent,
                                false
                        )
                );
            default:
                return new RechargeCommItemHolder(
                        DataBindingUtil.inflate(
                                LayoutInflater.from(parent.getContext()),
                                R.layout.ui_recharge_item,
                                parent,
                                false
                        )
                );
        }
    }

    public void setItems(List<RechargeListBean.CatalogItem> items) {
        this.items = items;
        // This is a full refresh: every visible row is rebound, since no per-item changes are
        // worked out.
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // Dispatch is by holder class, not view type. The holders share no common bind method, so
        // each cast is needed, and an unmatched holder stays unbound.
        if (holder instanceof RechargeOrdinaryItemHolder) {
            ((RechargeOrdinaryItemHolder) holder).bindData(items.get(position));
        } else if (holder instanceof RechargeFirstItemHolder) {
            ((RechargeFirstItemHolder) holder).bindData(items.get(position));
        } else if (holder instanceof RechargeMenuItemHolder) {
            ((RechargeMenuItemHolder) holder).bindData(items.get(position));
        } else if (holder instanceof RechargeFreePlayItemHolder) {
            ((RechargeFreePlayItemHolder) holder).bindData(items.get(position));
        } else if (holder instanceof RechargeCommItemHolder) {
            ((RechargeCommItemHolder) holder).bindData(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields 0 rows, so nothing is bound before setItems runs.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports -1, which lands on the default branch in onCreateViewHolder.
        return -1;
    }
}
