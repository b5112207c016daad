/*
 * Page for the general recharge tab, holding a vertical list backed by RechargeListAdapter. The
 * RechargeModel comes from the view's context, the same way the daily pages get theirs. Each time
 * the pager binds this page, loadList subscribes to the model's catalog stream with argument 0,
 * and every emitted RechargeListBean replaces the adapter's data.
 */
package com.module.user.recharge.daily;

import app.lib.common.viewmodel.ViewModelUtils;
import app.lib.common.rx.ConsumerObserver;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.user.R;
import com.module.user.databinding.UserItemPageNormalRechargeBinding;
import com.module.user.recharge.RechargeListAdapter;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

public class RechargeNormalPageHolder extends BaseViewHolder<UserItemPageNormalRechargeBinding> {

    private RechargeListAdapter adapter = new RechargeListAdapter();
    private RechargeModel model;

    public RechargeNormalPageHolder(ViewDataBinding binding) {
        super(binding);
        getBinding().pageList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().pageList.setAdapter(adapter);
        // Looked up once per holder and reused by every later loadList call.
        model = ViewModelUtils.getContextViewModel(itemView.getContext(), RechargeModel.class);
    }

    public static RechargeNormalPageHolder createHolder(ViewGroup parent) {
        ViewDataBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.user_item_page_normal_recharge, parent, false);
        return new RechargeNormalPageHolder(binding);
    }

    public void loadList(DailyRechargeTitle rechargeTitle) {
        // A new subscription is made on each call, and every emission replaces the list data
        // through setData.
        model.observeCatalogs(0).subscribe(new ConsumerObserver<RechargeListBean>() {
            @Override
            public void accept(RechargeListBean rechargeListBean) {
                adapter.setData(rechargeListBean);
            }
        });
    }
}
