/*
 * Server broadcast topic fixed to the name "call", whose base path adds the time as a final
 * segment: a parent path p and time 5 give p/5.
 */
package app.core.im.mqtt.topic.call;

import app.machine.net.mqtt.topic.base.ServerBroadcastTopic;

public abstract class TimedMessage extends ServerBroadcastTopic {

    public final long time;
    protected int code;

    public TimedMessage(long time) {
        this.time = time;
    }


    @Override
    public String basePath() {
        return super.basePath() + "/" + time;
    }

    public final long getTimestamp() {
        return time;
    }

    @Override
    public final String topicName() {
        return "call";
    }
}
