package com.module.rank;

import BAbffBbB.zAAB.fbhzABfbB.RankStyles;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.databinding.ItemRankListBinding;
import com.module.ui.databinding.UiItemRankHeaderBinding;

import java.util.List;

public class RankListAdapter extends BaseRecyclerAdapter {

    private int pageType = 0;
    private List<RankItemBean> items = null;

    public RankListAdapter(int pageType) {
        this.pageType = pageType;
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // View type 1 is a normal rank row. Any other type builds the top-three header.
        if (viewType == 1) {
            ItemRankListBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.item_rank_list
                    , parent
                    , false);
            return new RankItemHolder(binding);
        } else {

            UiItemRankHeaderBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext())
                    , R.layout.ui_item_rank_header
                    , parent
                    , false);
            return new RankHeaderItemHolder(binding, pageType);
        }
    }

    /**
     * Clears every pending reward and rebuilds the item's UI fields with this adapter's pageType.
     * It then redraws all rows. Does nothing before setItems.
     */
    public void resetRewards() {
        if (items != null) {
            for (RankItemBean item : items) {
                if (item.hasReward) {
                    item.hasReward = false;
                    item.initItem(pageType);
                }
            }
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        if (holder instanceof RankHeaderItemHolder) {
            RankHeaderItemHolder headerItemHolder = (RankHeaderItemHolder) holder;
            headerItemHolder.bindRankItems(items);
        } else if (holder instanceof RankItemHolder) {
            RankItemHolder rankItemHolder = (RankItemHolder) holder;
            // With flagShowScore and at least three items, position 0 is the header showing items 0
            // to 2. Row 1 then shows items[3], so each row is offset by 2.
            rankItemHolder.bindItem(position, items.get(position + (RankStyles.flagShowScore && items.size() >= 3 ? 2 : 0)));
        }
    }

    @Override
    public int getItemCount() {
        if (items == null) {
            return 0;
        }
        // With flagShowScore and at least three items, the header stands in for items 0 to 2. For
        // example, 10 items give 8 rows: the header plus items 3 to 9. Fewer items are plain rows.
        if (items.size() >= 3)
            return items.size() - (RankStyles.flagShowScore ? 2 : 0);
        else
            return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) {
            // Position 0 is the header only when flagShowScore is set and there are at least three
            // items. Otherwise it is a normal row.
            return !RankStyles.flagShowScore || items.size() < 3 ? 1 : 0;
        } else {
            return 1;
        }
    }

    /**
     * Keeps the list by reference. Header clicks and resetRewards change these same objects.
     */
    public void setItems(List<RankItemBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

}
