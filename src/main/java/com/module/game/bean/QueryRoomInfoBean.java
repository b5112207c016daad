/*
 * Wraps a single BusInfo2 in the info field, extending RequestBean.
 */
package com.module.game.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class QueryRoomInfoBean extends RequestBean {
    public BusInfo2 info;
}
