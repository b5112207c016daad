/*
 * Screen opened by the "/dynamic/topic" route that lists a special timeline filtered by the type
 * and targetId intent extras, with the same refresh/load-more paging as the pager holder. onCreate
 * sets the binding, the view model and the smiley helper before init, because init and the
 * callbacks it installs use all three. Refresh resets page and lastId, load-more advances them,
 * and bindTimeline replaces or appends by page. A DynamicItemBean handler edits the list by upload
 * status, and click handling closes the screen or opens the publish screen for the same target.
 */
package com.comm.dynamic;

import app.lib.common.rx.ReportingObserver;
import app.lib.common.viewmodel.ViewModelUtils;
import com.app.im.util.SmileyParser;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.comm.dynamic.bean.TimelineBean;
import com.comm.dynamic.item.DynamicItemBean;
import com.comm.dynamic.item.DynamicListAdapter;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.module.common.base.BaseActivity;
import com.module.common.rx.LifecycleObservable;
import com.comm.dynamic.databinding.ActivityDynamicTopicBinding;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/dynamic/topic")
public class DynamicTopicActivity extends BaseActivity {


    private ActivityDynamicTopicBinding binding;
    /**
     * Read from intent extras in init, and sent with every request as well as compared against
     * items in deleteDynamic.
     */
    private int type;
    private int targetId;
    private String title;
    private DynamicModel model;

    private DynamicListAdapter adapter;

    /**
     * Cursor state shared by the listeners and bindTimeline; page 1 marks a replacing load.
     */
    private int page = 1;
    private long lastId = 0;

    private SmileyParser itemHelper;

    /**
     * The intent carries no extras, so type falls back to 1, targetId to 0, and the title stays
     * unset.
     */
    public static void start(Context activity) {
        activity.startActivity(new Intent(activity, DynamicTopicActivity.class));
    }

    private void loadTimeline() {
        // The subscription ends with this activity's lifecycle, and its result is handed to
        // bindTimeline.
        model.getApi()
                .getSpecialTimeline(type, targetId, lastId, page)
                .compose(LifecycleObservable.bindUntilDestroyed(this))
                .subscribe(new ReportingObserver<TimelineBean>() {
                    @Override
                    public void accept(@io.reactivex.rxjava3.annotations.NonNull TimelineBean bean) {
                        bindTimeline(bean);
                    }
                });
    }


    private void init() {
        title = getIntent().getStringExtra("title");
        // The header text keeps its layout value when the extra is null or empty, but title is
        // still forwarded to the publish screen.
        if (!TextUtils.isEmpty(title))
            binding.textView7.setText(title);
        type = getIntent().getIntExtra("type", 1);
        targetId = getIntent().getIntExtra("targetId", 0);

        binding.swipeRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                // Resetting the cursor makes the response replace the list and stop the refresh
                // header.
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
                // For example, page goes from 1 to 2 on the first load-more, so bindTimeline
                // appends and stops the footer.
                page += 1;
                loadTimeline();

            }
        });
        // Starts the first fetch through the refresh listener, so it uses page 1 and lastId 0.
        binding.swipeRefreshLayout.autoRefresh();
        binding.swipeRefreshLayout.setEnableRefresh(true);
        binding.swipeRefreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.swipeRefreshLayout.setRefreshFooter(new ClassicsFooter(this));

        LinearLayoutManager layoutManager = new LinearLayoutManager(binding.getRoot().getContext());
        binding.dynamicList.setLayoutManager(layoutManager);
        binding.dynamicList.setItemAnimator(new DefaultItemAnimator());
        adapter = new DynamicListAdapter();
        binding.dynamicList.setAdapter(adapter);

    }


    private void bindTimeline(TimelineBean bean) {
        // Each received item is prepared with the helper and tagged with this screen's type before
        // display.
        if (bean.timelines != null && bean.timelines.size() > 0) {
            for (DynamicItemBean item : bean.timelines) {
                item.initItemData(itemHelper);
                item.setType(type);
            }
        }
        // page chooses both replace versus append and which spinner to finish.
        if (page == 1) {
            adapter.setItems(bean.timelines);
            binding.swipeRefreshLayout.finishRefresh();
        } else {
            adapter.appendItems(bean.timelines);
            binding.swipeRefreshLayout.finishLoadMore();
        }
        // An empty or null page disables further load-more until a later response re-enables it.
        binding.swipeRefreshLayout.setEnableLoadMore(bean.timelines != null && bean.timelines.size() > 0);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void deleteDynamic(DynamicItemBean bean) {
        if (bean.uploadStatus == 5) {
            adapter.updateItem(bean);
        } else if (bean.uploadStatus == 4) {
            adapter.removeItem(bean);
        } else if (bean.uploadStatus == 1 && bean.getType() == type) {
            adapter.prependItem(bean);
            binding.dynamicList.scrollToPosition(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dynamic_topic);
        model = ViewModelUtils.getActivityViewModel(this, DynamicModel.class);
        itemHelper = new SmileyParser(this);
        init();
    }

    /**
     * Dispatches on the clicked view's id; ids other than these two do nothing.
     */
    public void onDynamicTopicClick(View view) {
        int id = view.getId();
        if (id == R.id.topic_back) {
            finish();
        } else if (id == R.id.dynamic_add) {
            // Opens publishing with this screen's targetId and title.
            DynamicPublishActivity.start(this, 1, targetId, title);
        }
    }
}
