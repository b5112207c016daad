/*
 * Adapter that shows one header row followed by one row per joined user of a PKDetailResult.
 * setResult stores the result, builds a PKDetailUI from it, converts joinUser entries into
 * PkPlayerItems and refreshes the whole list; until then the count is zero. Position 0 uses the
 * header view type given to the constructor and every other position uses type 0. Binding
 * dispatches on the holder class: headers get the shared PKDetailUI, and player rows get the item
 * one index below their position.
 */
package com.module.pk.detail;

import app.modules.pk.model.PkPlayerItem;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PKDetailResult;
import com.module.pk.ui.PKDetailUI;

import java.util.ArrayList;
import java.util.List;

/**
 * @desc PK详情Adapter
 */
public class PKDetailListAdapter extends BaseRecyclerAdapter {


    private PKDetailResult result;

    private PKDetailUI ui;

    /**
     * Kept in the same order as result.joinUser and offset by one position because of the header.
     */
    private List<PkPlayerItem> items = new ArrayList<>();

    /**
     * header view type
     */
    private int headerViewType = 1;

    public PKDetailListAdapter(int viewType) {
        this.headerViewType = viewType;
    }


    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Types 1 and 2 are the two header kinds; type 0, used by every player row, falls through
        // to the player holder.
        if (viewType == 1)
            return PkDetailHeaderItemHolder.create(viewGroup);
        if (viewType == 2)
            return PkDoneDetailHeaderItemHolder.create(viewGroup);
        return PkDetailPlayerItemHolder.create(viewGroup);
    }

    public void setResult(PKDetailResult result) {
        this.result = result;
        this.ui = PKDetailUI.create(result);
        // When joinUser is null the old items are kept, but getItemCount then returns 0, so they
        // are not shown.
        if (result.joinUser != null) {
            items.clear();
            for (int i = 0; i < result.joinUser.size(); i++) {
                items.add(PkPlayerItem.fromJoinUser(result.joinUser.get(i)));
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        super.onBindViewHolder(baseViewHolder, i);
        if (baseViewHolder instanceof PkDetailHeaderItemHolder) {
            if (ui != null) {
                ((PkDetailHeaderItemHolder) baseViewHolder).bind(ui);
            }
        } else if (baseViewHolder instanceof PkDetailPlayerItemHolder) {
            // Position 0 is the header, so position 3 shows items index 2.
            PkPlayerItem item = items.get(i - 1);
            ((PkDetailPlayerItemHolder) baseViewHolder).bind(item);
        } else if (baseViewHolder instanceof PkDoneDetailHeaderItemHolder) {
            if (ui != null) {
                ((PkDoneDetailHeaderItemHolder) baseViewHolder).bind(ui);
            }
        }
    }

    /**
     * 首项是头部
     */
    @Override
    public int getItemCount() {
        if (result != null && result.joinUser != null && ui != null) {
            // Example: three joined users give four rows. The count reads joinUser's size, which
            // matches items as filled in setResult.
            return 1 + result.joinUser.size() ;
        } else {
            return 0;
        }
    }

    @Override
    public int getItemViewType(int position) {
        if (position == 0) return headerViewType;
        return 0;
    }
}
