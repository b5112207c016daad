package com.module.pk.bean;

import app.core.base.model.EmptyHolder;

/**
 * One entry of PkBusListBean.list, loaded via PkModel.loadBusList.
 */
public class BusInfo extends EmptyHolder {
    public int busId; //巴士ID
    public int type; //游戏类型
    public String nickName; //巴士昵称
    public String name; //巴士名称
    public int price; //投币价格
}
