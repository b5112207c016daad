/*
 * Shows a two-column grid of charter offers for a code passed in the launching intent. onCreate
 * binds the layout, takes the activity-scoped RechargeModel and observes it, and then init sets up
 * the grid and asks the model to load the charter for that code. When the model signals 3,
 * loadFreePlayItems turns each charter item into a catalog item for the adapter. Tapping the close
 * image finishes the activity.
 */
package com.module.user.pay;

import app.lib.common.viewmodel.ViewModelUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.module.common.base.BaseActivity;
import com.module.common.recycleview.GridItemDecoration;
import com.module.ui.databinding.UiRechargeSubSelectedBinding;
import com.module.user.R;
import com.module.user.recharge.menu.RechargeMenuListAdapter;
import com.module.user.recharge.model.RechargeCharterBean;
import com.module.user.recharge.model.RechargeListBean;
import com.module.user.recharge.model.RechargeModel;

import java.util.ArrayList;
import java.util.List;

public class RechargeFreePlayActivity extends BaseActivity implements Observer<Integer> {
   private UiRechargeSubSelectedBinding binding;
      private RechargeMenuListAdapter adapter;
    private RechargeModel rechargeModel;
    /**
     * The code is stored as the extra "code". init reads it back, with 0 if it is absent.
     */
    public static void start(Context context,int code){
        Intent target = new Intent(context,RechargeFreePlayActivity.class);
        target.putExtra("code",code);
        context.startActivity(target);
    }
    /**
     * This must run after binding and rechargeModel are assigned in onCreate, because it uses
     * both.
     */
    private void init() {
        binding.freePlayList.setLayoutManager(new GridLayoutManager(binding.getRoot().getContext(),
                2));
        adapter = new RechargeMenuListAdapter();
        binding.freePlayList.addItemDecoration(new GridItemDecoration(16,16,2));
        binding.freePlayList.setAdapter(adapter);
        Intent intent = getIntent();
        int code=intent.getIntExtra("code",0);
        rechargeModel.loadCharter(code);
    }

    /**
     * This is reached only from onChanged with state 3. If the model holds no charter yet, the
     * adapter is left untouched.
     */
    private void loadFreePlayItems() {
        RechargeCharterBean bean = rechargeModel.getCharterBean();
        if (bean==null){
            return;
        }
        List<RechargeListBean.CatalogItem> items = new ArrayList<>();
        // Each charter item becomes one catalog item, and the order of the charter list is kept.
        for (RechargeCharterBean.CharterItem data:bean.data){
            RechargeListBean.CatalogItem item = new RechargeListBean.CatalogItem();
            item.code=data.getId();
            item.name = data.getShowName();
            item.price = data.getPrice();
            item.des = data.getShowSubTitle();

            item.cardTitle = data.getShowTitle();
            item.price= data.getPrice();
            item.repayText = data.getShowSubTitle();

            // isFirst, freePlay and isGroup get the same values for every item; only the fields
            // taken from the charter item vary.
            item.isFirst=2;

            item.freePlay = 1;
            // For example, a show title "Gold" and a name "Week" give "Gold:Week".
            item.itemDetail = data.getShowTitle()+":"+data.getName();
            item.isGroup=false;
            items.add(item);
        }
        adapter.setItems(items);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_recharge_sub_selected);
        rechargeModel= ViewModelUtils.getActivityViewModel(this,RechargeModel.class);
        // Observation is registered before init starts the load, so the model's signal for that
        // load reaches onChanged.
        rechargeModel.observe(this,this);
        init();
    }

    @Override
    public void onChanged(Integer state) {
        // Every other state the model emits is ignored here.
        if (state==3){
            loadFreePlayItems();
        }
    }

    public void onFreePlayClick(View view) {
        // Views other than close_img that route here do nothing.
        if (view.getId() == R.id.close_img) {
            this.finish();
        }
    }
}
