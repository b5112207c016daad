/*
 * Appends the game id after the broadcast topic name, so the default name "game" and id 7 give
 * machine/server/broadcast/game/7. Subclasses may override the topic name.
 */
package app.machine.net.mqtt.topic.game;

import app.machine.net.mqtt.topic.base.ServerBroadcastTopic;

public abstract class GameTopic extends ServerBroadcastTopic {
    public final long gameId;

    public GameTopic(long gameId) {
        this.gameId = gameId;
    }
    @Override
    public String basePath() {
        return super.basePath() + "/" + gameId;
    }

    public long getGameId() {
        return gameId;
    }

    @Override
    public String topicName() {
        return "game";
    }
}
