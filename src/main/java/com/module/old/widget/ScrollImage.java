/*
 * Shows a horizontally paged banner carousel with dot indicators, click-through routing and
 * timer-driven auto advance. setData pads the banner list with a copy of the last item in front
 * and of the first item at the end, builds one page view per padded entry and hands that list to
 * PageAdapter. PageChangeListener jumps without animation from a padded copy to the real page it
 * mirrors, which makes the loop seamless, and keeps currentIndex and the dots in step. The
 * CountDownTimer from startAutoScroll reads currentIndex and canAutoScroll, which the listener
 * updates, so dragging pauses advancing until the pager settles.
 */
package com.module.old.widget;

import app.image.loader.ImageLoader;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.JumpRouter;

import android.content.Context;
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

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.game.view.ScaleViewPager;
import com.module.old.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * 轮播图
 **/
public class ScrollImage  extends RelativeLayout implements PageControl.OnPageControlListener{


    /**
     * Dot indicator, created in setData only when there is more than one banner, with one dot per
     * real banner.
     */
    private PageControl pageControl;
    private JumpRouter shareHelper;
    private Context context;

    private ScaleViewPager viewPager = null;
    private LinearLayout pageControlView = null;

    /**
     * Cleared while the user drags and set again when the pager settles or goes idle; the timer
     * only advances while it is true.
     */
    private boolean canAutoScroll = true;

    private RelativeLayout container;
    private PageAdapter adapter;//适配器

    /**
     * Number of pages in the adapter, which is the padded list size: 3 banners give 5 pages.
     */
    private int pageCount;

    private List<BannerInfo> banners = new ArrayList<>();

    /**
     * Adapter position of the page on screen; written by onPageSelected and advanced by the
     * auto-scroll timer.
     */
    private AtomicInteger currentIndex = new AtomicInteger(0);

    /**
     * Same list instance the adapter reads, so clearing and refilling it here changes what the
     * adapter serves.
     */
    private List<View> pageViews = new ArrayList<>();

    public int height;
    public boolean ticking;
    public CountDownTimer autoScrollTimer;

    public ScrollImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context=context;
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.
                LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.scroll_image, this);

        container = findViewById(R.id.scroll_rl);
        viewPager = (ScaleViewPager) findViewById(R.id.myImageScrollView);
        pageControlView = (LinearLayout) findViewById(R.id.myPageControlView);

        viewPager.setOnPageChangeListener(new PageChangeListener());//设置页卡变化时的监听器
        // Keeps up to three pages on each side attached so neighbours are ready while swiping.
        viewPager.setOffscreenPageLimit(3);
        viewPager.setPageMargin(DensityUtils.dp2px(CommonApplication.getInstance(),8));



    }


    /**
     * Builds a listener bound to one banner; the router is created on the first click and reused
     * afterwards, and the numeric target id is passed on as a string.
     */
    private View.OnClickListener createClickListener(final BannerInfo banner){
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(shareHelper==null){
                    shareHelper = new JumpRouter();
                }
                shareHelper.jump(banner.getTarget(), ""+banner.getTargetId(),
                        banner.getUrl(), banner.getTitle(), banner.getShareCode(),context);

            }
        };
        return clickListener;
    }

    /**
     * Rebuilds all pages from list. Example: [A, B, C] becomes [C, A, B, C, A], giving five pages
     * and three dots, and the pager opens on position 1 so A shows with a copy of C to its left.
     * An empty list hides the container and leaves no pages; a single banner gets no padding, no
     * dots and no initial selection.
     */
    public void setData(final List<BannerInfo> list,Integer defaultResourceId) {
        if (list.size() == 0) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
        }
        // Old dots are removed before a new indicator may be added, so repeated calls do not stack
        // indicators.
        pageControlView.removeAllViews();//先移除所有的视图

        banners.clear();
        banners.removeAll(banners);

        if(list.size()>1){
            banners.add(list.get(list.size()-1));
            banners.addAll(list);
            banners.add(list.get(0));

            pageControl = new PageControl(context, list.size(),0xFFFFFFFF,0);

            pageControl.setOnPageControlListener(this);
            pageControlView.addView(pageControl);
        }else {
            banners.addAll(list);
        }

        pageCount = banners.size();
        pageViews.clear();
        pageViews.removeAll(pageViews);


        //创建视图列表
        for (int i = 0; i < pageCount; i++) {
            final BannerInfo banner = banners.get(i);
            // Each page stacks the placeholder image under the remote image, both 130dp tall and
            // both routing clicks to the same banner, so the placeholder sits behind the remote
            // image.
            RelativeLayout layout = new RelativeLayout(getContext());
            ImageView imageViewDefault = new ImageView(getContext());
            imageViewDefault.setOnClickListener(createClickListener(banner));
            ImageView imageView = new ImageView(getContext());
            imageView.setOnClickListener(createClickListener(banner));
            layout.addView(imageViewDefault);
            layout.addView(imageView);

            this.pageViews.add(layout);

            RelativeLayout.LayoutParams lp1layout = new RelativeLayout.LayoutParams(ViewGroup.
                    LayoutParams.
                    MATCH_PARENT,DensityUtils.dp2px(CommonApplication.getInstance(),130));

            imageViewDefault.setLayoutParams(lp1layout);
            imageView.setLayoutParams(lp1layout);
            ImageLoader.with(CommonApplication.getInstance()).load(banners.get(i).getImgUrl()).into(imageView);
            ImageLoader.with(CommonApplication.getInstance()).load(defaultResourceId).into(imageViewDefault);
        }


        // The adapter holds a reference to pageViews, so later calls only need a notify;
        // getItemPosition returning POSITION_NONE makes the pager recreate every page.
        if (adapter == null) {
            adapter = new PageAdapter(pageViews);
            viewPager.setAdapter(adapter);
        } else {
            adapter.notifyDataSetChanged();
        }

        if (pageCount > 1) {
            // Position 1 is the first real banner; position 0 is the padded copy of the last one.
            viewPager.setCurrentItem(1);
        }
    }

    public void addPageView(View pageView) {
        viewPager.addView(pageView);
    }

    /**
     * Runs a one-shot countdown of delayInMillis and restarts it from onFinish, which gives a
     * repeating advance; a previous timer is cancelled first so only one drives the pager.
     */
    public void startAutoScroll(int delayInMillis) {
        if (autoScrollTimer != null) {
            autoScrollTimer.cancel();
            autoScrollTimer = null;
        }
        autoScrollTimer = new CountDownTimer(delayInMillis, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                ticking = true;
            }

            @Override
            public void onFinish() {
                ticking = false;
                if (canAutoScroll) {
                    // Steps to the next adapter position; past the last page it wraps by
                    // subtracting pageCount, e.g. 5 with five pages becomes 0. Landing on a padded
                    // end copy triggers onPageSelected, which jumps back to the matching real page
                    // and resets currentIndex.
                    currentIndex.incrementAndGet();
                    if (currentIndex.get() > pageCount - 1) {
                        currentIndex.getAndAdd(-pageCount);
                    }

                    viewPager.setCurrentItem(currentIndex.get());
                }

                autoScrollTimer.start();
            }
        }.start();
    }

    public List<BannerInfo> getList() {
        return banners;
    }

    /**
     * Needs layout params to exist, so call it only after the view has been inflated into a
     * parent; sets both this view and the pager.
     */
    public void setHeight(int height) {
        this.height=height;
        this.getLayoutParams().height = height;
        viewPager.getLayoutParams().height = height;
    }
    public void setList(List<BannerInfo> list) {
        this.banners =list;
    }
    /**
     * 设置布局控件宽度
     * @param width
     */
    public void setWidth(int width) {
        this.getLayoutParams().width = width;
        viewPager.getLayoutParams().width = width;
    }


    public void stopAutoScroll() {
        try {
            if (autoScrollTimer != null) {
                autoScrollTimer.cancel();
                autoScrollTimer = null;
            }
        } catch (Exception e) {
        }
    }

    /**
     * Serves the prebuilt views by position; instantiateItem attaches the same View object it
     * returns, which isViewFromObject then matches by identity.
     */
    public class PageAdapter extends PagerAdapter {
        private List<View> views;
        public PageAdapter(List<View> views) {
            this.views = views;
        }
        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View)object);
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }
        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0==arg1;
        }
    }


    public final class PageChangeListener implements ViewPager.OnPageChangeListener{
        private PageChangeListener() {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            // Dragging pauses auto advance; settling restarts a running countdown from its full
            // delay, so the next automatic move comes a full interval after the user's swipe.
            switch (state) {
                case ViewPager.SCROLL_STATE_DRAGGING:
                    canAutoScroll = false;
                    break;
                case ViewPager.SCROLL_STATE_IDLE:
                    canAutoScroll = true;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    canAutoScroll = true;
                    if (ticking) {
                        if (autoScrollTimer != null) {
                            autoScrollTimer.cancel();
                            autoScrollTimer.start();
                        }
                    }
                    break;
                default:
                    break;
            }

        }
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }
        @Override
        public void onPageSelected(int page) {
            // With padding, position 0 (copy of the last banner) jumps without animation to size-2
            // and the last position jumps to 1; for [C, A, B, C, A], landing on 4 moves to 1.
            // Those jumps call this method again on a real page, which sets currentIndex and
            // selects the dot at page-1.
            if(banners.size()>1){
                if (page < 1) {
                    viewPager.setCurrentItem(banners.size() - 2, false);
                } else if (page > banners.size() - 2) {
                    viewPager.setCurrentItem(1, false);
                } else {
                    currentIndex.getAndSet(page);
                    pageControl.setCurrentPage(page -1);
                }
            }else {
                currentIndex.getAndSet(page);
                pageControl.setCurrentPage(page);
            }

        }
    }

    @Override
    public void onPageClick(Object selectedPage) {

    }
}
