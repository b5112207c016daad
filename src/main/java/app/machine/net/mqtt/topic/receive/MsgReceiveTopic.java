/*
 * Per-user unicast message receive topic. For example, user 8 and seq 1 build
 * machine/server/unicast/8/msg/recieve/1, and the null suffix adds nothing.
 */
package app.machine.net.mqtt.topic.receive;

import app.machine.net.mqtt.topic.base.UnicastTopic;

public class MsgReceiveTopic extends UnicastTopic {
    public MsgReceiveTopic(long userId, int seq) {
        super(userId);
        subId = seq;
    }

    @Override
    public String topicName() {
        return targetId + "/msg/recieve";
    }

    @Override
    public String suffix() {
        return null;
    }
}
