/*
 * Shows a pull-to-refresh, paged list of PK items that PkModel loads. init wires the refresh
 * layout so that a pull resets the page counter model.currentTab to 1 and a load-more raises it by
 * one, and each then calls loadPkItem. The activity observes the model as an Observer<Integer>. A
 * value of 1 makes refreshList read getPkItem and either rebuild the adapter's list (page 1) or
 * extend it (later pages). Load-more is only enabled again when a page is full.
 */
package com.module.pk;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import project.module.pk.PkItemModel;
import app.lib.common.viewmodel.ViewModelUtils;
import app.core.legacy.util.StatusBarUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.pk.bean.PkItemBean;
import com.module.pk.databinding.ActivityPkBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;

import org.jetbrains.annotations.NotNull;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/pk/main/index")
public class PkActivity extends BaseActivity implements Observer<Integer> {

    private ActivityPkBinding binding;
    private PkListAdapter adapter;
    private PkModel model;

    public static void start(Context context) {
        context.startActivity(new Intent(context, PkActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setTranslucentStatusBar(this, false);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pk);
        model = ViewModelUtils.getActivityViewModel(this, PkModel.class);
        // The activity itself is the observer, so onChanged receives the model's integer updates
        // for as long as this lifecycle is active.
        model.observe(this, this);

        init();
    }

    @Override
    public void onChanged(Integer integer) {
        // The loading indicator is hidden for every value, but only 1 leads to reading the loaded
        // data.
        hideLoading();
        if (integer == 1) {
            refreshList();
        }
    }

    private void refreshList() {
        PkItemBean bean = model.getPkItem();
        // currentTab is the page number, so page 1 ends the pull-refresh and any later page ends
        // the load-more; this runs before the null check so the animation also stops when no data
        // arrived.
        if (model.currentTab == 1) {
            binding.pkRefresh.finishRefresh();
        } else {
            binding.pkRefresh.finishLoadMore();
        }
        if (bean == null) return;
        if (model.currentTab == 1) {
            // Page 1 replaces everything: a "join" header with the play items, then a "done"
            // header with the finish items, and a header is added only when its section has
            // entries.
            List<PkItemModel> list = new ArrayList<>();
            if (bean.play != null && bean.play.size() > 0) {
                list.add(PkItemModel.create(getString(R.string.pk_title_join_pk)));
                list.addAll(PkItemModel.fromList(bean.play));
            }
            if (bean.finish != null && bean.finish.size() > 0) {
                list.add(PkItemModel.create(getString(R.string.pk_title_done_pk)));
                // Finished items get status 2 before conversion, so the created PkItemModels carry
                // it.
                for (int i = 0; i < bean.finish.size(); i++) {
                    bean.finish.get(i).status = 2;
                }
                list.addAll(PkItemModel.fromList(bean.finish));
            }
            adapter.setItems(list);
        } else {
            // Later pages add no headers: play items go through insertItems and finish items
            // through addItems, each only when non-empty.
            if (bean.play != null && bean.play.size() > 0) {
                adapter.insertItems(PkItemModel.fromList(bean.play));
            }
            if (bean.finish != null && bean.finish.size() > 0) {
                for (int i = 0; i < bean.finish.size(); i++) {
                    bean.finish.get(i).status = 2;
                }
                adapter.addItems(PkItemModel.fromList(bean.finish));
            }
        }
        // Keep loading more only while a list still returns at least 10 items
        boolean enable = (bean.play != null && bean.play.size() >= 10) || (bean.finish != null && bean.finish.size() >= 10);
        // For example, a page with 10 play and 3 finish items keeps load-more on, while 9 and 9
        // turns it off.
        binding.pkRefresh.setEnableLoadMore(enable);
    }


    private void init() {
        // With the translucent status bar set in onCreate, content draws under it, so the back
        // button is pushed down by its height.
        int margin = StatusBarUtils.getStatusBarHeight(this);
        ((ConstraintLayout.LayoutParams) binding.btnBack.getLayoutParams()).topMargin = margin;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        adapter = new PkListAdapter();
        binding.pkList.setLayoutManager(layoutManager);
        binding.pkList.setAdapter(adapter);
        binding.pkRefresh.autoRefresh();
        // Load-more stays off until a first page shows there may be more.
        binding.pkRefresh.setEnableLoadMore(false);
        binding.pkRefresh.setRefreshHeader(new ClassicsHeader(this));
        binding.pkRefresh.setRefreshFooter(new ClassicsFooter(this));
        binding.pkRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull @NotNull RefreshLayout refreshLayout) {
                model.currentTab = 1;
                model.loadPkItem(model.currentTab, "");
            }
        });
        binding.pkRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull @NotNull RefreshLayout refreshLayout) {
                // Moves to the next page; a later pull resets it to 1.
                model.currentTab++;
                model.loadPkItem(model.currentTab, "");
            }
        });
    }

    /**
     * Only the back button is handled; any other view id is ignored.
     */
    public void onPkClick(View view) {
        if (view.getId() == R.id.btn_back) {
            finish();
        }
    }
}
