/*
 * Adapter for a two-page pager built from one DollRecordInfo. setRecordInfo stores the info and
 * refreshes the pages. The position doubles as the view type, which picks the holder kind.
 * onBindViewHolder then sends the records list to the records page and the doll detail to the
 * detail page.
 */
package com.module.game.doll;

import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.module.common.recycleview.BaseRecyclerAdapter;
import com.module.common.recycleview.BaseViewHolder;

public class DollInfoPagerAdapter extends BaseRecyclerAdapter {

    private DollRecordInfo recordInfo;

    @Override
    @NonNull
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The view type equals the position, so position 1 builds the records page and position 0
        // builds the detail page.
        if (viewType == 1) {
            return DollRecordPagerHolder.create(parent);
        } else {
            return DollDetailPagerHolder.create(parent);
        }
    }

    public void setRecordInfo(DollRecordInfo recordInfo) {
        this.recordInfo = recordInfo;
        // Rebinds every page, as the page count itself changes (0 while the info is null, else 2).
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        // No holder is bound while recordInfo is null, because the count is then 0.
        if (holder instanceof DollRecordPagerHolder) {
            ((DollRecordPagerHolder) holder).bindRecords(recordInfo.records);
        } else if (holder instanceof DollDetailPagerHolder) {
            ((DollDetailPagerHolder) holder).bindDetail(recordInfo.dollInfo);
        }
    }

    @Override
    public int getItemCount() {
        return recordInfo == null ? 0 : 2;
    }

    // Page 0 shows the doll detail, page 1 the records
    @Override
    public int getItemViewType(int position) {
        return position;
    }
}
