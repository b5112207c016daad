/*
 * Acts as a pull-to-refresh container that stops intercepting a gesture once it is judged
 * horizontal, so children that scroll sideways keep receiving it. The direction is judged on move
 * events. The first move whose horizontal distance from the down point passes the touch slop and
 * exceeds the vertical distance sets a flag. The flag holds until up or cancel, and the next down
 * also clears it.
 */
package com.module.game.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class MySwipeRefreshLayout extends SwipeRefreshLayout {
    private float initialX;
    private float initialY;
    private final int touchSlop;
    private boolean isHorizontalDrag;

    public MySwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
        // The distance, in pixels, that a touch must travel before it counts as a drag.
        touchSlop = viewConfiguration.getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                initialY = ev.getY();
                initialX = ev.getX();
                isHorizontalDrag = false; // 重置标志
                break;
            case MotionEvent.ACTION_MOVE:
                if (!isHorizontalDrag) { // 只在方向未确定时检测
                    float deltaY = ev.getY() - initialY;
                    float deltaX = ev.getX() - initialX;
                    float absYMovement = Math.abs(deltaY);
                    float absXMovement = Math.abs(deltaX);
                    // With a slop of 8, dx 12 and dy 5 counts as horizontal; dx 12 with dy 15, or
                    // dx 6, falls through to the normal handling.
                    if (absXMovement > touchSlop && absXMovement > absYMovement) {
                        // 如果横向滑动距离大于TouchSlop并且大于纵向滑动距离，则视为横向滑动
                        isHorizontalDrag = true;
                        return false;
                    }
                } else {
                    // 已判定为横向滑动，不拦截
                    return false;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                isHorizontalDrag = false; // 结束时重置标志
                break;
        }
        // Any gesture not judged horizontal keeps the normal pull-to-refresh interception.
        return super.onInterceptTouchEvent(ev);
    }
}
