/*
 * One pager page: a pull-to-refresh list of prize records for the bound JpPrizeParams. bind stores
 * the page and starts an automatic refresh, and the refresh listener calls loadData. loadData
 * fetches the list for page.index off the main thread and hands it to the holder's item adapter on
 * the main thread. Load-more is switched off, so the footer's callback does nothing.
 */
package com.module.other.jp;

import app.module.common.net.RetrofitClient;
import app.lib.common.rx.ConsumerObserver;
import app.module.other.jp.JpApi;
import app.module.other.jp.JpPrizeParams;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.module.common.recycleview.BaseViewHolder;
import com.module.other.R;
import com.module.other.databinding.ItemJpPagerBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.MaterialHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class JPPagerHolder extends BaseViewHolder<ItemJpPagerBinding> {
    public JpPrizeParams page;
    public JpApi api = RetrofitClient.createService(JpApi.class);
    /**
     * One item adapter per holder, reused when the holder is bound to another page.
     */
    public JPItemAdapter itemAdapter = new JPItemAdapter();

    public JPPagerHolder(ViewDataBinding binding) {
        super(binding);

        getBinding().jpPagerList.setLayoutManager(new LinearLayoutManager(itemView.getContext()));
        getBinding().jpPagerList.setAdapter(itemAdapter);
        getBinding().jpPagerRefresh.setRefreshHeader(new MaterialHeader(itemView.getContext()));
        getBinding().jpPagerRefresh.setRefreshFooter(new ClassicsFooter(itemView.getContext()));
        getBinding().jpPagerRefresh.setEnableLoadMore(false);
        getBinding().jpPagerRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                loadData();
            }

            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {

            }
        });
    }

    public static JPPagerHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        ItemJpPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_jp_pager, parent, false);
        return new JPPagerHolder(binding);
    }

    public void loadData() {
        // Captured so that a reply for a page this holder no longer shows can be dropped.
        final JpPrizeParams requested = page;
        api.getJpList(page.index).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new ConsumerObserver<JPListResult>() {
            @Override
            public void accept(JPListResult jpListResult) {
                // A stale reply returns before stopping the refresh; the refresh started by the
                // newer bind is stopped by that bind's own reply.
                if (requested != page) {
                    return;
                }
                // Both indicators stop on any current reply, also when the server reports failure,
                // in which case the previous rows stay.
                getBinding().jpPagerRefresh.finishRefresh();
                getBinding().jpPagerRefresh.finishLoadMore();
                if (jpListResult.isState()) {
                    itemAdapter.setItems(jpListResult.data);
                }
            }
        });
    }

    public void bind(JpPrizeParams p) {
        page = p;
        // autoRefresh leads to onRefresh and so to loadData, which reads page.index; page must
        // therefore be set first.
        getBinding().jpPagerRefresh.autoRefresh();
    }
}
