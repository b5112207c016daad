package app.machine.net.mqtt.topic.game;

import com.module.im.mqtt.QualityOfService;

import hzfbAb.bhbA.BhfbfAhbf.ABb.BhfbfAhbf.BhB_2;

public class GameSendTopic extends GameTopic {

    public GameSendTopic(long senderId, long gameId) {
        super(gameId);
    }

    /**
     * getBytes() uses the platform default charset. A null input throws NullPointerException.
     */
    public BhB_2 createMessage(String input) {
        BhB_2 message = new BhB_2();
        message.Abhff(QualityOfService.EXACTLY_ONCE.value);
        message.Bffzh(input.getBytes());
        return message;
    }

    /**
     * GameTopic.basePath picks this name up, so gameId 5 gives "machine/server/broadcast/send/5".
     */
    @Override
    public String topicName() {
        return "send";
    }

    @Override
    public String suffix() {
        return null;
    }
}
