/*
 * Adds pull-to-refresh to a ListView. A header inflated at construction sits above the rows,
 * hidden by a top padding of minus its measured height. While the header row is the first visible
 * item, downward drags move it into view by a third of the finger distance. onTouchEvent moves a
 * state field between done, pull, release and refreshing, and updateHeader turns each state into
 * padding and arrow or spinner visibility. Lifting the finger in the release state calls the
 * listener, and the owner then calls onRefreshComplete to hide the header.
 */
package com.module.old.widget;

import app.common.core.util.DensityUtils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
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

import com.module.old.R;

@SuppressLint("InflateParams")
public class ChatListView extends ListView implements AbsListView.OnScrollListener {

    private static final String TAG_LIST = "listview";
    private LayoutInflater inflater;
    private LinearLayout headerView;

    private int state;

    private OnRefreshListener refreshListener;

    private boolean refreshable;

    private ImageView arrowImage;

    private ProgressBar progressBar;

    /**
     * STATE_DONE and STATE_NORMAL share the value 3, so both name the hidden, idle header.
     */
    private static final int STATE_PULL = 1;// 下拉
    private static final int STATE_RELEASE = 0;// 释放
    private static final int STATE_REFRESHING = 2;// 刷新
    private static final int STATE_DONE = 3;// 完成,原始
    private static final int STATE_NORMAL = 3;
    private static final int STATE_MORE = 4;

    /**
     * Header height in pixels. The top padding runs from minus this (hidden) to zero (fully
     * shown), and a third of the pull must reach it to arm a refresh.
     */
    private int headerHeight;

    private int headerWidth;

    private boolean refreshPending;

    /**
     * Index of the first visible row, where 0 is the header; a drag may only start while it is 0.
     */
    private int firstVisibleItem;

    /**
     * Y of the touch that began the drag; each pull distance is the current Y minus this.
     */
    private int startY;

    private boolean dragging;

    private int[] loadingFrames = {R.drawable.loading_1, R.drawable.loading_2,
            R.drawable.loading_3, R.drawable.loading_4, R.drawable.loading_5,
            R.drawable.loading_6, R.drawable.loading_7, R.drawable.loading_8,
            R.drawable.loading_9, R.drawable.loading_10, R.drawable.loading_11,
            R.drawable.loading_12};

    /**
     * Pixels of pull per animation step; initView replaces the 60 with 15 dp converted to pixels.
     */
    private int frameHeight = 60;

    private int currentFrame = 0;

    /**
     * The step is height / frameHeight. Step 0 shows frame 0, steps 1 to 12 show frame step - 1,
     * and larger steps show the last frame. With frameHeight 45, a pull of 100 gives step 2 and
     * frame 1, and a pull of 600 gives step 13 and frame 11. Negative distances change nothing.
     */
    private void updateArrowFrame(int height) {
        if (height < 0)
            return;
        int index = height / frameHeight;
        if (currentFrame == index)
            return;

        currentFrame = index;

        if (index > 12) {
            index = 11;
            currentFrame = index;
            arrowImage.setImageResource(loadingFrames[index]);
        } else {
            if (index == 0) {
                index = 0;
                currentFrame = index;
                arrowImage.setImageResource(loadingFrames[index]);
            } else {
                index = index - 1;
                currentFrame = index;
                arrowImage.setImageResource(loadingFrames[index]);
            }
        }
    }

    /**
     * Measures the detached header so its height is known. Missing layout params default to
     * match-parent width and wrap height, and width comes from an unspecified zero-size spec.
     * Height is exact for a positive fixed height and otherwise unspecified, which gives the
     * natural content height.
     */
    private void measureView(View child) {
        ViewGroup.LayoutParams p = child.getLayoutParams();

        if (p == null) {
            p = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec = ViewGroup.getChildMeasureSpec(0, 0, p.width);
        int lpHeight = p.height;
        int childHeightSpec;

        if (lpHeight > 0) {
            childHeightSpec = MeasureSpec.makeMeasureSpec(lpHeight,
                    MeasureSpec.EXACTLY);
        } else {
            childHeightSpec = MeasureSpec.makeMeasureSpec(0,
                    MeasureSpec.UNSPECIFIED);
        }

        child.measure(childWidthSpec, childHeightSpec);
    }

    /**
     * Pull and release only swap arrow and spinner here, because onTouchEvent sets their padding.
     * Refreshing shows the whole header with the spinner, and done hides it and resets the arrow
     * to the first frame.
     */
    private void updateHeader() {
        switch (state) {
            case STATE_RELEASE:
                arrowImage.setVisibility(View.VISIBLE);
                progressBar.setVisibility(View.GONE);

                break;
            case STATE_PULL: { // 下拉

                progressBar.setVisibility(View.GONE);
                arrowImage.setVisibility(View.VISIBLE);
                if (refreshPending) {
                    refreshPending = false;
                }
            }
            break;
            case STATE_REFRESHING: { // 刷新
                headerView.setPadding(0, 0, 0, 0);

                progressBar.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);

            }
            break;
            case STATE_DONE: { // 完成，原始
                headerView.setPadding(0, headerHeight * -1, 0, 0);
                currentFrame = 0;
                progressBar.setVisibility(View.GONE);
                arrowImage.setImageResource(R.drawable.loading_1);

            }
            break;
        }
    }

    public ChatListView(Context context) {
        super(context);
        initView(context);
    }

    public ChatListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    /**
     * The header must be measured before its height is used to hide it and before it is added;
     * refresh stays off until setRefreshable or setonRefreshListener is called.
     */
    private void initView(Context context) {
        // 关闭在列表空隙时的颜色
        setCacheColorHint(context.getResources().getColor(R.color.transparent));

        inflater = LayoutInflater.from(context);

        // Inflated with no parent, so it has no layout params and measureView uses its defaults.
        headerView = (LinearLayout) inflater.inflate(
                R.layout.pull_to_refresh_head, null);

        arrowImage = (ImageView) headerView
                .findViewById(R.id.pull_to_refresh_image);

        progressBar = (ProgressBar) headerView
                .findViewById(R.id.pull_to_refresh_progress);

        measureView(headerView);

        headerHeight = headerView.getMeasuredHeight();

        headerWidth = headerView.getMeasuredWidth();

        headerView.setPadding(0, headerHeight * -1, 0, 0);

        headerView.invalidate();

        frameHeight = DensityUtils.dp2px(context, 15);

        // Added as non-selectable; it takes position 0, which the firstVisibleItem checks rely on.
        addHeaderView(headerView, null, false);

        setOnScrollListener(this);

        state = STATE_DONE;

        refreshable = false;

    }

    private void notifyRefresh() {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    // 下拉刷新结束，调用该方法
    public void onRefreshComplete() {
        state = STATE_DONE;
        updateHeader();
    }

    /**
     * Shows the spinner without calling the listener; while refreshing, touch moves leave state
     * and padding alone.
     */
    public void startRefreshing() {
        state = STATE_REFRESHING;
        updateHeader();
    }

    // ============ public functions ============================

    public boolean isRefreshable() {
        return refreshable;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {

    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
                         int visibleItemCount, int totalItemCount) {
        // 当前首个ITEM索引
        this.firstVisibleItem = firstVisibleItem;
    }

    /**
     * State changes happen only when refreshable, and the event always reaches ListView so
     * ordinary scrolling continues.
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshable) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    if (firstVisibleItem == 0 && !dragging) {
                        dragging = true;
                        startY = (int) ev.getY();
                    }
                    break;
                case MotionEvent.ACTION_UP:

                    // Lifting in pull snaps the header closed, and lifting in release starts
                    // refreshing and notifies the listener. Pull is tested first and becomes done,
                    // so one lift cannot fire both branches.
                    if (state != STATE_REFRESHING && state != STATE_MORE) {
                        if (state == STATE_PULL) {
                            state = STATE_DONE;
                            updateHeader();
                        }

                        if (state == STATE_RELEASE) {
                            state = STATE_REFRESHING;
                            updateHeader();
                            notifyRefresh();
                        }
                    }
                    dragging = false;
                    refreshPending = false;
                    break;
                case MotionEvent.ACTION_CANCEL:
                    // A cancelled gesture never refreshes; any partial pull returns to hidden.
                    if (state == STATE_PULL || state == STATE_RELEASE) {
                        state = STATE_DONE;
                        updateHeader();
                    }
                    dragging = false;
                    refreshPending = false;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int curPosY = (int) ev.getY();
                    // A gesture begun lower down can still start a drag later, anchored where the
                    // header first comes into view.
                    if (!dragging && firstVisibleItem == 0) {
                        dragging = true;
                        startY = curPosY;
                    }

                    updateArrowFrame(curPosY - startY);

                    if (state != STATE_REFRESHING && dragging
                            && state != STATE_MORE) {
                        // Checks run release, pull, done, then padding, so one move can change
                        // state and set padding together, as when done turns into pull on the
                        // first downward move.
                        if (state == STATE_RELEASE) {
                            setSelection(0);
                            // With headerHeight 150, a distance of 300 gives 100 < 150, so release
                            // drops back to pull; a zero or upward distance closes the header.
                            if ((curPosY - startY) / 3 < headerHeight
                                    && (curPosY - startY) > 0) {// 由释放状态变为拉动状态
                                state = STATE_PULL;
                                updateHeader();
                            } else if (curPosY - startY <= 0) {
                                state = STATE_DONE;
                                updateHeader();
                            }

                        }

                        if (state == STATE_PULL) {
                            setSelection(0);
                            // Release is armed once a third of the distance reaches the header
                            // height, which means 450 px of travel for a 150 px header.
                            if ((curPosY - startY) / 3 >= headerHeight) {
                                state = STATE_RELEASE;
                                refreshPending = true;
                                updateHeader();
                            } else if (curPosY - startY <= 0) {
                                state = STATE_DONE;
                                updateHeader();
                            }

                        }
                        if (state == STATE_DONE) {
                            if (curPosY - startY > 0) {
                                state = STATE_PULL;
                                updateHeader();
                            }
                        }

                        if (state == STATE_PULL) {
                            // A 300 px pull on a 150 px header gives -150 + 100 = -50, showing its
                            // lower 100 px.
                            headerView.setPadding(
                                    0,
                                    headerHeight * -1 + (curPosY - startY) / 3,
                                    0, 0);

                        }

                        if (state == STATE_RELEASE) {

                            // Past the threshold the padding turns positive: a 600 px pull on a
                            // 150 px header gives 200 - 150 = 50 px of gap above it.
                            headerView.setPadding(0,
                                    (curPosY - startY) / 3 - headerHeight, 0, 0);

                        }
                    }

                    break;
                default:
                    break;
            }
        }
        return super.onTouchEvent(ev);
    }

    public void setAdapter(BaseAdapter adapter) {
        super.setAdapter(adapter);
    }

    // ================= set functions ========================

    public void setFistitemIndex(int index) {
        // Overwrites the index that onScroll records, which gates the start of a drag.
        firstVisibleItem = index;
    }

    public void setRefreshable(boolean canrefresh) {
        this.refreshable = canrefresh;
    }

    public void setonRefreshListener(OnRefreshListener refreshListener) {
        this.refreshListener = refreshListener;
        this.refreshable = true;
    }

    // 自定义下拉刷新监听类
    public interface OnRefreshListener {
        void onRefresh();
    }
}
