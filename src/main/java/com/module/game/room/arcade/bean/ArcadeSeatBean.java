package com.module.game.room.arcade.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class ArcadeSeatBean extends RequestBean {

	/**
	 * ArcadeUI uses seat as a 1-based index and skips values above 8.
	 */
	public static class Seat {
		public int seat;//座位号
		public int status;//座位状态
		public long uid;//用户id
		public String head;//用户头像URL
		public int exit;//用户是否已退出排队
		public int pk;//是否购买PK卡 1 已购买 0 未购买
	}

	public List<Seat> data;

}
