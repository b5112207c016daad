/*
 * Shows a horizontally swiping banner of images in a ViewPager that loops and can advance itself
 * on a timer. updateItems builds the page list: with two or more images it pads it with a copy of
 * the last image in front and of the first at the end. It then creates one container view per
 * entry and hands that shared list to ViewPagerAdapter. PageChangeListener swaps a padding copy
 * for the real page it mirrors and keeps currentIndex and the PageControl dots in step, while the
 * CountDownTimer from startAutoScroll moves to currentIndex + 1 each time it finishes.
 */
package com.module.game.view;

import app.core.legacy.util.JumpRouter;
import app.image.loader.ImageLoader;
import app.common.core.util.DensityUtils;
import app.base.data.bean.ShareInfo2;

import android.content.Context;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.game.R;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class ScrollImage extends RelativeLayout implements PageControl.OnPageClickListener {

    public int height;
    public CountDownTimer timer;
    /**
     * True from the timer's first tick until it finishes; the settling branch of
     * onPageScrollStateChanged uses it to restart a countdown already under way.
     */
    public boolean timerTicking;
    /**
     * Size of items with padding copies included, so three images give 5.
     */
    private int pageCount;
    /**
     * One container per entry of items; the adapter keeps this same list, so updateItems refills
     * it in place rather than replacing it.
     */
    private List<View> pageViews;
    private List<ShareInfo2> items;
    /**
     * Position in items of the shown page, advanced by the timer and set in onPageSelected.
     */
    private AtomicInteger currentIndex;
    private Context context;
    private PageControl pageControl;
    private ScaleViewPager viewPager = null;
    private LinearLayout pageControlView = null;
    private ViewPagerAdapter adapter;
    /**
     * Created on the first tap and then reused by every page's listener.
     */
    private JumpRouter loader;
    /**
     * False while the user drags, so a countdown ending mid-drag skips its step but still
     * restarts.
     */
    private boolean scrollEnabled=true;
    private RelativeLayout scrollRoot;


    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        pageViews = new ArrayList<>();
        currentIndex = new AtomicInteger(0);
        items = new ArrayList<ShareInfo2>();

        this.context = context;

        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.game_scroll_image, this);


        scrollRoot = findViewById(R.id.scroll_rl);

        viewPager = (ScaleViewPager) findViewById(R.id.myImageScrollView);
        pageControlView = (LinearLayout) findViewById(R.id.myPageControlView);

        // 设置OnPageChangeListener  
        viewPager.setOnPageChangeListener(new PageChangeListener());
        // Keeps up to three pages on each side attached, with an 8dp gap between pages.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtils.dp2px(getContext(),8));

    }

    @Override
    public void onPageClick(Object obj) {

    }

    /**
     * Serves the prebuilt pageViews as pages: instantiateItem attaches the view at that position
     * and returns the view itself as the key, which isViewFromObject compares by identity.
     */
    public class ViewPagerAdapter extends PagerAdapter {
        private List<View> pageViews;
        
        
        public ViewPagerAdapter(List<View> pageViews) {  
            this.pageViews = pageViews;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView(((View) object));  
        }

        @Override
        public int getCount() {
            return pageViews.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(pageViews.get(position));  
            return pageViews.get(position);  
        }

        @Override
        public int getItemPosition(Object object) {
            // Reports every page as changed, so notifyDataSetChanged after updateItems drops and
            // re-adds all pages instead of keeping stale views.
            return POSITION_NONE;
        }
        
        @Override
        public boolean isViewFromObject(View v, Object o) {
            return v == o;
        }
    }


    /**
     * Each page gets its own listener bound to its entry; targetId is turned into a string by
     * concatenation before the jump.
     */
    private View.OnClickListener createClickListener(final ShareInfo2 info) {
        return new OnClickListener() {

            @Override
            public void onClick(View v) {
                if(loader==null){
                    loader = new JumpRouter();
                }
                loader.jump(info.getTarget(),info.getTargetId()+"",info.getUrl(),info.getTitle(),info.getShareCode(),context);
            }
        };
    }

    /**
     * 
     * 设置滚动图片
     */
    public void updateItems(List<ShareInfo2> images,Integer integer) {
        // An empty list hides the whole banner; the rest still runs and leaves zero pages.
        if (images.size()==0){
            this.scrollRoot.setVisibility(View.GONE);
        }else{
            this.scrollRoot.setVisibility(View.VISIBLE);
        }

        pageControlView.removeAllViews();
        items.clear();
        items.removeAll(items);
        // Padding for looping: images [A, B, C] become items [C, A, B, C, A], so swiping back from
        // A or on from C lands on a copy that onPageSelected swaps for the real page. The
        // PageControl gets the real count, 3, and is only built here, for two or more images.
        if(images.size()>1){
            items.add(images.get(images.size()-1));
            items.addAll(images);
            items.add(images.get(0));
            pageControl = new PageControl(context,images.size(), Color.WHITE, Color.TRANSPARENT);
            pageControl.setOnPageControlListener(ScrollImage.this);
            pageControlView.addView(pageControl);
        }else{
            items.addAll(images);
        }
        pageCount = items.size();
        pageViews.clear();
        pageViews.removeAll(pageViews);
        for (int i = 0; i < pageCount; ++i) {

            final ShareInfo2 info = items.get(i);
            // Each page stacks two 130dp image views sharing one LayoutParams; img1, added last,
            // draws above img and gets the entry's image URL, while img is loaded from the integer
            // argument.
            RelativeLayout temp = new RelativeLayout(getContext());

            ImageView img = new ImageView(getContext());
            img.setOnClickListener(createClickListener(info));
            ImageView img1 = new ImageView(getContext());
            img1.setOnClickListener(createClickListener(info));

            temp.addView(img);
            temp.addView(img1);
            pageViews.add(temp);

            RelativeLayout.LayoutParams temL = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,DensityUtils.dp2px(getContext(),130));
            img.setLayoutParams(temL);
            img1.setLayoutParams(temL);
            ImageLoader.loadRounded(img1,items.get(i).getImgUrl(),
                    4);
            ImageLoader.loadRounded(img,integer,
                    4);
        }
        // The adapter is created once and bound to pageViews; later calls only notify it.
        if (adapter == null) {
            adapter = new ViewPagerAdapter(pageViews);
            viewPager.setAdapter(adapter);

        } else {
            adapter.notifyDataSetChanged();
        }
        // Starts on position 1, the first real image, rather than on the padding copy at 0.
        if(pageCount>1){
            viewPager.setCurrentItem(1);
        }


    }

    /**
     * 
     * 向ScrollImg中加入图片
     * 
     */
    public void addPageView(View v){
        // Adds the view straight to the pager, outside the adapter and pageViews.
        viewPager.addView(v);
    }
    
    /**
     * 
     *开启图片滚动
     * 
     */
    public void startAutoScroll(int delay){
        // An earlier timer is cancelled first so only one countdown drives the pager.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
        // Counts down delay milliseconds with one-second ticks; onFinish restarts the same timer,
        // so the banner steps once per delay until cancelled.
        timer = new CountDownTimer(delay, 1000) {

            @Override
            public void onTick(long arg0) {
                timerTicking=true;
            }

            @Override
            public void onFinish() {
                timerTicking=false;
                if(scrollEnabled){
                    // With pageCount 5, index 3 steps to 4, the padding copy, and onPageSelected
                    // then moves to 1; only an index above 4 is wrapped here, by subtracting
                    // pageCount.
                    currentIndex.incrementAndGet();
                    if (currentIndex.get()  > pageCount - 1) {
                        currentIndex.getAndAdd(-pageCount);
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                timer.start();
            }
        };
        timer.start();
    }
    public List<ShareInfo2> getList(){
        return items;
    }
    
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        private PageChangeListener() {
        }

        @Override

        public void onPageScrollStateChanged(int arg0) {

            // The cases are ViewPager's scroll states: 1 dragging, 2 settling, 0 idle.
            switch (arg0) {
                case 1:// 手势滑动滚动中  
                    scrollEnabled = false;
                    break;
                case 2:// 界面切换中  
                    scrollEnabled = true;
                    // After a swipe a running countdown starts over, so the next automatic step
                    // comes a full delay after the user's.
                    if(timerTicking){
                        if(timer!=null){
                            timer.cancel();
                            timer.start();
                        }
                    }
                    break;
                case 0:// 滑动结束，即切换完毕或者加载完毕  
                    scrollEnabled = true;
                    break;
            }

        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
           
        }

        @Override
        public void onPageSelected(int position) {
            // Only a padded list has copies at 0 and size - 1. The jump to the real page without
            // animation fires onPageSelected again, which then reaches the last branch. With [C,
            // A, B, C, A], position 0 goes to 3 and position 4 goes to 1.
            if(items.size()>1){
                if (position < 1) { // 首位之前，跳转到末尾（N）  
                    position = items.size() - 2;
                    viewPager.setCurrentItem(position, false);
                } else if (position > items.size() - 2) { // 末位之后，跳转到首位（1）  
                    position = 1; // 这里不需要-1  
                    viewPager.setCurrentItem(position, false);
                } else {
                    currentIndex.getAndSet(position);
                    // Dots count from 0 over the unpadded images, hence position - 1.
                    pageControl.setCurrentPage(position - 1);
                }
            }else{
                currentIndex.getAndSet(position);
                pageControl.setCurrentPage(position);
            }
           
        }
    }
    
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }
    /**
     * Writes into the existing LayoutParams of this view and of the pager, so both must already be
     * set.
     */
    public void setHeight(int height){
        this.height = height;
        getLayoutParams().height=height;
        viewPager.getLayoutParams().height = height;
    }
    public void setList(List<ShareInfo2> list){
        // Replaces the list that getList and onPageSelected read, without rebuilding pageViews,
        // pageCount or the adapter.
        this.items = list;
    }
    public void setWidth(int width){
        getLayoutParams().width=width;
        viewPager.getLayoutParams().width = width;
    }
    
    /**
     * Same cancel as onDetachedFromWindow; any exception it throws is ignored.
     */
    public void stopAutoScroll(){
        try{
            if (timer != null) {
                timer.cancel();
                timer = null;
            }
        }catch (Exception e){

        }

    }
}
