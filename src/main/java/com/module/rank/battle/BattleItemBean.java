package com.module.rank.battle;

import framework.core.base.bean.BaseBean;

/**
 * Row of the battle list; prizeType picks the text BattleItemHolder shows.
 */
public class BattleItemBean extends BaseBean {

    public int id;
    public int rank;
    public String head;
    public String title;
    public long time;
    public String name;
    public String pkUName;
    public int busId;
    public String pkId;
    public int num;
    public int prizeType;
}
