/*
 * Holds the red-packet details (amount, title, content, id, remaining time, description) read by
 * parseInfo. InviteSituationInfo and MyRedPacketInfo call that parser for their
 * "inviteRedpacketRes" object.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 赠送红包信息
 */
public class InviteTimeRedInfo implements Serializable {

    private String content;

    /**
     * Read with optDouble, so a missing key or one that is not a number gives 0.
     */
    private double amount;

    private String title;

    private long tid;

    private String desc;

    private long remainingTime;

    public double getAmount() {
        return amount;
    }

    public String getContent() {
        return content;
    }

    public String getDesc() {
        return desc;
    }

    public long getRemainingTime() {
        return remainingTime;
    }

    public long getTid() {
        return tid;
    }

    public String getTitle() {
        return title;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject) {
        amount=jsonObject.optDouble("amount",0);
        title=jsonObject.optString("title","");
        content=jsonObject.optString("content","");
        tid=jsonObject.optLong("tid",0);
        remainingTime=jsonObject.optLong("remainingTime",0);
        desc=jsonObject.optString("desc","");

    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemainingTime(long remainingTime) {
        this.remainingTime = remainingTime;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
