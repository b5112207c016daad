/*
 * Shows a standard recharge entry with title, rebate text, name, price and a recommend mark. A tap
 * passes the whole stored entry to the pay screen with false as the last argument, and this holder
 * never routes to the free-play screen.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

/**
 * 充值菜单的 item 的 holder
 * <p>
 */
public class RechargeMenuItemHolder extends BaseViewHolder<UserRechargeItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeMenuItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    public void bindData(RechargeListBean.CatalogItem item) {
        this.item = item;
        getBinding().cardTv.setText(item.cardTitle);
        getBinding().rebateTv.setText(item.repayText);
        // The mark is visible only for isFirst equal to 2, the same rule the free-play holder
        // uses.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(item.name);
        // The price is turned into text by string concatenation, with 元 appended after the value.
        getBinding().money.setText(item.price + "元");
    }

    @Override
    public void onClick(View v) {
        RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
    }
}
