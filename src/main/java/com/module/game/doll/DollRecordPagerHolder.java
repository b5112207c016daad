/*
 * Records page of the doll info pager. It owns a horizontal list of record rows and shows an
 * empty-state view when there are no records.
 */
package com.module.game.doll;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.R;
import com.module.ui.databinding.UiGameItemDollRecordBinding;

import java.util.List;

public class DollRecordPagerHolder extends BaseViewHolder<UiGameItemDollRecordBinding> {

    private DollRecordAdapter recordAdapter;

    public DollRecordPagerHolder(ViewDataBinding binding) {
        super(binding);

        // Sets up the horizontal layout and the adapter once per holder, in the constructor, so
        // rebinding only swaps the data.
        getBinding().dollRecordList.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        getBinding().dollRecordList.setAdapter(recordAdapter = new DollRecordAdapter());
    }

    public static DollRecordPagerHolder create(ViewGroup parent) {
        return new DollRecordPagerHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_game_item_doll_record, parent, false));
    }

    public void bindRecords(List<DollRecordInfo.RecordItem> records) {
        recordAdapter.setRecords(records);
        // A null list and an empty list both show the empty-state view; otherwise it is hidden.
        getBinding().recordNothing.setVisibility(records == null || records.size() == 0 ? View.VISIBLE : View.GONE);
    }
}
