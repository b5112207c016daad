/*
 * Server unicast base path fixed by the server id. For example, id 42 gives
 * machine/server/unicast/sys/42/receive/0, and the topic name does not enter it.
 */
package app.machine.net.mqtt.topic.base;

public abstract class ServerUnicastTopic extends BaseTopic  {
    private final long serverId;
    public ServerUnicastTopic( long serverId) {
        this.serverId = serverId;
    }
    @Override
    public String basePath() {
        return serverPrefix + "/unicast/sys/" + serverId + "/receive/0";
    }
    public long getServerId() {
        return serverId;
    }

}
