/*
 * Sets the view's touch listener, replacing any previous one, so the listener fires after `delay`
 * ms of steady press.
 */
package app.core.legacy.util;

import android.os.Handler;
import android.view.View;

/**
 * 长按工具类
 */
public class LongClickUtils {
    private static final String TAG = "LongClickUtils";

    public  static  void bindLongClick(Handler handler, View view, long delay, View.OnLongClickListener listener){
        LongClickTouchListener touchListener = new LongClickTouchListener(handler, delay,listener,view);
        view.setOnTouchListener(touchListener);
    }


}
