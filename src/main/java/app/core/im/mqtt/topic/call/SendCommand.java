/*
 * Topic named "send" with a null suffix, built from a type and a user id. buildMessage wraps a
 * string payload in an exactly-once message and encodes it with the platform default charset.
 */
package app.core.im.mqtt.topic.call;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.base.BroadcastCallTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class SendCommand extends BroadcastCallTopic {
    public final static String ROOM_CHAT = "roomChat";

    public SendCommand(long type, long uid) {
        super(type, uid);
    }

    public MqttMessage buildMessage(String payload) {
        MqttMessage message = new MqttMessage();
        message.setQos(QualityOfService.EXACTLY_ONCE.value);
        message.setPayload(payload.getBytes());
        return message;
    }

    @Override
    public String topicName() {
        return "send";
    }

    @Override
    public String suffix() {
        return null;
    }
}
