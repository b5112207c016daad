/*
 * Builds an emoji picker panel: a ViewPager whose pages are grids of smiley icons, with a row of
 * page dots that follows the selected page. init inflates the panel layout into this view and then
 * calls loadFaces, which cuts SmileyParser.smileyIcons into pages of 27 and gives each grid its
 * own click listener. A tap is turned into a global icon index (page × 27 + cell) and passed to
 * the FaceActionListener, and a tap on the last cell is reported as a delete instead. setWidth,
 * setHeight and any page change rely on init having run, because viewPager and pageControl stay
 * null until then.
 */
package com.module.im.view;

import com.app.im.util.SmileyParser;
import com.module.im2.chat.adapter.FaceAdapter;

import android.content.Context;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.module.common.base.BaseActivity;
import com.module.im2.R;

import java.util.ArrayList;
import java.util.List;

public class ScrollFaceOperationChat extends LinearLayout implements PageControl.OnPageClickListener {

    private Context context;

    /**
     * 页控件
     */
    private PageControl pageControl;

    private ViewPager viewPager = null;

    private FacePagerAdapter pagerAdapter;

    private List<View> pageViews;

    private SmileyParser faceHelper;

    private LayoutInflater inflater;

    /**
     * 点的容器
     */
    private LinearLayout pageControlView = null;

    /**
     * 回调事件
     */
    private FaceActionListener faceActionListener;

    /**
     * Becomes true inside init before the faces are loaded; setInit can overwrite it from outside.
     */
    private boolean initialized = false;
    private BaseActivity activity;

    public ScrollFaceOperationChat(Context context, AttributeSet set) {
        super(context, set);
        this.context = context;
        faceHelper = new SmileyParser(context);
        inflater = LayoutInflater.from(context);
    }

    public boolean isInitialized() {
        return initialized;
    }

    /**
     * Passed to every FaceAdapter, so it has to be set before loadFaces runs; init assigns it
     * first for that reason.
     */
    private int emoteType;

    /**
     * 初始化
     *
     * @param activity
     */
    public void init(BaseActivity activity, int type) {
        this.emoteType = type;
        this.activity = activity;
        // 装载表情的布局
        LayoutInflater inflater = (LayoutInflater) this.getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as the root attaches the layout to this LinearLayout and returns this, so
        // the following findViewById calls search the panel's own children.
        View rootView = inflater.inflate(R.layout.include_chat_bottom_face, this);
        viewPager = (ViewPager) rootView.findViewById(R.id.myImageScrollView);

        pageControlView = (LinearLayout) rootView
                .findViewById(R.id.myPageControlView);

        viewPager.addOnPageChangeListener(new PageChangeListener());

        initialized = true;
        loadFaces();
    }

    /**
     * @param facecount
     * @param columnnum 列数
     * @param pageCount 页数
     * @return
     */
    public AdapterView.OnItemClickListener createItemClickListener(final int facecount, final int columnnum, final int pageCount) {

        return new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View view, int position,
                                    long arg3) {
                // With no listener registered, every tap, delete included, is ignored.
                if (faceActionListener != null) {
                    // 最后一格是删除键
                    if (position == facecount - 1) {
                        faceActionListener.onDeleteClick();
                        return;
                    }
                    // Turns a cell into a position in SmileyParser.smileyIcons, using the 27 icons
                    // per page from loadFaces; on page 1 (pageCount here holds the page index),
                    // cell 3 gives 27 + 3 = 30.
                    int index = (pageCount * 27) + position;

                    // The second argument is always 1 from this panel.
                    faceActionListener.onFaceSelected(index, 1);
                }
            }
        };
    }

    /**
     * 加载表情
     */
    public void loadFaces() {
        pageViews = new ArrayList<View>();
        int[] iconList = SmileyParser.smileyIcons;

        // Has to stay equal to the 27 in createItemClickListener, or a tap would map to the wrong
        // icon.
        int pageSize = 27;

        // Rounds the page count up: 60 icons give 60 / 27 = 2 with remainder 6, so there are 3
        // pages.
        int remainder = iconList.length % pageSize;
        int pageCount = iconList.length / pageSize;
        if (remainder != 0) pageCount++;

        pageControl = new PageControl(context, pageCount, -1, 2);
        pageControl.setOnPageControlListener(this);
        // Clearing first means a second loadFaces replaces the dot row rather than adding another
        // one.
        pageControlView.removeAllViews();
        pageControlView.addView(pageControl);

        for (int pageIndex = 0; pageIndex < pageCount; pageIndex++) {
            List<Integer> emoteIds = new ArrayList<>();
            // Sets the end of this page's slice, clamped to the icon count; for 60 icons, page 2
            // runs from 54 to 81, clamped to 60, so it holds 6 icons.
            int size = (pageIndex * pageSize) + pageSize;
            if (size > SmileyParser.smileyIcons.length) {
                size = SmileyParser.smileyIcons.length;
            }
            for (int position = pageIndex * pageSize; position < size; position++) {
                emoteIds.add(SmileyParser.smileyIcons[position]);
            }

            View pView = LayoutInflater.from(context).inflate(R.layout.include_face_gridview, null);

            MyGridView gridView = (MyGridView) pView.findViewById(R.id.message_face_bar_gv_emotes);
            FaceAdapter faceAdapter = new FaceAdapter(emoteIds, context, emoteType);
            gridView.setAdapter(faceAdapter);
            gridView.setNumColumns(7);
            // facecount comes from the adapter, so the delete cell is whatever sits at the
            // adapter's last position, and pageIndex is what the listener treats as its pageCount.
            gridView.setOnItemClickListener(createItemClickListener(faceAdapter.getCount(), 2, pageIndex));
            pageViews.add(pView);
        }
        // Each load creates a new adapter over a fresh page list and resets the pager to the first
        // page.
        pagerAdapter = new FacePagerAdapter(pageViews);
        viewPager.setAdapter(pagerAdapter);
        viewPager.setCurrentItem(0);
    }


    public void setOnFaceEventListener(FaceActionListener l) {
        this.faceActionListener = l;
    }

    /**
     * Changes both the panel's layout params and the pager's in place, so the panel must already
     * have layout params and init must have run.
     */
    public void setWidth(int width) {
        this.getLayoutParams().width = width;
        this.viewPager.getLayoutParams().width = width;
    }

    public void setHeight(int height) {
        this.getLayoutParams().height = height;
        this.viewPager.getLayoutParams().height = height;
    }

    public void setInit(boolean init) {
        initialized = init;
    }

    // 页卡视图集合

    public class FacePagerAdapter extends PagerAdapter {

        /**
         * The same list that loadFaces built; the pager takes its pages from it by position.
         */
        private List<View> views = null;

        /**
         * 初始化数据
         *
         * @param list List<View>
         */
        public FacePagerAdapter(List<View> list) {
            views = list;
        }

        /**
         * 获得页卡集合
         *
         * @return List<View>
         */
        public List<View> getViews() {
            return views;
        }

        /**
         * 设置页卡集合
         *
         * @param v List<View>
         */
        public void setViews(List<View> v) {
            this.views = v;
        }

        /**
         * 删除页卡
         */
        @Override
        public void destroyItem(View arg0, int arg1, Object arg2) {
            ((ViewPager) arg0).removeView(views.get(arg1));
        }

        /**
         * 结束滑动
         */
        @Override
        public void finishUpdate(View arg0) {

        }

        /**
         * 页卡总数
         */
        @Override
        public int getCount() {
            return views.size();
        }

        /**
         * 返回数据
         */
        @Override
        public Object instantiateItem(View arg0, int arg1) {
            ((ViewPager) arg0).addView(views.get(arg1));
            // The view is both the page and its key object, which is what the identity check in
            // isViewFromObject depends on.
            return views.get(arg1);
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return arg0 == (arg1);
        }

        @Override
        public void restoreState(Parcelable arg0, ClassLoader arg1) {

        }

        @Override
        public Parcelable saveState() {
            // No pager state is saved, so restoreState gets nothing of its own to restore.
            return null;
        }

        @Override
        public void startUpdate(View arg0) {

        }
    }

    /**
     * 设置表情事件监听接口
     *
     */
    public interface FaceActionListener {

        void onFaceSelected(int index, int type);

        void onDeleteClick();
    }

    /**
     * 页卡切换监听
     */
    public final class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Keeps the dot row in step with swipes; pageControl is the one built by the latest
            // loadFaces.
            getPageControl(ScrollFaceOperationChat.this).setCurrentPage(position);

        }

    }


    /**
     * Static accessor that lets the inner listener reach the outer instance's page control.
     */
    public static PageControl getPageControl(ScrollFaceOperationChat ScrollFaceOperationChat) {

        return ScrollFaceOperationChat.pageControl;
    }


    public static FaceActionListener getFaceActionListener(ScrollFaceOperationChat ScrollFaceOperationChat) {

        return ScrollFaceOperationChat.faceActionListener;
    }


    @Override
    public void onPageClick(Object pageView) {
    }
}
