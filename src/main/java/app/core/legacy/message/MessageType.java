/*
 * Holds the integer message-type codes that the dispatcher and notification poster compare
 * against. Several names share a value; for example, 2 is both FLOAT_MESSAGE and MESSAGE_TYPE_2_A.
 * Comparisons by value treat such names as one type, and a switch cannot list both names as cases.
 */
package app.core.legacy.message;

public interface MessageType {
    int MESSAGE_TYPE_0 = 0;

    // 浮层消息
    int FLOAT_MESSAGE = 2;

    // 房间消息
    int ROOM_FORBID = 5;

    int SYSTEM_NOTICE = 6;

    // 封禁消息
    int FORBID_LOGOUT = 7;

    // 背包红点消息
    int PACKAGE_RED_POINT = 8;

    // 直播间消息
    int LIVE_CHAT = 30;

    int MESSAGE_TYPE_31 = 31;

    int MESSAGE_TYPE_32 = 32;

    int MESSAGE_TYPE_33 = 33;

    int MESSAGE_TYPE_34 = 34;

    int MESSAGE_TYPE_37 = 37;

    int MESSAGE_TYPE_3 = 3;

    int MESSAGE_TYPE_10 = 10;

    int MESSAGE_TYPE_11 = 11;

    int MESSAGE_TYPE_12 = 12;

    int MESSAGE_TYPE_121 = 121;

    int MESSAGE_TYPE_13 = 13;

    int MESSAGE_TYPE_14 = 14;

    int MESSAGE_TYPE_15 = 15;

    int MESSAGE_TYPE_16 = 16;

    int MESSAGE_TYPE_17 = 17;

    int MESSAGE_TYPE_18 = 18;

    int MESSAGE_TYPE_19 = 19;

    int MESSAGE_TYPE_20 = 20;

    int  MESSAGE_TYPE_1_A = 1;

    int  MESSAGE_TYPE_2_A = 2;

    int MESSAGE_TYPE_3_A = 3;

    int MESSAGE_TYPE_4 = 4;

    int MESSAGE_TYPE_5_A = 5;

    int MESSAGE_TYPE_6_A = 6;

    int MESSAGE_TYPE_7_A = 7;

    int MESSAGE_TYPE_8 = 8;

    int MESSAGE_TYPE_9 = 9;

    /**
     * MESSAGE_TYPE_0, MESSAGE_TYPE_0_A and MESSAGE_TYPE_0_B all equal 0, and the _1_ names all
     * equal 1.
     */
    int MESSAGE_TYPE_0_A = 0;

    int MESSAGE_TYPE_1_B = 1;

    int MESSAGE_TYPE_0_B = 0;

    int MESSAGE_TYPE_1_C = 1;

    int MESSAGE_TYPE_35 = 35;

    int MESSAGE_TYPE_36 = 36;

    // 系统消息
    int SYSTEM_MESSAGE = 50;
}
