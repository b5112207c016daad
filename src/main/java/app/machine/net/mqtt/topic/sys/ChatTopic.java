package app.machine.net.mqtt.topic.sys;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.base.ServerUnicastTopic;

import hzfbAb.bhbA.BhfbfAhbf.ABb.BhfbfAhbf.BhB_2;

public class ChatTopic extends ServerUnicastTopic {
    public static final String CHAT_NAME = "chat";

    public ChatTopic(long serverId) {
        super(serverId);
    }

    /**
     * This encodes input with the platform default charset, and a null input throws
     * NullPointerException. The "send" name never reaches the path.
     */
    public BhB_2 createMessage(String input) {
        BhB_2 message = new BhB_2();
        message.Abhff(QualityOfService.EXACTLY_ONCE.value);
        message.Bffzh(input.getBytes());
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
