/*
 * Server unicast status channel whose path also comes from the server id alone, so server 42 maps
 * to machine/server/unicast/sys/42/receive/0. createMessage wraps text at the EXACTLY_ONCE quality
 * level.
 */
package app.machine.net.mqtt.topic.sys;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.base.ServerUnicastTopic;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class StatusTopic extends ServerUnicastTopic {
    public StatusTopic(long serverId) {
       super(serverId);
    }

    public MqttMessage createMessage(String input) {
        MqttMessage message = new MqttMessage();
        message.setQos(QualityOfService.EXACTLY_ONCE.value);
        // The text is encoded with the platform default charset.
        message.setPayload(input.getBytes());
        return message;
    }
    @Override
    public String topicName() {
        return "status";
    }

    @Override
    public String suffix() {
        return null;
    }
}
