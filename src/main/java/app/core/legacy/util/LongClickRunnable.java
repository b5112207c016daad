/*
 * Posted by LongClickTouchListener after the press delay; it calls the listener's onLongClick with
 * the bound view, or skips when the listener is null.
 */
package app.core.legacy.util;

public class LongClickRunnable implements Runnable{
    public final LongClickTouchListener touchListener;

    public LongClickRunnable(LongClickTouchListener touchListener){
        this.touchListener=touchListener;
    }
    @Override
    public void run() {
        if(touchListener.listener!=null){
            touchListener.listener.onLongClick(touchListener.view);
        }
    }
}
