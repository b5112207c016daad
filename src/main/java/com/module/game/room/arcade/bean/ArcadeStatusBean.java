package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

public class ArcadeStatusBean extends RequestBean {

	/**
	 * ArcadeUI treats playerUid > 0 as occupied, compares playerUid with the local user, and reads
	 * timeRemain > 0 as still playing. optId is an int here.
	 */
	public static class ArcadeStatusData {
		public int optId;           // 操作令牌
		public long uid;
		public long playerUid;      // 玩家Uid，如果空闲，则为0
		public int timeRemain;      // 剩余游戏时间
		public int checkOut;        // 是否点过结算
		public int autoFire;        //是否开启自动发射
		public int usePKCard;       //是否使用PK卡
		public int pkCountDown;     //PK卡倒计时
		public int pkCoin;          //PK投币数
		public int busId;           //设备id
		public int freePlay;        //是否网管放行
		public int freePlayCountDown;//网管放行时间
		public int addCoin;       //跳币数量
		public int shouldCalculate;//应该计算
	}

	public String playerHeader, playerName, playerVIP;  // 玩家头像，昵称和头衔

	public ArcadeStatusData data;
}
