/*
 * Draws outlined text by keeping a second TextView, never added to the hierarchy, that strokes the
 * same text in white with width 6 beneath this view's own text. The border view is kept in step by
 * hand. Its text is copied in onMeasure, it is measured and laid out with the same specs and
 * bounds, and onDraw draws it first so the normal fill lands on top of the stroke.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;

import com.module.old.R;

public class StrokeTextView extends AppCompatTextView {

    private AppCompatTextView borderView = null;

    public StrokeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Built from the same attrs, so its text size and other XML attributes match this view's.
        borderView = new AppCompatTextView(context, attrs, defStyleAttr);
        initBorder();
    }

    public StrokeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        borderView = new AppCompatTextView(context, attrs);
        initBorder();
    }

    public StrokeTextView(Context context) {
        super(context);
        borderView = new AppCompatTextView(context);
        initBorder();
    }

    public void initBorder() {
        TextPaint localTextPaint = borderView.getPaint();
        localTextPaint.setStrokeWidth(6);// 描边宽度
        localTextPaint.setStyle(Paint.Style.STROKE);// 描边种类
        borderView.setTextColor(getResources().getColor(R.color.white));
        // Gravity is copied only once, here; later setGravity calls on this view don't reach the
        // border.
        borderView.setGravity(getGravity());
    }

    public void resetStroke() {
        borderView.getPaint().setStrokeWidth(0);
    }

    @Override
    public void onDraw(Canvas canvas) {
        borderView.draw(canvas);
        super.onDraw(canvas);
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        borderView.layout(left, top, right, bottom);
    }

    @Override
    public void onMeasure(int arg0, int arg1) {
        CharSequence tt = borderView.getText();
        // The text is copied only when it differs, and a redraw is then posted so the outline
        // matches it.
        if (tt == null || !tt.equals(this.getText())) {
            borderView.setText(getText());
            this.postInvalidate();
        }
        super.onMeasure(arg0, arg1);
        borderView.measure(arg0, arg1);
    }

    /**
     * Takes a color resource id, not a color value.
     */
    public void setBorderTextColor(int id) {
        borderView.setTextColor(getResources().getColor(id));
        this.invalidate();
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams params) {
        super.setLayoutParams(params);
        borderView.setLayoutParams(params);
    }
}
