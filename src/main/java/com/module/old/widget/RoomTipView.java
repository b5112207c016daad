/*
 * A LinearLayout that, on showTip, inflates a tip layout into itself and sizes two spacer views so
 * the tip content lands at a computed height, then becomes visible and takes a click listener.
 */
package com.module.old.widget;

import app.common.core.util.DensityUtils;
import app.core.legacy.util.StatusBarUtils;

import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.module.old.R;

public class RoomTipView extends LinearLayout {

    private View topView;

    private View bottomView;

    public RoomTipView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoomTipView(Context context) {
        super(context);
    }

    public void showTip(Context context,int height, int height1,OnClickListener onClickListener) {

        LayoutInflater inflate = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The inflated layout is attached to this view, so the spacers are found among its
        // children.
        inflate.inflate(R.layout.include_tip_layout, this);
        topView = findViewById(R.id.empty_view1);
        bottomView = findViewById(R.id.empty_view2);
        // The top spacer is height minus dp2px(46), also minus the status bar height below API 21.
        // If dp2px(46) returns 138, a height of 600 gives 462 on API 21 and up.
        int h1 = height - DensityUtils.dp2px(context, 46) - (Build.VERSION.SDK_INT >= 21 ? 0 : StatusBarUtils.getStatusBarHeight(context));
        LayoutParams layoutParams1 = new LayoutParams(LayoutParams.MATCH_PARENT, h1);
        topView.setLayoutParams(layoutParams1);
        // The bottom spacer fills what is left of height1 after the top spacer and the fixed
        // dp2px(137) and dp2px(100) blocks. With those at 411 and 300, height1 1500 and h1 462
        // give 1500 - 1173 = 327.
        int h2 = height1 - (h1 + DensityUtils.dp2px(context, 137) + DensityUtils.dp2px(context, 100)) - (Build.VERSION.SDK_INT >= 21 ? 0 : StatusBarUtils.getStatusBarHeight(context));
        LayoutParams layoutParams2 = new LayoutParams(LayoutParams.MATCH_PARENT, h2);
        bottomView.setLayoutParams(layoutParams2);
        setVisibility(View.VISIBLE);
        setOnClickListener(onClickListener);
    }


}
