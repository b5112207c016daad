/*
 * Scrolls floating messages (FloatInfo2) across the screen in up to five stacked rows. addDanmaku
 * makes all five scroll containers visible and puts each message into the first row whose item
 * view is GONE, or queues it in pendingItems when every row is busy. showInSlot fills that row's
 * item, measures its natural width and starts a linear translationX animator that runs from offset
 * (the screen width) to the left. When an animation ends, the row's item is hidden, and the
 * containers are hidden too if every row is idle; the handler then dequeues one pending message
 * 500 ms later. inflateViews must run before addDanmaku, because it sets offset and binds every
 * view the other methods use; stop or release set released, which blocks new messages and makes
 * the end listeners return early.
 */
package com.module.old.widget;

import app.core.base.model.FloatInfo2;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.module.old.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class DanmakuView extends LinearLayout {
    private LinearLayout layout1, layout2, layout3, layout4, layout5;
    /**
     * Assigned fresh by each animateLayoutN call; stop cancels whichever of these are non-null.
     */
    public ObjectAnimator animator2, animator3, animator1, animator4, animator5;
    private HorizontalScrollView scroll1, scroll2, scroll3, scroll4, scroll5;
    private DanmakuItemView item1, item2, item3, item4, item5;
    private boolean inflated;      //inflate标记
    /**
     * Screen width passed to inflateViews; it is the start X of every row, the threshold for the
     * end X and part of the width given to getDuration.
     */
    private int offset;
    private boolean released; //已释放
    /**
     * FIFO queue of messages that arrived while all five rows were busy; the handler takes one per
     * message, oldest first, and nothing caps its size.
     */
    private List<FloatInfo2> pendingItems = new ArrayList<>();
    private DanmakuHandler handler = new DanmakuHandler(this);

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 获取滚动时长
     */
    private int getDuration(int width) {
        // Bounds are inclusive, and time grows in steps with travel, so speed varies within a
        // band. Example: offset 1080 plus width 400 gives 1480, so 9000 ms; 1080 plus 1500 gives
        // 2580, so 12000 ms.
        if (width <= 1400) {
            return 8000;
        } else if (width <= 1800) {
            return 9000;
        } else if (width <= 2200) {
            return 11000;
        } else if (width <= 2600) {
            return 12000;
        }
        return 13000;
    }

    /**
     * addDanmaku passes only 1 to 5; any other slot matches no branch and the message is dropped.
     */
    private void showInSlot(FloatInfo2 vo, int slot) {
        if (slot == 1) {
            item1.setContent(vo);
            item1.setVisibility(View.VISIBLE);

            // Zero-size UNSPECIFIED specs let the item report its full content width instead of
            // being clipped by the parent. setContent must come first so the width reflects the
            // new text, and that width sets both the end X and the duration.
            int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            item1.measure(mAutoWidthSpec, mAutoHeightSpec);
            int width = item1.getMeasuredWidth();

            animateLayout1(width);
        } else if (slot == 2) {
            item2.setContent(vo);
            item2.setVisibility(View.VISIBLE);

            int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            item2.measure(mAutoWidthSpec, mAutoHeightSpec);
            int width = item2.getMeasuredWidth();

            animateLayout2(width);
        } else if (slot == 3) {
            item3.setContent(vo);
            item3.setVisibility(View.VISIBLE);

            int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            item3.measure(mAutoWidthSpec, mAutoHeightSpec);
            int width = item3.getMeasuredWidth();

            animateLayout3(width);
        } else if (slot == 4) {
            item4.setContent(vo);
            item4.setVisibility(View.VISIBLE);
            int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            item4.measure(mAutoWidthSpec, mAutoHeightSpec);
            int width = item4.getMeasuredWidth();

            animateLayout4(width);
        } else if (slot == 5) {
            item5.setContent(vo);
            item5.setVisibility(View.VISIBLE);

            int mAutoWidthSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            int mAutoHeightSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            item5.measure(mAutoWidthSpec, mAutoHeightSpec);
            int width = item5.getMeasuredWidth();

            animateLayout5(width);
        }
    }

    private void animateLayout5(int width) {
        // Bases the duration on offset plus the item width rather than on the width alone, so
        // items that travel further get more time.
        int duration = getDuration(offset + width);
        // Starts at the right screen edge. With offset 1080, a 400 wide item ends at -1080; a
        // 1500 wide item ends at -1600, so its tail clears by 100 px.
        animator5 = ObjectAnimator.ofFloat(layout5, "translationX", offset,
                width > offset ? -width - 100 : -offset);
        animator5.setDuration(duration);
        // A linear interpolator keeps the speed constant across the whole pass.
        animator5.setInterpolator(new LinearInterpolator());
        animator5.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // stop sets released before cancelling, and cancel also triggers onAnimationEnd,
                // so this return leaves the rows untouched and schedules no dequeue after the view
                // is stopped or released.
                if (released) {
                    return;
                }
                // Hiding the item frees this row, because addDanmaku picks rows only by GONE
                // visibility.
                item5.setVisibility(View.GONE);
                // The containers are hidden only once all five rows are idle; the next addDanmaku
                // makes them visible again.
                if (item1.getVisibility() == View.GONE
                        && item2.getVisibility() == View.GONE
                        && item3.getVisibility() == View.GONE
                        && item4.getVisibility() == View.GONE
                        && item5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(View.GONE);
                    scroll2.setVisibility(View.GONE);
                    scroll3.setVisibility(View.GONE);
                    scroll4.setVisibility(View.GONE);
                    scroll5.setVisibility(View.GONE);
                }
                // One message per finished animation, so at most one queued item moves into a row,
                // and the 500 ms delay leaves a gap before the freed row is reused.
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator5.start();
    }

    /**
     * Works like animateLayout5, but for the fourth row; its listener frees item4.
     */
    private void animateLayout4(int width) {
        int duration = getDuration(offset + width);
        animator4 = ObjectAnimator.ofFloat(layout4, "translationX", offset,
                width > offset ? -width - 100 : -offset);
        animator4.setDuration(duration);
        animator4.setInterpolator(new LinearInterpolator());
        animator4.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) {
                    return;
                }
                item4.setVisibility(View.GONE);
                if (item1.getVisibility() == View.GONE
                        && item2.getVisibility() == View.GONE
                        && item3.getVisibility() == View.GONE
                        && item4.getVisibility() == View.GONE
                        && item5.getVisibility() == View.GONE) {

                    scroll1.setVisibility(View.GONE);
                    scroll2.setVisibility(View.GONE);
                    scroll3.setVisibility(View.GONE);
                    scroll4.setVisibility(View.GONE);
                    scroll5.setVisibility(View.GONE);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator4.start();
    }

    /**
     * Works like animateLayout5 for the third row, freeing item3 when done.
     */
    private void animateLayout3(int width) {
        int duration = getDuration(offset + width);
        animator3 = ObjectAnimator.ofFloat(layout3, "translationX", offset,
                width > offset ? -width - 100 : -offset);
        animator3.setDuration(duration);
        animator3.setInterpolator(new LinearInterpolator());
        animator3.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) {
                    return;
                }
                item3.setVisibility(View.GONE);
                if (item1.getVisibility() == View.GONE
                        && item2.getVisibility() == View.GONE
                        && item3.getVisibility() == View.GONE
                        && item4.getVisibility() == View.GONE
                        && item5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(View.GONE);
                    scroll2.setVisibility(View.GONE);
                    scroll3.setVisibility(View.GONE);
                    scroll4.setVisibility(View.GONE);
                    scroll5.setVisibility(View.GONE);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator3.start();
    }

    /**
     * Works like animateLayout5 for the second row, freeing item2 when done.
     */
    private void animateLayout2(int width) {
        int duration = getDuration(offset + width);
        animator2 = ObjectAnimator.ofFloat(layout2, "translationX", offset,
                width > offset ? -width - 100 : -offset);
        animator2.setDuration(duration);
        animator2.setInterpolator(new LinearInterpolator());
        animator2.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) {
                    return;
                }
                item2.setVisibility(View.GONE);
                if (item1.getVisibility() == View.GONE
                        && item2.getVisibility() == View.GONE
                        && item3.getVisibility() == View.GONE
                        && item4.getVisibility() == View.GONE
                        && item5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(View.GONE);
                    scroll2.setVisibility(View.GONE);
                    scroll3.setVisibility(View.GONE);
                    scroll4.setVisibility(View.GONE);
                    scroll5.setVisibility(View.GONE);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator2.start();
    }

    /**
     * Works like animateLayout5 for the top row, which addDanmaku tries first.
     */
    private void animateLayout1(int width) {
        int duration = getDuration(offset + width);
        animator1 = ObjectAnimator.ofFloat(layout1, "translationX", offset,
                width > offset ? -width - 100 : -offset);
        animator1.setDuration(duration);
        animator1.setInterpolator(new LinearInterpolator());
        animator1.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (released) {
                    return;
                }
                item1.setVisibility(View.GONE);
                if (item1.getVisibility() == View.GONE
                        && item2.getVisibility() == View.GONE
                        && item3.getVisibility() == View.GONE
                        && item4.getVisibility() == View.GONE
                        && item5.getVisibility() == View.GONE) {
                    scroll1.setVisibility(View.GONE);
                    scroll2.setVisibility(View.GONE);
                    scroll3.setVisibility(View.GONE);
                    scroll4.setVisibility(View.GONE);
                    scroll5.setVisibility(View.GONE);
                }
                handler.sendEmptyMessageDelayed(1, 500);
            }
        });
        animator1.start();
    }

    /**
     * A static class with a WeakReference, so delayed messages do not keep the view alive; once
     * the view has been collected, the message is ignored. The message's what value is never
     * checked.
     */
    public static class DanmakuHandler extends Handler {
        private WeakReference<DanmakuView> viewRef;

        public DanmakuHandler(DanmakuView view) {
            this.viewRef = new WeakReference<>(view);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            DanmakuView view = viewRef.get();
            if (view != null) {
                if (view.pendingItems.size() > 0) {
                    // Takes the oldest item; if another message claimed the freed row during the
                    // 500 ms delay, addDanmaku appends this one to the end of the queue again.
                    FloatInfo2 vo = view.pendingItems.remove(0);
                    view.addDanmaku(vo);
                }
            }
        }
    }

    /**
     * Does nothing after stop or release.
     */
    public synchronized void addDanmaku(FloatInfo2 vo) {
        if (released) {
            return;
        }

        // All five containers are shown even when only one row will be used.
        scroll1.setVisibility(View.VISIBLE);
        scroll2.setVisibility(View.VISIBLE);
        scroll3.setVisibility(View.VISIBLE);
        scroll4.setVisibility(View.VISIBLE);
        scroll5.setVisibility(View.VISIBLE);
        // Rows are tried top to bottom. Example: with rows 1 and 2 busy and row 3 free, the
        // message goes to row 3.
        if (item1.getVisibility() == View.GONE) {
            showInSlot(vo, 1);
        } else if (item2.getVisibility() == View.GONE) {
            showInSlot(vo, 2);
        } else if (item3.getVisibility() == View.GONE) {
            showInSlot(vo, 3);
        } else if (item4.getVisibility() == View.GONE) {
            showInSlot(vo, 4);
        } else if (item5.getVisibility() == View.GONE) {
            showInSlot(vo, 5);
        } else {
            pendingItems.add(vo);
        }
    }

    /**
     * Must be called before addDanmaku; the row, item and container fields stay unset until then.
     */
    public void inflateViews(int screenWidth) {
        offset = screenWidth;
        LayoutInflater inflater = (LayoutInflater) getContext()
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.danmaku_view, this);
        layout1 = (LinearLayout) findViewById(R.id.item_ll1);
        item1 = (DanmakuItemView) findViewById(R.id.damaku_item1);
        layout2 = (LinearLayout) findViewById(R.id.item_ll2);
        item2 = (DanmakuItemView) findViewById(R.id.damaku_item2);
        layout3 = (LinearLayout) findViewById(R.id.item_ll3);
        item3 = (DanmakuItemView) findViewById(R.id.damaku_item3);
        layout4 = (LinearLayout) findViewById(R.id.item_ll4);
        item4 = (DanmakuItemView) findViewById(R.id.damaku_item4);
        layout5 = (LinearLayout) findViewById(R.id.item_ll5);
        item5 = (DanmakuItemView) findViewById(R.id.damaku_item5);
        scroll1 = (HorizontalScrollView) findViewById(R.id.h_sc1);
        scroll2 = (HorizontalScrollView) findViewById(R.id.h_sc2);
        scroll3 = (HorizontalScrollView) findViewById(R.id.h_sc3);
        scroll4 = (HorizontalScrollView) findViewById(R.id.h_sc4);
        scroll5 = (HorizontalScrollView) findViewById(R.id.h_sc5);
        // isInflated reports this flag so callers can tell whether the views are already bound.
        inflated = true;
    }

    /**
     * Clears the queue, blocks new messages and drops any pending dequeue messages. It leaves
     * running animators and visibility as they are; when those animators end, their listeners
     * return early.
     */
    public void release() {
        pendingItems.clear();
        released = true;
        handler.removeCallbacksAndMessages(null);
    }

    public boolean isInflated() {
        return inflated;
    }

    /**
     * 停止橫向滚动公告
     */
    public void stop() {
        // The released check makes a second call, or a call after release, return at once, without
        // hiding the view or cancelling any animator. Any exception thrown in this block is
        // ignored.
        try {
            if (released) {
                return;
            }
            pendingItems.clear();
            released = true;
            handler.removeCallbacksAndMessages(null);
            setVisibility(View.GONE);
            // The cancels come after released is set, so the end listeners they trigger return at
            // once.
            if (animator1 != null)
                animator1.cancel();
            if (animator2 != null)
                animator2.cancel();
            if (animator3 != null)
                animator3.cancel();
            if (animator4 != null)
                animator4.cancel();
            if (animator5 != null)
                animator5.cancel();
        } catch (Exception e) {

        }
    }
}
