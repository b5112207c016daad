/*
 * Horizontal scroll view that reports its new horizontal scroll offset in pixels to one optional
 * listener after each scroll change.
 */
package com.module.old.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

public class CustomHorizontalScrollView extends HorizontalScrollView {

	private OnHscrollListener scrollListener;

	public CustomHorizontalScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CustomHorizontalScrollView(Context context) {
		super(context);
	}
	
	@Override
	public void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// With no listener set, scrolling works as usual and nothing is reported; only the x
		// offset is passed on.
		if(scrollListener != null) {
			scrollListener.onScrollOffset(l);
		}
	}

	public void setOnHscrollChange(OnHscrollListener hscrollListener) {
		this.scrollListener = hscrollListener;
	}

	public interface OnHscrollListener {
		void onScrollOffset(int x);
	}
}
