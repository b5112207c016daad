/*
 * Builds client call-broadcast paths with the receiver id before the sender id. For example, toId
 * 2, fromId 5 and topic "x" give machine/client/broadcast/call/2/5/x.
 */
package app.machine.net.mqtt.topic.base;

public abstract class BroadcastCallTopic extends BaseTopic {
    private final long fromId;
    private final long toId;

    public BroadcastCallTopic(long fromId, long toId) {
        this.fromId = fromId;
        this.toId = toId;
    }

    @Override
    public String basePath() {
        return clientPrefix + "/broadcast/call/" + toId + "/" + fromId + "/" + topicName();

    }

    public long getFromId() {
        return fromId;
    }

}
