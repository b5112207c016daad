/*
 * Draws a two-state toggle switch as a background with a white thumb, in either a rectangular or a
 * rounded shape. onMeasure sizes the view and calls computeLayout, which sets the thumb's travel
 * range and places it by the open state; onDraw paints from position and alpha. Dragging moves the
 * thumb within minPosition..maxPosition and fades in the theme color. On release, animateToState
 * starts a thread that steps position by MARGIN every 3 ms, snaps to the end and reports to the
 * listener through a Handler. animationId is changed under the view's lock, and an older animation
 * thread returns once it sees a newer id.
 */
package com.module.common.view;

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

import com.module.common.R;

/**
 * 滑动开关
 */
@SuppressLint("DrawAllocation")
public class SlideSwitch extends View {

    /**
     * 矩形样式
     */
    public static final int SHAPE_RECT = 1;

    /**
     * 圆形样式
     */
    public static final int SHAPE_ROUND = 2;

    /**
     * 间距
     */
    private static final int MARGIN = 3;

    /**
     * 主题色默认值
     */
    private static final int DEFAULT_THEME_COLOR = Color.parseColor("#4ed964");

    /**
     * 按下的位置
     */
    private int downX;

    /**
     * 滑动到的位置
     */
    private int moveX;

    /**
     * 滑动裕量
     */
    private int offset = 0;

    /**
     * 画笔
     */
    private Paint paint;

    /**
     * 开关绘制区域
     */
    private Rect bounds;

    /**
     * 滑动块区域
     */
    private Rect thumbRect;

    /**
     * 是否有效
     */
    private boolean enabled = true;

    /**
     * 滑动状况监听
     */
    private SlideListener listener = null;

    /**
     * 滑块颜色透明度
     */
    private int alpha;

    /**
     * 滑块移动位置
     */
    private int position;

    /**
     * 起始位置
     */
    private int startPosition = MARGIN;

    /**
     * 最小位置
     */
    private int minPosition;

    /**
     * 最大位置
     */
    private int maxPosition;

    /**
     * 主题色
     */
    private int themeColor;

    /**
     * 滑块形状
     */
    private int shapeType;

    /**
     * 开关状态
     */
    private boolean open;

    /**
     * 当前动画序号，变化后旧的动画线程停止
     */
    private int animationId;

    /**
     * 滑动状态变化事件监听者
     */
    public interface SlideListener {
        /**
         * 关闭时触发的事件
         */
        void close();

        /**
         * 打开时触发的事件
         */
        void open();
    }

    public SlideSwitch(Context context) {
        this(context, null);
    }

    public SlideSwitch(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    //进行相应的初始化
    public SlideSwitch(Context context, AttributeSet attrs,
                       int defStyle) {
        super(context, attrs, defStyle);
        paint = new Paint();
        paint.setAntiAlias(true);
        // Attribute defaults are DEFAULT_THEME_COLOR, closed, and SHAPE_RECT when the layout gives
        // no value.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.slideswitch);
        themeColor = typedArray.getColor(R.styleable.slideswitch_themeColor, DEFAULT_THEME_COLOR);
        open = typedArray.getBoolean(R.styleable.slideswitch_isOpen, false);
        shapeType = typedArray.getInt(R.styleable.slideswitch_shape, SHAPE_RECT);
        // Recycling must come after every read, since the TypedArray cannot be used afterwards.
        typedArray.recycle();
    }

    /**
     * 开关是否可用
     */
    public boolean isSwitchEnabled() {
        return enabled;
    }

    /**
     * 计算布局
     */
    public void computeLayout() {
        // Relies on the measured size, so results are only meaningful after setMeasuredDimension;
        // onMeasure calls this right after it.
        int totalWidth = getMeasuredWidth();
        int totalHeight = getMeasuredHeight();
        bounds = new Rect(0, 0, totalWidth, totalHeight);
        minPosition = MARGIN;
        if (shapeType == SHAPE_RECT) {
            // The rectangular thumb is half the width wide, so its left edge runs from MARGIN to
            // width / 2; for width 280 that is 3..140, and the right edge at 140 + 140 - 3 = 277
            // keeps a 3 px margin.
            maxPosition = totalWidth / 2; //设置最大滑动位置
        } else {
            // The round thumb is a square of side height minus both margins; for 280x140 the side
            // is 134, so maxPosition = 280 - 134 - 3 = 143, putting the right edge at 277.
            int sliderW = totalHeight - 2 * MARGIN;
            maxPosition = totalWidth - sliderW - MARGIN; //设置最大滑动位置
        }
        if (open) {  //初始化状况，判断开关是否开启，进行初始化
            position = maxPosition;
            alpha = 255;
        } else {
            position = MARGIN;
            alpha = 0;
        }
        // Keeps the drag origin in step with the resting place, so the next drag starts from where
        // the thumb is drawn.
        startPosition = position;
    }

    /**
     * 测量高度or宽度
     *
     * @param defaultSize 默认的高度或者宽度
     * @param measureSpec 测量规格
     * @return 实际的高度或宽度
     */
    public int measureDimension(int defaultSize, int measureSpec) {
        // EXACTLY takes the spec size, AT_MOST caps the default (default 280 with AT_MOST 200
        // gives 200), and UNSPECIFIED keeps the default.
        int result = defaultSize;
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);
        if (specMode == MeasureSpec.EXACTLY) {
            result = specSize;
        } else if (specMode == MeasureSpec.AT_MOST) {
            result = Math.min(defaultSize, specSize);
        }
        return result;
    }

    /**
     * 获取状态
     */
    public boolean getState() {
        return open;
    }

    @Override
    public void onDraw(Canvas canvas) {
        if (shapeType == SHAPE_RECT) { //矩形滑动块绘制方法
            //绘制背景
            paint.setColor(Color.GRAY);
            // The gray base is painted first and the theme color is laid over it at the current
            // alpha, so the background blends from gray (alpha 0) to the full theme color (alpha
            // 255).
            canvas.drawRect(bounds, paint);
            paint.setColor(themeColor);
            paint.setAlpha(alpha);
            canvas.drawRect(bounds, paint);
            // The thumb spans from position to half the width minus the margin, with a margin at
            // the top and bottom.
            thumbRect = new Rect(position, MARGIN, position + getMeasuredWidth()
                    / 2 - MARGIN, getMeasuredHeight() - MARGIN);
            paint.setColor(Color.WHITE);
            canvas.drawRect(thumbRect, paint);
        } else { //圆形滑动块绘制方法
            // The corner radius comes from the height: 140 / 1.8 truncates to 77, so the radius is
            // 74.
            int blockSize = (int) (bounds.height() / 1.8); //滑块的大小
            int blockRadius = blockSize - MARGIN; //滑块圆角
            //设置背景颜色
            paint.setColor(Color.argb(0xFF, 0xEA, 0xE4, 0xE4));
            //绘制背景
            canvas.drawRoundRect(new RectF(bounds), blockRadius, blockRadius, paint);
            paint.setColor(themeColor);
            //设置背景颜色
            paint.setAlpha(alpha);
            //绘制背景
            canvas.drawRoundRect(new RectF(bounds), blockRadius, blockRadius, paint);
            // When the switch is disabled and open, a fixed color covers the themed background, so
            // the locked-on state looks different.
            if (!enabled && open) {
                paint.setColor(Color.argb(0xFF, 0xB3, 0xE2, 0xBC));
                canvas.drawRoundRect(new RectF(bounds), blockRadius, blockRadius, paint);
            }
            thumbRect = new Rect(position, MARGIN, bounds.height()
                    + position - 2 * MARGIN, bounds.height() - MARGIN);
            //设置滑块颜色
            paint.setColor(Color.WHITE);
            //绘制滑块
            canvas.drawRoundRect(new RectF(thumbRect), blockRadius, blockRadius,
                    paint);
        }
    }

    /**
     * 计算
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The size set by super is replaced by the setMeasuredDimension call below.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The view falls back to 280x140 when the parent does not constrain it.
        int expectWidth = 140 * 2;
        int expectHeight = 140;
        int realWidth = measureDimension(expectWidth, widthMeasureSpec);
        int realHeight = measureDimension(expectHeight, heightMeasureSpec);

        // A round switch narrower than it is tall gets twice its height as width; for realWidth
        // 100 and realHeight 140 the width becomes 280.
        if (shapeType == SHAPE_ROUND && realWidth < realHeight) {
            expectWidth = realHeight * 2;
        } else {
            expectWidth = realWidth;
        }
        setMeasuredDimension(expectWidth, realHeight);
        // Each measure pass recomputes the range and moves the thumb to the resting place of the
        // current open state.
        computeLayout();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // Returning false leaves a disabled switch's events unconsumed, so no later events of that
        // gesture arrive here.
        if (!enabled)
            return false;
        switch (MotionEventCompat.getActionMasked(ev)) {
            case MotionEvent.ACTION_DOWN:
                synchronized (this) {
                    // Bumping the id makes any running animation thread return at its next check,
                    // so the finger takes over the thumb.
                    animationId++;
                }
                startPosition = position;
                // The raw screen X is used, so the measured offset is not affected by where the
                // view sits.
                downX = (int) ev.getRawX();
                break;

            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture drops the partial drag and restores the position and alpha
                // from the open state.
                computeLayout();
                invalidateSafely();
                break;

            case MotionEvent.ACTION_MOVE:
                moveX = (int) ev.getRawX();
                offset = moveX - downX;//计算滑动的长度
                // The drag distance is added to the thumb's position at ACTION_DOWN and then
                // clamped; starting at 3 and dragging +100 gives 103.
                int lastPosition = startPosition + offset;
                if (lastPosition > maxPosition) {
                    lastPosition = maxPosition;
                }
                if (lastPosition < minPosition) {
                    lastPosition = minPosition;
                }

                //最后是满足MINPOSITION<=lastPosition<=MAXPOSITION
                if ((lastPosition >= minPosition) && (lastPosition <= maxPosition)) {
                    position = lastPosition; //把滑动到的具体位置赋给所绘制的图形的起始位置
                    //让透明度跟随滑动过程逐渐变化
                    alpha = (int) ((float) (position * 255) / maxPosition);
                    invalidateSafely();  //刷新
                }
                break;

            case MotionEvent.ACTION_UP: //手指抬起时候的事件处理
                int upX = (int) (ev.getRawX() - downX);
                startPosition = position;
                // The target is the half the thumb was released in; with maxPosition 140, a
                // release at 80 is past 70, so it opens.
                boolean tempState = (startPosition > maxPosition / 2);
                // Total travel under MARGIN counts as a tap and flips that choice; a closed thumb
                // at 3 gives false, which flips to true, so a tap toggles the switch.
                if (Math.abs(upX) < MARGIN) {
                    tempState = !tempState;
                }
                animateToState(tempState);
                break;
        }

        return true;
    }

    /**
     * 设置是否可用
     */
    public void setEnable(boolean enable) {
        this.enabled = enable;
        // Redraws because onDraw's round shape reads enabled.
        invalidateSafely();
    }

    /**
     * 设置形状
     */
    public void setShapeType(int type) {
        // Only stores the value: onDraw uses it on the next draw, but the travel range from
        // computeLayout keeps the old shape's values until the next measure pass.
        this.shapeType = type;
    }

    /**
     * 设置滑动状况监听
     */
    public void setSlideListener(SlideListener s_listener) {
        this.listener = s_listener;
    }

    /**
     * 设置状态
     */
    public void setState(boolean state) {
        // Jumps straight to the resting place with no animation and no listener call.
        this.open = state;
        computeLayout();  //重新确定最大和最小的滑动位置
        invalidateSafely();   //刷新
    }

    /**
     * 过渡到某一状态
     */
    public void animateToState(boolean state) {
        final boolean targetState = state;
        final int id;
        synchronized (this) {
            // Taking a new id under the lock supersedes any earlier animation thread, which
            // compares its own id with the current one.
            id = ++animationId;
        }
        //声明处理器
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                // Message 1 means the switch ended open, and any other value means it ended
                // closed.
                if (msg.what == 1) {
                    listener.open();
                } else {
                    listener.close();
                }
            }
        };
        //启动线程
        Thread animationThread = new Thread(new Runnable() {
            @Override
            public void run() {
                if (targetState) {
                    // Steps of MARGIN run until the position passes maxPosition; going from 3
                    // toward 140 takes 46 steps of about 3 ms each.
                    while (position <= maxPosition) {
                        // This lock is shared with ACTION_DOWN's id bump, so a step never runs
                        // against a stale id.
                        synchronized (SlideSwitch.this) {
                            if (id != animationId) {
                                return;
                            }
                            //让透明度跟随滑动过程逐渐变化
                            alpha = (int) ((float) (position * 255) / maxPosition);
                            // Since this runs off the main thread, the redraw is posted rather
                            // than done directly.
                            invalidateSafely();
                            position += MARGIN;
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // The loop leaves position past the end, so this block snaps it to exactly
                    // maxPosition; the id is checked again so a superseded thread cannot change
                    // the final state.
                    synchronized (SlideSwitch.this) {
                        if (id != animationId) {
                            return;
                        }
                        alpha = 255;
                        position = maxPosition;
                        open = true;
                        if (listener != null) {
                            handler.sendEmptyMessage(1);
                        }
                        // Syncs the drag origin, so a later drag starts from the open end.
                        startPosition = maxPosition;
                    }
                } else {
                    // Closing mirrors opening, stepping down until the position drops below
                    // minPosition while alpha fades.
                    while (position >= minPosition) {
                        synchronized (SlideSwitch.this) {
                            if (id != animationId) {
                                return;
                            }
                            //让透明度跟随滑动过程逐渐变化
                            alpha = (int) ((float) (position * 255) / maxPosition);
                            invalidateSafely();
                            position -= MARGIN;
                        }
                        try {
                            Thread.sleep(3);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    synchronized (SlideSwitch.this) {
                        if (id != animationId) {
                            return;
                        }
                        alpha = 0;
                        position = minPosition;
                        open = false;
                        if (listener != null) {
                            handler.sendEmptyMessage(0);
                        }
                        startPosition = minPosition;
                    }
                }
            }
        });
        animationThread.start();
    }

    /**
     * 将刷新作为 UI 线程运行
     */
    private void invalidateSafely() {
        // invalidate must run on the UI thread, so calls from any other thread use postInvalidate
        // instead.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            invalidate();
        } else {
            postInvalidate();
        }
    }
}
