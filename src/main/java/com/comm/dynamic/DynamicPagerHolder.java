/*
 * Shows one category's timeline inside a pager page as a pull-to-refresh, load-more list. A
 * refresh resets the paging cursor (page 1, lastId 0), and a load-more advances it from the
 * adapter's last item. Both fetch through loadTimeline, and bindTimeline then uses page to decide
 * whether to replace or append. setCategory must be called before any load, because every request
 * and every prepend check reads category.type. The holder registers with the default EventBus in
 * its constructor and unregisters in onDestroy, and in between it updates, removes or prepends
 * items from posted DynamicItemBean events.
 */
package com.comm.dynamic;

import app.lib.common.rx.ReportingObserver;
import app.lib.common.viewmodel.ViewModelUtils;
import com.app.im.util.SmileyParser;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.databinding.ItemDynamicPagerBinding;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicListAdapter;
import com.module.common.recycleview.BaseViewHolder;
import com.module.common.rx.LifecycleObservable;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DynamicPagerHolder extends BaseViewHolder<ItemDynamicPagerBinding> {

    private DynamicModel model;

    private DynamicListAdapter adapter;
    private DynamicCategoryBean.Category category;

    /**
     * Paging cursor shared by the two listeners and bindTimeline; page 1 means the next response
     * replaces the list.
     */
    private int page = 1;
    private long lastId = 0;

    /**
     * Passed to each received item's initItemData before the item reaches the adapter.
     */
    private SmileyParser itemHelper;

    public DynamicPagerHolder(ViewDataBinding binding) {
        super(binding);
        model = ViewModelUtils.getContextViewModel(binding.getRoot().getContext(), DynamicModel.class);
        itemHelper = new SmileyParser(binding.getRoot().getContext());
        // initViews creates the adapter before registration, so deleteDynamic never runs against a
        // null adapter.
        initViews();
        EventBus.getDefault().register(this);
    }

    private void loadTimeline() {
        // The request is bound to the owner's lifecycle, and its result goes to bindTimeline,
        // which reads the page value current at that moment.
        model.getApi().getTimelineList(category.type, lastId, page)
                .compose(LifecycleObservable.bindUntilDestroyed(findLifecycleOwner()))
                .subscribe(new ReportingObserver<TimelineBean>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull TimelineBean bean) {
                        bindTimeline(bean);
                    }
                });
    }

    public static DynamicPagerHolder create(ViewGroup parent) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because the RecyclerView attaches holder views itself.
        ItemDynamicPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_dynamic_pager, parent, false);
        return new DynamicPagerHolder(binding);
    }

    private void initViews() {
        ItemDynamicPagerBinding binding = getBinding();
        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting both fields makes bindTimeline replace the list and finish the refresh
                // rather than append.
                lastId = 0;
                page = 1;
                loadTimeline();
            }
        });
        binding.swipeRefreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                // The next page continues after the last item the adapter holds
                lastId = adapter.getLastId();
                // For example, after a refresh page is 1, so the first load-more sends page 2 with
                // the adapter's last id and the result is appended.
                page += 1;
                loadTimeline();

            }
        });
        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(getBinding().getRoot().getContext()));
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(getBinding().getRoot().getContext()));


        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicListAdapter();
        binding.dynamicList.setAdapter(adapter);
    }

    private void bindTimeline(TimelineBean bean) {
        // Null or empty responses skip item preparation but still reach the replace/append step
        // below.
        if (bean.timelines != null && bean.timelines.size() > 0) {
            for (DynamicItemBean item : bean.timelines) {
                item.initItemData(itemHelper);
                // Stamps the category type on each item, the value that deleteDynamic compares for
                // prepends.
                item.setType(category.type);
            }
        }
        // page selects both the adapter call and which spinner (header or footer) to stop.
        if (page == 1) {
            adapter.setItems(bean.timelines);
            getBinding().swipeRefreshLayout.finishRefresh();
        } else {
            adapter.appendItems(bean.timelines);
            getBinding().swipeRefreshLayout.finishLoadMore();
        }
        // A null or empty page turns load-more off; the next refresh decides it again from its own
        // response.
        getBinding().swipeRefreshLayout.setEnableLoadMore(bean.timelines != null && bean.timelines.size() > 0);
    }

    public void setCategory(DynamicCategoryBean.Category category) {
        this.category = category;
        // autoRefresh runs the refresh listener, so a category change reloads from page 1.
        getBinding().swipeRefreshLayout.autoRefresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean bean) {
        if (bean.uploadStatus == 5) {
            adapter.updateItem(bean);
        } else if (bean.uploadStatus == 4) {
            adapter.removeItem(bean);
        } else if (bean.uploadStatus == 1 && bean.getType() == category.type) {
            adapter.prependItem(bean);
            // Scrolls to the top so the prepended item is visible.
            getBinding().dynamicList.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to, and holding, a destroyed holder.
        EventBus.getDefault().unregister(this);
    }
}
