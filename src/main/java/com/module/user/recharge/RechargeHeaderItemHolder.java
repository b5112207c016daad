/*
 * Header row showing the user's coin balance, with a button that opens the bill screen. The
 * constructor fills in the balance from the cached user info, and setCoin later overwrites it with
 * the coin value from the loaded list bean.
 */
package com.module.user.recharge;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiRechargeItemHeaderBinding;
import com.module.user.bill.UserBillActivity;

public class RechargeHeaderItemHolder extends BaseViewHolder<UiRechargeItemHeaderBinding> {

    public RechargeHeaderItemHolder(ViewDataBinding itemBinding) {
        super(itemBinding);
        getBinding().moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
        getBinding().btnBill.setOnClickListener((View v) -> {
            UserBillActivity.start(v.getContext());
        });
    }


    public void setCoin(int coin) {
        getBinding().moneyTv.setText(coin + "币");
    }
}
