/*
 * Bundles device info, a toast text, a coin count and a UserInfo2 player.
 */
package com.module.game.room.bean;

import app.core.base.model.UserInfo2;
import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class EnterRoomBean extends RequestBean {
	public BusInfo2 info;

	public String toast;

	public int coin;

	public UserInfo2 player;
}
