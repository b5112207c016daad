/*
 * Draws one recharge tier and handles taps on it. bind stores the tier and listener, then picks
 * the normal or greyed image, background and text colours from use. A tap checks the stored tier,
 * blocks a used tier with a toast, and otherwise opens the ARouter path "/user/recharge/pay" with
 * the tier's name, price, code and detail before notifying the listener.
 */
package com.module.pay.dialog;

import com.alibaba.android.arouter.launcher.ARouter;
import app.common.core.util.ToastUtils;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.pay.R;
import com.module.pay.databinding.PayDrRechargeItemBinding;

public class DrRechargeItemHolder extends BaseViewHolder<PayDrRechargeItemBinding> {

    public DialogRechargeBean.DialogRechargeItem item;
    public View.OnClickListener clickListener;

    public DrRechargeItemHolder(ViewDataBinding binding) {
        super(binding);
        // The handler is attached once per holder and reads whatever tier was bound last, so a
        // recycled holder acts on its current row.
        itemView.setOnClickListener(this::onItemClick);
    }

    private void onItemClick(View view) {
        onRechargeClick();
    }

    private void onRechargeClick() {
        // Ignores taps that arrive before any bind.
        if (item == null) {
            return;
        }
        // A use of 1 marks the tier as spent: the toast says each tier can be bought only once,
        // and neither navigation nor the listener runs.
        if (item.use == 1) {
            ToastUtils.showToastIfNotEmpty("每个档位仅限一次");
            return;
        }
        ARouter.getInstance().build("/user/recharge/pay")
                .withString("name", item.name)
                .withString("price", item.price)
                .withInt("code", item.code)
                .withString("itemDetail", item.detail)
                .navigation();
        // The listener is called with a null view, after navigation has started, so it cannot rely
        // on the clicked view.
        if (clickListener != null) {
            clickListener.onClick(null);
        }
    }

    public static DrRechargeItemHolder create(ViewGroup viewGroup) {
        final ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                R.layout.pay_dr_recharge_item, viewGroup, false
        );
        return new DrRechargeItemHolder(binding);
    }


    public void bind(DialogRechargeBean.DialogRechargeItem item, View.OnClickListener clickListener) {
        this.item = item;
        this.clickListener = clickListener;
        // Any use other than 0 selects the _p variants here and grey text colours below.
        getBinding().drItemBg.setImageResource(item.use == 0 ? R.mipmap.icon_nr_item_bg : R.mipmap.icon_nr_item_bg_p);
        getBinding().drItemCoin.setImageResource(item.use == 0 ? R.mipmap.icon_nr_item_coin : R.mipmap.icon_nr_item_coin_p);
        getBinding().drItemPrice.setBackgroundResource(item.use == 0 ? R.mipmap.icon_nr_item_price_bg : R.mipmap.icon_nr_item_price_bg_p);
        // The title is the badge text followed by a fixed suffix, and further down the price is
        // shown with a yuan sign in front.
        getBinding().drItemTitle.setText(item.badge + "获益");
        getBinding().drItemTitle.setTextColor(itemView.getContext().getResources().getColor(item.use == 0 ? R.color.ui_color_FF5C00 : R.color.ui_color_999));
        getBinding().drItemNum.setText(item.name);
        getBinding().drItemNum.setTextColor(itemView.getContext().getResources().getColor(item.use == 0 ? R.color.ui_color_333 : R.color.ui_color_999));
        getBinding().drItemPrice.setText("￥" + item.price);
        getBinding().drItemPrice.setTextColor(itemView.getContext().getResources().getColor(item.use == 0 ? R.color.white : R.color.ui_color_999));
    }


}
