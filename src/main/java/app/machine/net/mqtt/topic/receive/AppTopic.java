/*
 * Broadcast app topic with only a sequence segment. For example, seq 3 builds
 * machine/server/broadcast/app/3, and seq -1 drops that segment.
 */
package app.machine.net.mqtt.topic.receive;

import app.machine.net.mqtt.topic.base.ServerBroadcastTopic;

public class AppTopic extends ServerBroadcastTopic {

    public AppTopic(int seq) {
        subId = seq;
    }
    @Override
    public String topicName() {
        return "app";
    }

    @Override
    public String suffix() {
        return "";
    }
}
