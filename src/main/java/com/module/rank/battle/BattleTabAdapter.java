/*
 * Supplies the three pages of the ranking pager. Each page is a BattleTabHolder that gets its page
 * index on bind and loads its own list.
 */
package com.module.rank.battle;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class BattleTabAdapter extends BaseRecyclerAdapter {
    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return BattleTabHolder.create(parent);
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof BattleTabHolder) {
            ((BattleTabHolder) holder).setPosition(position);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at three, matching the three tab buttons that the fragment maps to indexes 0 to 2.
        return 3;
    }
}
