/*
 * Holds one finished-PK row: create inflates item_pk_done into a new holder, setItem stores the
 * row's data, and a tap on the row opens PKDetailActivity for that row's pkRoomId with the value
 * 2.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkDoneBinding;
import com.module.pk.detail.PKDetailActivity;

/**
 * PK历史列表
 *
 */
public class PkDoneItemHolder extends BaseViewHolder<ItemPkDoneBinding> {
    private PkItemBean.PkRoomItem item;
    public void setItem(PkItemBean.PkRoomItem item) {
        this.item = item;
    }

    public PkDoneItemHolder(ViewDataBinding binding) {
        super(binding);
        // The listener reads item at click time, so setItem must run before the row can be tapped.
        itemView.setOnClickListener(v -> onItemClick(v));
    }

    //PK历史列表点击跳PK结果界面
    private void onItemClick(View v) {
        PKDetailActivity.start(v.getContext(), item.pkRoomId,2);
    }

    public static PkDoneItemHolder create(ViewGroup parent) {
        ItemPkDoneBinding itemPkDoneBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_done, parent, false);
        return new PkDoneItemHolder(itemPkDoneBinding);
    }
}
