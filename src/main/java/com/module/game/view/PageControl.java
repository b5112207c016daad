/*
 * Draws a row of page indicator dots, one ImageView per page, where only the current page's dot
 * uses the active image. The style picks the image pair and the margins, and setCurrentPage
 * rebuilds every dot whenever a different page is set. Each dot carries its index as a tag and
 * passes it to OnPageClickListener when clicked.
 */
package com.module.game.view;

import app.common.core.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.game.R;

public class PageControl extends LinearLayout {
    public final static int NO_SELECTION = -1;

    private Context context;
    private int pageCount;
    private int currentPage;
    private int dotMargin;
    private int style;
    private int activeDotRes = R.mipmap.bg_dot_active;
    private int inactiveDotRes = R.mipmap.bg_dot;
    private OnPageClickListener pageListener;

    public PageControl(Context context, int pageCount, int defaultPage, int style) {
        super(context);
        this.context = context;
        this.pageCount = pageCount;
        // Starts from NO_SELECTION so the setCurrentPage call below is not skipped; with the field
        // left at 0 and a defaultPage of 0, no dots would be created.
        this.currentPage = NO_SELECTION;
        this.style = style;
        this.dotMargin = DensityUtils.dp2px(context, 2f);

        // Style 1 repeats the defaults, and styles 0 or any unlisted value keep them.
        if (style == 1) {
            activeDotRes = R.mipmap.bg_dot_active;
            inactiveDotRes = R.mipmap.bg_dot;
        } else if (style == 2) {
            activeDotRes = R.mipmap.icon_slide_active;
            inactiveDotRes = R.mipmap.icon_slide;
        } else if (style == 3) {
            activeDotRes = R.mipmap.ic_guide_point_gray;
            inactiveDotRes = R.mipmap.ic_guide_point_white;
        }
        setCurrentPage(defaultPage);
    }

    /**
     * 设置当前第几页
     */
    public void setCurrentPage(int page) {
        // NO_SELECTION never takes this early return, so it always rebuilds.
        if (currentPage == page && page != NO_SELECTION) {
            return;//如果本次设置的页码与当前页码一样，则不做任何操作
        }
        removeAllViews();
        // Maps NO_SELECTION to 0, so the first dot becomes active. A page outside 0 to
        // pageCount-1, such as 5 with three pages, leaves every dot inactive.
        currentPage = page == NO_SELECTION ? 0 : page;
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Style 0 doubles the bottom margin, giving 2dp, 2dp, 2dp and 4dp. Styles 2 and 3 use 2dp
        // on every side. Style 1 and other values get no margins.
        if (style == 0) {
            params.setMargins(dotMargin, dotMargin, dotMargin, 2 * dotMargin);//设置点之间的距离
        } else if (style == 2 || style == 3) {
            params.setMargins(dotMargin, dotMargin, dotMargin, dotMargin);//设置点之间的距离
        }
        for (int i = 0; i < pageCount; i++) {
            ImageView v = new ImageView(context);
            v.setBackgroundResource(currentPage == i ? activeDotRes : inactiveDotRes);
            // The boxed index is what the listener receives as its Object tag.
            v.setTag(i);
            v.setOnClickListener(dotClickListener);
            addView(v, params);
        }
    }


    /**
     * Field initializers run before the constructor body, so the dots built by the constructor
     * already get this listener. Clicks do nothing until a page listener is set.
     */
    private View.OnClickListener dotClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (pageListener != null) {
                Object tag = v.getTag();
                pageListener.onPageClick(tag);
            }
        }
    };

    public void setOnPageControlListener(OnPageClickListener listener) {
        this.pageListener = listener;
    }

    public interface OnPageClickListener {
        void onPageClick(Object tag);
    }
}
