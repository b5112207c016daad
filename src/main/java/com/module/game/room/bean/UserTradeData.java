/*
 * Holds coin, free coin, jewel and score balances plus time, uid and a welfare code.
 */
package com.module.game.room.bean;

import app.core.base.model.EmptyHolder;

public class UserTradeData extends EmptyHolder {
	public int coin;

	public int freeCoin;

	public int jewel;

	public int score;

	public long time;

	public long uid;
	public int welfareCode;
}
