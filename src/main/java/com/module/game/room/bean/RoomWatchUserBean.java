/*
 * Holds a watcher count next to a list of nested Watcher profiles; the count is its own field and
 * is not derived from the list size.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class RoomWatchUserBean extends RequestBean {
	public int watcherNum;

	public List<Watcher> watchers;

	public static class Watcher {
		public int age;
		public int gender;
		public String head;
		public String name;
		public long uid;
		public int vip;
	}

}
