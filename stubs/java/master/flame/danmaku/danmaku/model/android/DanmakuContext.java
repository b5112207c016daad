/*
 * Stands in for master.flame.danmaku.danmaku.model.android.DanmakuContext of DanmakuFlameMaster
 * (not served by the registry).
 */
package master.flame.danmaku.danmaku.model.android;

/**
 * The settings a view is prepared with; here only the item factory.
 */
public class DanmakuContext {
    public final DanmakuFactory mDanmakuFactory = new DanmakuFactory();

    public static DanmakuContext create() {
        return new DanmakuContext();
    }
}
