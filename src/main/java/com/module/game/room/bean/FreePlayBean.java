/*
 * Wraps a list of FreePlayPermission entries as its data field.
 */
package com.module.game.room.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class FreePlayBean extends RequestBean {
	public List<FreePlayPermission> data;
}
