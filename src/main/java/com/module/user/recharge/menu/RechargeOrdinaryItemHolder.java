/*
 * Shows the plainest recharge entry, with only name and price, and a tap opens the pay screen with
 * the stored entry. The entry is replaced on each bindData call, so a tap always uses the most
 * recent binding.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeOrdinaryItemBinding;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

/**
 * 充值菜单的 item 的 holder
 * <p>
 */
public class RechargeOrdinaryItemHolder extends BaseViewHolder<UserRechargeOrdinaryItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeOrdinaryItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    public void bindData(RechargeListBean.CatalogItem item) {
        this.item = item;
        getBinding().coin.setText(item.name);
        // The price is shown as its value followed by 元, joined as text.
        getBinding().money.setText(item.price + "元");
    }

    @Override
    public void onClick(View v) {
        RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
    }
}
