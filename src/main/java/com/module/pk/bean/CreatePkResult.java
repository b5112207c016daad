/*
 * Response of the room-creation call, stored by PkModel.createPk and read via getCreateResult.
 */
package com.module.pk.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class CreatePkResult extends RequestBean {
    public int optId;
    public long playTime;
    public BusInfo2 data;
    public BusInfo2 dollBus;
}
