/*
 * Adds pull-down refresh to a ListView. A header is kept hidden by a negative top padding equal to
 * its measured height. Once the list is at its first item, dragging down moves through IDLE, PULL
 * and RELEASE. The header follows a third of the drag, and the refresh image steps through twelve
 * frames. Lifting the finger in RELEASE switches to LOADING and calls the OnRefreshListener.
 * LOADING lasts until the caller calls resetHeader. An optional load-more footer is managed
 * separately through attachFooter and the footer setters.
 */
package com.module.old.widget;

import app.common.core.util.DensityUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.old.R;

@SuppressLint("InflateParams")
public class PullToRefreshListView extends ListView implements AbsListView.OnScrollListener {

    private static final int STATE_RELEASE = 0;
    private static final int STATE_PULL = 1;
    private static final int STATE_LOADING = 2;
    private static final int STATE_IDLE = 3;
    /**
     * Only reachable through setState; while locked, drags and ACTION_UP leave the header alone.
     */
    private static final int STATE_LOCKED = 4;

    public boolean footerAdded = false;
    private static final String LISTVIEW_TAG = "listview";
    private LinearLayout headerLayout;

    private int[] loadingFrames = new int[]{
            R.drawable.loading_1,
            R.drawable.loading_2,
            R.drawable.loading_3,
            R.drawable.loading_4,
            R.drawable.loading_5,
            R.drawable.loading_6,
            R.drawable.loading_7,
            R.drawable.loading_8,
            R.drawable.loading_9,
            R.drawable.loading_10,
            R.drawable.loading_11,
            R.drawable.loading_12};
    /**
     * The default here is replaced in initView by 15dp in pixels; it is the drag distance per
     * animation frame.
     */
    private int frameHeight = 60;
    private int currentFrame = 0;

    private View footerView;


    private int headerWidth;

    private int headerHeight;

    private int firstVisibleItem;

    private int startY;

    private int state;

    private boolean pullStarted;

    private LayoutInflater inflater;

    private ProgressBar footProgressBar;
    private View lineView;
    private TextView moreText;

    private ProgressBar headProgressBar;

    private RelativeLayout headContentLayout;

    private ImageView refreshImage;

    private Context context;

    private OnRefreshListener refreshListener;

    public LinearLayout footLayout;

    /**
     * Set when a pull crosses the release threshold. It is cleared on ACTION_UP, ACTION_CANCEL or
     * when the state returns to PULL.
     */
    private boolean pendingRefresh;

    private boolean refreshable;

    /**
     * Sum of absolute horizontal movement since the last ACTION_DOWN; totalDy is the vertical
     * counterpart. onInterceptTouchEvent compares the two.
     */
    private float totalDx;

    private float totalDy;

    private float lastX;

    private float lastY;

    public GestureDetector gestureDetector;
    public OnTouchListener touchListener;


    public PullToRefreshListView(Context context) {
        super(context);
        initView(context);
    }

    public PullToRefreshListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * update the header layout
     */
    private void updateHeaderView() {
        // LOADING opens the header fully with zero padding. IDLE hides the header again and
        // rewinds the image to the first frame, ready for the next pull.
        switch (state) {
            case STATE_RELEASE:
                refreshImage.setVisibility(View.VISIBLE);
                headProgressBar.setVisibility(View.GONE);
                break;
            case STATE_LOADING:
                headProgressBar.setVisibility(View.VISIBLE);
                headerLayout.setPadding(0, 0, 0, 0);
                refreshImage.setVisibility(View.GONE);
                break;
            case STATE_PULL:
                refreshImage.setVisibility(View.VISIBLE);
                headProgressBar.setVisibility(View.GONE);
                if (pendingRefresh) {
                    pendingRefresh = false;
                }
                break;
            case STATE_IDLE:
                headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
                currentFrame = 0;
                refreshImage.setImageResource(R.drawable.loading_1);
                headProgressBar.setVisibility(View.GONE);
                break;
        }
    }

    /**
     * init the listview
     */
    private void initView(Context context) {
        this.context = context;
        gestureDetector = new GestureDetector(context, new ScrollGestureListener());
        setFadingEdgeLength(0);
        setCacheColorHint(context.getResources().getColor(R.color.transparent));
        //初始化头
        inflater = LayoutInflater.from(context);
        headerLayout = (LinearLayout) inflater.inflate(R.layout.pull_to_refresh_head, null);
        headContentLayout = (RelativeLayout) headerLayout.findViewById(R.id.head_contentLayout);
        refreshImage = (ImageView) headerLayout.findViewById(R.id.pull_to_refresh_image);
        headProgressBar = (ProgressBar) headerLayout.findViewById(R.id.pull_to_refresh_progress);
        // The header has no parent yet, so it is measured by hand to learn the height used to hide
        // it and as the release threshold.
        measureView(headerLayout);
        headerHeight = headerLayout.getMeasuredHeight();
        headerWidth = headerLayout.getMeasuredWidth();
        headerLayout.setPadding(0, -1 * headerHeight, 0, 0);
        headerLayout.invalidate();
        String msg = "width:" + headerWidth + " height:" + headerHeight;

        // Added as a non-selectable header, so it does not react to item clicks.
        addHeaderView(headerLayout, null, false);
        setOnScrollListener(this);

        state = STATE_IDLE;
        // Pulling stays off until setonRefreshListener or setRefreshable(true) enables it.
        refreshable = false;
        frameHeight = DensityUtils.dp2px(context, 15.0F);
    }

    /**
     * measure the view
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();
        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        // A positive fixed height is measured exactly. WRAP_CONTENT and MATCH_PARENT are negative
        // constants, so those are measured unconstrained to get the natural height.
        int width = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int height = p.height;
        if (height > 0) {
            height = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        } else {
            height = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        }

        child.measure(width, height);
    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    /**
     * update the loading image
     *
     * @param fondFrame the pulled distance in pixels
     */
    private void updateLoadingFrame(int fondFrame) {
        if (fondFrame < 0) {
            return;
        }
        // Picks the frame from the drag distance. With frameHeight 30 and a 95 px drag, result is
        // 3 and frame index 2 is shown. A result of 0 shows the first frame, and any result of 12
        // or more shows the last frame (index 11).
        int result = fondFrame / frameHeight;
        if (currentFrame == result) {
            return;
        }
        currentFrame = result;
        if (result > 12) {
            currentFrame = 11;
            refreshImage.setImageResource(loadingFrames[currentFrame]);
            return;
        }
        if (result == 0) {
            currentFrame = 0;
            refreshImage.setImageResource(loadingFrames[currentFrame]);
            return;
        }
        currentFrame = result - 1;
        refreshImage.setImageResource(loadingFrames[currentFrame]);
    }

    /**
     * show foot loading
     */
    public void showFootLoading() {
        moreText.setText(R.string.loading_more);
        footProgressBar.setVisibility(View.VISIBLE);
    }


    /**
     * remove foot view
     */
    public void removeFooter() {
        if (footerAdded) {
            footerAdded = false;
            removeFooterView(footerView);
        }
    }

    /**
     * show foot idle
     */
    public void showFootIdle() {
        moreText.setText(R.string.click_loading_more);
        footProgressBar.setVisibility(View.GONE);
    }

    /**
     * attatch the footer
     */
    public void attachFooter() {
        if (footerAdded) {
            return;
        }

        footerView = LayoutInflater.from(context).inflate(R.layout.list_footer, null, false);
        addFooterView(footerView, null, false);
        footProgressBar = (ProgressBar) footerView.findViewById(R.id.progressbar);
        footLayout = (LinearLayout) footerView.findViewById(R.id.foot_ll);
        moreText = (TextView) footerView.findViewById(R.id.more_tv);
        lineView = footerView.findViewById(R.id.line_view);
        footLayout.setVisibility(View.GONE);
        footerAdded = true;
    }

    /**
     * reset the state of the header
     */
    public void resetHeader() {
        state = STATE_IDLE;
        updateHeaderView();
    }

    /**
     * get the state of the header
     */
    public int getState() {
        return state;
    }

    /**
     * hide the divider line
     */
    public void hideDivider() {
        if (lineView != null) {
            lineView.setVisibility(View.GONE);
        }
    }

    public void startLoading() {
        state = STATE_LOADING;
        updateHeaderView();
    }

    /**
     * is foot visible
     */
    public boolean isFootVisible() {
        return footLayout.getVisibility() == View.VISIBLE;
    }

    //拦截touch事件
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_MOVE:
                float _x = event.getX();
                float _y = event.getY();
                final float dx = Math.abs(_x - lastX);
                final float dy = Math.abs(_y - lastY);
                totalDx += dx;
                totalDy += dy;
                lastX = _x;
                lastY = _y;
                // When horizontal movement since the press outweighs vertical movement, the list
                // declines to intercept, so a child can keep a sideways gesture.
                if (totalDx > totalDy) {
                    return false;
                }
                break;
            case MotionEvent.ACTION_DOWN:
                totalDy = totalDx = 0;
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        return super.onInterceptTouchEvent(event);
    }


    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // Kept so that onTouchEvent only starts a pull when the first row is at the top.
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!refreshable) {
            return super.onTouchEvent(ev);
        }
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // The start point is taken on DOWN only if the list is already at the top.
                // Otherwise the MOVE case takes it when the list reaches the top during the drag.
                if (firstVisibleItem == 0 && !pullStarted) {
                    pullStarted = true;
                    this.startY = (int) ev.getY();
                    String msg = "在down时候记录当前位置‘" + startY;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int moveY = (int) ev.getY();
                if (firstVisibleItem == 0 && !pullStarted) {
                    String msg = "在move时候记录下位置" + startY;
                    pullStarted = true;
                    this.startY = moveY;
                }
                updateLoadingFrame(moveY - startY);
                if (state != STATE_LOADING && pullStarted) {
                    if (state != STATE_LOCKED) {
                        // The state checks are sequential ifs, so one move can chain several
                        // steps. With headerHeight 100, a RELEASE drag that falls back to 240 px
                        // goes to IDLE, then straight to PULL, and then padding is set to -100 +
                        // 80 = -20.
                        if (state == STATE_RELEASE) {
                            setSelection(0);
                            if ((moveY - startY) / 3 < headerHeight && (moveY - startY) > 0) {
                                state = STATE_IDLE;
                                updateHeaderView();
                            } else if (moveY - startY <= 0) {
                                state = STATE_IDLE;
                                updateHeaderView();
                            }
                        }
                        if (state == STATE_PULL) {
                            setSelection(0);
                            // Crossing a third of the drag equal to the header height arms the
                            // refresh; for example, 300 px of drag against a 100 px header.
                            if ((moveY - startY) / 3 >= headerHeight) {
                                state = STATE_RELEASE;
                                pendingRefresh = true;
                                updateHeaderView();
                            } else if (moveY - startY <= 0) {
                                state = STATE_IDLE;
                                updateHeaderView();
                            }
                        }
                        if (state == STATE_IDLE) {
                            if (moveY - startY > 0) {
                                state = STATE_PULL;
                                updateHeaderView();
                            }
                        }
                        if (state == STATE_PULL) {
                            headerLayout.setPadding(0, -1 * headerHeight + (moveY - startY) / 3, 0, 0);
                        }
                        if (state == STATE_RELEASE) {
                            // Beyond the threshold the padding turns positive, so the header is
                            // pulled further down than its own height.
                            headerLayout.setPadding(0, (moveY - startY) / 3 - headerHeight, 0, 0);
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
                if (state != STATE_LOADING && state != STATE_LOCKED) {
                    // Releasing before the threshold snaps the header closed without refreshing.
                    // Releasing past it shows the progress bar and then calls the listener.
                    if (state == STATE_PULL) {
                        state = STATE_IDLE;
                        updateHeaderView();
                    }
                    if (state == STATE_RELEASE) {
                        state = STATE_LOADING;
                        updateHeaderView();
                        notifyRefresh();
                    }
                }
                pullStarted = false;
                pendingRefresh = false;
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never triggers a refresh, even if the drag had passed the
                // threshold.
                if (state == STATE_PULL || state == STATE_RELEASE) {
                    state = STATE_IDLE;
                    updateHeaderView();
                }
                pullStarted = false;
                pendingRefresh = false;
                break;
            default:
                break;
        }
        return super.onTouchEvent(ev);
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    /**
     * Overrides the value that gates pull start; the next onScroll callback replaces it.
     */
    public void setFistitemIndex(int firstVisibleItem) {
        this.firstVisibleItem = firstVisibleItem;
    }

    /**
     * set the foot click listener
     */
    public void setFootClick(OnClickListener listener) {
        footLayout.setOnClickListener(listener);
    }

    /**
     * set the foot view text
     */
    public void setFootText(String message) {
        if (moreText != null) {
            moreText.setText(message);
        }
    }

    /**
     * set the footview visibility
     */
    public void setFootViewVisit(int visibility) {
        if (footLayout == null)
            return;
        footLayout.setVisibility(visibility);
    }


    /**
     * set the head background
     */
    public void setHeadBackground(int resId) {
        headContentLayout.setBackgroundResource(resId);
    }

    /**
     * enable or disable pull to refresh
     */
    public void setRefreshable(boolean refreshable) {
        this.refreshable = refreshable;
    }

    /**
     * set the state
     */
    public void setState(int state) {
        this.state = state;
    }


    /**
     * set the refresh listener
     */
    public void setonRefreshListener(OnRefreshListener refreshListener) {
        // Registering a listener also turns pulling on.
        this.refreshListener = refreshListener;
        this.refreshable = true;
    }

    /*
     * 滑动手势探测
     *
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener {
        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2,
                                float distanceX, float distanceY) {

            // Reports true when the step is at least as vertical as it is horizontal.
            return Math.abs(distanceY) >= Math.abs(distanceX);
        }
    }

    /**
     * refresh listener
     *
     */
    public interface OnRefreshListener {
        void onRefresh();
    }
}
