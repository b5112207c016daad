/*
 * Integer message codes: 201 to 204 for system cases, 1 and 101 to 104 for content kinds, and
 * -100, -1 and 0 for invalid, unknown and none.
 */
package app.core.im.constants;

public class MessageType {

    /**
     * 消息类型
     */
    public static final int CODE_INVALID = -100;

    public static final int CODE_SYSTEM_IN_AUTH = 201;

    public static final int CODE_SYSTEM_IN_AUTH_SUC = 202;

    public static final int CODE_SYSTEM_BASE = 203;

    public static final int CODE_SYSTEM_204 = 204;

    public static final int TYPE_NORMAL = 1;

    public static final int TYPE_IMAGE = 101;

    public static final int TYPE_VIDEO = 102;

    public static final int TYPE_VOICE = 103;

    public static final int TYPE_TEXT = 104;

    public static final int TYPE_UNKNOWN = -1;

    public static final int TYPE_NONE = 0;

}
