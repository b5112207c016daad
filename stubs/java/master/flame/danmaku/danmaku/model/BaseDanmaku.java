/*
 * Stands in for master.flame.danmaku.danmaku.model.BaseDanmaku of DanmakuFlameMaster (not served
 * by the registry): one item with the fields its callers set.
 */
package master.flame.danmaku.danmaku.model;

/**
 * One danmaku item: its text and looks, and the play time (ms) at which it enters the view.
 */
public class BaseDanmaku {
    /** Scrolls from the left edge to the right one. */
    public static final int TYPE_SCROLL_LR = 6;

    public CharSequence text;
    public int padding;
    public float textSize;
    public int textColor;

    private final int type;
    private long time;

    public BaseDanmaku(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
