/*
 * Shows a pull-to-refresh list of prize records for one pager page. The constructor wires the list
 * and the refresh layout. setPosition, called on bind, stores the index and loads when the list is
 * empty. Refresh resets page to 1 and load-more increments it. loadData sends the index, the
 * per-type last ids and the page, then replaces or appends rows on the main thread and decides
 * whether load-more stays enabled.
 */
package com.module.rank.battle;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import app.module.rank.RankPrizeApi;
import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ReportingObserver;
import app.common.core.util.ToastUtils;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.rank.R;
import com.module.ui.databinding.UiTabBattleRankingListHolderBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;

public class BattleTabHolder extends BaseViewHolder<UiTabBattleRankingListHolderBinding> {

    /**
     * Page number of the current request: 1 replaces the list, and any higher value appends to it.
     */
    private int page = 1;

    /**
     * Pager index from setPosition, sent as the first request argument.
     */
    private int position;

    private BattleListAdapter listAdapter;

    /**
     * Created on the first load and reused after that.
     */
    private RankPrizeApi apiService;

    public static BattleTabHolder create(ViewGroup parent) {
        return new BattleTabHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.ui_tab_battle_ranking_list_holder, parent, false));
    }

    public BattleTabHolder(ViewDataBinding binding) {
        super(binding);

        initRefresh();
    }

    private void initRefresh() {
        listAdapter = new BattleListAdapter();
        getBinding().battleList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().battleList.setAdapter(listAdapter);

        getBinding().battleRefresh.setEnableRefresh(true);
        // Load-more starts off and is turned on only after a successful response that has rows.
        getBinding().battleRefresh.setEnableLoadMore(false);
        getBinding().battleRefresh.setRefreshHeader(new MaterialHeader(itemView.getContext()));
        getBinding().battleRefresh.setRefreshFooter(new ClassicsFooter(itemView.getContext()));

        // pull to refresh: reload from the first page
        getBinding().battleRefresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadData();
            }
        });

        // load more: fetch the next page
        getBinding().battleRefresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page += 1;
                loadData();
            }
        });
    }

    private void loadData() {
        if (apiService == null) {
            apiService = RetrofitClient.createService(RankPrizeApi.class);
        }

        // The three id arguments are the last ids for prize types 1, 2 and 3 in the current list,
        // or 0 on page one. The request runs on the io scheduler, and the result is handled on the
        // main thread because it updates views.
        apiService.fetchPrizeList(position, listAdapter.getIdByPrizeType(1, page), listAdapter.getIdByPrizeType(2, page), listAdapter.getIdByPrizeType(3, page), page)
                .subscribeOn(io.reactivex.rxjava3.schedulers.Schedulers.io())
                .observeOn(io.reactivex.rxjava3.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new ReportingObserver<BattleTabBean>() {
                    @Override
                    public void accept(BattleTabBean result) {
                        if (result.isState()) {
                            // Page one replaces the rows and ends the refresh animation, while
                            // later pages append and end the load-more animation. Null data leaves
                            // the rows unchanged.
                            if (page == 1) {
                                if (result.data != null) {
                                    listAdapter.replaceItems(result.data);
                                }

                                getBinding().battleRefresh.finishRefresh();
                            } else {
                                if (result.data != null) {
                                    listAdapter.appendItems(result.data);
                                }

                                getBinding().battleRefresh.finishLoadMore();
                            }

                            // An empty or null page turns load-more off, which treats it as the
                            // end of the list.
                            getBinding().battleRefresh.setEnableLoadMore(result.data != null && result.data.size() > 0);
                        } else {
                            // On a failed state the message is shown, load-more is disabled, and
                            // both animations are ended, whichever one was running.
                            ToastUtils.showToastIfNotEmpty(result.getMsg());

                            getBinding().battleRefresh.setEnableLoadMore(false);
                            getBinding().battleRefresh.finishLoadMore();
                            getBinding().battleRefresh.finishRefresh();
                        }
                    }
                });
    }

    public void setPosition(int position) {
        this.position = position;

        // Only an empty list triggers a load here, so rebinding a holder that already shows rows
        // sends no request.
        if (listAdapter.getItemCount() == 0) {
            loadData();
        }
    }
}
