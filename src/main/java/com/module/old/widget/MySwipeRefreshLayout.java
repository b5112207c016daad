/*
 * Provides a SwipeRefreshLayout that stops intercepting once a drag is mainly horizontal, so a
 * horizontally scrolling child gets the gesture. The down point is recorded on ACTION_DOWN. Each
 * move compares horizontal and vertical distance against the system touch slop. Once horizontal,
 * the gesture stays with the child until ACTION_UP or ACTION_CANCEL.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {

    /**
     * Scaled touch slop in pixels; smaller moves are not classed as drags.
     */
    private final int touchSlop;
    private float initialX, initialY;
    private boolean horizontalDragging;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                initialX = ev.getX();
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                horizontalDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // After a horizontal drag is detected, the remaining moves are not intercepted.
                if (horizontalDragging) {
                    return false;
                } else {
                    float y = ev.getY();
                    float xDiff = Math.abs(ev.getX() - initialX);
                    float yDiff = Math.abs(y - initialY);

                    // With slop 24, a move of dx 30 and dy 10 counts as horizontal. dx 30 and dy
                    // 40 goes to the superclass, which may start a pull-to-refresh.
                    if (xDiff > touchSlop && xDiff > yDiff) {
                        horizontalDragging = true;
                        return false;
                    }
                }
        }
        // Other events still reach the superclass so its own pull tracking keeps its state.
        return super.onInterceptTouchEvent(ev);
    }
}
