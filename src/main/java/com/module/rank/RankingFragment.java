/*
 * Hosts the ranking tabs in a ViewPager with one RankTabFragment per visible tab title, plus a
 * day/week/month period selector. AppConfig.needHide decides the layout: 0 shows all four titles,
 * any other value hides tabOne and tabTwo. Each fragment's "type" is its position in visibleTabs,
 * so in the two-tab layout tabThree and tabFour get types 0 and 1. Page changes resize the titles,
 * growing the selected one to 24 and shrinking the others to 14, with sizes interpolated while the
 * pager settles. Child scroll totals drive the title background alpha. A TabUpdateBean event
 * rebuilds the fragments when the tab count no longer matches needHide.
 */
package com.module.rank;

import app.module.rank.RankChangeListener;
import com.app.common.config.AppConfig;
import app.common.core.util.DensityUtils;
import BAbffBbB.zAAB.fbhzABfbB.ViewClickListener;
import BAbffBbB.zAAB.fbhzABfbB.RankStyles;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseFragment;
import com.module.common.bean.TabUpdateBean;
import com.module.common.user.UserInfoManager;
import com.module.ui.databinding.UiFragmentRankingBinding;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RankingFragment extends BaseFragment implements ViewClickListener, RankChangeListener {
    private UiFragmentRankingBinding binding;

    /**
     * Order matches pager positions, so an index here is also a page index.
     */
    private ArrayList<TextView> visibleTabs;

    private int tabHeightPx = 0;

    /**
     * lastPage is the previously selected page. It is set back to currentPage when the pager goes
     * idle, so the interpolation in onPageScrolled knows which title to shrink.
     */
    private int currentPage = 0;
    private int lastPage = 0;

    /** 周期标题列表 */
    private ArrayList<TextView> periodTitles;
    private int selectedColor = 0;
    private int normalColor = 0;

    @Override
    public void onViewClicked2(View view) {
        onTabClicked(view);
    }

    /** 周期选择下标，0:日；1：周；2：月 */
    private int periodIndex = 0;



    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking, container, false);
        binding.setTarget(this);
        setupTabs();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateTab(TabUpdateBean tabUpdateBean) {
        // 不更新 Tab 时，直接 return
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        // Nothing is rebuilt when the existing list already matches the config: two titles with
        // needHide 1, or four with needHide 0.
        if (visibleTabs != null && visibleTabs.size() == 2 && appCnf.needHide == 1) {
            return;
        }
        if (visibleTabs != null && visibleTabs.size() == 4 && appCnf.needHide == 0) {
            return;
        }

        visibleTabs = new ArrayList<>();
        if (appCnf.needHide == 0) {
            visibleTabs.add(binding.tabOne);
            visibleTabs.add(binding.tabTwo);
        }
        visibleTabs.add(binding.tabThree);
        visibleTabs.add(binding.tabFour);

        binding.tabOne.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);
        binding.tabTwo.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);

        // Raising tabGeneration changes every getItemId value. FragmentPagerAdapter therefore
        // creates the new fragments under new tags instead of reattaching the old ones.
        tabGeneration++;
        // The old fragments drop out of this list, so getItemPosition returns POSITION_NONE for
        // them and destroyItem removes them.
        tabFragments = new ArrayList<>();
        for (int i = 0; i < visibleTabs.size(); i++) {
            RankTabFragment tabFragment = new RankTabFragment();
            Bundle args = new Bundle();
            args.putInt("type", i);
            args.putInt("tabIndex", periodIndex);
            tabFragment.setArguments(args);
            tabFragment.setScrollListener(this);
            tabFragments.add(tabFragment);
        }

        pagerAdapter.notifyDataSetChanged();
        // Read back after the adapter change because the pager may have moved to a different item.
        currentPage = binding.rankingViewPager.getCurrentItem();
        lastPage = currentPage;
    }

    private void onPageSettled() {

    }

    /** 页面切换导致的标题高亮和大小变化 */
    private void updateTabTextSizes(int lastTab, int currentTab, float offset) {
        TextView lastTxt = visibleTabs.get(lastTab);
        TextView currentTxt = visibleTabs.get(currentTab);

        int diff = (int) (offset * 10);
        diff= diff > 10 ? 10 : diff;

        int lastSize;
        int currentSize;

        if (lastTab > currentTab) {
            lastSize = 14 + diff;
            currentSize = 24 - diff;
        } else {
            lastSize = 24 - diff;
            currentSize = 14 + diff;
        }

        lastTxt.setTextSize(lastSize);
        currentTxt.setTextSize(currentSize);
    }

    private void highlightTab(int current) {
        for (int i = 0; i < visibleTabs.size(); i++) {
            if (i == current) {
                visibleTabs.get(i).setTextSize(24);
            } else {
                visibleTabs.get(i).setTextSize(14);
            }
        }
        // The colour is taken from currentPage, not the argument; every caller sets currentPage to
        // the same page first.
        binding.titleBg.setBackgroundColor(RankStyles.getRankBgColor(currentPage));
    }

    public void onTabClicked(View view) {
        int id = view.getId();
        if (id == R.id.tab_one) {
            if (binding.rankingViewPager.getCurrentItem() != 0) {
                binding.rankingViewPager.setCurrentItem(0);
            }
        } else if (id == R.id.tab_two) {
            if (binding.rankingViewPager.getCurrentItem() != 1) {
                binding.rankingViewPager.setCurrentItem(1);
            }
        } else if (id == R.id.tab_three) {
            if (binding.rankingViewPager.getCurrentItem() != 2) {
                // In the two-tab layout tabThree and tabFour are pages 0 and 1, so the target page
                // is shifted down by two.
                binding.rankingViewPager.setCurrentItem(visibleTabs.size() > 2 ? 2 : 0);
            }
        } else if (id == R.id.tab_four) {
            if (binding.rankingViewPager.getCurrentItem() != 3) {
                binding.rankingViewPager.setCurrentItem(visibleTabs.size() > 2 ? 3 : 1);
            }
        } else if (id == R.id.tv_day) {
            // 内部嵌套的 Fragment 刷新排名
            selectPeriod(0);
        } else if (id == R.id.tv_week) {
            // 内部嵌套的 Fragment 刷新排名
            selectPeriod(1);
        } else if (id == R.id.tv_month) {
            // 内部嵌套的 Fragment 刷新排名
            selectPeriod(2);
        }
    }

    private ArrayList<RankTabFragment> tabFragments;
    private FragmentPagerAdapter pagerAdapter;
    private int tabGeneration = 0;

    private void setupTabs() {
        AppConfig appCnf = UserInfoManager.getInstance().getAppCnf();

        visibleTabs = new ArrayList<>();
        if (appCnf.needHide == 0) {
            visibleTabs.add(binding.tabOne);
            visibleTabs.add(binding.tabTwo);
        }
        visibleTabs.add(binding.tabThree);
        visibleTabs.add(binding.tabFour);

        binding.tabOne.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);
        binding.tabTwo.setVisibility(appCnf.needHide == 0 ? View.VISIBLE : View.GONE);

        tabHeightPx = DensityUtils.dp2px(getContext(), 60);

        // Must run before any selectPeriod call, which indexes periodTitles.
        initPeriodTitles();

        tabFragments = new ArrayList<>();
        for (int i = 0; i < visibleTabs.size(); i++) {
            RankTabFragment tabFragment = new RankTabFragment();
            Bundle args = new Bundle();
            args.putInt("type", i);
            args.putInt("tabIndex", periodIndex);
            // The listener is set before the fragment is attached, so its scroll totals accumulate
            // from the first scroll.
            tabFragment.setScrollListener(this);
            tabFragment.setArguments(args);

            tabFragments.add(tabFragment);
        }

        FragmentManager childManager = getChildFragmentManager();
        // With this behaviour only the current page's fragment is resumed; the others stay at most
        // started.
        pagerAdapter = new FragmentPagerAdapter(childManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                return tabFragments.get(position);
            }

            @Override
            public int getCount() {
                return tabFragments.size();
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // Fragments still in the list keep their index, and replaced ones report
                // POSITION_NONE so the pager drops them.
                int index = tabFragments.indexOf(object);
                return index >= 0 ? index : POSITION_NONE;
            }

            @Override
            public long getItemId(int position) {
                // The generation sits in the upper 32 bits and the position in the lower ones. For
                // example, generation 1 at position 2 gives 4294967298.
                return ((long) tabGeneration << 32) + position;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // 当前页面只隐藏，不销毁；已被替换的页面移除
                Fragment fragment = (Fragment) object;
                // Replaces the default detach. Pages still in use are only hidden, so their views
                // and scroll totals survive; pages from an earlier generation are removed.
                if (tabFragments.contains(fragment)) {
                    childManager.beginTransaction().hide(fragment).commit();
                } else {
                    childManager.beginTransaction().remove(fragment).commit();
                }
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                // The superclass reattaches a fragment found by tag or adds a new one, and show()
                // undoes any hide from destroyItem.
                Fragment fragment = (Fragment) super.instantiateItem(container, position);
                childManager.beginTransaction().show(fragment).commit();
                return fragment;
            }
        };

        binding.rankingViewPager.setAdapter(pagerAdapter);
        binding.rankingViewPager.setCurrentItem(0);

        binding.rankingViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            // Starts at -1, so no size interpolation happens until the first state change.
            private int scrollState = -1;

            @Override
            public void onPageScrollStateChanged(int state) {
                this.scrollState = state;

                if (state == ViewPager.SCROLL_STATE_SETTLING) {
                    onPageSettled();
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Once the pager has landed, lastPage catches up so that the next settle
                    // starts from this page.
                    lastPage = currentPage;
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Interpolation runs only while settling, after a release or a programmatic page
                // change, not during a finger drag. Settling starts with onPageSelected, so
                // currentPage is already the target here.
                if (positionOffset > 0 && scrollState == ViewPager.SCROLL_STATE_SETTLING) {
                    // 滑向新页面时，按偏移渐变上一页和当前页的标题字号
                    if (lastPage != currentPage) {
                        // position is the left page of the pair being shown. Moving left from 2 to
                        // 1 it equals currentPage; moving right from 1 to 2 it equals currentPage
                        // - 1.
                        if (lastPage > currentPage && position == currentPage) {
                            updateTabTextSizes(lastPage, currentPage, positionOffset);
                        } else if (lastPage < currentPage && position == currentPage - 1) {
                            updateTabTextSizes(lastPage, currentPage, positionOffset);
                        }
                    }
                }
            }

            @Override
            public void onPageSelected(int position) {
                lastPage = currentPage;
                currentPage = position;
                highlightTab(currentPage);
                // 为了刷新 titBg 的渐变
                binding.titleBg.setAlpha(tabFragments.get(currentPage).getTotalDy() / 400f);
            }
        });

        highlightTab(0);
    }

    // 初始化周期标题，
    private void initPeriodTitles() {
        // periodTitles indices match periodIndex values: 0 day, 1 week, 2 month.
        normalColor = Color.parseColor("#ffffff");
        periodTitles = new ArrayList<>();
        periodTitles.add(binding.tvDay);
        periodTitles.add(binding.tvWeek);
        periodTitles.add(binding.tvMonth);
    }

    private void selectPeriod(int index) {
        // 点中当前已选周期时，直接 return
        if (index == periodIndex) { return; }

        int itemWidth = DensityUtils.dp2px(getContext(), 50);

        // The highlight slides 50 dp per step, e.g. month (2) moves it 100 dp.
        float moveX = itemWidth * index;
        binding.tvBg.setTranslationX(moveX);

        switch (index) {
            case 0://日
                selectedColor = Color.parseColor("#F0950F");
                break;
            case 1://周
                selectedColor = Color.parseColor("#ED600D");
                break;
            case 2://月
                selectedColor = Color.parseColor("#B30EEF");
                break;
            case 3:
                selectedColor = Color.parseColor("#EE0E17");
                break;
        }

        // 原来的颜色为未选中色
        periodTitles.get(periodIndex).setTextColor(normalColor);

        // 选中状态色
        periodTitles.get(index).setTextColor(selectedColor);

        periodIndex = index;

        // 内部嵌套的 Fragment 刷新排名
        tabFragments.get(currentPage).requestRank(periodIndex);
    }

    /**
     * 滚动
     */
    @Override
    public void onRankChanged(int dx, int dy, int totalDx, int totalDy) {
        // 通过滚动得到的 totalDy 改变 titleBg 透明度，最终效果是动态变深
        binding.titleBg.setAlpha(totalDy / 400f);
    }
}
