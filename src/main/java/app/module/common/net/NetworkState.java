/*
 * Shared static network flags; instances are posted as change events.
 */
package app.module.common.net;

public class NetworkState {
    /**
     * 网络可用状态
     */
    public static boolean connected = false;
    /**
     * 网络连接类型
     */
    public static int networkType = 0;
}
