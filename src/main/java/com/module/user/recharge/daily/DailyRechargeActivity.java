/*
 * Daily recharge screen with up to three tabs (festival, ongoing and recharge), shown in a
 * ViewPager2 with a MagicIndicator tab strip. onCreate subscribes to RechargeModel, and init
 * builds the pager and the strip, shows a loading dialog and requests the ongoing data. onResume
 * refreshes the coin balance and requests the data again. When the model reports code 100,
 * onChanged numbers the result's entries and rebuilds the title list that both the strip and the
 * pager adapter read. It then applies a one-time page jump taken from the launching intent.
 */
package com.module.user.recharge.daily;

import app.lib.common.viewmodel.ViewModelUtils;
import app.common.core.util.ToastUtils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.module.common.base.BaseActivity;
import com.module.common.user.UserInfoManager;
import com.module.user.R;
import com.module.user.databinding.UiActivityDailyRechargeBinding;
import com.module.user.recharge.model.RechargeModel;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

@Route(path = "/user/recharge/daily")
public class DailyRechargeActivity extends BaseActivity implements Observer<Integer> {

    public static void start(Context context) {
        context.startActivity(new Intent(context, DailyRechargeActivity.class));
    }

    public UiActivityDailyRechargeBinding binding;
    /**
     * The navigator adapter reads its count and titles from this list and the pager adapter also
     * takes it, so both must be notified after it changes.
     */
    public List<DailyRechargeTitle> titles = new ArrayList<>();
    public DailyRechargePagerAdapter pagerAdapter;
    private RechargeModel rechargeModel;

    private CommonNavigator navigator;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * Static accessor that the pager callback uses to reach the navigator created in
     * initIndicator.
     */
    public static CommonNavigator getNavigator(DailyRechargeActivity activity) {
        return activity.navigator;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.ui_activity_daily_recharge);
        rechargeModel = ViewModelUtils.getActivityViewModel(this, RechargeModel.class);
        rechargeModel.observe(this, this);
        init();
    }


    private void init() {

        initPager();
        initIndicator();

        showLoading("正在加载数据...");
        rechargeModel.loadOnGoing();
        binding.moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
        // The jump extra defaults to -1, which means no jump. The first successful tab build
        // consumes it.
        jumpIndex = getIntent().getIntExtra("jump", -1);

    }

    private void initIndicator() {
        navigator = new CommonNavigator(this);
        navigatorAdapter = new CommonNavigatorAdapter() {

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setColors(getResources().getColor(R.color.ui_main));
                return indicator;
            }

            @Override
            public int getCount() {
                // The strip reads titles when it lays out, so it follows the list after
                // notifyDataSetChanged in onChanged.
                return titles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView view = new ColorTransitionPagerTitleView(context);
                view.setNormalColor(Color.parseColor("#666666"));
                view.setSelectedColor(getResources().getColor(R.color.ui_main));
                view.setText(titles.get(index).title);
                view.setTypeface(Typeface.DEFAULT_BOLD);
                view.setMinTextSize(15);
                view.setMaxTextSize(20);
                // Tapping a title moves the pager, and the pager callback then moves the
                // indicator, so the two stay in step.
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        binding.rechargeDailyPager.setCurrentItem(index);
                    }
                });
                return view;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        binding.pagerStrip.setNavigator(navigator);
    }

    private void initPager() {
        pagerAdapter = new DailyRechargePagerAdapter();
        binding.rechargeDailyPager.setAdapter(pagerAdapter);
        // Forwards every ViewPager2 scroll event to the navigator, so the indicator line and the
        // title colors follow swipes.
        binding.rechargeDailyPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                getNavigator(DailyRechargeActivity.this).onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getNavigator(DailyRechargeActivity.this).onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                getNavigator(DailyRechargeActivity.this).onPageSelected(position);
            }
        });
    }

    public void onRechargeDailyClick(View view) {
        int id = view.getId();
        if (id == R.id.recharge_daily_back) {
            finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.moneyTv.setText(UserInfoManager.getInstance().getUserInfo().getCoin() + "币");
        rechargeModel.loadOnGoing();
    }

    @Override
    public void onChanged(Integer code) {
        // The loading dialog is dismissed for any code, including codes this switch ignores.
        hideLoading();
        switch (code) {
            case 100:
                OnGoingResult result = rechargeModel.getOnGoingResult();
                if (result == null) {
                    return;
                }
                if (result.isState()) {
                    // computeIndexes runs before the extra entry below is appended, so that entry
                    // is neither numbered nor counted in onGoingDay.
                    titles.clear();
                    computeIndexes(result);
                    // 解析数据
                    if (result.festival != null && result.festival.list != null) {
                        // 节日礼物标题
                        titles.add(DailyRechargeTitle.festival(result.festival.title));
                    }
                    // The festival tab needs only a non-null list, while the ongoing tab needs at
                    // least one entry. The recharge tab is always added, so there are one to three
                    // titles.
                    if (result.ongoing != null && result.ongoing.size() > 0) {
                        // 在任务标题
                        titles.add(DailyRechargeTitle.ongoing());
                        // An extra entry with use set to -100 is appended to the end of the
                        // ongoing list.
                        OngoingData data = new OngoingData();
                        data.use = -100;
                        result.ongoing.add(data);
                    }
                    // 充值标题
                    titles.add(DailyRechargeTitle.recharge());
                    navigatorAdapter.notifyDataSetChanged();
                    pagerAdapter.setItems(titles);
                    if (jumpIndex != -1) {
                        // The jump picks page 1 for 100 and page 0 otherwise. With both the
                        // festival and ongoing tabs present, page 1 is the ongoing tab; without
                        // the festival tab, it is the recharge tab. Resetting jumpIndex to -1
                        // keeps the current page on later reloads, such as the one in onResume.
                        binding.rechargeDailyPager.setCurrentItem(jumpIndex == 100 ? 1 : 0);
                        jumpIndex = -1;
                    }
                } else {
                    // On a failed result the titles stay as they were, and only the message is
                    // shown, if there is one.
                    ToastUtils.showToastIfNotEmpty(result.getMsg());
                }
                break;
        }
    }

    /**
     * Numbers each ongoing and festival entry from 1 and counts the entries whose use is 1 into
     * the result's day counters, which add onto whatever the result already holds. For ongoing
     * entries the icon index advances every three entries, so seven entries get 1,1,1,2,2,2,3,
     * while each festival entry gets its own icon index. boxIndex counts only entries with a
     * non-empty extraPack, so if entries 2 and 5 carry packs they get boxes 1 and 2.
     */
    private void computeIndexes(OnGoingResult result) {
        if (result.ongoing != null) {
            int boxIndex = 0;
            for (int i = 0; i < result.ongoing.size(); i++) {
                OngoingData data = result.ongoing.get(i);
                data.index = i + 1;
                data.iconIndex = i / 3 + 1;
                result.onGoingDay += data.use == 1 ? 1 : 0;
                if (!TextUtils.isEmpty(data.extraPack)) {
                    data.boxIndex = ++boxIndex;
                }
            }
        }
        if (result.festival != null && result.festival.list != null) {
            int boxIndex = 0;
            for (int i = 0; i < result.festival.list.size(); i++) {
                OngoingData data = result.festival.list.get(i);
                data.index = i + 1;
                data.iconIndex = i + 1;
                result.festivalDay += data.use == 1 ? 1 : 0;
                if (!TextUtils.isEmpty(data.extraPack)) {
                    data.boxIndex = ++boxIndex;
                }
            }
        } 
    }

    public int jumpIndex = -1;
}
