/*
 * Carries a BusInfo2 device record, free-play flag and countdown, an int optId and play time.
 */
package com.module.game.room.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class ApplyRoomBean extends RequestBean {
	public BusInfo2 data;
	public int freePlayCountDown;//网管放行倒计时
	public int isFreePlay;//是否是网管放行
	public int optId;
	public int playTime;
}
