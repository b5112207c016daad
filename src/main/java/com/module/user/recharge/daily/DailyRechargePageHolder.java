/*
 * One pager page listing either festival or daily gift rows. It takes its RechargeModel from the
 * view's context and, when bindTitle runs, reads the OnGoingResult already held there rather than
 * loading anything. If there is no result yet, or its state check fails, the page keeps whatever
 * it showed before. The title's type chooses the data: 0 selects the festival list and
 * festivalDay, and any other type selects the daily list and onGoingDay.
 */
package com.module.user.recharge.daily;

import app.lib.common.viewmodel.ViewModelUtils;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemPageDailyRechargeBinding;
import com.module.user.recharge.model.RechargeModel;

public class DailyRechargePageHolder extends BaseViewHolder<UserItemPageDailyRechargeBinding> {

    public DailyRechargeListAdapter adapter = new DailyRechargeListAdapter();
    public RechargeModel model;

    public DailyRechargePageHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pageList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().pageList.setAdapter(adapter);
        // The model is looked up from the context here, not passed in by the pager adapter.
        this.model = ViewModelUtils.getContextViewModel(itemView.getContext(), RechargeModel.class);
    }

    public static DailyRechargePageHolder createHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.user_item_page_daily_recharge, parent, false);
        return new DailyRechargePageHolder(binding);
    }

    public void bindTitle(DailyRechargeTitle title) {
        OnGoingResult result = model.getOnGoingResult();
        // No result loaded yet means the call returns without touching the views.
        if (result == null) return;
        if (result.isState()) {
            // Type 0 reads the festival list and any other type reads the daily list.
            adapter.setItems(title.type == 0 ? result.festival.list : result.ongoing);
            // Day count plus a suffix, e.g. onGoingDay 5 shows "5天".
            getBinding().ongoingDay.setText((title.type==0 ? result.festivalDay : result.onGoingDay)+"天");
            // The subtitle comes from the festival period for both types. No festival or an empty
            // period falls back to the default text.
            getBinding().userTextview11.setText(result.festival == null || TextUtils.isEmpty(result.festival.period)
                    ? "连续购买礼包，解锁宝箱福利" : result.festival.period);
        }
    }
}
