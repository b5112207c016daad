/*
 * Holds one row of the invite reward list, filled from a JSON object by parseInfo. Numeric fields
 * default to 0 and most strings to an empty string when their keys are absent. time is the
 * exception: it stays null unless the JSON carries a non-null "time", and then it holds formatted
 * text from DateUtils.formatTimestamp. Missing keys overwrite earlier values with the defaults,
 * except time, which is assigned only in its guarded branch.
 */
package com.module.old.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;

import org.json.JSONObject;

/**
 邀请奖励列表
 */
public class InviteRewardInfo implements Serializable {
    /**
     id
     */
    private long id;
    /**
    UID
     */
    private long uid;
    /**
    头像
     */
    private String head;
    /**
    备注名
     */
    private String name;
    /**
    被邀请Uid
     */
    private long inviteUid;
    /**
    奖励金额
     */
    private int reward;
    /**
    状态
     */
    private long state;
    /**
    邀请时间
     */
    private String time;
    /**
    奖励类型
     */
    private int type;
    /**
    奖励摘要
     */
    private String remark;

    public String getHead() {
        return head;
    }

    public long getId() {
        return id;
    }

    public long getInviteUid() {
        return inviteUid;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public int getReward() {
        return reward;
    }

    public long getState() {
        return state;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject){

        // Has no try block, so a null jsonObject throws to the caller.
        id=jsonObject.optLong("id",0);
        uid=jsonObject.optLong("uid",0);
        name=jsonObject.optString("name","");
        head=jsonObject.optString("head","");
        inviteUid=jsonObject.optLong("inviteUid",0);
        reward=jsonObject.optInt("reward",0);
        type=jsonObject.optInt("type",0);
        state=jsonObject.optInt("state",0);
        // When "time" is absent or JSON null, time keeps its earlier value, null on a new
        // instance, instead of defaulting to an empty string like the other strings.
        if(!jsonObject.isNull("time")){
            // time holds the text from DateUtils.formatTimestamp, not the raw number. The
            // fallback 0 applies only to a non-numeric value, because absent and null were ruled
            // out above.
            time= DateUtils.formatTimestamp(jsonObject.optLong("time",0));
        }
        remark=jsonObject.optString("remark","");
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setInviteUid(long inviteUid) {
        this.inviteUid = inviteUid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setReward(int reward) {
        this.reward = reward;
    }

    public void setState(long state) {
        this.state = state;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
