/*
 * Draws an on/off switch as a track with a white thumb that the user drags or taps, in a rectangle
 * or rounded shape chosen by XML attributes. onMeasure sizes the view and calls initPositions,
 * which derives minX and maxX and places the thumb from isOpen. onDraw paints the track, then a
 * theme-color layer whose alpha follows the thumb, then the thumb. On release, onTouchEvent calls
 * animateToState, whose background thread steps thumbX to one end, sets isOpen and notifies the
 * SlideListener through a Handler; touch handling and that thread share thumbX, alpha and
 * animToken under this view's monitor.
 */
package com.module.old.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.MotionEventCompat;

import com.module.old.R;

@SuppressLint("DrawAllocation")
public class SlideSwitch extends View {
    private static final int DEFAULT_COLOR = Color.parseColor("#4ed964");
    public static final int SHAPE_RECT = 1;
    public static final int SHAPE_ROUND = 2;

    /**
     * Pixel gap between the track edge and the thumb; it is also how far each animation tick moves
     * the thumb.
     */
    private static final int PADDING = 3;

    private boolean isOpen;
    private Rect trackRect;
    private Rect thumbRect;
    private int themeColor;
    private int thumbX;// 滑块位置
    private int maxX;
    private int minX;
    private int startX = PADDING;
    private int downX;
    private int moveRawX;
    private int dragDelta = 0;
    private int shapeType;
    /**
     * Opacity from 0 to 255 of the theme-color layer over the base track, kept proportional to
     * thumbX/maxX, so it is 0 when closed and 255 when open.
     */
    private int alpha;
    private boolean enabled = true;
    /**
     * Incremented for each new animation and on touch down; an animation stops when it no longer
     * matches. Guarded by this view's lock.
     */
    private int animToken;

    private Paint paint;
    private SlideListener listener;

    public interface SlideListener {
        void open();
        void close();
    }

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SlideSwitch(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        listener = null;
        paint = new Paint();
        paint.setAntiAlias(true);
        // With null attrs each lookup falls back to its default: closed, rectangle and the default
        // theme color.
        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.slideswitch);
        // 控件配色
        themeColor = a.getColor(R.styleable.slideswitch_themeColor, DEFAULT_COLOR);
        // 初始化状态
        isOpen = a.getBoolean(R.styleable.slideswitch_isOpen, false);
        // 控件形状
        shapeType = a.getInt(R.styleable.slideswitch_shape, SHAPE_RECT);
        a.recycle();
    }

    public boolean isSwitchEnabled() {
        return enabled;
    }

    /**
     * 初始化“滑块”“滑道”的相对位置
     */
    public void initPositions() {
        // Uses the measured size, so it must run after setMeasuredDimension. For a 280x140 view
        // the rectangle shape gets maxX 140, the thumb covering the right half, while the round
        // shape gets maxX 280-(140-6)-3 = 143.
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        trackRect = new Rect(0, 0, width, height);
        minX = PADDING;
        if (shapeType == SHAPE_RECT) {
            maxX = width / 2;
        } else {
            maxX = width - (height - PADDING * 2) - PADDING;
        }
        if (isOpen) {
            thumbX = maxX;
            alpha = 255;
        } else {
            thumbX = minX;
            alpha = 0;
        }
        // Resetting startX anchors the next drag at the new resting position.
        startX = thumbX;
    }

    /**
     * Returns the exact size under EXACTLY, the smaller of default and limit under AT_MOST
     * (default 280 with limit 200 gives 200), and the default otherwise.
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        int result;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY){
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST){
            result = Math.min(defaultSize, specSize);
        } else{
            result = defaultSize;
        }
        return result;
    }

    public boolean getState() {
        return isOpen;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Relies on trackRect from initPositions, so a measure pass must have run first.
        if (shapeType == SHAPE_RECT) {
            // 绘制“滑道”
            paint.setColor(0xff888888);
            canvas.drawRect(trackRect, paint);
            paint.setColor(themeColor);
            paint.setAlpha(alpha);
            canvas.drawRect(trackRect, paint);
            // 绘制“滑块”
            thumbRect = new Rect(thumbX, PADDING, thumbX + getMeasuredWidth() / 2 - PADDING,
                    getMeasuredHeight() - PADDING);
            paint.setColor(Color.WHITE);
            canvas.drawRect(thumbRect, paint);
        } else {
            // One corner radius, taken from the track height, serves both track and thumb.
            int thumbRadius = (int) (trackRect.height() / 1.8) - PADDING;
            paint.setColor(Color.argb(255, 234, 228, 228));
            RectF rectF = new RectF(trackRect);
            canvas.drawRoundRect(rectF, thumbRadius, thumbRadius, paint);
            paint.setColor(themeColor);
            paint.setAlpha(alpha);
            canvas.drawRoundRect(new RectF(trackRect), thumbRadius, thumbRadius, paint);
            // 禁用且处于打开状态时绘制浅色背景
            if (!isSwitchEnabled() && isOpen) {
                paint.setColor(Color.argb(255, 179, 226, 188));
                canvas.drawRoundRect(new RectF(trackRect), thumbRadius, thumbRadius, paint);
            }
            // 绘制“滑块”
            thumbRect = new Rect(thumbX, PADDING, thumbX + trackRect.height() - PADDING * 2,
                    trackRect.height() - PADDING);
            paint.setColor(Color.WHITE);
            canvas.drawRoundRect(new RectF(thumbRect), thumbRadius, thumbRadius, paint);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Defaults are 280x140 unless the parent fixes the size. A round switch narrower than it
        // is tall is widened to twice its height, so 100x140 becomes 280x140.
        int width = measureDimension(280, widthMeasureSpec);
        int height = measureDimension(140, heightMeasureSpec);
        if (shapeType == SHAPE_ROUND && width < height) {
            width = height * 2;
        }
        setMeasuredDimension(width, height);
        // Runs on every measure, which also snaps the thumb back to the end that matches isOpen.
        initPositions();
    }

    @Override
    public synchronized boolean onTouchEvent(MotionEvent event) {
        int action = MotionEventCompat.getActionMasked(event);
        if(!enabled){
            return false;
        }
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                downX = (int) event.getRawX();
                // Bumping the token makes a running animation loop stop at its next check, so the
                // finger takes the thumb where it is.
                animToken++;
                startX = thumbX;
                break;
            case MotionEvent.ACTION_UP:
                int deltaX = (int) (event.getRawX() - downX);
                startX = thumbX;
                // The switch counts as open when the thumb is past half of maxX; with maxX 140, a
                // thumb at 100 gives true. A release under 3 px from the down point is a tap and
                // goes to the opposite state; otherwise it settles on the side the thumb is on.
                boolean state = startX > maxX / 2;
                if (Math.abs(deltaX) < 3) {
                    animateToState(!state);
                } else {
                    animateToState(state);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                moveRawX = (int) event.getRawX();
                dragDelta = moveRawX - downX;
                // The position is clamped to minX..maxX, and alpha follows it: thumbX 70 of maxX
                // 140 gives alpha 127.
                int tempX = startX + dragDelta;
                if (tempX > maxX) {
                    tempX = maxX;
                }
                if (tempX < minX) {
                    tempX = minX;
                }
                if (tempX >= minX && tempX <= maxX) {
                    thumbX = tempX;
                    alpha = (int) (255f * thumbX / maxX);
                    refreshView();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps back to the state held before it.
                setState(isOpen);
                break;
            default:
                break;
        }
        return true;
    }

    private void refreshView() {
        // Calls invalidate on the main thread; the animation thread goes through postInvalidate
        // instead.
        if (Looper.getMainLooper() == Looper.myLooper()) invalidate();
        else postInvalidate();
    }

    public void setEnable(boolean enable) {
        enabled = enable;
        refreshView();
    }

    // setter & getter
    public void setShapeType(int shapeType) {
        // Nothing is recomputed or redrawn here; maxX keeps the old shape's value until the next
        // measure or setState.
        this.shapeType = shapeType;
    }

    public void setSlideListener(SlideListener listener) {
        this.listener = listener;
    }

    /**
     * Jumps straight to the end position, with no animation and no listener call.
     */
    public void setState(boolean isOpen) {
        this.isOpen = isOpen;
        initPositions();
        refreshView();
    }

    public synchronized void animateToState(final boolean state) {
        // A fresh token cancels any earlier animation thread, which returns without touching
        // isOpen.
        final int token = ++animToken;
        // The Handler uses the calling thread's Looper, so listener callbacks run on that thread;
        // what 1 means opened, anything else means closed.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == 1) {
                    listener.open();
                } else {
                    listener.close();
                }
            }
        };

        new Thread(new Runnable() {
            @Override
            public void run() {
                // The thread holds this view's monitor, but wait(3) releases it on each tick, so
                // onTouchEvent can run between steps and bump animToken.
                synchronized (SlideSwitch.this) {
                    if (state) {
                        // Moves PADDING pixels about every 3 ms, so going from 3 to 140 takes
                        // about 46 steps; any overshoot is corrected by the snap below.
                        while (thumbX <= maxX && token == animToken) {
                            alpha = (int) (255f * thumbX / maxX);
                            invalidateSafe(SlideSwitch.this);
                            thumbX += PADDING;
                            try {
                                SlideSwitch.this.wait(3);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        // A newer animation or drag owns the final state, so this thread leaves it
                        // alone.
                        if (token != animToken) return;
                        alpha = 255;
                        thumbX = maxX;
                        isOpen = true;
                        if (listener != null) handler.sendEmptyMessage(1);
                        startX = maxX;
                    } else {
                        while (thumbX >= minX && token == animToken) {
                            alpha = (int) (255f * thumbX / maxX);
                            invalidateSafe(SlideSwitch.this);
                            thumbX -= PADDING;
                            try {
                                SlideSwitch.this.wait(3);
                            } catch (InterruptedException e) {
                                e.printStackTrace();
                            }
                        }
                        if (token != animToken) return;
                        alpha = 0;
                        thumbX = minX;
                        isOpen = false;
                        if (listener != null) handler.sendEmptyMessage(0);
                        startX = minX;
                    }
                }
            }
        }).start();
    }

    /**
     * The static accessors below reach the fields directly and skip setState, so they don't
     * recompute positions, take the monitor or notify the listener, and only invalidateSafe
     * redraws.
     */
    public static void invalidateSafe(SlideSwitch s) {
        s.refreshView();
    }

    public static int decThumbX(SlideSwitch s, int step) {
        return s.thumbX -= step;
    }

    public static int incThumbX(SlideSwitch s, int step) {
        return s.thumbX += step;
    }

    public static int getThumbX(SlideSwitch s) {
        return s.thumbX;
    }

    public static int getMaxX(SlideSwitch s) {
        return s.maxX;
    }

    public static int getMinX(SlideSwitch s) {
        return s.minX;
    }

    public static SlideListener getListener(SlideSwitch s) {
        return s.listener;
    }

    public static int setAlpha(SlideSwitch s, int alpha) {
        return s.alpha = alpha;
    }

    public static int setThumbX(SlideSwitch s, int thumbX) {
        return s.thumbX = thumbX;
    }

    public static boolean setOpen(SlideSwitch s, boolean isOpen) {
        return s.isOpen = isOpen;
    }

    public static int setStartX(SlideSwitch s, int startX) {
        return s.startX = startX;
    }
}
