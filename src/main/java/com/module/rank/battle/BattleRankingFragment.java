/*
 * Shows three ranking pages in a ViewPager2, with a selector bar that slides under three tab
 * buttons. onCreateView inflates the binding and then calls initViews. initViews sizes the
 * selector once the layout has a width, moves it as pages scroll, and maps tab clicks to pages.
 */
package com.module.rank.battle;

import app.common.core.util.LogUtil;
import app.common.core.util.DensityUtils;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.module.common.base.BaseFragment;
import com.module.rank.R;
import com.module.ui.databinding.UiFragmentRankingBattleBinding;

public class BattleRankingFragment extends BaseFragment {

    private UiFragmentRankingBattleBinding binding;
    private BattleTabAdapter tabAdapter;

    private int tabWidth = 0;

    private void initViews() {
        // post defers the measurement until after layout, since getWidth is 0 before the view is
        // laid out.
        binding.constraintLayout.post(() -> {
            // Each tab gets a third of the container width, and the selector is made 30dp wider
            // than one tab.
            tabWidth = binding.constraintLayout.getWidth() / 3;

            binding.tabSelector.getLayoutParams().width = tabWidth + DensityUtils.dp2px(getContext(), 30.0F);
        });

        tabAdapter = new BattleTabAdapter();

        binding.battlePager.setAdapter(tabAdapter);
        binding.battlePager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            // The last selected page decides how far left the selector is shifted while scrolling.
            private int currentPosition = 0;

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                LogUtil.logFormat("ssss", position, positionOffset, positionOffsetPixels);
                if (currentPosition == 0) {
                    // Translation is the fractional page index times tabWidth, less a shift. For
                    // example, position 0 at offset 0.5 with tabWidth 300 gives 150 minus 15dp.
                    // The shift is 15dp while the last selected page is 0, 10dp for page 1, and
                    // none otherwise.
                    binding.tabSelector.setTranslationX((position * tabWidth) + (positionOffset * tabWidth) - DensityUtils.dp2px(getContext(), 15.0F));
                } else if (currentPosition == 1) {
                    binding.tabSelector.setTranslationX((position * tabWidth) + (positionOffset * tabWidth) - DensityUtils.dp2px(getContext(), 10.0F));
                } else {
                    binding.tabSelector.setTranslationX((position * tabWidth) + (positionOffset * tabWidth));
                }
            }

            @Override
            public void onPageSelected(int position) {
                LogUtil.logFormat("onPageSelected", position);
                // This changes the shift used by later onPageScrolled calls.
                currentPosition = position;
            }
        });

        binding.tab1.setOnClickListener(this::onTabClick);
        binding.tab2.setOnClickListener(this::onTabClick);
        binding.tab3.setOnClickListener(this::onTabClick);
    }

    /**
     * Maps each tab view id to its page index, and clicks from other views do nothing.
     * setCurrentItem scrolls smoothly, which moves the selector through onPageScrolled.
     */
    public void onTabClick(View v) {
        int id = v.getId();
        if (id == R.id.tab_1) {
            binding.battlePager.setCurrentItem(0);
        } else if (id == R.id.tab_2) {
            binding.battlePager.setCurrentItem(1);
        } else if (id == R.id.tab_3) {
            binding.battlePager.setCurrentItem(2);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns the root view for the framework to
        // attach.
        binding = DataBindingUtil.inflate(inflater, R.layout.ui_fragment_ranking_battle, container, false);

        // This must run after binding is assigned, because initViews reads its views.
        initViews();

        return binding.getRoot();
    }
}
