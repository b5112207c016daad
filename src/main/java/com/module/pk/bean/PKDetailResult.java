/*
 * Room detail response stored by PkModel.loadDetail: the room's settings and state, sharing text,
 * and the list of users who joined.
 */
package com.module.pk.bean;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.util.List;

public class PKDetailResult extends RequestBean {

    public String head;
    public long uid;
    public String name;
    public String busType;
    public int official;
    public int reward;
    public int status;
    public int cardType;
    public int maxUser;
    public int roomPrice;
    public String rewardExtra;
    public int pkRoomId;

    public String startTime;
    public String shareContent;  //分享显示
    public int needPassword;
    public String shareTitle;
    public String shareUrl;
    public int countdown;
    public List<JoinUser> joinUser;

    /**
     * One entry of joinUser; unlike the outer class it extends EmptyHolder rather than
     * RequestBean.
     */
    public static class JoinUser extends EmptyHolder{
        public String joinTime;
        public int result;
        public int uid;
        public int rank;
        public String head;
        public int status;
        public String name;
        public int reward;
    }
}
