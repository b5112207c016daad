/*
 * Per-user signal receive topic that places the user id after "signal". For example, user 8 and
 * seq 1 build machine/server/unicast/signal/8/recieve/1.
 */
package app.machine.net.mqtt.topic.receive;

import app.machine.net.mqtt.topic.base.UnicastTopic;

public class SignalReceiveTopic extends UnicastTopic {
    public SignalReceiveTopic(long userId, int seq) {
        super(userId);
        this.subId = seq;
    }

    @Override
    public String topicName() {
        return "signal" + "/" + targetId +  "/recieve";
    }

    @Override
    public String suffix() {
        return null;
    }
}
