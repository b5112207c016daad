/*
 * RecyclerView that keeps references into a caller-supplied footer view and switches its text and
 * spinner between a click-to-load prompt and a loading state. initFootView must run first; until
 * then showClickToLoad, showLoading and setFootViewVisit do nothing.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.module.old.R;

public class CustomRecyclerView extends RecyclerView {
    private TextView moreText;

    private ProgressBar footProgressBar;

    private View footView;
    public LinearLayout footLayout;
    private View footLineView;


    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Guarded by moreText alone, which initFootView sets in the same call as the progress bar.
     */
    public void showClickToLoad() {
        if (null != moreText) {
            moreText.setText(R.string.click_loading_more);
            footProgressBar.setVisibility(View.GONE);
        }
    }

    public void showLoading() {
        if (null != moreText) {
            moreText.setText(R.string.loading_more);
            footProgressBar.setVisibility(View.VISIBLE);
        }
    }

    /**
     * footView must contain the progressbar, foot_ll, more_tv and line_view ids; show picks the
     * layout's starting visibility. The view itself is not added to the list here.
     */
    public void initFootView(View footView, boolean show){
        this.footView = footView;
        footProgressBar = (ProgressBar) footView.findViewById(R.id.progressbar);
        footLayout = (LinearLayout) this.footView.findViewById(R.id.foot_ll);
        moreText = (TextView) this.footView.findViewById(R.id.more_tv);
        footLineView = this.footView.findViewById(R.id.line_view);
        if(show){
            footLayout.setVisibility(View.VISIBLE);
        }else{
            footLayout.setVisibility(View.GONE);
        }
    }

    public void setFootViewVisit(int visit) {
        if (footLayout != null) {
            footLayout.setVisibility(visit);

        }

    }
}
