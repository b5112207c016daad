/*
 * Stands in for the danmaku factory of DanmakuFlameMaster (not served by the registry).
 */
package master.flame.danmaku.danmaku.model.android;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Makes items of the types the view can draw; any other type gives null.
 */
public class DanmakuFactory {
    public BaseDanmaku createDanmaku(int type) {
        return type == BaseDanmaku.TYPE_SCROLL_LR ? new BaseDanmaku(type) : null;
    }
}
