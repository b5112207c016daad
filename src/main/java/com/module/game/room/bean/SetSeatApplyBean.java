/*
 * Holds a bus id, a seat uid and a BusInfo2 device record.
 */
package com.module.game.room.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class SetSeatApplyBean extends RequestBean {
	public int busId;

	public int seatUid;

	public BusInfo2 dollBus;
}
