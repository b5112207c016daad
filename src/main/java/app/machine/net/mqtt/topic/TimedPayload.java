/*
 * Pairs an arbitrary payload with the wall-clock time, in milliseconds since the epoch, at which
 * the wrapper was constructed.
 */
package app.machine.net.mqtt.topic;

public class TimedPayload {
    private final Object payload;
    private final long createdAt;

    public TimedPayload(Object payload) {
        this.payload = payload;
        this.createdAt = System.currentTimeMillis();
    }

    public long getCreatedAt() {
        return createdAt;
    }

    public Object getPayload() {
        return payload;
    }
}
