/*
 * Join response stored by PkModel.joinPk, carrying two BusInfo2 objects.
 */
package com.module.pk.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

public class PkJoinResultBean extends RequestBean {
    public BusInfo2 data;

    public BusInfo2 dollBus;
}
