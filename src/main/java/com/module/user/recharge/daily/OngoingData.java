/*
 * One day's row in a daily or festival list. DailyRechargeItemHolder compares index with day to
 * highlight the row and color its progress lines, and reads charge, use, boxIndex and iconIndex to
 * choose views and icons.
 */
package com.module.user.recharge.daily;

import app.core.base.model.EmptyHolder;

public class OngoingData extends EmptyHolder {

    public int code;

    /**
     * 当前是第几天
     */
    public int day;

    /**
     * title
     */
    public String title;

    /**
     * 角标
     */
    public String badge;

    public String subTitle;

    /**
     * 箱子序号
     */
    public int boxIndex = -1;

    /**
     * 价格
     */
    public int price;

    public int charge;

    /**
     * 1已购买
     */
    public int use;

    /**
     * index
     */
    public int index;

    /**
     * 额外礼包
     */
    public String extraPack;

    /**
     * The default 0 matches no coin case, so the icon view keeps its previous image.
     */
    public int iconIndex = 0;

}
