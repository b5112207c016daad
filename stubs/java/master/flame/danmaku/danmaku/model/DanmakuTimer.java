/*
 * Stands in for master.flame.danmaku.danmaku.model.DanmakuTimer of DanmakuFlameMaster (not served
 * by the registry).
 */
package master.flame.danmaku.danmaku.model;

/**
 * The play time of a danmaku view, in milliseconds since it started, paused time left out.
 */
public class DanmakuTimer {
    public long currMillisecond;
}
