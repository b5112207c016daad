/*
 * Stores one invite red-packet entry: the user's id, head, name and remark, a countdown, a free
 * flag and the packet id, read from JSON by parseInfo. Each key missing from the object resets its
 * field to a default (0 or an empty string), so reusing an instance never keeps stale values.
 * Unlike the other parsers here, parseInfo has no try block, so any exception goes back to the
 * caller.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class InviteRedPacket  implements Serializable {

    /**
     * 当前用户Id
     */
    private long uid;
    /**
     * 当前用户头像
     */
    private String head;
    /**
     * 当前用户昵称
     */
    private String name;
    /**
     * 当前用户备注
     */
    private String remark;
    /**
     * 倒计时
     */
    private long countDownTime;
    /**
     * Read from "freeFlag" with a default of 0.
     */
    private int freeFlag;
    /**
     * 邀请红包id
     */
    private int id;

    public long getCountDownTime() {
        return countDownTime;
    }

    public int getFreeFlag() {
        return freeFlag;
    }

    public String getHead() {
        return head;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getRemark() {
        return remark;
    }

    public long getUid() {
        return uid;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject){

        uid=jsonObject.optLong("uid",0);
        head=jsonObject.optString("head","");
        name=jsonObject.optString("name","");
        remark=jsonObject.optString("remark","");
        countDownTime=jsonObject.optLong("countDownTime",0);
        freeFlag=jsonObject.optInt("freeFlag",0);
        id=jsonObject.optInt("id",0);
    }

    public void setCountDownTime(long countDownTime) {
        this.countDownTime = countDownTime;
    }

    public void setFreeFlag(int freeFlag) {
        this.freeFlag = freeFlag;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
