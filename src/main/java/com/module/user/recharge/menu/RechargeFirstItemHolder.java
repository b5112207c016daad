/*
 * Shows an entry as a first-row card with three looks, chosen in bindData, and on tap opens the
 * free-play screen or the pay screen. An isFirst of -1 gives a fixed 找TA亲密付 card with no title or
 * price. Otherwise, a non-blank cardTitle shows a title with a red-border background, and a blank
 * title uses the plain background. The tap route tests whether the name contains 包机, not isFirst.
 */
package com.module.user.recharge.menu;

import app.common.core.util.StringUtils;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserRechargeFirstItemBinding;
import com.module.user.pay.RechargeFreePlayActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.model.RechargeListBean;

/**
 * 充值菜单的 item 的 holder
 * <p>
 */
public class RechargeFirstItemHolder extends BaseViewHolder<UserRechargeFirstItemBinding> implements View.OnClickListener {

    private RechargeListBean.CatalogItem item;

    public RechargeFirstItemHolder(ViewDataBinding viewDataBinding) {
        super(viewDataBinding);
        viewDataBinding.getRoot().setOnClickListener(this);
    }

    public void bindData(RechargeListBean.CatalogItem item) {
        this.item = item;
        // -1 marks the fixed 找TA亲密付 card: its background and text are set here and ignore the
        // entry's own name and price.
        if (item.isFirst == -1) {
            getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_qinmifu);
            getBinding().coin.setText("找TA亲密付");
            getBinding().newTv.setVisibility(View.GONE);
            getBinding().money.setVisibility(View.GONE);
        } else {
            // The price is made visible first, so a reused holder does not keep a price hidden by
            // an earlier 包机 or -1 entry.
            getBinding().money.setVisibility(View.VISIBLE);
            if (!StringUtils.isBlank(item.cardTitle)) {
                getBinding().newTv.setVisibility(View.VISIBLE);
                getBinding().newTv.setText(item.cardTitle);
                getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_redborder);
                // Only titled entries whose name contains 包机 hide the price; an untitled 包机 entry
                // still shows it.
                if (item.name.contains("包机")) {
                    getBinding().money.setVisibility(View.GONE);
                }
            } else {
                getBinding().newTv.setVisibility(View.GONE);
                getBinding().userImageview.setBackgroundResource(R.drawable.user_bg_xianshi);
            }
            getBinding().coin.setText(item.name);
            getBinding().money.setText(item.price + "元");
        }
    }

    @Override
    public void onClick(View v) {
        // This uses the same 包机 test as bindData. Matching entries open the free-play screen by
        // code, and all others go to the pay screen with the full entry.
        if (item.name.contains("包机")) {
            RechargeFreePlayActivity.start(v.getContext(), item.code);
        } else {
            RechargePayActivity.startWithRechargeInfo(v.getContext(), item, false);
        }
    }
}
