/*
 * A marquee text view that paints its own text and moves it right to left across the screen width,
 * two pixels per frame while scrolling is on. Tapping the view toggles scrolling. measureText must
 * be called with an Activity first, because it sets the paint, text width, screen width and
 * baseline used by onDraw.
 */
package com.module.old.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class AutoScrollTextView extends AppCompatTextView implements View.OnClickListener {
    public static final String TAG = AutoScrollTextView.class.getSimpleName();// 定义 String 用于调试输出

    /**
     * Pixel width of the text measured with the view's paint.
     */
    private float textWidth = 0;
    private float screenWidth = 0;
    private float scrollOffset = 0;// 默认滚动宽度偏移量
    private float textBaseline = 0;//初始化文字的baseline
    private float loopWidth = 0 ;// 初始化隐藏宽度
    private float resetOffset = 0 ;// 重置宽度偏移量
    public boolean scrolling = false;// 点击时停止滚动

    private Paint textPaint = null;
    private String text = "";

    public AutoScrollTextView(Context context) {
        super(context);
        setupClickListener();
    }
    public AutoScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupClickListener();
    }
    public AutoScrollTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setupClickListener();
    }

    private void setupClickListener(){
        AutoScrollTextView.this.setOnClickListener(this);
    }

    public void measureText(Activity activity){
        // 设置 TextView 初始数据
        textPaint = getPaint();
        textPaint.setColor(Color.WHITE); // 将字体设置为白色
        text = getText().toString();
        textWidth = textPaint.measureText(text); // 获取字体长度

        // 设置渲染窗口宽度
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        // The full display width is used as the travel distance, whatever the view's own width.
        screenWidth = dm.widthPixels;

        // 设置默认滚动宽度
        scrollOffset = textWidth;
        // 设置隐藏宽度
        loopWidth = screenWidth + scrollOffset;
        // 设置重置宽度
        resetOffset = screenWidth + scrollOffset * 2;

        // 获取上内边距
        int paddingTop = getPaddingTop();
        // 设置基准线(Baseline) 向下偏移
        textBaseline = paddingTop + getTextSize();
    }

    public void startScrolling() {
        // 设置滚动状态
        scrolling = true;
        // 重新绘制文字
        invalidate();
    }

    public void stopScrolling() {
        // 设置滚动状态
        scrolling = false;
        // 重新绘制文字
        invalidate();
    }

    @Override
    public void onClick(View v) {
        if (scrolling) {
            // 停止滚动
            stopScrolling();
        } else {
            startScrolling();
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        if(textPaint != null){
            // The x position is screen width + text width − offset. It starts at the screen's
            // right edge because the offset begins at the text width.
            canvas.drawText(text, loopWidth - scrollOffset, textBaseline, textPaint);
        }
        if (!scrolling) return;
        scrollOffset += 2; // 步长，数字越大滚动速度越快

        // The text resets once x drops below −textWidth, that is, fully off the left. With a
        // screen width of 1080 and a text width of 200, this happens when the offset passes 1480,
        // and the offset goes back to 200.
        if (scrollOffset > resetOffset) {
            scrollOffset = textWidth;
        }
        // Each frame requests the next one, which drives the animation until scrolling stops.
        invalidate();
    }

}
