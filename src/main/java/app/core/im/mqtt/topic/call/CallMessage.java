/*
 * Unicast topic for one call, with a null suffix: the topic name is "call/" plus the call id, so
 * id 42 gives "call/42".
 */
package app.core.im.mqtt.topic.call;

import app.machine.net.mqtt.topic.base.UnicastTopic;

public class CallMessage extends UnicastTopic {

    private final long callId;
    protected int code;

    public CallMessage(long uid, long callId) {
        super(uid);
        this.callId = callId;
    }

    @Override
    public String topicName() {
        return "call/" + callId;
    }

    @Override
    public String suffix() {
        return null;
    }
}
