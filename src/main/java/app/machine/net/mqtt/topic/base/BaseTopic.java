/*
 * Builds a topic path in a fixed order: the base path, then the normalized suffix, then an
 * optional sub-id segment. Subclasses supply the base path, the suffix and the topic name.
 */
package app.machine.net.mqtt.topic.base;

public abstract class BaseTopic extends TopicPrefixes {
    public int subId = -1;

    public abstract String topicName();
    @Override
    public String buildPath() {
        String basePath = basePath();
        String suffix = normalizeSegment(suffix());
        // Only -1 omits the sub-id; any other value, even 0, is appended, so subId 3 adds "/3".
        String id = (subId != -1) ? "/" +subId : "";

        String full = basePath + suffix + id ;

        return full;
    }

    public abstract String suffix();
    public abstract String basePath();

    // Gives the segment a leading slash and drops a trailing one; blank input yields "".
    public String normalizeSegment(String segment) {
        if (segment == null || segment.trim().length() == 0) {
            return "";
        }
        if (!segment.startsWith("/")) {
            segment = "/" + segment;
        }
        if (segment.endsWith("/")) {
            segment = segment.substring(0, segment.length() - 1);
        }

        return segment;
    }
}
