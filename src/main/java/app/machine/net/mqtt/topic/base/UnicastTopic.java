/*
 * Server unicast paths keyed by a target id, which the receive topics place inside their topic
 * name under machine/server/unicast/.
 */
package app.machine.net.mqtt.topic.base;

public abstract class UnicastTopic extends BaseTopic {
    public final long targetId;

    public UnicastTopic(long targetId) {
        this.targetId = targetId;
    }

    @Override
    public String basePath() {
        return serverPrefix + "/unicast/" + topicName();
    }

    public long getTargetId() {
        return targetId;
    }
}
