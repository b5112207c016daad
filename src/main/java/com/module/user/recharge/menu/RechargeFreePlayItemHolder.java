/*
 * Shows a free-play entry with title, rebate text, name and a recommend mark, and always hides the
 * price. A tap opens the free-play screen with the code of the entry stored by the latest bindData
 * call.
 */
package com.module.user.recharge.menu;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.databinding.UserRechargeFreeplayItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.recharge.model.RechargeListBean;

/**
 * 充值菜单的 item 的 holder
 * <p>
 */
public class RechargeFreePlayItemHolder extends BaseViewHolder<UserRechargeFreeplayItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeFreePlayItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    public void bindData(RechargeListBean.CatalogItem item) {
        this.item = item;
        getBinding().cardTv.setText(item.cardTitle);
        getBinding().rebateTv.setText(item.repayText);
        // The recommend image shows only when isFirst equals 2; any other value, such as -1 or 1,
        // hides it.
        getBinding().imgCommend.setVisibility(item.isFirst == 2 ? View.VISIBLE : View.GONE);
        getBinding().coin.setText(item.name);
        getBinding().money.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // Only the code is passed, not the whole entry, unlike the pay-screen holders.
        RechargeFreePlayActivity.start(v.getContext(), item.code);
    }
}
