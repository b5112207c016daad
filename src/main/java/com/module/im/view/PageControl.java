/*
 * Row of page-indicator dots, one ImageView per page, with the current page drawn in the active
 * image and the rest in the normal image. The style picks the image pair and spacing once in the
 * constructor. setCurrentPage then rebuilds every dot, and a tap on a dot reports its index to the
 * registered listener.
 */
package com.module.im.view;

import app.common.core.util.DensityUtils;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.im2.R;

public class PageControl extends LinearLayout {

    private int pageCount;
    private int currentPage;
    private int style;
    /**
     * Passing this to setCurrentPage forces a rebuild and selects page 0.
     */
    public static final int SELECTION_NONE = -1;

    private int activeDrawableRes = R.mipmap.pic_banner_slide_active;
    private int normalDrawableRes = R.mipmap.pic_banner_slide_normal;
    private int margin;

    private Context context;
    private OnPageClickListener listener;

    private OnClickListener itemClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {

            // Each dot's tag is its Integer index, so the listener receives values from 0 to
            // pageCount-1.
            if (listener != null) {
                listener.onPageClick(v.getTag());
            }
        }
    };

    public PageControl(Context context, int pageCount, int currentPage, int style) {
        super(context);

        this.context = context;
        this.pageCount = pageCount;
        // Starting at SELECTION_NONE makes the first setCurrentPage call build the dots whatever
        // page is requested.
        this.currentPage = SELECTION_NONE;
        this.style = style;
        this.margin = DensityUtils.dp2px(context, 2.0F);
        applyStyle(style);
        setCurrentPage(currentPage);
    }

    private void applyStyle(int style) {
        // Styles 1, 3 and 4 set a 2dp margin and style 5 a 4dp one. Style 2 and unknown styles
        // keep the 2dp set in the constructor, and unknown styles also keep the default images.
        switch (style) {
            case 1:
                normalDrawableRes = R.mipmap.pic_banner_slide_normal;
                activeDrawableRes = R.mipmap.pic_banner_slide_active;
                margin = DensityUtils.dp2px(context, 2.0F);
                break;
            case 2:
                normalDrawableRes = R.mipmap.pic_slide_white_normal;
                activeDrawableRes = R.mipmap.pic_slide_white_active;
                break;
            case 3:
                normalDrawableRes = R.mipmap.pic_banner_slide_normal;
                activeDrawableRes = R.mipmap.pic_banner_slide_active;
                margin = DensityUtils.dp2px(context, 2.0F);
                break;
            case 4:
                normalDrawableRes = R.mipmap.pic_call_banner_slide_normal;
                activeDrawableRes = R.mipmap.pic_call_banner_slide_active;
                margin = DensityUtils.dp2px(context, 2.0F);
                break;
            case 5:
                normalDrawableRes = R.mipmap.ic_point_off;
                activeDrawableRes = R.mipmap.ic_point_on;
                margin = DensityUtils.dp2px(context, 4.0F);
                break;
            default:
                break;
        }
    }

    public void setCurrentPage(int currentPage) {
        // Skips the rebuild when the requested page is already shown.
        if (this.currentPage == currentPage && currentPage != SELECTION_NONE) return;
        removeAllViews();
        this.currentPage = currentPage == SELECTION_NONE ? 0 : currentPage;

        LayoutParams lp = new LinearLayout.LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT);
        // The same margin on both sides gives a gap of twice the margin between dots, for example
        // 8dp for style 5.
        lp.setMargins(margin, 0, margin, 0);

        for (int i = 0; i < pageCount; i++) {
            ImageView view = new ImageView(this.context);
            // With 3 pages and page 1 selected the dots read normal, active, normal. A page
            // outside 0 to pageCount-1 leaves no dot active.
            view.setBackgroundResource(this.currentPage == i ? activeDrawableRes : normalDrawableRes);
            view.setTag(i);
            view.setOnClickListener(itemClickListener);

            addView(view, lp);
        }
    }

    public static interface OnPageClickListener {
        void onPageClick(Object tag);
    }

    public void setOnPageControlListener(OnPageClickListener l) {
        listener = l;
    }
}
