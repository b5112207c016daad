/*
 * Holds an integer cardType and an integer list named maxJoin, extending RequestBean.
 */
package com.module.game.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class CheckPKCardResult extends RequestBean {
    public int cardType;

    public List<Integer> maxJoin;
}
