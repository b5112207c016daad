/*
 * Stands in for com.azhon.appupdate.dialog.NumberProgressBar of the AppUpdate library (not served
 * by the registry): the progress bar of its update dialog, a bar with the percentage drawn at its
 * end. Only the members the app calls.
 */
package com.azhon.appupdate.dialog;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Progress from 0 to 100: the reached part in orange, the rest in grey, the number after it.
 */
public class NumberProgressBar extends View {
    private final Paint reached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreached = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint text = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int progress;

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = context.getResources().getDisplayMetrics().density;
        reached.setColor(Color.parseColor("#FF9800"));
        unreached.setColor(Color.parseColor("#DDDDDD"));
        text.setColor(Color.parseColor("#FF9800"));
        text.setTextSize(12 * density);
        setMinimumHeight((int) (20 * density));
    }

    public void setProgress(int progress) {
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        String label = progress + "%";
        float labelWidth = text.measureText(label);
        float barWidth = getWidth() - getPaddingLeft() - getPaddingRight() - labelWidth - 8;
        float centerY = getHeight() / 2f;
        float reachedEnd = getPaddingLeft() + barWidth * progress / 100f;
        float barHeight = getHeight() / 6f;
        canvas.drawRect(getPaddingLeft(), centerY - barHeight, reachedEnd, centerY + barHeight, reached);
        canvas.drawText(label, reachedEnd + 4, centerY - (text.descent() + text.ascent()) / 2, text);
        canvas.drawRect(reachedEnd + labelWidth + 8, centerY - barHeight, getPaddingLeft() + barWidth + labelWidth + 8,
                centerY + barHeight, unreached);
    }
}
