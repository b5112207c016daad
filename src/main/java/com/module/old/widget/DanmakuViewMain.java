/*
 * Scrolls floating messages across the screen one at a time in a single row. addDanmaku shows a
 * message when the row's item is GONE and otherwise appends it to pendingItems. When the animation
 * ends, the item and its scroll container are hidden, and a delayed handler message dequeues the
 * next item. inflateViews must run first to set offset and bind the views; stop and release block
 * further messages.
 */
package com.module.old.widget;

import app.core.base.model.FloatInfo2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;

import java.util.ArrayList;
import java.util.List;

public class DanmakuViewMain extends LinearLayout {
    public Context context;
    private LinearLayout layout1;
    private HorizontalScrollView scrollView;
    private DanmakuItemView item1;
    private boolean inflated;      //inflate标记
    private int offset;
    private boolean released; //已释放
    private List<FloatInfo2> pendingItems = new ArrayList<>();

    public DanmakuViewMain(Context context) {
        super(context);
        this.context = context;
    }

    public DanmakuViewMain(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    /**
     * 获取滚动时长
     */
    private int getDuration(int width) {
        if (width <= 1400) {
            return 8000;
        } else if (width <= 1800) {
            return 9000;
        } else if (width <= 2200) {
            return 11000;
        } else if (width <= 2600) {
            return 12000;
        }
        return 13000;
    }

    /**
     * Each message dequeues at most one pending item; the released check happens inside
     * addDanmaku.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (pendingItems.size() > 0) {
                FloatInfo2 vo = pendingItems.remove(0);
                addDanmaku(vo);
            }
        }
    };

    private void showDanmaku(FloatInfo2 vo) {
        item1.setContent(vo);
        item1.setVisibility(View.VISIBLE);


                // Measuring with zero-size UNSPECIFIED specs gives the item's full content width,
                // which sets both the end X and the duration.
                int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                item1.measure(mAutoWidthSpec, mAutoHeightSpec);
                int width = item1.getMeasuredWidth();

                animateLayout(layout1, width);

    }

    private void animateLayout(final LinearLayout layout, final int width) {
        int duration = getDuration(offset + width);
        ObjectAnimator animator =
                ObjectAnimator.ofFloat(layout, "translationX", offset, width > offset ? -width - 100 : -offset);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // This listener does not check released, so an animation still running at stop
                // ends normally and posts a message; by then the queue is empty and addDanmaku
                // returns.
                item1.setVisibility(View.GONE);

                scrollView.setVisibility(View.GONE);

                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator.start();
    }

    public synchronized void addDanmaku(FloatInfo2 vo) {
        if (released) {
            return;
        }
        scrollView.setVisibility(View.VISIBLE);
        // The single row is free only when item1 is GONE; otherwise the message waits in the
        // unbounded queue.
        if (item1.getVisibility() == View.GONE) {
            showDanmaku(vo);
        } else {
            pendingItems.add(vo);
        }
    }

    public void inflateViews(int screenWidth) {
        offset = screenWidth;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_view_main, this);
        layout1 = (LinearLayout) findViewById(R.id.item_ll1);
        item1 = (DanmakuItemView) findViewById(R.id.damaku_item1);
        scrollView = (HorizontalScrollView) findViewById(R.id.h_sc1);
        inflated = true;
    }

    public boolean isInflated() {
        return inflated;
    }

    /**
     * 停止橫向滚动公告
     */
    public void stop() {
        // Hides the whole view, but no animator reference is kept, so a pass already running is
        // not cancelled.
        pendingItems.clear();
        released = true;
        handler.removeCallbacksAndMessages(null);
        setVisibility(View.GONE);
    }

    /**
     * Same as stop, except that the view stays visible.
     */
    public void release() {
        pendingItems.clear();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }
}
