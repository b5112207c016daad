/*
 * Unicast status topic named "status", with a null suffix. buildStatusPayload puts a StatusContext
 * built from the server id into a timed payload. It then sends that payload as JSON, with "data"
 * and "messageTime" fields, at exactly-once QoS.
 */
package app.core.im.mqtt.topic.status;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.TimedPayload;
import app.machine.net.mqtt.topic.base.ServerUnicastTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.json.JSONObject;

public class StatusMessage extends ServerUnicastTopic {

    public StatusMessage(long userId) {
        super(userId);
    }

    @Override
    public String topicName() {
        return "status";
    }

    @Override
    public String suffix() {
        return null;
    }

    public MqttMessage buildStatusPayload() {
        TimedPayload payload = new TimedPayload(new StatusContext(getServerId()));
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("data", payload.getPayload());
            jsonObject.put("messageTime", payload.getCreatedAt());
        } catch (Exception e) {

        }
        MqttMessage message = new MqttMessage();
        message.setQos(QualityOfService.EXACTLY_ONCE.value);

        message.setPayload(jsonObject.toString().getBytes());
        return message;
    }

    public static class StatusContext {

        public final long time;
        public final int retryCount;

        /**
         * The argument is stored as time, and the retry count always starts at 0.
         */
        public StatusContext(long userId) {
            this.time = userId;
            this.retryCount = 0;
        }
    }

}
