/*
 * A pager tab made up of a title and a type, created through three factories. The type is both the
 * pager's view type and, inside DailyRechargePageHolder, the switch between festival and daily
 * data.
 */
package com.module.user.recharge.daily;

import app.core.base.model.EmptyHolder;

public class DailyRechargeTitle extends EmptyHolder {
    /**
     * 标题
     */
    public String title;

    /**
     * 类型
     */
    public int type;

    /**
     * 普通充值
     */
    public static DailyRechargeTitle recharge() {
        DailyRechargeTitle rechargeTitle = new DailyRechargeTitle();
        rechargeTitle.title = "特惠商城";
        // Type 2 makes DailyRechargePagerAdapter build a RechargeNormalPageHolder.
        rechargeTitle.type = 2;
        return rechargeTitle;
    }

    /**
     * 节日充值
     */
    public static DailyRechargeTitle festival(String title) {
        DailyRechargeTitle rechargeTitle = new DailyRechargeTitle();
        rechargeTitle.title = title;
        rechargeTitle.type = 0;
        return rechargeTitle;
    }

    /**
     * 每日充值
     */
    public static DailyRechargeTitle ongoing() {
        DailyRechargeTitle rechargeTitle = new DailyRechargeTitle();
        rechargeTitle.title = "每日礼包";
        rechargeTitle.type = 1;
        return rechargeTitle;
    }

}
