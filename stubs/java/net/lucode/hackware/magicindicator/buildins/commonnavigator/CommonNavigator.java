/*
 * Stands in for MagicIndicator's CommonNavigator (the library is not served by Maven Central): a
 * small working replacement with only the members the app calls. It lays the adapter's titles out
 * in a row (pager_navigator_layout: a horizontal scroll view over the title and indicator
 * containers), marks the selected one and moves the indicator with the pager.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.database.DataSetObserver;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.databinding.PagerNavigatorLayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The navigator of a MagicIndicator: one title per page from its adapter, the indicator under them.
 */
public class CommonNavigator extends FrameLayout {
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private final DataSetObserver observer = new DataSetObserver() {
        @Override
        public void onChanged() {
            if (attached) {
                init();
            }
        }
    };
    private CommonNavigatorAdapter adapter;
    private PagerNavigatorLayoutBinding binding;
    private IPagerIndicator indicator;
    private boolean attached;
    private int selectedIndex;

    public CommonNavigator(Context context) {
        super(context);
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        if (this.adapter == adapter) {
            return;
        }
        if (this.adapter != null) {
            this.adapter.unregisterDataSetObserver(observer);
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(observer);
        }
        if (attached) {
            init();
        }
    }

    /** Called by MagicIndicator.setNavigator: builds the strip. */
    public void onAttachToMagicIndicator() {
        attached = true;
        init();
    }

    private void init() {
        removeAllViews();
        titleViews.clear();
        indicator = null;
        binding = PagerNavigatorLayoutBinding.inflate(LayoutInflater.from(getContext()), this, true);
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView titleView = adapter.getTitleView(getContext(), i);
            titleViews.add(titleView);
            binding.titleContainer.addView((View) titleView, new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.MATCH_PARENT));
        }
        if (adapter != null) {
            indicator = adapter.getIndicator(getContext());
            if (indicator instanceof View) {
                binding.indicatorContainer.addView((View) indicator, new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
            }
        }
        if (count > 0) {
            selectedIndex = Math.min(selectedIndex, count - 1);
            markSelected(selectedIndex);
            if (indicator != null) {
                indicator.onPageSelected(selectedIndex);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        List<Rect> titleBounds = new ArrayList<>();
        List<Rect> contentBounds = new ArrayList<>();
        for (IPagerTitleView titleView : titleViews) {
            View view = (View) titleView;
            Rect bounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            titleBounds.add(bounds);
            Rect content = new Rect(bounds);
            // Text width is measured only for TextView titles, centred in the title; any other
            // title gives its full bounds as content, where the library asks an
            // IMeasurablePagerTitleView for its content edges.
            if (view instanceof TextView) {
                TextView text = (TextView) view;
                int textWidth = (int) text.getPaint().measureText(String.valueOf(text.getText()));
                content.left = bounds.centerX() - textWidth / 2;
                content.right = content.left + textWidth;
            }
            contentBounds.add(content);
        }
        indicator.onPositionDataProvide(titleBounds, contentBounds);
    }

    /**
     * Only the indicator hears the scroll; titles change only in onPageSelected, unlike the
     * library's navigator, which also tells titles as they enter and leave during a swipe.
     */
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        if (position < 0 || position >= titleViews.size()) {
            return;
        }
        selectedIndex = position;
        markSelected(position);
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
        View title = (View) titleViews.get(position);
        // The strip is scrolled only once a page is selected, to centre that title, and not while
        // the pager scrolls as the library's navigator can.
        binding.scrollView.smoothScrollTo(
                Math.max(0, (title.getLeft() + title.getRight()) / 2 - binding.scrollView.getWidth() / 2), 0);
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    private void markSelected(int position) {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            if (i == position) {
                titleViews.get(i).onSelected(i, count);
            } else {
                titleViews.get(i).onDeselected(i, count);
            }
        }
    }
}
