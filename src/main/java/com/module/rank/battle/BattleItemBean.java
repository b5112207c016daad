/*
 * Holds one prize record for a battle list row, filled from the prize-list response and read by
 * BattleItemHolder and BattleListAdapter.
 */
package com.module.rank.battle;

import com.module.common.base.RequestBean;

public class BattleItemBean extends RequestBean {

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
