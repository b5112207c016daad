/*
 * Wraps a single BusInfo2 device record as dollBus.
 */
package com.module.game.room.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class QueueBusBean extends RequestBean {
	public BusInfo2 dollBus;
}
