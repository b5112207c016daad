/*
 * A fragment version of the daily-activity list that uses the same layout and adapter as
 * DailyActActivity. onCreateView inflates the binding without attaching it, wires up the list and
 * pull-to-refresh, and sends the list request before returning the root view. Results come back
 * through actListResult, which the event bus calls on the main thread; it replaces the adapter's
 * items and stops the refresh indicator. Each pull-to-refresh sends the same request again.
 */
package com.module.old.activity.act;

import com.app.core.net.api.ApiUrls;
import com.app.core.util.EventSubscriber;
import com.app.common.config.AppConfig;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.module.common.base.BaseFragment;
import com.module.common.user.UserInfoManager;
import com.module.old.R;
import com.module.old.requestengine.request.PostRequest;
import com.module.ui.databinding.UiActivityDailyRewardBinding;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DailyActFragment extends BaseFragment {

    private UiActivityDailyRewardBinding binding;
    private DailyActListAdapter adapter;

    private EventSubscriber subscriber;

    /**
     * A static route to the private request, called from the refresh listener; the effect is the
     * same as calling requestActList.
     */
    public static void refreshActList(DailyActFragment fragment) {
        fragment.requestActList();
    }

    /**
     * Lets the posted Runnable reach the private binding field.
     */
    public static UiActivityDailyRewardBinding getBinding(DailyActFragment fragment) {
        return fragment.binding;
    }

    private void initViews() {

        // getContext() is available here because initViews only runs from onCreateView, while the
        // fragment is attached.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.dailyRewardList.setLayoutManager(layoutManager);
        adapter = new DailyActListAdapter();
        binding.dailyRewardList.setAdapter(adapter);

        binding.leftImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        // Posted so the spinner is turned on after layout. It stays visible until actListResult
        // turns it off.
        binding.listRefresh.post(new Runnable() {
            @Override
            public void run() {
                getBinding(DailyActFragment.this).listRefresh.setRefreshing(true);
            }
        });
        binding.listRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                refreshActList(DailyActFragment.this);
            }
        });
    }

    /**
     * Same request as DailyActActivity: the list endpoint under the configured base, code 1, with
     * DailyActBean as the result type and no LiveData attached.
     */
    private void requestActList() {
        AppConfig appConfig = UserInfoManager.getInstance().getAppCnf();
        PostRequest.Builder()
                .url(appConfig.getHttpApi() + ApiUrls.activitiesListUrl)
                .code(1)
                .resultClass(DailyActBean.class).request();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void actListResult(DailyActBean result) {
        // Replaces the whole list. The adapter calls notifyDataSetChanged, so every visible row is
        // rebound.
        adapter.setItems(result.getActivitiesList());
        binding.listRefresh.setRefreshing(false);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToParent is false because the fragment manager adds the returned root view to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_activity_daily_reward, container, false);
        initViews();
        requestActList();
        return binding.getRoot();
    }
}
