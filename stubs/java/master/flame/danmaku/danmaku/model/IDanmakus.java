/*
 * Stands in for master.flame.danmaku.danmaku.model.IDanmakus of DanmakuFlameMaster (not served by
 * the registry).
 */
package master.flame.danmaku.danmaku.model;

/**
 * A set of danmaku items, as a parser hands them to the view.
 */
public interface IDanmakus extends Iterable<BaseDanmaku> {
    void addItem(BaseDanmaku item);
}
