package app.machine.net.mqtt.topic.sys;

import com.module.im.mqtt.QualityOfService;
import app.machine.net.mqtt.topic.base.ServerUnicastTopic;

import hzfbAb.bhbA.BhfbfAhbf.ABb.BhfbfAhbf.BhB_2;

public class StatusTopic extends ServerUnicastTopic {
    public StatusTopic(long serverId) {
       super(serverId);
    }

    /**
     * Like GameSendTopic, this encodes input with the default charset, and a null input throws
     * NullPointerException. The path ignores "status".
     */
    public BhB_2 createMessage(String input) {
        BhB_2 message = new BhB_2();
        message.Abhff(QualityOfService.EXACTLY_ONCE.value);
        message.Bffzh(input.getBytes());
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
