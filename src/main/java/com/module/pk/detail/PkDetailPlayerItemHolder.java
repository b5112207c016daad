/*
 * Row holder for one player. create inflates item_pk_detail_player without attaching it to the
 * parent. bind hands a PkPlayerItem to the binding and runs pending bindings at once, so a reused
 * row shows the new player in the same frame. It holds no state of its own.
 */
package com.module.pk.detail;

import app.modules.pk.model.PkPlayerItem;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.R;
import com.module.pk.databinding.ItemPkDetailPlayerBinding;

/**
 * @desc PK详情 玩家
 */
public class PkDetailPlayerItemHolder extends BaseViewHolder<ItemPkDetailPlayerBinding> {

    public PkDetailPlayerItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public static PkDetailPlayerItemHolder create(ViewGroup parent) {
        return new PkDetailPlayerItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_pk_detail_player, parent, false));
    }

    public void bind(PkPlayerItem item) {
        getBinding().setItem(item);
        getBinding().executePendingBindings();
    }

}
