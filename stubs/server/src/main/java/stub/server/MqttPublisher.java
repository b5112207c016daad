// Stand-in for the game's server (the app's HTTP backend): its publisher to the MQTT broker.
package stub.server;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

import java.nio.charset.StandardCharsets;
import java.util.UUID;

/**
 * Publishes what the server sends over MQTT (room results, chat, system notices) to the broker
 * at system property stub.mqtt.url (default tcp://127.0.0.1:1883), the one the login reply's
 * connector names. Connects on first use and again after a loss; when the broker is not running
 * it logs and goes on.
 */
public class MqttPublisher {
    private final String url;
    private MqttClient client;

    public MqttPublisher(String url) {
        this.url = url;
    }

    public String url() {
        return url;
    }

    /** The login reply's connector for the account's current session. */
    public Connector connector(Account account) {
        return Connector.of(url, account);
    }

    /**
     * Publishes payload (a String as it is, anything else as its Gson JSON) with QoS 1.
     * Returns false, after a log line, when the broker can't be reached.
     */
    public synchronized boolean publish(String topic, Object payload) {
        String text = payload instanceof String ? (String) payload : Reply.GSON.toJson(payload);
        try {
            if (client == null) {
                client = new MqttClient(url, "stub_server_" + UUID.randomUUID().toString().substring(0, 8), new MemoryPersistence());
            }
            if (!client.isConnected()) {
                MqttConnectOptions options = new MqttConnectOptions();
                options.setCleanSession(true);
                options.setConnectionTimeout(3);
                client.connect(options);
            }
            MqttMessage message = new MqttMessage(text.getBytes(StandardCharsets.UTF_8));
            message.setQos(1);
            client.publish(topic, message);
            System.out.println("[stub-server] mqtt " + topic + " " + text);
            return true;
        } catch (MqttException e) {
            System.out.println("[stub-server] mqtt publish to " + url + " failed (" + e + "): " + topic + " " + text);
            return false;
        }
    }

    public synchronized void close() {
        if (client == null) return;
        try {
            if (client.isConnected()) client.disconnect();
            client.close();
        } catch (MqttException e) {
            System.out.println("[stub-server] mqtt close: " + e);
        }
        client = null;
    }
}
