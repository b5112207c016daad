/*
 * Stands in for com.google.android.material.appbar.AppBarLayout of Material Components, whose
 * resources do not link with this build's aapt. SmartRefreshLayout (served) names it when it looks
 * for a collapsing app bar beside its content; the app itself uses none.
 */
package com.google.android.material.appbar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A vertical bar whose offset listeners are kept; nothing here scrolls it, so none is called.
 */
public class AppBarLayout extends LinearLayout {

    /** Told of the bar's vertical offset. */
    public interface OnOffsetChangedListener {
        void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset);
    }

    private final List<OnOffsetChangedListener> listeners = new ArrayList<>();

    public AppBarLayout(Context context) {
        this(context, null);
    }

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void addOnOffsetChangedListener(OnOffsetChangedListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }
}
