/*
 * Holds a coin count, a timeout, a uid and the user's coin balance.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CoinQueryBean extends RequestBean {
	public int outCoin;//投币数量
	public long uid;
	public int timeout;//投币超时时间
	public int userCoin;

}
