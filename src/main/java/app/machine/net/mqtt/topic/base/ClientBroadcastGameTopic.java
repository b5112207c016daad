/*
 * Builds client game-broadcast paths with the sender id before the game id. For example, sender 4,
 * game 10 and topic "x" yield machine/client/broadcast/game/4/10/x, followed by any suffix and
 * sub-id.
 */
package app.machine.net.mqtt.topic.base;

public abstract class ClientBroadcastGameTopic extends BaseTopic {
    private final long gameId;
    private final long senderId;


    public ClientBroadcastGameTopic( long gameId, long senderId) {
        this.gameId = gameId;
        this.senderId = senderId;

    }

    @Override
    public String basePath() {
        return clientPrefix + "/broadcast/game/" + senderId +  "/" +  gameId + "/" +  topicName() ;

    }

    public long getGameId() {
        return gameId;
    }


}
