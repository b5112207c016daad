/*
 * Turns raw touch events into a delayed long-click callback. A down event posts one shared
 * LongClickRunnable on the handler after `delay` ms. Moving more than touchSlop pixels on either
 * axis, lifting, or cancelling removes it first, so it runs only for a steady press.
 */
package app.core.legacy.util;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;

public class LongClickTouchListener implements View.OnTouchListener {
    public final Handler handler;
    public final long delay;
    public final View.OnLongClickListener listener;
    private int touchSlop ;


    private Runnable longPressRunnable;
    private int downX;
    private int downY;
    public final View view;

    public LongClickTouchListener(Handler handler, long delay, View.OnLongClickListener listener, View view){
        this.handler=handler;
        this.delay=delay;
        this.listener=listener;
        this.view = view;
        // A fixed 50-pixel slop in view coordinates, measured separately on each axis from the
        // down point.
        touchSlop=50;
        longPressRunnable = new LongClickRunnable(this);
    }
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getX();
        int y = (int) event.getY();
        switch(event.getAction()){
            case MotionEvent.ACTION_DOWN: {
                // Any earlier pending post is removed first, so only one long press can be queued
                // at a time.
                handler.removeCallbacks(longPressRunnable);
                downX = x;
                downY = y;

                //perform the long press after a delay
                handler.postDelayed(longPressRunnable,delay);
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                //remove the long press if the motion moves outside slop
                if(Math.abs(downX - x) > touchSlop || Math.abs(downY - y) > touchSlop){
                    handler.removeCallbacks(longPressRunnable);
                }
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                // done - remove any pending long press action
                handler.removeCallbacks(longPressRunnable);
                break;
            }
        }
        // Returning true consumes every event, so the view's own onTouchEvent, including normal
        // click handling, never receives them.
        return true;
    }
}
