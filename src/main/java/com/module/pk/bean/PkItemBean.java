/*
 * Room list response stored by PkModel.loadPkItem, holding two lists that share the PkRoomItem
 * entry type.
 */
package com.module.pk.bean;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

public class PkItemBean extends RequestBean {
    public List<PkRoomItem> play;//进行中对战
    public List<PkRoomItem> finish; //以开奖

    /**
     * Serializable, unlike the outer bean, so a single room entry can be put into an Intent or
     * Bundle; every field is a primitive or String, which keeps that working.
     */
    public static class PkRoomItem implements Serializable {
        public int pkRoomId;
        public String busType;
        public String head;
        public String name;

        public int official;
        public int winner;
        public String winnerHead;
        public String winnerName;
        public long uid;

        public int hasJoin;
        public int status;
        public int needPassword;
        public int reward;
        public int roomPrice;
        public String startTime;
        public String endTime;
        public int cardType;
        public int maxUser;

        public String rewardExtra;
        public int winnerReward;
    }
}
