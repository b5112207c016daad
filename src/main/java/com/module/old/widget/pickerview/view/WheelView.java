package com.module.old.widget.pickerview.view;

import app.common.app.widget.picker.adapter.ListWheelAdapter;
import app.common.app.widget.picker.listener.OnWheelChangedListener;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical wheel of text items: the current item sits in the middle row, dragging moves it one
 * row at a time, and every change is reported to the changing listeners.
 */
public class WheelView extends View {
    /**
     * Rows are drawn for offsets -2 through 2, since 5 / 2 is 2 in integer division.
     */
    private static final int VISIBLE_ITEMS = 5;

    /** Text size in pixels; callers may set it directly. */
    public int textSize = 36;

    /**
     * While this is null, onDraw draws nothing and setCurrentItem ignores every index.
     */
    private ListWheelAdapter<?> adapter;
    private int currentItem = 0;
    /**
     * Notified on each change of currentItem with the old and new index.
     */
    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * lastY, dragDistance and dragged carry one gesture from ACTION_DOWN through to ACTION_UP.
     */
    private float lastY;
    private float dragDistance;
    private boolean dragged;

    public WheelView(Context context) {
        super(context);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Resets the selection to 0 directly, so listeners hear nothing about this jump.
     */
    public void setAdapter(ListWheelAdapter<?> adapter) {
        this.adapter = adapter;
        currentItem = 0;
        invalidate();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * Moves to the item (kept within the items) and tells the listeners when it changed.
     */
    public void setCurrentItem(int index) {
        if (adapter == null || adapter.getItemsCount() == 0) {
            return;
        }
        // The index is clamped into range: with 8 items, 10 becomes 7 and -3 becomes 0.
        index = Math.max(0, Math.min(index, adapter.getItemsCount() - 1));
        if (index != currentItem) {
            int old = currentItem;
            currentItem = index;
            // Iterating a copy lets a listener add listeners during the callback without breaking
            // the loop.
            for (OnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
                listener.onChanged(this, old, currentItem);
            }
            invalidate();
        }
    }

    /**
     * The text of the item, or "" when there is none.
     */
    public String getItemText(int index) {
        // A null from the adapter comes back as "", which onDraw uses to skip that row.
        String text = adapter == null ? null : adapter.getItem(index);
        return text == null ? "" : text;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    /**
     * With the default textSize of 36, each row is 72 pixels; changing textSize takes effect in
     * drawing on the next redraw, but the measured height changes only on the next layout.
     */
    private int itemHeight() {
        return textSize * 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Asks for five rows, which is 360 pixels by default, and resolveSize lets the parent's
        // spec limit or override that.
        int height = resolveSize(itemHeight() * VISIBLE_ITEMS, heightMeasureSpec);
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (adapter == null) {
            return;
        }
        paint.setTextSize(textSize);
        paint.setTextAlign(Paint.Align.CENTER);
        float centerY = getHeight() / 2f;
        // Draws the middle row and the two rows above and below it, each shifted by one row height
        // per offset.
        for (int offset = -VISIBLE_ITEMS / 2; offset <= VISIBLE_ITEMS / 2; offset++) {
            String text = getItemText(currentItem + offset);
            if (text.isEmpty()) {
                continue;
            }
            // The selected middle row is black and its neighbours are gray.
            paint.setColor(offset == 0 ? Color.BLACK : Color.GRAY);
            // Since ascent is negative, subtracting half of ascent plus descent centres the glyphs
            // on the row's centre. For example, with a height of 360 and offset -1, the row centre
            // is 180 - 72 = 108.
            float baseline = centerY + offset * itemHeight() - (paint.ascent() + paint.descent()) / 2;
            canvas.drawText(text, getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                dragDistance = 0;
                dragged = false;
                // Stops a scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                // Moving the finger up makes the distance positive, which advances to later items.
                dragDistance += lastY - event.getY();
                lastY = event.getY();
                // The cast truncates toward zero: a distance of 150 over 72-pixel rows gives 2
                // steps and leaves 6 pixels.
                int steps = (int) (dragDistance / itemHeight());
                if (steps != 0) {
                    // Keeps the leftover pixels so that slow drags still add up to whole rows.
                    dragDistance -= steps * itemHeight();
                    dragged = true;
                    setCurrentItem(currentItem + steps);
                }
                return true;
            // Treated as a tap only if no row step happened and the leftover movement is under a
            // quarter row.
            case MotionEvent.ACTION_UP:
                // A tap above or below the middle row moves to the row tapped.
                if (!dragged && Math.abs(dragDistance) < itemHeight() / 4f) {
                    // For example, with y = 40 on a 360-pixel view, (40 - 180) / 72 is -1.94,
                    // which rounds to 2 rows up.
                    int rows = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    setCurrentItem(currentItem + rows);
                }
                return true;
            default:
                // ACTION_CANCEL and other actions fall through to View's handling without changing
                // the selection.
                return super.onTouchEvent(event);
        }
    }
}
