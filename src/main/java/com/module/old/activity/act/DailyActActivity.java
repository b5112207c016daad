/*
 * This screen lists daily activities. onCreate sets the layout, wires up the list and
 * pull-to-refresh, and then posts a request for the activity list. The list reaches the screen
 * through actListResult, which the event bus calls on the main thread with a DailyActBean. That
 * handler gives the activities to the adapter and turns off the refresh spinner. Pulling down
 * sends the same request again, so the spinner stays on until the next result event arrives.
 */
package com.module.old.activity.act;

import com.app.core.net.api.ApiUrls;
import com.app.core.util.EventSubscriber;
import com.app.common.config.AppConfig;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.requestengine.request.PostRequest;
import com.module.ui.databinding.UiActivityDailyRewardBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyActActivity extends BaseActivity {

    private UiActivityDailyRewardBinding binding;
    private DailyActListAdapter adapter;

    private EventSubscriber subscriber;

    /**
     * Posts to the activity-list endpoint under the configured HTTP base, with code 1 and
     * DailyActBean as the result type. No result LiveData is passed here, unlike the reward claim
     * in DailyActItemHolder, so the answer comes back through actListResult.
     */
    private void requestActList() {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        PostRequest.Builder()
                .url(appConfig.getHttpApi() + ApiUrls.activitiesListUrl)
                .code(1)
                .resultClass(DailyActBean.class).request();
    }

    /**
     * A static route to the private request, used by the refresh listener inside the anonymous
     * class.
     */
    public static void refreshActList(DailyActActivity activity) {
        activity.requestActList();
    }

    private void initViews() {

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        binding.dailyRewardList.setLayoutManager(layoutManager);
        adapter = new DailyActListAdapter();
        binding.dailyRewardList.setAdapter(adapter);

        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Posting to the view's queue makes setRefreshing(true) run on a later main-thread pass,
        // after the view is laid out. The first load therefore shows the spinner until
        // actListResult clears it.
        binding.listRefresh.post(new Runnable() {
            @Override
            public void run() {
                getBinding(DailyActActivity.this).listRefresh.setRefreshing(true);
            }
        });
        binding.listRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshActList(DailyActActivity.this);
            }
        });
    }

    /**
     * A static accessor that lets the posted Runnable reach the private binding.
     */
    public static UiActivityDailyRewardBinding getBinding(DailyActActivity activity) {
        return activity.binding;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actListResult(DailyActBean result) {
        // A result whose activitiesList is null is accepted, because the adapter then reports zero
        // rows.
        adapter.setItems(result.getActivitiesList());
        binding.listRefresh.setRefreshing(false);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before initViews, which reads its views, and before any result
        // event calls actListResult.
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_daily_reward);
        initViews();
        requestActList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
