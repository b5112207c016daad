/*
 * Shows the user's coin balance and a paged list of coin bill records, with pull-to-refresh and
 * load-more. onCreate binds the layout, gets the RechargeModel shared with the activity and
 * observes its integer state, and then init wires up the list and refresh layout and starts an
 * automatic refresh. Refresh and load-more both call loadCoinBill with the page counter. When the
 * model reports state 4, loadBills reads the result, closes the matching refresh or load-more
 * animation, and either replaces or appends the adapter data. The page field is the shared state
 * that decides which of these happens.
 */
package com.module.user.bill;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiUserActivityBillBinding;
import com.module.user.R;
import com.module.user.recharge.model.RechargeModel;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

public class UserBillActivity extends BaseActivity implements Observer<Integer> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, UserBillActivity.class));
    }

    private UiUserActivityBillBinding binding;

    private UserBillListAdapter listAdapter;

    private RechargeModel rechargeModel;

    /**
     * Page number of the last request. Page 1 replaces the list, and any later page is appended to
     * it.
     */
    private int page = 1;

    private void init() {
        binding.userBillList.setLayoutManager(new LinearLayoutManager(this));
        listAdapter = new UserBillListAdapter();
        binding.userBillList.setAdapter(listAdapter);
        binding.userBillRefresh.setBackgroundColor(Color.WHITE);
        binding.userBillRefresh.autoRefresh();
        binding.userBillRefresh.resetNoMoreData();
        // Load-more stays off until a first page comes back with a full 20 items, as decided in
        // loadBills.
        binding.userBillRefresh.setEnableLoadMore(false);
        binding.userBillRefresh.setRefreshHeader(new MaterialHeader(this));
        binding.userBillRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.userBillRefresh.setEnableAutoLoadMore(true);
        binding.userBillRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
                // The counter is incremented before the call, so after page 1 the next request
                // asks for page 2, and loadBills sees page 2 when that result arrives.
                rechargeModel.loadCoinBill(++page);
            }
        });
        binding.userBillRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshlayout) {
                page = 1;
                rechargeModel.loadCoinBill(page);
            }
        });
        // Shows the cached balance right away; loadBills overwrites it with the balance from the
        // first page of bills.
        binding.moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_user_activity_bill);
        rechargeModel = ViewModelUtils.getActivityViewModel(this, RechargeModel.class);
        // Registers this activity before init, so the load started by autoRefresh reports back
        // through onChanged.
        rechargeModel.observe(this, this);
        init();
    }

    public void onBillClick(View view) {
        if (view.getId() == R.id.user_bill_back) {
            finish();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // 4: the coin bill has been loaded
        if (integer == 4) {
            loadBills();
        }
    }

    private void loadBills() {
        GameCoinBillBean bean = rechargeModel.getCoinBill();
        // The animation is closed before the null check, so a response with no bean still stops
        // the spinner.
        if (page == 1) {
            binding.userBillRefresh.finishRefresh();
        } else {
            binding.userBillRefresh.finishLoadMore();
        }
        if (bean == null) {
            return;
        }
        if (page == 1) {
            binding.moneyTv.setText(bean.coin + "币");
        }
        if (page == 1) {
            listAdapter.setBill(bean);
        } else {
            listAdapter.appendBills(bean);
        }
        // fewer than a full page means there is nothing more to load
        if (bean.list != null && bean.list.size() < 20) {
            // For example, 20 rows keep load-more on and 7 rows turn it off; a null list takes
            // this branch and leaves load-more enabled.
            binding.userBillRefresh.setEnableLoadMore(false);
        } else {
            binding.userBillRefresh.setEnableLoadMore(true);
        }
    }
}
