/*
 * Provides an EditText with a clear icon at its right end, shown only while the text has
 * non-whitespace content. Tapping near the right edge clears the text. updateClearDrawable decides
 * whether the icon is shown. The class does not watch text changes, so callers must call it after
 * the text changes. setEmpty_content turns tap-to-clear on or off.
 */
package com.module.old.widget;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;

import com.module.old.R;

public class MyEditText extends AppCompatEditText {

    private Drawable clearDrawable;
    /** 是否允许点击清除内容 **/
    private boolean clearEnabled = true;

    private Context context;

    public MyEditText(Context context) {
        super(context);
        this.context = context;
        initClearDrawable();
    }

    public MyEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initClearDrawable();
    }

    public MyEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        initClearDrawable();
    }

    private void initClearDrawable() {
        // setCompoundDrawables uses the drawable's existing bounds, so bounds are set here from
        // its minimum size.
        clearDrawable = context.getResources().getDrawable(R.drawable.btn_delete_input);
        clearDrawable.setBounds(0, 0, clearDrawable.getMinimumWidth(), clearDrawable.getMinimumHeight());
        updateClearDrawable();
    }

    public boolean isClearEnabled() {
        return clearEnabled;
    }

    public void updateClearDrawable() {
        // trim() means whitespace-only text also hides the icon.
        if (getText().toString().trim().length() == 0) {
            setCompoundDrawables(null, null, null, null);
        } else {
            setCompoundDrawables(null, null, clearDrawable, null);
        }
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        clearDrawable = null;
        deleteBounds = null;
    }

    public void hideClearDrawable() {
        setCompoundDrawables(null, null, null, null);
    }

    private Rect deleteBounds;

    public int[] location = new int[2];

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (clearDrawable != null && event.getAction() == MotionEvent.ACTION_UP) {
            deleteBounds = clearDrawable.getBounds();
            int x = (int) event.getX();

            if (location == null)
                getLocationInWindow(location);

            // 点击右侧清除图标区域时清空文本
            if (x > getWidth() - deleteBounds.width() * 3 && clearEnabled) {
                this.setText("");
                // Turning the event into a cancel before passing it on makes the superclass treat
                // the tap as cancelled, not as a click.
                event.setAction(MotionEvent.ACTION_CANCEL);
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    public void setCompoundDrawables(Drawable left, Drawable top, Drawable right, Drawable bottom) {
        // A null right drawable leaves clearDrawable unchanged, so hideClearDrawable can be undone
        // by updateClearDrawable.
        if (right != null)
            clearDrawable = right;
        super.setCompoundDrawables(left, top, right, bottom);
    }

    /**
     * false stops clearing on tap; it does not change whether the icon is shown.
     */
    public void setEmpty_content(boolean isEmpty_content) {
        this.clearEnabled = isEmpty_content;
    }
}
