/*
 * Feeds the recharge list from a RechargeListBean. setData turns the bean's non-empty catalog
 * groups into an ordered list of group type codes, one row per code. onBindViewHolder maps each
 * row's code back to its catalog list, sets display flags on the items and hands them to a
 * RechargeClassItemHolder. A header holder would instead get the bean's coin value, or 0 before
 * any data arrives.
 */
package com.module.user.recharge;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.recharge.model.RechargeListBean;

import java.util.ArrayList;
import java.util.List;

public class RechargeListAdapter extends BaseRecyclerAdapter {


    private RechargeListBean listBean;

    /**
     * Holds the group type code for each row in display order. It stays null until the first
     * setData, and getItemCount treats null as zero rows.
     */
    private List<Integer> itemTypes;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new RechargeHeaderItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_recharge_item_header, parent, false));
        }
        return new RechargeClassItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_recharge_item_group, parent, false));
    }

    /**
     * Callers must pass a non-null bean because its fields are read directly. Codes are appended
     * in the fixed order -1, 0, 1, 2, 3, 4, skipping null or empty groups; for example, a bean
     * where only pkCatalogs and catalogs have entries yields [1, 4] and two rows.
     */
    public void setData(RechargeListBean listBean) {
        this.listBean = listBean;
        if (itemTypes == null) {
            itemTypes = new ArrayList<>();
        }
        itemTypes.clear();

        if (listBean.noviceCatalogs != null && listBean.noviceCatalogs.size() > 0) {
            itemTypes.add(-1);
        }
        if (listBean.specialCatalogs != null && listBean.specialCatalogs.size() > 0) {
            itemTypes.add(0);
        }
        if (listBean.pkCatalogs != null && listBean.pkCatalogs.size() > 0) {
            itemTypes.add(1);
        }
        if (listBean.acrPlayCatalogs != null && listBean.acrPlayCatalogs.size() > 0) {
            itemTypes.add(2);
        }
        if (listBean.freePlayCatalogs != null && listBean.freePlayCatalogs.size() > 0) {
            itemTypes.add(3);
        }
        if (listBean.catalogs != null && listBean.catalogs.size() > 0) {
            itemTypes.add(4);
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof RechargeClassItemHolder) {
            // setData only adds codes for non-empty groups of this same bean, so the list picked
            // below is not null and the loops need no check.
            int type = itemTypes.get(position);
            List<RechargeListBean.CatalogItem> items = null;
            switch (type) {
                case 0:
                    items = listBean.specialCatalogs;
                    // These flags are written onto the bean's own items on every bind. Special
                    // items are marked as group items only when their name contains the literal
                    // text.
                    for (RechargeListBean.CatalogItem item : items) {
                        item.isGroup = item.name.contains("包机");
                    }
                    break;
                case 1:
                    items = listBean.pkCatalogs;
                    break;
                case 2:
                    items = listBean.acrPlayCatalogs;
                    for (RechargeListBean.CatalogItem item : items) {
                        item.isGroup = true;
                    }
                    break;
                case 3:
                    items = listBean.freePlayCatalogs;
                    for (RechargeListBean.CatalogItem item : items) {
                        item.isGroup = true;
                    }
                    break;
                case 4:
                    items = listBean.catalogs;
                    break;
                case -1:
                    items = listBean.noviceCatalogs;
                    for (RechargeListBean.CatalogItem item : items) {
                        item.badge = true;
                    }
                    break;
            }
            ((RechargeClassItemHolder) holder).bindGroup(type, items);
        } else if (holder instanceof RechargeHeaderItemHolder) {
            ((RechargeHeaderItemHolder) holder).setCoin(listBean != null ? listBean.coin : 0);
        }
    }


    @Override
    public int getItemCount() {
        return itemTypes == null ? 0 : itemTypes.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Every position reports type 1, so onCreateViewHolder takes the group-holder branch for
        // all rows, and the header branch in onBindViewHolder is not reached through this adapter.
        return 1;
    }
}
