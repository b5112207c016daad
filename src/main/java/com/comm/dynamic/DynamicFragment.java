/*
 * Shows a swipeable pager of feed categories, a tab strip above it and an add button that opens
 * the publish screen. onCreateView inflates the layout, registers the fragment with DynamicModel
 * and builds the pager and the tab navigator. When the model signals 1, applyCategories copies the
 * category names into categoryNames, passes the categories to the pager adapter and refreshes the
 * tabs. The pager callback and the tab clicks keep the strip and the pager on the same page, and
 * onResume asks for the categories again while no names are held.
 */
package com.comm.dynamic;

import app.common.core.util.ToastUtils;
import app.common.core.util.DensityUtils;
import app.lib.common.viewmodel.ViewModelUtils;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.viewpager2.widget.ViewPager2;

import com.comm.dynamic.bean.DynamicCategoryBean;
import com.comm.dynamic.publish.DynamicPublishActivity;
import com.module.common.base.BaseFragment;
import com.module.ui.databinding.UiFragmentDynamicBinding;

import java.util.ArrayList;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;


public class DynamicFragment extends BaseFragment implements Observer<Integer>, ViewClickListener {

    private UiFragmentDynamicBinding binding;
    private DynamicModel model;
    private ArrayList<String> categoryNames;
    private CommonNavigator navigator;
    private CommonNavigatorAdapter navigatorAdapter;
    private DynamicPagerAdapter pagerAdapter;
    private int stripHeightPx = 0;

    /**
     * Category type passed to the publish screen. It starts at 3 and is replaced whenever a load
     * contains a category named "最新".
     */
    public int latestType = 3;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_dynamic, container, false);
        model = ViewModelUtils.getOwnerViewModel(this, DynamicModel.class);
        model.observe(this, this);

        binding.setTarget(this);

        initViews();
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // categoryNames is created in initViews, which runs before any resume. The list stays
        // empty until categories arrive, so the first resume may request a second load while the
        // first is still pending.
        if (categoryNames.size() == 0) {
            model.loadCategories();
        }
    }

    @Override
    public void onChanged(Integer integer) {
        // Only the signal 1 is acted on; any other value is ignored.
        if (integer == 1) {
            applyCategories();
        }
    }


    private void initViews() {
        categoryNames = new ArrayList<>();
        stripHeightPx = DensityUtils.dp2px(getContext(), 58.0F);

        model.loadCategories();

        setupPager();
        // 设置指示器
        setupIndicator();

    }

    private void onPageIndexChanged(int index) {
    }

    private void setupPager() {
        pagerAdapter = new DynamicPagerAdapter();


        binding.dynamicPager.setAdapter(pagerAdapter);
        // Forwards scroll state, offsets and selection to navigator so the tab indicator follows
        // swipes; navigator is assigned later, in setupIndicator, which these callbacks rely on
        // having run.
        binding.dynamicPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            private int lastPosition = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                navigator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                navigator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                onPageIndexChanged(position);
                navigator.onPageSelected(position);
            }
        });
    }


    private void setupIndicator() {
        navigator = new CommonNavigator(getContext());
        navigatorAdapter = new CommonNavigatorAdapter() {
            @Override
            public IPagerIndicator getIndicator(final Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setColors(Color.parseColor("#333333"));
                indicator.setMode(LinePagerIndicator.MODE_EXACTLY);

                return indicator;
            }

            @Override
            public int getCount() {
                // The navigator reads this count, so no tabs appear until applyCategories fills
                // categoryNames and calls notifyDataSetChanged.
                return categoryNames.size();
            }

            @Override
            public IPagerTitleView getTitleView(final Context context, final int position) {
                ColorTransitionPagerTitleView title = new ColorTransitionPagerTitleView(context);
                // Equal normal and selected colours and equal minimum and maximum sizes of 18 make
                // a title look the same whether it is selected or not.
                title.setNormalColor(Color.parseColor("#333333"));
                title.setSelectedColor(Color.parseColor("#333333"));
                title.setText(categoryNames.get(position));
                title.setMinTextSize(18);
                title.setMaxTextSize(18);
                title.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(final View v) {
                        // Moving the pager fires onPageSelected, which updates the navigator, so
                        // the tabs and the pages stay in step.
                        binding.dynamicPager.setCurrentItem(position);
                    }
                });
                return title;
            }
        };
        navigator.setAdapter(navigatorAdapter);
        binding.pagerStrip.setNavigator(navigator);
    }

    private void applyCategories() {
        // 检查数据是否为空
        DynamicCategoryBean bean = model.getCategory();
        if (bean == null) {
            return;
        }
        // Names are refilled before notifyDataSetChanged because getCount and getTitleView read
        // categoryNames. A null category list still reaches setCategories and leaves zero tabs.
        fillCategories(bean.category);
        pagerAdapter.setCategories(bean.category);
        navigatorAdapter.notifyDataSetChanged();
    }

    private void fillCategories(List<DynamicCategoryBean.Category> categories) {
        // 需要清空集合
        categoryNames.clear();
        // With a null list a toast is shown and categoryNames stays empty, so the next onResume
        // requests the categories again.
        if (categories == null) {
            ToastUtils.showToastIfNotEmpty("暂无数据");
            return;
        }
        for (int i = 0, size = categories.size(); i < size; i++) {
            categoryNames.add(categories.get(i).name);
            // If several categories have this name, the last one wins; if none has it, latestType
            // keeps its earlier value. Example: [("A", type 1), ("最新", type 5)] gives the names
            // ["A", "最新"] and latestType 5.
            if ("最新".equals(categories.get(i).name)) {
                latestType = categories.get(i).type;
            }
        }
    }


    public void onAddClick(View view) {
        // Only the view with ID dynamic_add opens the publish screen, passing the current
        // latestType.
        if (view.getId() == R.id.dynamic_add) {
            DynamicPublishActivity.startWithType(getActivity(), latestType);
        }
    }

    @Override
    public void onViewClicked2(View v) {
        onAddClick(v);
    }
}
