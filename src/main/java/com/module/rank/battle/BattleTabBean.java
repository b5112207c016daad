/*
 * Wraps one page of prize records returned by a prize-list request.
 */
package com.module.rank.battle;

import com.module.common.base.RequestBean;

import java.util.List;

public class BattleTabBean extends RequestBean {
    public List<BattleItemBean> data;
}
