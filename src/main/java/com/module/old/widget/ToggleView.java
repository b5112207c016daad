/*
 * Switches between a normal and a collapsed child of the toggle_view layout. Clicking this view
 * flips openState, shows the matching child, hides the other and passes the new state to the
 * OpenListener. setOpen applies a chosen state and reports it, while setClosed collapses without
 * reporting. initView sets no visibilities, so until the first click or setOpen the layout's
 * visibility attributes control what shows, even though openState starts true.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.module.old.R;

/**
 * 常规模式和收缩模式切换
 * 
 *
 */
public class ToggleView extends LinearLayout {

    /** 展开的时候的view */
    private View openView;
    /** 关闭的时候的view */
    private View closeView;

    /** 是展开的还是收缩的 */
    private boolean openState = true;

    /** 展开状态变化的监听 */
    private OpenListener openListener;

    public ToggleView(Context context) {
        super(context);
        initView();
    }

    public ToggleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public void initView() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
        // Inflated with this view as root, so open_view and close_view are searched among its
        // children.
        inflater.inflate(R.layout.toggle_view, this);
        openView = findViewById(R.id.open_view);
        closeView = findViewById(R.id.close_view);
        setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // A click inverts the state: from open, open_view goes GONE and close_view
                // VISIBLE, and back again on the next click.
                if (openState) {
                    openState = false;
                    openView.setVisibility(GONE);
                    closeView.setVisibility(VISIBLE);
                } else {
                    openState = true;
                    openView.setVisibility(VISIBLE);
                    closeView.setVisibility(GONE);
                }
                if (openListener != null) {
                    openListener.onOpenChanged(openState);
                }
            }
        });
    }

    public boolean isOpen() {
        return openState;
    }

    public void setOpen(boolean open) {
        openState = open;
        openView.setVisibility(openState ? VISIBLE : GONE);
        closeView.setVisibility(openState ? GONE : VISIBLE);
        // Reports to the listener even if the state was already open.
        if (openListener != null) {
            openListener.onOpenChanged(openState);
        }
    }

    public void setClosed() {
        // No listener call here, unlike setOpen and clicks.
        openState = false;
        openView.setVisibility(GONE);
        closeView.setVisibility(VISIBLE);
    }

    public interface OpenListener {
        void onOpenChanged(boolean isOpen);
    }

    public void setOpenListener(OpenListener openListener) {
        this.openListener = openListener;
    }

    public OpenListener getOpenListener() {
        return openListener;
    }

    /**
     * The static helpers access fields directly; setOpenFlag sets only the flag, without changing
     * visibilities or notifying the listener.
     */
    public static boolean setOpenFlag(ToggleView v, boolean p) {
        return v.openState = p;
    }

    public static boolean getOpenFlag(ToggleView v) {
        return v.openState;
    }

    public static View getOpenView(ToggleView v) {
        return v.openView;
    }

    public static View getCloseView(ToggleView v) {
        return v.closeView;
    }

    public static OpenListener fetchOpenListener(ToggleView v) {
        return v.openListener;
    }
}
