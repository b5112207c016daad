/*
 * Stands in for master.flame.danmaku.ui.widget.DanmakuView of DanmakuFlameMaster (not served by
 * the registry): a small view that scrolls its items' text across itself, with the members the
 * app calls.
 */
package master.flame.danmaku.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import master.flame.danmaku.controller.DrawHandler;
import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;
import master.flame.danmaku.danmaku.model.android.DanmakuContext;
import master.flame.danmaku.danmaku.parser.BaseDanmakuParser;

/**
 * Plays danmaku items on its own clock: prepare loads the parser's items, start runs the clock,
 * and an item enters at its time and crosses the view from left to right in CROSS_MILLIS, each on
 * the next free text lane. pause/resume hold and continue the clock; release drops everything.
 */
public class DanmakuView extends View {
    private static final long CROSS_MILLIS = 8000;

    private final List<BaseDanmaku> items = new ArrayList<>();
    private final Map<BaseDanmaku, Integer> lanes = new HashMap<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final DanmakuTimer timer = new DanmakuTimer();
    private DrawHandler.Callback callback;
    private boolean prepared, started, paused, released;
    private long startUptime, pausedAt;
    private int shownCount;

    public DanmakuView(Context context) {
        super(context);
    }

    public DanmakuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DanmakuView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableDanmakuDrawingCache(boolean enable) {
        setDrawingCacheEnabled(enable);
    }

    public void setCallback(DrawHandler.Callback callback) {
        this.callback = callback;
    }

    /**
     * The config argument is never read, so the context's settings change nothing here; the
     * parser's items are copied on the calling thread and only the prepared callback is posted.
     */
    public void prepare(BaseDanmakuParser parser, DanmakuContext config) {
        if (released) return;
        for (BaseDanmaku item : parser.getDanmakus()) {
            items.add(item);
        }
        prepared = true;
        post(() -> {
            if (callback != null && !released) callback.prepared();
        });
    }

    public void start() {
        if (!prepared || released) return;
        started = true;
        paused = false;
        startUptime = SystemClock.uptimeMillis();
        invalidate();
    }

    /** The play time in milliseconds; 0 before start. */
    public long getCurrentTime() {
        if (!started) return 0;
        return (paused ? pausedAt : SystemClock.uptimeMillis()) - startUptime;
    }

    public void addDanmaku(BaseDanmaku item) {
        if (released) return;
        items.add(item);
        invalidate();
    }

    public void pause() {
        if (started && !paused) {
            paused = true;
            pausedAt = SystemClock.uptimeMillis();
        }
    }

    public void resume() {
        if (started && paused) {
            startUptime += SystemClock.uptimeMillis() - pausedAt;
            paused = false;
            invalidate();
        }
    }

    public void stop() {
        started = false;
        paused = false;
    }

    public void clear() {
        items.clear();
        lanes.clear();
        invalidate();
    }

    public void release() {
        stop();
        clear();
        released = true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!started) return;
        long now = getCurrentTime();
        timer.currMillisecond = now;
        if (callback != null) callback.updateTimer(timer);
        boolean removed = false;
        for (BaseDanmaku item : new ArrayList<>(items)) {
            // The item's type is never read, so every item, whatever type it was made with,
            // crosses from left to right.
            long elapsed = now - item.getTime();
            if (elapsed < 0) continue;
            paint.setTextSize(item.textSize);
            paint.setColor(item.textColor);
            String text = item.text == null ? "" : item.text.toString();
            float width = paint.measureText(text) + 2 * item.padding;
            float x = -width + (getWidth() + width) * elapsed / CROSS_MILLIS;
            if (x > getWidth()) {
                items.remove(item);
                lanes.remove(item);
                removed = true;
                continue;
            }
            Integer lane = lanes.get(item);
            if (lane == null) {
                float lineHeight = item.textSize + 2 * item.padding;
                int laneCount = Math.max(1, (int) (getHeight() / Math.max(1f, lineHeight)));
                // Lanes go round-robin in the order items first appear, without checking whether
                // that lane is still taken, and each item counts lanes from its own text size and
                // padding.
                lane = shownCount++ % laneCount;
                lanes.put(item, lane);
                if (callback != null) callback.danmakuShown(item);
            }
            float y = (lane + 1) * (item.textSize + 2 * item.padding) - item.padding;
            canvas.drawText(text, x + item.padding, y, paint);
        }
        if (removed && items.isEmpty() && callback != null) callback.drawingFinished();
        if (!items.isEmpty() && !paused) postInvalidateOnAnimation();
    }
}
