/*
 * Extends ListView with a pull-down header that opens as the user drags from the top and starts a
 * refresh callback, plus an optional footer for load-more text. setHeadView measures the header
 * and hides it with negative top padding. onTouchEvent tracks the drag from startY once the first
 * visible item is 0, moves through the STATE_ constants and sets the header padding to a third of
 * the drag; updateHeadState turns each state into visibility and padding. Touch handling runs only
 * after setonRefreshListener, and setHeadView must come first because updateHeadState uses the
 * header views it finds.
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
public class PullToRefreshListViewHead extends ListView implements
        AbsListView.OnScrollListener
{
    /**
     * Returns true for a scroll whose vertical distance is at least its horizontal distance, so 3
     * px down and 2 px across counts, while 2 px down and 3 px across does not.
     */
    public class ScrollGestureListener extends GestureDetector.SimpleOnGestureListener
    {

        @Override
        public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
                float distanceY)
        {

            if (Math.abs(distanceY) >= Math.abs(distanceX))
            {
                return true;
            }
            return false;
        }
    }

    public LayoutInflater inflater;

    private View headView;

    public int startX = 0;
    
    public GestureDetector gestureDetector;
    
    public OnTouchListener touchListener;
    
    
    private TextView footText;

    private ProgressBar footProgress;

    private ImageView arrowImage;
    
    private ProgressBar headProgress;

    /**
     * Twelve arrow images: updateArrowFrame picks one by pull distance, and STATE_DONE resets the
     * arrow to the first.
     */
    private int[] loadingFrames =
            new int[] { R.drawable.loading_1, R.drawable.loading_2,
                    R.drawable.loading_3, R.drawable.loading_4,
                    R.drawable.loading_5, R.drawable.loading_6,
                    R.drawable.loading_7, R.drawable.loading_8,
                    R.drawable.loading_9, R.drawable.loading_10,
                    R.drawable.loading_11, R.drawable.loading_12 };

    /**
     * Pull distance in pixels per frame; init replaces the 60 with DensityUtils.dp2px(context,
     * 15).
     */
    private int frameHeight = 60;

    private int currentFrame = 0;
    
    private static final String LIST_TAG = "listview";
    /**
     * hasRecordedStartY keeps startY from being reset during a gesture; it is cleared only on
     * ACTION_UP or ACTION_CANCEL.
     */
    private boolean hasRecordedStartY = false;
    
    private int startY = 0;
    
    private boolean isReleasedFromPull;
    
    public LinearLayout footLayout;
    
    private boolean footAdded;

    private View footView;

    private View lineView;

    /**
     * Holds one of the STATE_ constants. Lifting the finger in STATE_PULL_DOWN starts a refresh,
     * while lifting in STATE_RELEASE_TO_REFRESH collapses the header. STATE_LOADING has no case in
     * updateHeadState, and it blocks the touch transitions.
     */
    private int state;

    private static final int STATE_PULL_DOWN = 0;

    private static final int STATE_RELEASE_TO_REFRESH = 1;

    private static final int STATE_REFRESHING = 2;

    private static final int STATE_DONE = 3;

    private static final int STATE_LOADING = 4;
    
    /**
     * Has the same value as STATE_DONE, so setting it and calling updateHeadState collapses the
     * header.
     */
    private static final int STATE_NORMAL_INDEX=3;
    
    private RelativeLayout headContent;

    /**
     * Measured height of head_contentLayout. A top padding of minus this hides the header, and
     * opening it fully takes a drag of three times this.
     */
    private int headHeight;

    private int headWidth;



    private OnRefreshListener refreshListener;

    private boolean refreshEnabled;

    /**
     * Registering any listener, even null, also turns on pull handling in onTouchEvent; init
     * leaves it off until then.
     */
    public void setonRefreshListener(OnRefreshListener onRefreshListener)
    {
        this.refreshListener = onRefreshListener;
        this.refreshEnabled = true;
    }

    private Context context;

    public interface OnRefreshListener
    {
        void onRefresh();
    }

    public void setHeadBackground(int resId)
    {
        headContent.setBackgroundResource(resId);
    }

    /**
     * Measures the header before layout so its height is known, then pushes it up by that height
     * and adds it as a non-selectable header. Run this before any touch, setRefreshing or
     * resetState, since updateHeadState uses the views found here.
     */
    @SuppressLint("CutPasteId")
	public void setHeadView(View headView)
    {
        this.headView = headView;
        this.headContent =
                (RelativeLayout) headView.findViewById(R.id.head_contentLayout);
        this.arrowImage =
                (ImageView) (this.headView
                        .findViewById(R.id.pull_to_refresh_image));
        this.headProgress=(ProgressBar) this.headView
                .findViewById(R.id.pull_to_refresh_progress);
        measureView(this.headView);
        RelativeLayout headLayout =
                (RelativeLayout) this.headView
                        .findViewById(R.id.head_contentLayout);
        this.headHeight = headLayout.getMeasuredHeight();
        this.headWidth = headLayout.getMeasuredWidth();

        this.headView.setPadding(0, this.headHeight * (-1), 0, 0);
        this.headView.invalidate();
        this.addHeaderView(this.headView, null, false);
    }


    public PullToRefreshListViewHead(Context context)
    {
        super(context);
        init(context);
    }

    public PullToRefreshListViewHead(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    /**
     * Starts collapsed in STATE_DONE with pull handling off, and registers this view as its own
     * scroll listener so onScroll keeps firstVisibleItem current.
     */
    private void init(Context context)
    {   
    	this.context=context;
    	this.gestureDetector=new GestureDetector(context, new ScrollGestureListener());
        this.setFadingEdgeLength(0);
        this.setCacheColorHint(context.getResources().getColor(
                R.color.transparent));
        inflater = LayoutInflater.from(context);
        this.setOnScrollListener(this);
        state = STATE_DONE;
        refreshEnabled = false;
        this.frameHeight=DensityUtils.dp2px(context, 15);
    }

    private void callRefreshListener()
    {
        if (refreshListener != null)
        {
            this.refreshListener.onRefresh();
        }
    }

    /**
     * After a refresh the arrow stays hidden: STATE_DONE does not show it again, and only a new
     * pull reaching STATE_PULL_DOWN or STATE_RELEASE_TO_REFRESH makes it visible.
     */
    private void updateHeadState()
    {
        switch (state)
        {
            case STATE_PULL_DOWN:
                arrowImage.setVisibility(View.VISIBLE);
            	headProgress.setVisibility(View.GONE);
                break;
            case STATE_RELEASE_TO_REFRESH:
                headProgress.setVisibility(View.GONE);
                arrowImage.clearAnimation();
                arrowImage.setVisibility(View.VISIBLE);
                if (isReleasedFromPull)
                {
                    isReleasedFromPull = false;
                }
                break;
            case STATE_REFRESHING:
                // Zero padding shows the whole header while the refresh runs.
                headView.setPadding(0, 0, 0, 0);
                headProgress.setVisibility(View.VISIBLE);
                arrowImage.setVisibility(View.GONE);
                break;
            case STATE_DONE:
                headView.setPadding(0, headHeight * (-1), 0, 0);
                headView.invalidate();
                headProgress.setVisibility(View.GONE);
                currentFrame = 0;
                arrowImage.setImageResource(this.loadingFrames[0]);
                break;
        }
    }

    // Shows the loading frame that matches the pulled distance.
    private void updateArrowFrame(int pullHeight)
    {   
    	if(pullHeight<0){
    		return;
    	}
        // Frame numbers 1 to 12 map to indexes 0 to 11, and anything above 12 maps to the last
        // image. With frameHeight 45, a pull of 100 gives frame 2 and index 1; a pull of 600 gives
        // frame 13, clamped to 11.
        int whichFrame = pullHeight / this.frameHeight;
        if (this.currentFrame == whichFrame)
        {   
            return;
        }
        
        this.currentFrame = whichFrame;
        
        if(whichFrame>12){
        	this.currentFrame=11;
            arrowImage.setImageResource(this.loadingFrames[currentFrame]);
        }else if(whichFrame==0){
        	this.currentFrame=0;
            arrowImage.setImageResource(this.loadingFrames[currentFrame]);
        }else{
        	this.currentFrame=whichFrame-1;
            arrowImage.setImageResource(this.loadingFrames[currentFrame]);
        }
    }
    

    /**
     * Measures a view that has no parent yet. Width comes from its layout width against an
     * unspecified zero-size parent. Height is exact only when a positive height is set; otherwise
     * it is unspecified, so the view reports its natural height. Missing layout params count as
     * match-parent width and wrap-content height.
     */
    private void measureView(View child)
    {
        ViewGroup.LayoutParams param = child.getLayoutParams();
        if (param == null)
        {
            param =
                    new ViewGroup.LayoutParams(LayoutParams.MATCH_PARENT,
                            LayoutParams.WRAP_CONTENT);
        }

        int childWidthSpec =
                ViewGroup.getChildMeasureSpec(0, 0, param.width);

        int lpHeight = param.height;
        int childHeightSpec;
        if (lpHeight > 0)
        {
            childHeightSpec =
                    MeasureSpec.makeMeasureSpec(lpHeight,
                            MeasureSpec.EXACTLY);
        }
        else
        {
            childHeightSpec =
                    MeasureSpec.makeMeasureSpec(0,
                            MeasureSpec.UNSPECIFIED);
        }

        child.measure(childWidthSpec, childHeightSpec);
    }

    private int anchorTop;

    private View anchorView;

    /**
     * Only the first call with a positive top is kept; later calls are ignored while anchorTop is
     * above zero. During a pull the header opens only while the anchor's window y is at most 20 px
     * above this top: with top 300, a y of 285 passes and 270 does not.
     */
    public void setAnchor(int top, View anchorView)
    {
        if (this.anchorTop<=0)
        {
            this.anchorTop = top;
            this.anchorView = anchorView;
        }
    }

    /**
     * This and the other footer setters use views inflated by enableFooter, so it must have run
     * first.
     */
    public void setNoMoreData()
    {
        this.footText.setText("没有更多数据");
        this.footProgress.setVisibility(View.GONE);
    }

    /**
     * The only shown way out of STATE_REFRESHING, because touch handling ignores a refreshing
     * list. Callers collapse the header here when their refresh ends.
     */
    public void resetState()
    {
        state = STATE_DONE;
        updateHeadState();
    }

    public void setLoadingMore()
    {
        this.footText.setText(R.string.loading_more);
        this.footProgress.setVisibility(View.VISIBLE);
    }

    public void setClickLoadMore()
    {
        this.footText.setText(R.string.click_loading_more);
        this.footProgress.setVisibility(View.GONE);
    }

    /**
     * Inflates the footer once and keeps it through disableFooter, so enabling again re-adds the
     * same view; footAdded stops it from being added twice. The footer's content layout starts
     * hidden until setFootViewVisit shows it.
     */
    public void enableFooter()
    {
        if (footView == null)
        {
            footView =
                    LayoutInflater.from(context).inflate(
                            R.layout.list_footer, null, false);
            footProgress =
                    (ProgressBar) footView.findViewById(R.id.progressbar);
            footLayout = (LinearLayout) footView.findViewById(R.id.foot_ll);
            footText = (TextView) footView.findViewById(R.id.more_tv);
            lineView=footView.findViewById(R.id.line_view);
            footLayout.setVisibility(View.GONE);
        }
        if (footAdded)
        {
            return;
        }
        this.addFooterView(footView, null, false);
        footAdded = true;
    }

    public void disableFooter()
    {
        if (footAdded)
        {
            this.removeFooterView(footView);
        }
        footAdded = false;
    }
    
    public void hideFootLine(){
    	lineView.setVisibility(View.GONE);
    }

    /**
     * Opens the header in the refreshing state without calling the listener.
     */
    public void setRefreshing()
    {
        this.state = STATE_REFRESHING;
        updateHeadState();
    }
    
    
    // Stops intercepting once the finger has moved far horizontally.
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev)
    {
    	// super runs first in every branch, so the list keeps tracking the gesture. The trailing
    	// && false forces no interception once the finger is more than 100 px from the x recorded
    	// at ACTION_DOWN.
    	switch(ev.getAction()&MotionEvent.ACTION_MASK){
    	case MotionEvent.ACTION_DOWN:
    		this.startX=(int) ev.getX();
    		return super.onInterceptTouchEvent(ev)&&true;
    	case MotionEvent.ACTION_MOVE:
    		if(Math.abs(ev.getX()-startX)>100){
    			return super.onInterceptTouchEvent(ev)&&false;
    		}else{
    			return super.onInterceptTouchEvent(ev)&&true;
    		}
    	case MotionEvent.ACTION_UP:
    		if(Math.abs(ev.getX()-startX)>100){
    			return super.onInterceptTouchEvent(ev)&&false;
    		}else{
    			return super.onInterceptTouchEvent(ev)&&true;
    		}
    	}
        return super.onInterceptTouchEvent(ev)&&true;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem,
            int visibleItemCount, int totalItemCount)
    {   
        
        // onTouchEvent starts a pull only while this is 0.
        this.firstVisibleItem = firstVisibleItem;
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState)
    {

    }

    private int firstVisibleItem;

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {   
		if(refreshEnabled){
            switch (event.getAction())
            {
	            case MotionEvent.ACTION_DOWN:
	            {
	                // The start y is taken once per gesture and only while the first item is
	                // shown; a MOVE can also record it if the list reaches the top after the down.
	                if (firstVisibleItem == 0&&hasRecordedStartY==false)
	                {
	                    this.hasRecordedStartY = true;
	                    this.startY = (int) event.getY();
	                }
	
	                break;
	            }
	            case MotionEvent.ACTION_MOVE:
	            {    
	                int tempY = (int) event.getY();
	                if (!this.hasRecordedStartY && this.firstVisibleItem == 0)
	                {   
	                    this.hasRecordedStartY = true;
	                    this.startY = tempY;
	                }
	                // The arrow frame follows the raw drag distance, and updateArrowFrame ignores
	                // upward drags.
	                updateArrowFrame(tempY-this.startY);
	
	                if (this.state != STATE_REFRESHING&&hasRecordedStartY&&this.state!=STATE_LOADING)
	                {
	                	// setSelection(0) keeps the list at its top while the header grows.
	                	// Dragging back under the open threshold drops to STATE_DONE, and the
	                	// STATE_NORMAL_INDEX block below re-enters STATE_RELEASE_TO_REFRESH in the
	                	// same event if the drag is still downward.
	                	if(this.state == STATE_PULL_DOWN){
	
	                		this.setSelection(0);
	                		
	                		if ((tempY - this.startY)/3 < this.headHeight
		                            && ((tempY - this.startY))>0  )
		                    {
		                        this.state = STATE_NORMAL_INDEX;
		                        updateHeadState();
		                    }
		                    else if (tempY - this.startY <= 0)
		                    {
		                        this.state = STATE_NORMAL_INDEX;
		                        updateHeadState();
		                    }
	                	}
	                	
	                    // With headHeight 150, a drag of 450 gives 450/3 = 150 and moves to
	                    // STATE_PULL_DOWN. This check runs before the STATE_NORMAL_INDEX block, so
	                    // a pull from STATE_DONE needs a second move event to get here.
	                    if (this.state == STATE_RELEASE_TO_REFRESH)
	                    {   
	                    	this.setSelection(0);
	                    	
	                        if ((tempY - this.startY)/3 >= this.headHeight)
	                        {
	                            this.state = STATE_PULL_DOWN;
	                            this.isReleasedFromPull = true;
	                            updateHeadState();
	                        }
	                        else if (tempY - this.startY <= 0)
	                        {
	                            this.state = STATE_NORMAL_INDEX;
	                            updateHeadState();
	                            
	                        }
	                    }
	
	                    // A downward drag from the collapsed state starts a pull, gated by the
	                    // anchor check when an anchor is set.
	                    if (this.state == STATE_NORMAL_INDEX&& tempY -this.startY > 0)
	                    {           
	                    	
	                    	if(this.anchorView!=null){
	                    		 int[] local=new int[2];
		                    	this.anchorView.getLocationInWindow(local);
	    			            if(local[1]-this.anchorTop>=-20)
	    			            {
	    			            	this.state=STATE_RELEASE_TO_REFRESH;
	    			            	this.updateHeadState();
	
	    			            }
	                    	}else{
	                    		this.state=STATE_RELEASE_TO_REFRESH;
                                this.updateHeadState();
	                    	}
	                    	
	                    	
	                    }
	                    
	                    // Padding follows a third of the drag: with headHeight 150, a drag of 300
	                    // gives -150 + 100 = -50, showing the lower two thirds of the header.
	                    if (this.state == STATE_RELEASE_TO_REFRESH)
	                    {
	                        this.headView.setPadding(0, this.headHeight * -1
	                                + (tempY - this.startY) / 3, 0, 0);
	                    }
	
	                    if (this.state == STATE_PULL_DOWN)
	                    {
	                        this.headView.setPadding(0, (tempY - this.startY)/3
	                                - this.headHeight, 0, 0);
	                    }
	                }	
	                break;
            }
            case MotionEvent.ACTION_UP:
            {    
                if (this.state != STATE_REFRESHING && this.state != STATE_LOADING)
                {
                    // Lifting before the threshold collapses the header with no refresh; lifting
                    // past it opens the header fully and calls the listener once.
                    if (this.state == STATE_RELEASE_TO_REFRESH)
                    {
                        this.state = STATE_NORMAL_INDEX;
                        this.updateHeadState();
                    }
                    if (this.state == STATE_PULL_DOWN)
                    {
                        this.state = STATE_REFRESHING;
                        this.updateHeadState();
                        this.callRefreshListener();
                    }
                }
                // Clearing the flag lets the next ACTION_DOWN record a fresh start y.
                this.hasRecordedStartY = false;
                this.isReleasedFromPull = false;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            {
                // A cancelled gesture never refreshes; any partial pull collapses the header.
                if (this.state == STATE_RELEASE_TO_REFRESH || this.state == STATE_PULL_DOWN)
                {
                    this.state = STATE_NORMAL_INDEX;
                    this.updateHeadState();
                }
                this.hasRecordedStartY = false;
                this.isReleasedFromPull = false;
                break;
            }
            }
		}
        // The list always receives the event as well, so it keeps scrolling during and after a
        // pull.
        return super.onTouchEvent(event);
    }

    public void setAdapter(BaseAdapter adapter)
    {
        super.setAdapter(adapter);
    }

    /**
     * Overwrites the value onScroll maintains; pull handling starts only while it is 0.
     */
    public void setFistitemIndex(int pos)
    {
        this.firstVisibleItem = pos;
    }

    public void setFootClick(OnClickListener listener)
    {
        this.footLayout.setOnClickListener(listener);
    }

    /**
     * Unlike the other footer setters, this does nothing before enableFooter has inflated the
     * footer.
     */
    public void setFootText(String text)
    {
        if (this.footText != null)
        {
            this.footText.setText(text);
        }
    }

    public void setFootViewVisit(int visit)
    {
        this.footLayout.setVisibility(visit);
    }
    
    

}
