/*
 * Holds the shared prefixes machine/server and machine/client, which are initialized before any
 * subclass constructor body runs.
 */
package app.machine.net.mqtt.topic.base;

public abstract class TopicPrefixes {
    private final String rootPrefix = "machine";
    public final String serverPrefix = rootPrefix + "/server";
    public final String clientPrefix = rootPrefix + "/client" ;

    public abstract String buildPath();
}
