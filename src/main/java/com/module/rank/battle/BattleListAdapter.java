/*
 * Keeps the ordered prize records for one tab and feeds them to BattleItemHolder rows.
 * BattleTabHolder replaces the list for page one, appends later pages, and asks this adapter for
 * per-type ids before each request.
 */
package com.module.rank.battle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class BattleListAdapter extends BaseRecyclerAdapter {

    /**
     * addAll copies the caller's elements into this list, so later changes to the caller's list do
     * not show here.
     */
    private List<BattleItemBean> items = new ArrayList<>();

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BattleItemHolder.create(parent);
    }

    public void appendItems(List<BattleItemBean> items) {
        int startIndex = this.items.size();
        this.items.addAll(items);
        // Only the new tail is announced, starting at the old size. For example, 10 existing rows
        // plus 5 new ones notify positions 10 to 14.
        notifyItemRangeInserted(startIndex, items.size());
    }

    public void replaceItems(List<BattleItemBean> items) {
        this.items.clear();
        this.items.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof BattleItemHolder) {
            ((BattleItemHolder) holder).bind(items.get(position));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * 通过奖励类型获取奖励ID（取该类型的最后一条），第一页或列表为空时返回0
     */
    public int getIdByPrizeType(int prizeType, int page) {
        if (items.size() == 0 || page == 1) {
            return 0;
        }

        int result = 0;

        // Later matches overwrite earlier ones. For types [1,2,1] with ids [7,8,9], type 1 gives
        // 9, and a type with no match keeps 0.
        for (BattleItemBean item : items) {
            if (item.prizeType == prizeType) {
                result = item.id;
            }
        }

        return result;
    }
}
