/*
 * Screen with a tab indicator above a ViewPager2 of prize lists, one page per JpPrizeParams.
 * onCreate inflates the binding and calls init. init builds six fixed pages, installs the page
 * adapter, forwards pager scroll events to the indicator, and builds the indicator last. The
 * indicator reads its tab count and titles from the page adapter, and a tab tap moves the pager,
 * so tabs and pages follow each other both ways.
 */
package com.module.other.jp;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import app.module.other.jp.JpPrizeParams;

import com.module.common.base.BaseActivity;
import com.module.other.R;
import com.module.other.databinding.ActivityGameJpRewardBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class JPRewardActivity extends BaseActivity {

    public ActivityGameJpRewardBinding binding;

    public JPPageAdapter pageAdapter;


    public static void launch(Context context) {
        Intent intent = new Intent(context, JPRewardActivity.class);
        context.startActivity(intent);
    }

    private CommonNavigator navigator;
    private CommonNavigatorAdapter navigatorAdapter;

    /**
     * Must run after pageAdapter is set, because getCount and getTitleView call into it.
     */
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
                // The tab count follows the page count, which is six here.
                return pageAdapter.getItemCount();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                ColorTransitionPagerTitleView titleView = new ColorTransitionPagerTitleView(context);
                titleView.setNormalColor(Color.parseColor("#666666"));
                titleView.setSelectedColor(getResources().getColor(R.color.ui_main));
                // For example, index 3 gives the label 全盘.
                titleView.setText(pageAdapter.getTitle(index));
                titleView.setMinTextSize(15);
                titleView.setMaxTextSize(23);
                Typeface typeface = Typeface.DEFAULT_BOLD;
                titleView.setTypeface(typeface);
                titleView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // A tab's index equals its page position, because both come from the same
                        // page list.
                        binding.jpPager.setCurrentItem(index);
                    }
                });
                return titleView;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        binding.jpIndicator.setNavigator(navigator);
    }

    /**
     * Only the back id is handled; taps on any other view are ignored.
     */
    public void OnJPClick(View view) {
        int vid = view.getId();
        if (vid == R.id.jp_back) {
            finish();
        }
    }

    public void init() {

        // Each page pairs a request index with a tab label. loadData sends the index, not the
        // position, so the fifth tab (position 4) asks for list 7.
        List<JpPrizeParams> data = new ArrayList<>();
        data.add(new JpPrizeParams(1, "JP1"));
        data.add(new JpPrizeParams(2, "JP2"));
        data.add(new JpPrizeParams(3, "JP3"));
        data.add(new JpPrizeParams(4, "全盘"));
        data.add(new JpPrizeParams(7, "叠叠乐"));
        data.add(new JpPrizeParams(9, "帽子"));


        pageAdapter = new JPPageAdapter();
        binding.jpPager.setAdapter(pageAdapter);
        // The pages are set after the adapter is attached, and notifyDataSetChanged tells the
        // pager about the new list.
        pageAdapter.setPages(data);
        // forwards the pager's scroll events to the indicator
        binding.jpPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                binding.jpIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                binding.jpIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int index) {
                binding.jpIndicator.onPageSelected(index);
            }
        });

        // Runs last, once pageAdapter holds its pages, so the indicator's first count is six.
        initIndicator();
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding must be assigned before init, which uses it for the pager and the indicator.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_game_jp_reward);
        init();
    }
}
