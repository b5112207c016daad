/*
 * Extends ScrollView to report scroll edges: every scroll change calls onScrollMoved, then checks
 * whether the first child's bottom meets the viewport bottom or the scroll position is zero. Edge
 * callbacks to ScrollViewListener share one timestamp and are limited to one per 100 ms, while
 * DownImageListener is told on every change whether the view is at the top.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ScrollView;

public class ScrollViewExt extends ScrollView {

    private long lastCallbackTime;

    private boolean atBottom;
    private boolean atTop;

    public interface ScrollViewListener {
        void onScrollTop();

        void onScrollBottom();

        void onScrollMoved();
    }

    private ScrollViewListener scrollViewListener;

    public boolean isAtTop() {
        return atTop;
    }

    public boolean isAtBottom() {
        return atBottom;
    }

    public interface DownImageListener {
        void onScrollEdgeChanged(boolean atTop);
    }

    private DownImageListener downImageListener;

    public ScrollViewExt(final Context context) {

        super(context);
    }


    @Override
    public void onScrollChanged(int x, int y, int oldX, int oldY) {
        super.onScrollChanged(x, y, oldX, oldY);

        final View view = getChildAt(0);

        if (view == null) return;

        // Zero when the child's bottom edge is exactly at the visible bottom, e.g. child bottom
        // 1500, height 800, scrollY 700.
        int dy = view.getBottom() - (getHeight() + getScrollY());
        // Flags are recomputed on each change; with no child the method returns early and they
        // keep their last values.
        atBottom = false;
        atTop = false;

        //通知
        if (null != scrollViewListener) {
            scrollViewListener.onScrollMoved();
        }

        //到最底部了
        if (dy == 0) {

            if(downImageListener != null){
                downImageListener.onScrollEdgeChanged(false);
            }

            atBottom = true;

            if (null != scrollViewListener) {
                // Top and bottom share lastCallbackTime, so a bottom report within 100 ms also
                // suppresses a top report.
                if (System.currentTimeMillis() - lastCallbackTime > 100) {
                    lastCallbackTime = System.currentTimeMillis();
                    scrollViewListener.onScrollBottom();
                }
            }
        }
        //判断Y为0则到最顶顶端
        else if (getScrollY() == 0) {
            atTop = true;


            if(downImageListener != null){
                downImageListener.onScrollEdgeChanged(true);
            }

            if (null != scrollViewListener) {
                if (System.currentTimeMillis() - lastCallbackTime > 100) {
                    lastCallbackTime = System.currentTimeMillis();
                    scrollViewListener.onScrollTop();
                }
            }
        } else {
            if(downImageListener != null){
                downImageListener.onScrollEdgeChanged(false);
            }
        }
    }

    public void setDownImageListener(DownImageListener downImageListener) {
        this.downImageListener = downImageListener;
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }


    public ScrollViewExt(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);


    }

    public ScrollViewExt(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
