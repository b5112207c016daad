/*
 * Holds one list of BusInfo2 entries in the list field, extending RequestBean.
 */
package com.module.game.bean;

import app.core.base.model.BusInfo2;

import com.module.common.base.RequestBean;

import java.util.List;

public class DollDeviceList extends RequestBean {
    public List<BusInfo2> list;
}
