/*
 * Stands in for master.flame.danmaku.danmaku.parser.BaseDanmakuParser of DanmakuFlameMaster (not
 * served by the registry).
 */
package master.flame.danmaku.danmaku.parser;

import master.flame.danmaku.danmaku.model.IDanmakus;

/**
 * Supplies the items a view starts with; parse runs once, when the view is prepared.
 */
public abstract class BaseDanmakuParser {
    private IDanmakus danmakus;

    protected abstract IDanmakus parse();

    public IDanmakus getDanmakus() {
        if (danmakus == null) {
            danmakus = parse();
        }
        return danmakus;
    }
}
