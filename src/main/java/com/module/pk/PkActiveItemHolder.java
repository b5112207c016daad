/*
 * Shows one active PK room and turns taps into navigation. The join button opens either a password
 * dialog or the join screen, depending on the room, while a tap elsewhere on the row opens the
 * room's detail screen with its id and the constant 1. Both handlers read the item stored by
 * setItem.
 */
package com.module.pk;

import app.modules.pk.dialog.PkPasswordDialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ItemPkActiveBinding;
import com.module.pk.detail.PKDetailActivity;

public class PkActiveItemHolder extends BaseViewHolder<ItemPkActiveBinding> {

    private PkItemBean.PkRoomItem item;

    public PkActiveItemHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pkJoinBtn.setOnClickListener(v -> {
            if (item != null) {
                // A needPassword of 1 routes through PkPasswordDialog with the whole room; any
                // other value joins directly with the room id, the card type and an empty string.
                if (item.needPassword == 1) {
                    PkPasswordDialog.showDialog(binding.getRoot().getContext(), this.item);
                } else {
                    PkJoinActivity.start(v.getContext(), item.pkRoomId, item.cardType, "");
                }
            }
        });
        itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        PKDetailActivity.start(view.getContext(), item.pkRoomId, 1);
    }

    public static PkActiveItemHolder create(ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.item_pk_active, viewGroup, false
        );
        return new PkActiveItemHolder(binding);
    }

    public void setItem(PkItemBean.PkRoomItem item) {
        this.item = item;
    }
}
