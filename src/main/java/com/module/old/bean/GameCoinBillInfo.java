/*
 * Holds one bill record that parseInfo reads from a server JSON object; the accessors only read or
 * replace the nine fields.
 */
package com.module.old.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class GameCoinBillInfo implements Serializable {
    private long uid;//用户id
    private long tid;//账单id
    private int type;//账单类型
    private int recordType;
    private int cost;//消费金额
    private int costType;//消费类型
    private String remark;//备注
    private String desc;//消费说明
    private String time;//时间

    public int getCost() {
        return cost;
    }

    public int getCostType() {
        return costType;
    }

    public String getDesc() {
        return desc;
    }

    public int getRecordType() {
        return recordType;
    }

    public String getRemark() {
        return remark;
    }

    public long getTid() {
        return tid;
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

    /**
     * There is no try block, so a null argument throws to the caller. Missing numeric keys give 0
     * and missing text keys give an empty string.
     */
    public void parseInfo(JSONObject jsonObject){
        uid=jsonObject.optLong("uid",0);
        tid=jsonObject.optLong("tid",0);
        type=jsonObject.optInt("type",0);
        recordType=jsonObject.optInt("recordType",0);
        cost=jsonObject.optInt("cost",0);
        costType=jsonObject.optInt("costType",0);
        remark=jsonObject.optString("remark","");
        desc=jsonObject.optString("desc","");
        // Unlike the other beans, time is formatted without an isNull check, so a missing "time"
        // key is formatted from 0 instead of leaving time null.
        time= DateUtils.formatTimestamp(jsonObject.optLong("time",0));
    }


    public void setCost(int cost) {
        this.cost = cost;
    }

    public void setCostType(int costType) {
        this.costType = costType;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRecordType(int recordType) {
        this.recordType = recordType;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTid(long tid) {
        this.tid = tid;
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
