/*
 * Wraps a single UserTradeData record as its data field.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CheckAccountBean extends RequestBean {
	public UserTradeData data;
}
