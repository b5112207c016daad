/*
 * Feeds the rows of a GameCoinBillBean to UserBillItemHolder. setBill replaces the whole data set,
 * while appendBills grows the held list in place and reports only the new range.
 */
package com.module.user.bill;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;

public class UserBillListAdapter extends BaseRecyclerAdapter {

    private GameCoinBillBean bill;

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new UserBillItemHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.user_bill_item, parent, false));
    }

    public void appendBills(GameCoinBillBean bills) {
        if (bills.list == null || bills.list.size() == 0) {
            return;
        }
        // appendBills requires that setBill has already stored a bean with a non-null list. With
        // 20 rows held and 20 new ones, rows 20 to 39 are reported as inserted.
        int oldCount = bill.list.size();
        bill.list.addAll(bills.list);
        notifyItemRangeInserted(oldCount, bills.list.size());
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof UserBillItemHolder) {
            ((UserBillItemHolder) holder).bindItem(bill.list.get(position));
        }
    }

    @Override
    public int getItemCount() {
        // A null bean or a null list counts as empty, so the list can be shown before any data
        // arrives.
        if (bill == null || bill.list == null) {
            return 0;
        }
        return bill.list.size();
    }

    public void setBill(GameCoinBillBean bill) {
        this.bill = bill;
        notifyDataSetChanged();
    }
}
