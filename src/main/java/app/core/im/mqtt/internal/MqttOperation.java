package app.core.im.mqtt.internal;

/**
 * Base for subscribe and unsubscribe operations; results come through ActionCallback, and errors
 * can be broadcast through BroadcastSender.
 */
public abstract class MqttOperation extends BroadcastSender {

    /**
     * Kind of topic operation.
     */
    public enum Action {
        SUBSCRIBE,
        UNSUBSCRIBE
    }

    /**
     * Callback for the result of a topic operation.
     */
    public interface ActionCallback {

        /**
         * The operation succeeded.
         *
         * @param action The type of action which was performed
         */
        void onSuccess(Action action);

        /**
         * The operation failed.
         *
         * @param action    The type of operation which was performed
         * @param exception the cause of the failure
         */
        void onFailure(Action action, Exception exception);
    }
}
