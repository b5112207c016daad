/*
 * Carries a coin count and a coin timeout on top of the base bean.
 */
package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadeIncomeBean extends RequestBean {
	public int outCoin;//投币数量
	public int timeOut;//投币超时时间
}
