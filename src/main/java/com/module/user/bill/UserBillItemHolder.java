/*
 * Fills one bill row with the remark, a signed amount coloured by direction, the formatted time
 * and an optional extra description.
 */
package com.module.user.bill;

import app.common.core.util.StringUtils;
import app.common.core.util.DateUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserBillItemBinding;

public class UserBillItemHolder extends BaseViewHolder<UserBillItemBinding> {
    public UserBillItemHolder(ViewDataBinding binding) {
        super(binding);
    }

    public void bindItem(GameCoinBillBean.BillItem item) {
        getBinding().billContent.setText(item.getRemark());
        // A positive record type is shown as income, with a plus sign and the add colour; zero or
        // a negative value is shown as spending, with a minus sign.
        if (item.getRecordType() > 0) {
            getBinding().moneyDetail.setText("+" + item.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.add_coin_color));
        } else {
            getBinding().moneyDetail.setText("-" + item.getCost());
            getBinding().moneyDetail.setTextColor(getBinding().getRoot().getContext().getResources().getColor(R.color.reduce_coin_color));
        }
        getBinding().time.setText(DateUtils.formatTimestamp(Long.valueOf(item.getTime())));
        // The description line is hidden with GONE rather than INVISIBLE, so a blank description
        // takes no room in the row.
        if (!StringUtils.isBlank(item.getDesc())) {
            getBinding().charging.setVisibility(View.VISIBLE);
            getBinding().charging.setText(item.getDesc());
        } else {
            getBinding().charging.setVisibility(View.GONE);
        }
    }
}
