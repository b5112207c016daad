/*
 * Builds the RecyclerView holder for the PK title row by inflating item_pk_title through data
 * binding and handing the binding to BaseViewHolder.
 */
package com.module.pk;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.databinding.ItemPkTitleBinding;

public class PkTitleItemHolder extends BaseViewHolder<ItemPkTitleBinding> {

    public static PkTitleItemHolder create(ViewGroup parent) {
        // attachToRoot is false because RecyclerView attaches item views itself.
        ItemPkTitleBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.item_pk_title,parent,false);
        return new PkTitleItemHolder(binding);
    }

    public PkTitleItemHolder(ViewDataBinding binding) {
        super(binding);
    }
}
