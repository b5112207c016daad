/*
 * Server response describing a game's status: status data, player display strings, seat and timing
 * counters, card and PK flags and countdowns, a free-play flag and a PK coin amount.
 */
package com.module.game.room;

import com.module.common.base.RequestBean;
import com.module.game.room.bean.StatusData;

public class GameStatusBean extends RequestBean {

    public StatusData data;
    public int gameTime;
    public String playerHeader;
    public String playerName;
    public String playerVIP;
    public int seatUid;
    public int timeRemain;
    public String tips;
    public int usePKCard;
    public int busStatus;
    public int usePushCard;
    public int cardCountDown;
    public int pk;
    public int pkCountDown;
    public int isFreePlay;
    public int pkCoin;

}
