/*
 * Provides a ListView that measures itself to the full height of all its rows, plus an optional
 * "load more" footer. initFooter must run before showLoading, showClickToLoadMore and
 * setFootClick, which use the footer views without null checks. setFootText and setFootViewVisit
 * do nothing before it. The footer row starts hidden until setFootViewVisit shows it.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.module.old.R;

public class MyListview extends ListView {

    private ProgressBar progressBar;
    private LinearLayout footLayout;
    private TextView moreTextView;
    private View footView;

    private Context context;

    public MyListview(Context context) {
        super(context);
        this.context = context;
    }

    public MyListview(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
    }

    public MyListview(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
    }

    public void showLoading() {
        moreTextView.setText(R.string.loading_more);
        progressBar.setVisibility(View.VISIBLE);
    }

    public void initFooter() {
        footView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
        // Added with null data and not selectable, so the footer is not an item the list can
        // select.
        this.addFooterView(footView, null, false);
        progressBar = (ProgressBar) footView.findViewById(R.id.progressbar);
        footLayout = (LinearLayout) footView.findViewById(R.id.foot_ll);
        moreTextView = (TextView) footView.findViewById(R.id.more_tv);
        footLayout.setVisibility(GONE);
    }

    public void showClickToLoadMore() {
        moreTextView.setText(R.string.click_loading_more);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Integer.MAX_VALUE >> 2 is the largest size a MeasureSpec can hold, because its top two
        // bits store the mode. With AT_MOST, the list measures every row and takes their full
        // height.
        int expandSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, expandSpec);
    }

    public void setFootClick(OnClickListener l) {
        footLayout.setOnClickListener(l);
    }

    public void setFootText(String text) {
        if (moreTextView != null)
            moreTextView.setText(text);
    }

    public void setFootViewVisit(int visit) {
        if (footLayout == null)
            return;
        footLayout.setVisibility(visit);
    }

}
