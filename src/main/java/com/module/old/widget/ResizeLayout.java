/*
 * Passes each size change of this RelativeLayout to a registered OnResizeListener, together with a
 * running count of reports. The count is passed before it is incremented, so the first report
 * carries 0; setCount lets callers reset or preset it.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class ResizeLayout extends RelativeLayout
{
    private OnResizeListener resizeListener;

    private int count = 0;

    public ResizeLayout(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public int getCount()
    {
        return count;
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b)
    {
        super.onLayout(changed, l, t, r, b);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onSizeChanged(int w, int h, int oldw, int oldh)
    {
        super.onSizeChanged(w, h, oldw, oldh);
        // Size changes that happen with no listener set are not counted.
        if (resizeListener != null)
        {
            resizeListener.onResize(w, h, oldw, oldh, count);
            count++;
        }
    }

    public void setCount(int count)
    {
        this.count = count;
    }

    public void setOnResizeListener(OnResizeListener listener)
    {
        resizeListener = listener;
    }

    public interface OnResizeListener
    {
        void onResize(int w, int h, int oldw, int oldh, int count);
    }
}
