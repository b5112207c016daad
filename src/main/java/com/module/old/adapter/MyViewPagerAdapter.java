/*
 * Backs a ViewPager with a fixed list of page views given at construction. Each page's key object
 * is the View itself: instantiateItem adds the view at that position to the container and returns
 * it, destroyItem removes it, and isViewFromObject matches the two by identity.
 */
package com.module.old.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.List;

public class MyViewPagerAdapter extends PagerAdapter {
    private List<View> pageViews = null;

    public MyViewPagerAdapter(List<View> abc) {
        this.pageViews = abc;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        ((ViewPager) container).removeView(this.pageViews.get(position));
    }

    @Override
    public int getCount() {
        return this.pageViews.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // The inherited default reports every page as unchanged, so existing pages stay in place
        // when the data changes.
        return super.getItemPosition(object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ((ViewPager) container).addView(pageViews.get(position));
        return pageViews.get(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (object);
    }
}
