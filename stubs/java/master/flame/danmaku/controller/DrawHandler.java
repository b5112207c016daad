/*
 * Stands in for master.flame.danmaku.controller.DrawHandler of DanmakuFlameMaster (not served by
 * the registry): only its Callback, through which DanmakuView reports its drawing.
 */
package master.flame.danmaku.controller;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.DanmakuTimer;

/**
 * Holds the callback interface of a danmaku view.
 */
public class DrawHandler {

    /**
     * prepared once the parsed items are loaded; updateTimer on every drawn frame; danmakuShown
     * when an item first appears; drawingFinished when the last item has left the view.
     */
    public interface Callback {
        void prepared();

        void updateTimer(DanmakuTimer timer);

        void danmakuShown(BaseDanmaku danmaku);

        void drawingFinished();
    }
}
