// Stand-in for the game's server (the app's HTTP backend): the messages it publishes over MQTT.
package stub.server;

import com.google.gson.JsonObject;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * What the server publishes to the broker, in the shape the app's MqttCallbackImpl reads:
 * {"data": "<ImMsg as JSON text>"} (com.module.im.message.ImMsg: msgId, type 1000 chat / 2000
 * system / 3000 room, subType, fromUid, toUid, fromUser, content, time, attachment, pushTitle …)
 * on the topics of com.module.im.message.IMTopic.
 */
public final class ImMessages {
    private static final AtomicInteger nextId = new AtomicInteger(1000);

    private ImMessages() {
    }

    /** Everyone's system topic. */
    public static String broadcastSys() {
        return "machine/server/broadcast/sys/receive/0";
    }

    /** One user's chat (customer service and friends). */
    public static String customer(long uid) {
        return "machine/server/unicast/customer/" + uid + "/receive/0";
    }

    /** One user's system topic. */
    public static String sysUser(long uid) {
        return "machine/server/unicast/sys/" + uid + "/receive/0";
    }

    /** A room's chat, seen by everyone in it. */
    public static String roomChat(int busId) {
        return "machine/server/room/sys/" + busId + "/receive/0";
    }

    /** What a room says to one player (e.g. the catch result). */
    public static String roomUser(int busId, long uid) {
        return "machine/server/room/sys/" + busId + "/" + uid + "/receive/0";
    }

    /** What every room hears. */
    public static String roomAll() {
        return "machine/server/room/sys/receive/0";
    }

    /** An ImMsg with the next msgId and the current time; add fromUid, toUid, attachment … to it. */
    public static JsonObject msg(int type, int subType, String content) {
        JsonObject msg = new JsonObject();
        msg.addProperty("msgId", nextId.getAndIncrement());
        msg.addProperty("type", type);
        msg.addProperty("subType", subType);
        msg.addProperty("content", content);
        msg.addProperty("time", System.currentTimeMillis());
        return msg;
    }

    /** Publishes {"data": msg as text} to topic; false when the broker can't be reached. */
    public static boolean publish(StubServer server, String topic, JsonObject msg) {
        JsonObject payload = new JsonObject();
        payload.addProperty("data", msg.toString());
        return server.mqtt().publish(topic, payload.toString());
    }
}
