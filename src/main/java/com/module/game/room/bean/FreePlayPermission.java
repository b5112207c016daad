/*
 * Stores a permission entry with an id, a name and a change-bus count, kept in private fields
 * behind plain getters and setters, on top of EmptyHolder.
 */
package com.module.game.room.bean;

import app.core.base.model.EmptyHolder;

public class FreePlayPermission extends EmptyHolder {
	private int changeBusTimes;
	private int id;
	private String name;

	public int getChangeBusTimes() {
		return changeBusTimes;
	}

	public int getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public void setChangeBusTimes(int changeBusTimes) {
		this.changeBusTimes = changeBusTimes;
	}

	public void setId(int id) {
		this.id = id;
	}

	public void setName(String name) {
		this.name = name;
	}
}
