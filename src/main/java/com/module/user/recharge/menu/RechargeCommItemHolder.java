/*
 * Shows one catalog entry as a recharge card and sends a tap to one of two screens. bindData
 * stores the entry and fills the title, price and badge views. onClick reads that stored entry, so
 * bindData must run before the first tap. Group entries hide the price and open the free-play
 * screen by code; other entries open the pay screen with the whole entry.
 */
package com.module.user.recharge.menu;

import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.ui.databinding.UiRechargeItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

/**
 * 充值菜单的 item 的 holder
 * <p>
 */
public class RechargeCommItemHolder extends BaseViewHolder<UiRechargeItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeCommItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        // The root view's listener is this holder, so a tap anywhere on the card reaches onClick.
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    public void bindData(RechargeListBean.CatalogItem item) {
        this.item = item;
        // A null or empty card title hides the title view rather than leaving a blank gap.
        // Visibility is set in both branches so a reused holder never keeps the state from an
        // earlier entry.
        if (!TextUtils.isEmpty((item.cardTitle))) {
            getBinding().cardTv.setVisibility(View.VISIBLE);
            getBinding().cardTv.setText(item.cardTitle);
        } else {
            getBinding().cardTv.setVisibility(View.GONE);
        }
        getBinding().money.setVisibility(this.item.isGroup ? View.GONE : View.VISIBLE);
        getBinding().coin.setText(item.name);
        getBinding().money.setText(item.price + "元");
        // The badge and its background share one flag, so they always show or hide together, and
        // the badge text comes from des.
        getBinding().rechargeBadge.setVisibility(item.badge ? View.VISIBLE : View.GONE);
        getBinding().rechargeBadgeBg.setVisibility(item.badge ? View.VISIBLE : View.GONE);
        getBinding().rechargeBadge.setText(item.des);
    }

    @Override
    public void onClick(View v) {
        if (item.isGroup) {
            RechargeFreePlayActivity.start(v.getContext(), item.code);
        } else {
            RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
        }
    }
}
