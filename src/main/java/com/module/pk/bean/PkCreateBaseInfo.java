/*
 * Creation requirements that PkModel.loadCreateBaseInfo fetches for the inherited userId; most
 * fields are integer lists, the rest single ints.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.util.List;

public class PkCreateBaseInfo extends RequestBean {
    public List<Integer> maxJoin;
    public List<Integer> gamePrice;
    public List<Integer> busType;
    public int senior;
    public List<Integer> highestPrice;
    public List<Integer> seniorPrice;
    public int initial;
    public List<Integer> initialPrice;
    public List<Integer> pushPrice;
    public List<Integer> middlePrice;
    public int middle;
    public int highest;

}
