/*
 * Bus list response stored by PkModel.loadBusList; each entry is a BusInfo.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class PkBusListBean extends RequestBean {
    public List<BusInfo> list;
}
