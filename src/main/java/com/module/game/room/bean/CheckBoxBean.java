/*
 * Holds three plain integers: an open flag, a total and a value.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

public class CheckBoxBean extends RequestBean {
	public int isOpen;
	public int total;
	public int value;
}
