/*
 * Reports whether a supplied scrolling view is at its top, and flings it, for
 * AdapterView/AbsListView, ScrollView, RecyclerView and WebView. The view is fetched through the
 * ScrollableView callback on every call, so setScrollableView can be done once and the provider
 * may return different views over time. With no provider, flingView does nothing and
 * isScrollableAtTop returns true.
 */
package app.core.ui.widget.scroll;

import android.annotation.SuppressLint;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Checks whether the supplied scrollable view is at its top and flings it.
 */
public class ScrollableViewHelper{
    private ScrollableView scrollableView;


    /**
     * An adapter view with no children counts as at top. Otherwise the first row must be position
     * 0 with its top edge at 0; scrolled by 5 px, its top is -5 and the result is false.
     */
    private static boolean isAdapterViewAtTop(AdapterView view) {
        if (view != null) {
            final int firstPosition = view.getFirstVisiblePosition();
            final View child = view.getChildAt(0);
            return (child == null || (firstPosition == 0 && child.getTop() == 0));
        }
        return false;
    }

    private static boolean isWebViewAtTop(WebView view) {
        return view != null && view.getScrollY() <= 0;
    }

    private View getScrollableView(){
        if(scrollableView==null){return null;}
        return scrollableView.getView();
    }

    /**
     * Only LinearLayoutManager and its subclasses are checked; any other layout manager yields
     * false. getDecoratedTop includes the decoration inset above the item, so spacing added by an
     * ItemDecoration does not stop the list from reading as at top.
     */
    private static boolean isRecyclerViewAtTop(RecyclerView view) {
        if (view != null) {
            RecyclerView.LayoutManager layoutManager = view.getLayoutManager();
            if (layoutManager instanceof LinearLayoutManager) {
                int firstPosition = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                View child = view.getChildAt(0);
                return child == null || (firstPosition == 0 && layoutManager.getDecoratedTop(child) == 0);
            }
        }
        return false;
    }


    private static boolean isScrollViewAtTop(ScrollView view) {
        return view != null && view.getScrollY() <= 0;
    }


    /**
     * NewApi is suppressed because AbsListView.fling exists only from API 21, and the SDK_INT
     * check below guards that call.
     */
    @SuppressLint("NewApi")
    public void flingView(int velocity, int dx, int dy) {
        View scrollableView=getScrollableView();
        if (scrollableView instanceof AbsListView) {
            AbsListView absListView = (AbsListView) scrollableView;
            if(Build.VERSION.SDK_INT>=21){
                absListView.fling(velocity);
            }else{
                // Before API 21 there is no velocity fling, so the list scrolls by the given dy
                // distance instead.
                absListView.smoothScrollBy(dy, absListView.getResources().getInteger(android.R.integer.config_mediumAnimTime));
            }
        } else if (scrollableView instanceof ScrollView) {
            ScrollView scrollView = (ScrollView) scrollableView;
            scrollView.fling(velocity);
        } else if (scrollableView instanceof RecyclerView) {
            RecyclerView recyclerView = (RecyclerView) scrollableView;
            // RecyclerView and WebView are flung vertically only, with velocity as the y
            // component.
            recyclerView.fling(0, velocity);
        } else if (scrollableView instanceof WebView) {
            WebView webView = (WebView) scrollableView;
            webView.flingScroll(0, velocity);
        }
    }

    public boolean isScrollableAtTop() {
        View scrollableView=getScrollableView();
        // No view to inspect is treated as being at top.
        if(scrollableView==null){return true;}
        if (scrollableView instanceof AdapterView) {
            return isAdapterViewAtTop((AdapterView) scrollableView);
        } else if (scrollableView instanceof ScrollView) {
            return isScrollViewAtTop((ScrollView) scrollableView);
        } else if (scrollableView instanceof RecyclerView) {
            return isRecyclerViewAtTop((RecyclerView) scrollableView);
        } else if (scrollableView instanceof WebView) {
            return isWebViewAtTop((WebView) scrollableView);
        } else {
            // Any other view type is rejected with an exception rather than given a guessed
            // answer.
            throw new IllegalStateException("scrollableView must be a instance of AdapterView|ScrollView|RecyclerView");
        }
    }

    public void  setScrollableView(ScrollableView scrollableView){
        this.scrollableView=scrollableView;
    }

    public interface ScrollableView {
        View  getView();
    }


}
