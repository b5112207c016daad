/*
 * Shows the recharge catalog list and reacts to results from RechargeModel. onCreate binds the
 * layout, gets the activity-scoped RechargeModel and subscribes this activity as its Integer
 * observer, then init sets up the list and starts loading. Each code the model reports picks a
 * reaction: code 0 rebinds the adapter from the model's list bean, and code 5 opens the payment
 * screen for the catalog item in the model's code bean. Any other code is ignored.
 */
package com.module.user.recharge;

import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.ui.databinding.UiActivityRechargeMainBinding;
import com.module.user.R;
import com.module.user.bill.UserBillActivity;
import com.module.user.pay.RechargePayActivity;
import com.module.user.recharge.daily.DailyRechargeActivity;
import com.module.user.recharge.model.RechargeCodeBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

@Route(path = "/user/recharge")
public class RechargeActivity extends BaseActivity implements Observer<Integer> {


    private UiActivityRechargeMainBinding binding;
    private RechargeListAdapter listAdapter;
    private RechargeModel rechargeModel;

    /**
     * Opens the daily recharge screen, passing the given value under the "jump" extra it reads.
     */
    public static void startDailyRecharge(Context context, int code) {
        Intent intent = new Intent(context, DailyRechargeActivity.class);
        // DailyRechargeActivity reads this extra with a default of -1. Once its tabs are built, it
        // selects page 1 when the value is 100 and page 0 for any other value.
        intent.putExtra("jump", code);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_recharge_main);
        rechargeModel = ViewModelUtils.getActivityViewModel(this, RechargeModel.class);
        rechargeModel.observe(this, this);
        init();
    }

    private void init() {
        listAdapter = new RechargeListAdapter();
        binding.rechargeList.setLayoutManager(new LinearLayoutManager(this));
        binding.rechargeList.setAdapter(listAdapter);
        rechargeModel.loadCatalogs(0);
        // A positive "code" extra also requests a code lookup, whose result arrives as code 5 in
        // onChanged and leads to the payment screen. Zero, which is the default when the extra is
        // absent, and negative values skip the lookup.
        int code = getIntent().getIntExtra("code", 0);
        if (code > 0) {
            rechargeModel.loadCode(code);
        }
    }

    /**
     * Handles the back and payment-record buttons by view id, and ignores any other id.
     */
    public void onRechargeClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_back) {
            finish();
        } else if (id == R.id.recharge_payment_btn) {
            UserBillActivity.start(this);
        }
    }

    @Override
    public void onChanged(Integer code) {
        switch (code) {
            case 0:
                loadRechargeList();
                break;
            case 5:
                openCatalogPayment();
                break;
            default:
                break;
        }

    }

    private void loadRechargeList() {
        RechargeListBean listBean = rechargeModel.getListBean();
        if (listBean == null) {
            return;
        }
        listAdapter.setData(listBean);
    }

    private void openCatalogPayment() {
        RechargeCodeBean codeBean = rechargeModel.getCodeBean();
        if (codeBean == null) {
            return;
        }
        // Nothing opens when the code bean has no catalog item. Otherwise RechargePayActivity
        // receives that item with the flag set to false.
        RechargeListBean.CatalogItem catalogs = codeBean.catalogs;
        if (catalogs != null) {
            RechargePayActivity.startWithRechargeInfo(this, catalogs, false);
        }
    }


}
