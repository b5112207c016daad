/*
 * Game topic with no suffix. For example, arguments 7 and 2 build
 * machine/server/broadcast/game/7/2.
 */
package app.machine.net.mqtt.topic.game;

public class GameIdTopic extends GameTopic {
    public GameIdTopic(long senderId, int seq) {
        super(senderId);
        subId = seq;
    }

    @Override
    public String suffix() {
        return "";
    }
}
