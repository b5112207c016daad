/*
 * A carousel of image adverts: setData wraps the list with a copy of the last item in front and
 * the first item at the end, and builds one page per entry. It feeds those pages to a ViewPager
 * through ImagePagerAdapter. PageChangeListener silently jumps off the padding pages to their real
 * twins and keeps the dot indicator in step. An optional CountDownTimer restarts itself on each
 * finish and advances one page whenever the user is not dragging. A close button hides the whole
 * carousel.
 */
package com.module.old.widget;

import com.bumptech.glide.Glide;
import app.common.core.util.DensityUtils;
import app.core.legacy.util.JumpRouter;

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

import com.module.common.base.CommonApplication;
import com.module.old.R;
import com.module.old.bean.BannerInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public class AdvertisementBanner extends RelativeLayout implements PageControl.OnPageControlListener {
   private RelativeLayout scrollLayout;
   private ViewPager viewPager = null;
   private LinearLayout pageControlLayout = null;
   private ImageView closeButton;
   private ImagePagerAdapter adapter;
   private List<View> pageViews;
   private PageControl pageControl;
   private boolean scrollIdle = true;
   /**
    * Holds the padded list after setData: for n > 1 adverts it has n + 2 entries, otherwise
    * exactly the given ones.
    */
   private List<BannerInfo> bannerList = new ArrayList();
   private Context appContext;
   /**
    * Number of pages including the two padding pages; it sets where the timer wraps.
    */
   private int pageCount;
   /**
    * Pager position last reported by onPageSelected for a real page, and the timer's next step.
    */
   private AtomicInteger currentIndex = new AtomicInteger(0);

    private JumpRouter navigator;

    private boolean visible;


    public List<BannerInfo> getList() {
        return bannerList;
    }

    public void setList(List<BannerInfo> list) {
        bannerList = list;
    }

    public boolean getVisible() {
        return visible;
    }

    /**
     * Adds the view straight to the ViewPager, beside the pages the adapter supplies.
     */
    public void addPage(View view){
        viewPager.addView(view);
    }

    /**
     * Needs layout params to exist already, so the view must have been attached or given params
     * first.
     */
    public void setWidth(int width){
        this.getLayoutParams().width = width;
        viewPager.getLayoutParams().width = width;
    }

    /**
     * Keeps the value in the public height field as well as resizing both this view and the pager.
     */
    public void setHeight(int height){
        this.height = height;
        this.getLayoutParams().height = height;
        viewPager.getLayoutParams().height = height;
    }

    public AdvertisementBanner(Context context, AttributeSet attrs){
        super(context, attrs);

        //定义变量
        pageViews = new ArrayList<>();
        appContext = context;
            LayoutInflater factory = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with this as root attaches the layout directly, so the findViewById calls
            // below search the inflated children.
            View view = factory.inflate(R.layout.advertisement_banner, this);
            scrollLayout = (RelativeLayout) view.findViewById(R.id.scroll_rl);   //整个轮播下来
            viewPager = (ViewPager) findViewById(R.id.myImageScrollView);
            pageControlLayout = (LinearLayout) findViewById(R.id.myPageControlView);
            closeButton = findViewById(R.id.btn_close);   //关闭按钮

            //事件绑定
            viewPager.setOnPageChangeListener(new PageChangeListener());
            // Keeps three pages on each side alive, so neighbouring adverts are not rebuilt on
            // every swipe.
            viewPager.setOffscreenPageLimit(3);//加载多少页面

            closeButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    scrollLayout.setVisibility(View.GONE);
                    // Records the close in the flag that getVisible reports.
                    visible = true;
                }
            });
    }

    private View.OnClickListener createClickListener(BannerInfo bi){
        return  new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The router is created on the first click and reused by every page's listener
                // afterwards.
                if (navigator == null)
                    navigator = new JumpRouter();
                // targetId is turned into a string by concatenating it with an empty string.
                navigator.jump(bi.getTarget(), bi.getTargetId()+"", bi.getUrl(), bi.getTitle(), bi.getShareCode(), appContext);
            }
        };
    }

    @Override
    public void onPageClick(Object o) {

    }

    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int arg0) {
            switch (arg0) {
                case ViewPager.SCROLL_STATE_IDLE:
                    scrollIdle = true;
                    break;
                // While the user drags, scrollIdle is false, so a timer finish in that window does
                // not advance the page.
                case ViewPager.SCROLL_STATE_DRAGGING:   //正在滚动
                    scrollIdle = false;
                    break;
                case ViewPager.SCROLL_STATE_SETTLING:
                    scrollIdle = true;
                    // When a swipe settles during a countdown, the countdown starts over, so the
                    // next automatic step comes a full period after the user's swipe.
                    if(ticking && timer != null){//重置计数器
                        timer.cancel();
                        timer.start();
                    }
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageSelected(int pos) {
            // With padding, entries 0 and size-1 are copies. For three adverts [c,a,b,c,a],
            // landing on 0 jumps to 3 (the real c), and landing on 4 jumps to 1 (the real a). The
            // jump is made without animation, so the loop looks seamless.
            if(bannerList.size() > 1){
                if (pos < 1) {
                    pos = bannerList.size() - 2;
                    viewPager.setCurrentItem(pos, false);

                } else if (pos > (bannerList.size() - 2)) {
                    viewPager.setCurrentItem(1, false);

                } else {
                    // Only real pages update the index and dots; the dot index is the pager
                    // position minus the leading padding page.
                    currentIndex.getAndSet(pos);
                    pageControl.setCurrentPage(pos - 1);
                }
            }else {
                currentIndex.getAndSet(pos);
                pageControl.setCurrentPage(pos);
            }
        }
    }

    /**
     * 描述：定时器
     */
    public CountDownTimer timer;

    public void cancelTimer(){
        try{
            if(timer != null){
                timer.cancel();
                timer = null;
            }
        }catch(Exception e){
        }
    }

    public boolean ticking;

    /**
     * Replaces any running timer. length is the interval in milliseconds between automatic page
     * turns.
     */
    public void startTimer(int length){
        if(timer != null){
            timer.cancel();
            timer = null;
        }

        timer = new CountDownTimer(length, 1000){
            @Override
            public void onTick(long millisUntilFinished) {
                ticking = true;
            }
            @Override
            public void onFinish() {
                // Before any tick, the flag is cleared, so a settle in the gap between finish and
                // restart does not reset the countdown.
                ticking = false;
                if(scrollIdle){
                    currentIndex.incrementAndGet();
                    // Wraps past the last page. With five pages, index 4 becomes 5 and then 0. The
                    // move to a padding page is then redirected by onPageSelected.
                    if(currentIndex.get() > pageCount - 1){
                        currentIndex.getAndAdd(-pageCount);
                    }
                    viewPager.setCurrentItem(currentIndex.get());
                }
                // Restarting from inside onFinish makes the timer loop until cancelTimer or
                // another startTimer call.
                timer.start();
            }
        };

        timer.start();
    }

    /**
     * placeHolderId is a drawable resource that Glide loads under each advert image while the real
     * one downloads.
     */
    public void setData(List<BannerInfo> data, Integer placeHolderId){
        if(data.size() == 0){
            scrollLayout.setVisibility(View.GONE);   //底部没有选中点时，底部也不显示
        }else {
            scrollLayout.setVisibility(View.VISIBLE);
        }
        pageControlLayout.removeAllViews();   //视图全部清空，重新添加
        bannerList.clear();
        bannerList.removeAll(bannerList);

        if(data.size() > 1){   //如果有多个广告轮播的图
            bannerList.add(data.get(data.size()-1));   //第一个位置放最后一个广告
            bannerList.addAll(data);   //放入所有广告
            bannerList.add(data.get(0));   //最后一个位置放第一个广告

            // The dot indicator counts the real adverts only, not the padding pages.
            pageControl = new PageControl(appContext, data.size(), Color.WHITE, 2);
            pageControl.setOnPageControlListener(this);
            pageControlLayout.addView(pageControl);
            pageControlLayout.setVisibility(View.VISIBLE);   //有多个广告轮播图，显示底部点点点
        }else{//只有一个广告，则没必要刷新了。
            bannerList.addAll(data);
            pageControlLayout.setVisibility(View.GONE);   //如果只有一个广告，则不需要底部点点点的显示
        }

        // For three adverts this is 5; for one it is 1, and for none it is 0, which leaves the
        // pager empty.
        pageCount = bannerList.size(); //页面总数，含首尾两个补位页
        pageViews.clear();
        pageViews.removeAll(pageViews);
        // Rebuilds every page from scratch. Each page is a RelativeLayout stacking the placeholder
        // under the advert image, and both open the same target when tapped.
        for(int i = 0; i < pageCount; i++){
            //数据准备完了，设置图片
            BannerInfo bi = bannerList.get(i);

            RelativeLayout rl = new RelativeLayout(getContext());
            ImageView iv_bg = new ImageView(getContext());
            iv_bg.setOnClickListener(createClickListener(bi));
            ImageView iv = new ImageView(getContext());
            iv.setOnClickListener(createClickListener(bi));

            /*
                最终的图片为两张
                第一张为占位图
                第二张为正常广告图片，从网上拉取
             */
            rl.addView(iv_bg);
            rl.addView(iv);

            pageViews.add(rl);
            // Both images fill the width and are 130 dp tall, converted to pixels for the current
            // screen density.
            RelativeLayout.LayoutParams rParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(CommonApplication.getInstance(), 130.0F));

            iv_bg.setLayoutParams(rParams);
            iv.setLayoutParams(rParams);
            Glide.with(CommonApplication.getInstance()).load(bannerList.get(i).getImgUrl()).into(iv);
            Glide.with(CommonApplication.getInstance()).load(placeHolderId).into(iv_bg);
        }
        // The adapter keeps a reference to pageViews, so on later calls the refilled list is shown
        // after notifyDataSetChanged.
        if(adapter == null){   //广告图片放入viewpager
            adapter = new ImagePagerAdapter(pageViews);
            viewPager.setAdapter(adapter);
        }else{
            adapter.notifyDataSetChanged();
        }
        if (pageCount > 1) {
            // Starts on position 1, the first real advert when padding exists.
            viewPager.setCurrentItem(1);
        }
    }

    /*
    ViewPager适配器，用以将图片放入viewPager
     */
    public class ImagePagerAdapter extends PagerAdapter {
        /**
         * Pages are built in advance; the adapter only attaches and detaches them and never
         * creates views.
         */
        private List<View> views;
        public ImagePagerAdapter(List<View> v){
            this.views = v;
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
        public int getItemPosition(Object object){
            return POSITION_NONE; //notifyDataSetChanged时所有页面重新加载
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // Pages are their own keys, so a page matches only itself.
            return arg0 == arg1;
        }
    }

    public int height;
}
