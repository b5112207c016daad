/*
 * Server broadcast base path: machine/server/broadcast/ followed by the subclass's topic name.
 */
package app.machine.net.mqtt.topic.base;

public abstract class ServerBroadcastTopic extends BaseTopic {

    @Override
    public String basePath() {
        return serverPrefix + "/broadcast/" +  topicName();
    }
}
