/*
 * Lets a button be dragged by its raw touch coordinates while keeping it inside the screen size
 * read at construction. Each move shifts the button's layout by the change since the previous
 * event, clamped to the screen. On release, a short movement counts as a tap and goes to the
 * normal button handling, while a longer drag is consumed so it does not click.
 */
package com.module.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

public class DraggingButton extends AppCompatButton {
    private int lastRawX = 0;
    private int lastRawY = 0;
    private int downRawX = 0;// 按下的坐标
    private int downRawY = 0;// 按下的坐标
    /**
     * The constructor replaces these defaults with the display's pixel size.
     */
    private int screenWidth = 720;
    private int screenHeight = 1280;

    public DraggingButton(Context context) {
        this(context, null);
    }

    public DraggingButton(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DraggingButton(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initScreenSize(context);
    }

    private void initScreenSize(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(displayMetrics);
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
    }


    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                downRawX = lastRawX;
                downRawY = lastRawY;
                break;
            case MotionEvent.ACTION_MOVE:
                // Deltas are taken against the previous event, not the press point, so lastRawX
                // and lastRawY must be updated after each layout.
                int diffX = (int) event.getRawX() - lastRawX;
                int diffY = (int) event.getRawY() - lastRawY;
                int left = getLeft() + diffX;
                int top = getTop() + diffY;
                int right = getRight() + diffX;
                int bottom = getBottom() + diffY;
                // 判断是否超出屏幕边界
                if (left < 0) {
                    left = 0;
                    right = left + getWidth();
                }
                if (right > screenWidth) {
                    right = screenWidth;
                    left = right - getWidth();
                }
                if (top < 0) {
                    top = 0;
                    bottom = top + getHeight();
                }
                if (bottom > screenHeight) {
                    bottom = screenHeight;
                    top = bottom - getHeight();
                }
                layout(left, top, right, bottom);
                lastRawX = (int) event.getRawX();
                lastRawY = (int) event.getRawY();
                break;
            case MotionEvent.ACTION_UP:
                // The check uses the last position recorded by a move, not the up event's own
                // point. Under 10 px on both axes passes the event on so a click can fire;
                // otherwise the pressed state is cleared and the event is consumed.
                if (Math.abs(lastRawX - downRawX) < 10 && Math.abs(lastRawY - downRawY) < 10) {
                    return super.onTouchEvent(event);
                } else {
                    setPressed(false);
                    return true;
                }
        }
        return super.onTouchEvent(event);
    }
}
