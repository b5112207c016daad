/*
 * Pairs an optId and play time with a UserTradeData record.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class DropCoinBean extends RequestBean {
	public int optId;

	public int playTime;

	public UserTradeData data;
}
