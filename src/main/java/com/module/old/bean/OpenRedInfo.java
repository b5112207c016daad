/*
 * Holds the outcome of opening a red packet, filled from one JSON object by parseInfo or otherwise
 * through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class OpenRedInfo implements Serializable {

    private double amount;
    private String desc;
    private long id;
    private int isCrit;
    private String shareDesc;
    private int rewardType;

    public double getAmount() {
        return amount;
    }

    public String getDesc() {
        return desc;
    }

    public long getId() {
        return id;
    }

    public int getIsCrit() {
        return isCrit;
    }

    public int getRewardType() {
        return rewardType;
    }

    public String getShareDesc() {
        return shareDesc;
    }

    /**
     * Copies each key into the field of the same name. A missing key yields 0, 0.0 or "", so the
     * string fields are never null after this call. "amount" is read as a double, so an integer 5
     * in the JSON is stored as 5.0.
     */
    public void parseInfo(JSONObject obj) {
        id = obj.optLong("id", 0);
        rewardType = obj.optInt("rewardType", 0);
        amount = obj.optDouble("amount", 0);
        isCrit = obj.optInt("isCrit", 0);
        desc = obj.optString("desc", "");
        shareDesc = obj.optString("shareDesc", "");
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setIsCrit(int isCrit) {
        this.isCrit = isCrit;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public void setShareDesc(String shareDesc) {
        this.shareDesc = shareDesc;
    }
}
