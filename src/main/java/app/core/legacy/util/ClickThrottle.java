package app.core.legacy.util;

/**
 * 点击节流：防止同一按钮/入口短时间内被重复点击导致重复跳转或重复触发。
 * 提供两个入口：
 * 1) 通用：按 key 防抖，适用于页面多个按钮；
 * 2) 单例：无 key 场景，所有无 key 调用共用同一防抖状态。
 *
 * checkAndRecord 返回 true 表示「应拦截」（与 isDuplicate 语义一致），false 表示放行，且已记录本次点击。
 */
public class ClickThrottle {
    /** 默认防抖间隔（毫秒）：两次点击间隔小于此值会被拦截 */
    private static long intervalMillis = 1000;

    /** 上次点击时间戳，0 表示尚未有点击 */
    private static long lastClickTime = 0L;
    /** 上次点击的 key；单例场景用 -1 */
    private static int lastKey = -1;

    // --- 按 key 防抖：传 viewId，相同 viewId 的连续点击才会被拦截 ---
    /**
     * 判断带 key 的点击是否应拦截（使用默认间隔 intervalMillis）。
     * 与 checkAndRecord 语义一致：返回 true 表示拦截，false 表示放行并记录本次点击。
     */
    public static boolean isDuplicate(int key) {
        // The key is usually a view id. Only the single most recent key is remembered.
        return checkAndRecord(key, intervalMillis );
    }


    // --- 无 key 时：所有无 key 调用共用同一防抖状态 ---

    /**
     * 单例防抖：使用 key=-1，表示所有「无 key」调用共享同一防抖状态。
     * 返回 true 表示应拦截，false 表示放行并记录本次点击。
     */
    public static boolean isDuplicate() {
        return checkAndRecord(-1, intervalMillis);
    }


    /**
     * 指定间隔的防抖逻辑（同一 key 在 interval 毫秒内只放行第一次）。
     * @param key 防抖维度：相同 key 的点击才会互相拦截；-1 为单例
     * @param interval 间隔阈值（毫秒），两次点击间隔 < interval 则第二次被拦截
     * @return true 表示应拦截，false 表示放行并记录本次点击（时间 + key）
     */
    public static boolean checkAndRecord(int key, long interval) {
        // All state is static, so every caller in the process shares one record. A click with a
        // different key passes and replaces the record. For example, A at 0 ms, B at 300 ms and A
        // at 600 ms all pass.
        long currentTime = System.currentTimeMillis();
        long previousTime = lastClickTime;

        // 同一个键值，且不是第一次点击：若与上次间隔小于 interval，则判定为重复点击，拦截
        if (lastKey == key && previousTime > 0 && (currentTime - previousTime) < interval) {
            // A blocked click does not refresh the record, so the interval is measured from the
            // last accepted click. For example, with an accept at 0, a tap at 900 is blocked and a
            // tap at 1000 passes.
            return true;
        }

        // 不拦截：更新为本次点击，下次才从当前时刻算间隔
        lastClickTime = currentTime;
        lastKey = key;
        return false;
    }
}
