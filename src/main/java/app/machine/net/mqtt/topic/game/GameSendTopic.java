/*
 * Targets a game's send channel and wraps text as an MQTT message. For example, game 9 gives
 * machine/server/broadcast/send/9, with no suffix or sub-id.
 */
package app.machine.net.mqtt.topic.game;

import com.module.im.mqtt.QualityOfService;

import org.eclipse.paho.client.mqttv3.MqttMessage;

public class GameSendTopic extends GameTopic {

    public GameSendTopic(long senderId, long gameId) {
        super(gameId);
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
