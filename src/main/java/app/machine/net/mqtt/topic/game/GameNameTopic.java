/*
 * Server broadcast game topic named by a string suffix. For example, name "lobby" and seq 1 give
 * machine/server/broadcast/game/lobby/1, while a blank name leaves
 * machine/server/broadcast/game/1.
 */
package app.machine.net.mqtt.topic.game;

import app.machine.net.mqtt.topic.base.ServerBroadcastTopic;

public class GameNameTopic extends ServerBroadcastTopic {
    private String name;

    public GameNameTopic(String name, int seq) {
        this.name = name;
        this.subId = seq;
    }

    @Override
    public String suffix() {
        return name;
    }

    @Override
    public String topicName() {
        return "game";
    }

}
