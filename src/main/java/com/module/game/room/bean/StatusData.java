/*
 * Holds bus, operation, time and uid values; optId is a long here.
 */
package com.module.game.room.bean;

import app.core.base.model.EmptyHolder;

public class StatusData extends EmptyHolder {
	public int busId;

	public long optId;

	public int gameTime;

	public long playerUid;

	public long uid;
}
