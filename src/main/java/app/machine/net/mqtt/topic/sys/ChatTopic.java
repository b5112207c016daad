/*
 * Server unicast chat channel whose path comes from the server id alone, so 42 gives
 * machine/server/unicast/sys/42/receive/0. createMessage wraps text as an MQTT message at the
 * EXACTLY_ONCE quality level.
 */
package app.machine.net.mqtt.topic.sys;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.base.ServerUnicastTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class ChatTopic extends ServerUnicastTopic {
    public static final String CHAT_NAME = "chat";

    public ChatTopic(long serverId) {
        super(serverId);
    }

    public MqttMessage createMessage(String input) {
        MqttMessage message = new MqttMessage();
        message.setQos(QualityOfService.EXACTLY_ONCE.value);
        // Encodes with the platform default charset; a null input throws NullPointerException.
        message.setPayload(input.getBytes());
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
