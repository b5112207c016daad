/*
 * Builds subscription topic strings by filling {uid} from UserInfoManager and {busId} from the
 * caller into fixed templates. roomMsgTopic and globalMsgTopic each return an array of topics.
 * roomMsgOps and globalMsgOps return int arrays of the matching length, one value per topic, all
 * zero. The uid is read each time a method runs, so the topics reflect whichever user is current
 * at that call.
 */
package com.module.im.message;

import app.common.core.util.LogUtil;

import com.module.common.user.UserInfoManager;

public class IMTopic {
    private static final String TOPIC_BROADCAST_SYS_TO_ALL = "machine/server/broadcast/sys/receive/0";

    private static final String TOPIC_BROADCAST_ROOM_TO_ALL = "machine/server/room/sys/receive/0";

    private static final String TOPIC_MSG_SYS_TO_USER = "machine/server/unicast/sys/{uid}/receive/0";

    private static final String TOPIC_MSG_ROOM_TO_USER = "machine/server/room/sys/{busId}/{uid}/receive/0";

    private static final String TOPIC_MSG_ROOM_USER_CHAT = "machine/server/room/sys/{busId}/receive/0";
    private static final String TOPIC_MSG_CUSTOMER_SERVICE = "machine/server/unicast/customer/{uid}/receive/0";

    public static int[] roomMsgOps() {
        int[] ops = new int[4];
        ops[0] = 0;
        ops[1] = 0;
        ops[2] = 0;
        ops[3] = 0;


        return ops;
    }

    public static String getTopicMsgCustomerService(){
        return TOPIC_MSG_CUSTOMER_SERVICE
                .replace("{uid}", "" + UserInfoManager.getInstance().getUid());
    }


    /**
     * The order is fixed: room chat, room-to-user, system-to-user, room broadcast. With busId 12
     * and uid 34, slot 1 becomes machine/server/room/sys/12/34/receive/0.
     */
    public static String[] roomMsgTopic(int busId) {
        String topic0 = TOPIC_MSG_ROOM_USER_CHAT
                .replace("{busId}", "" + busId);
        String topic1 = TOPIC_MSG_ROOM_TO_USER
                .replace("{busId}", "" + busId);
        String topic2 = TOPIC_MSG_SYS_TO_USER
                .replace("{uid}", "" + UserInfoManager.getInstance().getUid());
        // Built from topic1 rather than from the template, so both {busId} and {uid} end up
        // filled.
        String topic3 = topic1
                .replace("{uid}", "" + UserInfoManager.getInstance().getUid());

        LogUtil.logFormat("roomMsgTopic", topic0 ,topic3, topic2);
        String[] roomMsgTopic = new String[4];
        roomMsgTopic[0] = topic0;
        roomMsgTopic[1] = topic3;
        roomMsgTopic[2] = topic2;
        roomMsgTopic[3] = TOPIC_BROADCAST_ROOM_TO_ALL;
        return roomMsgTopic;
    }

    public static int[] globalMsgOps(){
        int[] ops = new int[3];
        ops[0] = 0;
        ops[1] = 0;
        ops[2] = 0;

        return ops;
    }

    /**
     * Returns the system broadcast, customer service and system-to-user topics in that order; the
     * last two carry the current uid.
     */
    public static String[] globalMsgTopic() {
        String topic0 = "machine/server/broadcast/sys/receive/0";
        String topic1 =
                TOPIC_MSG_CUSTOMER_SERVICE
                .replace("{uid}", "" + UserInfoManager.getInstance().getUid());
        String topic2 =
                TOPIC_MSG_SYS_TO_USER
                .replace("{uid}", "" + UserInfoManager.getInstance().getUid());

        LogUtil.logFormat("customer", topic1, topic2);
        String[] globalMsgTopic = new String[3];
        globalMsgTopic[0] = topic0;
        globalMsgTopic[1] = topic1;
        globalMsgTopic[2] = topic2;
        return globalMsgTopic;
    }



}
