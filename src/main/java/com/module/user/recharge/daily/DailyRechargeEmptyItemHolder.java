/*
 * Holder that only wraps the user_item_daily_recharge_empty layout and has no binding logic of its
 * own.
 */
package com.module.user.recharge.daily;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemDailyRechargeEmptyBinding;

public class DailyRechargeEmptyItemHolder extends BaseViewHolder<UserItemDailyRechargeEmptyBinding> {

    public DailyRechargeEmptyItemHolder(ViewDataBinding itemBinding) {
        super(itemBinding);
    }

    /**
     * Inflates the layout with the parent's context and layout params but with attachToRoot set to
     * false, leaving attachment to the list that adds the holder.
     */
    public static DailyRechargeEmptyItemHolder create(ViewGroup parent) {
        return new DailyRechargeEmptyItemHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),R.layout.user_item_daily_recharge_empty,parent,false));
    }

}
