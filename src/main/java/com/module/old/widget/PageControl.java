/*
 * Shows a row of page dots, one ImageView per page, with the active drawable on the current page.
 * Tapping a dot passes its index to the listener. style chooses the drawable pair (1, 2 or 3) and
 * the dot margins (0, 2 or 3). Any other style keeps the field defaults and no margins.
 * setCurrentPage rebuilds the whole row.
 */
package com.module.old.widget;

import app.common.core.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.old.R;

public class PageControl extends LinearLayout {

    public static final int NO_SELECTION = -1;
    private Context context;
    private int currentPage;
    private int pageCount;
    private int style;

    private int dotMargin;// margin大小

    private int activeDrawableRes = R.drawable.bg_dot_active;
    private int inactiveDrawableRes = R.drawable.bg_dot;

    public interface OnPageControlListener {
        void onPageClick(Object tag);
    }

    private OnPageControlListener listener;

    /**
     * Static access to a control's listener; it may return null if none was set.
     */
    public static OnPageControlListener getListener(PageControl pageControl){
        return pageControl.listener;
    }

    public void setOnPageControlListener(OnPageControlListener listener) {
        this.listener = listener;
    }

    public PageControl(Context context, int pageCount, int currentPage, int style) {
        super(context);
        this.context = context;
        this.pageCount = pageCount;
        this.currentPage = NO_SELECTION;
        this.style = style;
        dotMargin = DensityUtils.dp2px(context, 2);
        // Style 0 keeps the field defaults, which are the same pair as style 1.
        if (style == 1) {
            activeDrawableRes = R.drawable.bg_dot_active;
            inactiveDrawableRes = R.drawable.bg_dot;
        } else if (style == 2) {
            activeDrawableRes = R.drawable.icon_slide_active;
            inactiveDrawableRes = R.drawable.icon_slide;
        } else if (style == 3) {
            activeDrawableRes = R.drawable.ic_guide_point_gray;
            inactiveDrawableRes = R.drawable.ic_guide_point_white;
        }

        // The stored page starts as NO_SELECTION, so this call always builds the dots.
        setCurrentPage(currentPage);
    }

    public void setCurrentPage(int currentPage) {
        // Setting the page already shown does nothing. NO_SELECTION always rebuilds the row and
        // marks page 0 active.
        if (this.currentPage == currentPage && currentPage != NO_SELECTION) {
            return;
        }

        this.removeAllViews();
        this.currentPage = currentPage == NO_SELECTION ? 0 : currentPage;

        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // If dotMargin is 6 px, style 0 gets margins 6, 6, 6, 12 and styles 2 and 3 get 6 on every
        // side; style 1 gets none.
        if (style == 0) {
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin * 2);
        } else if (style == 2 || style == 3) {
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);
        }

        for (int i = 0; i < pageCount; i++) {
            ImageView view = new ImageView(context);
            view.setBackgroundResource(this.currentPage == i ? activeDrawableRes : inactiveDrawableRes);
            // The boxed index becomes the Object that onPageClick receives.
            view.setTag(i);
            view.setOnClickListener(dotClickListener);
            this.addView(view, params);
        }
    }

    /**
     * The listener is read at click time, so it may be set after the dots are built.
     */
    private OnClickListener dotClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            if (listener != null) {
                listener.onPageClick(v.getTag());
            }
        }
    };
}
