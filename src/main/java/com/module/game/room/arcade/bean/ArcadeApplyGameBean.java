/*
 * Carries play time, an auto-fire delay, a long optId and a BusInfo2 device record.
 */
package com.module.game.room.arcade.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class ArcadeApplyGameBean extends RequestBean {
	public int playTime;

	public int autoFireDelay;

	public long optId;

	public BusInfo2 data;
}
