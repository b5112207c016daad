/*
 * One ranking entry, filled from a JSON object by parseInfo or through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RankInfo implements Serializable {

    private long uid;
    private String userName;
    private String userPhoto;
    private String rewardStr;
    private int rank;
    private int getNum;
    private double value;

    public int getGetNum() {
        return getNum;
    }

    public int getRank() {
        return rank;
    }

    public String getRewardStr() {
        return rewardStr;
    }

    public long getUid() {
        return uid;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public double getValue() {
        return value;
    }

    /**
     * Some keys differ from the field names: "head" fills userPhoto, "name" fills userName and
     * "num" fills getNum, while "uid", "rank", "rewardStr" and "value" match their fields. A
     * missing key yields 0 or "", and "value" is read as a double, so an integer 3 becomes 3.0.
     */
    public void parseInfo(JSONObject obj) {
        uid = obj.optLong("uid", 0);
        userPhoto = obj.optString("head", "");
        userName = obj.optString("name", "");
        getNum = obj.optInt("num", 0);
        rank = obj.optInt("rank", 0);
        rewardStr = obj.optString("rewardStr", "");
        value = obj.optDouble("value",0);
    }

    public void setGetNum(int getNum) {
        this.getNum = getNum;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setRewardStr(String rewardStr) {
        this.rewardStr = rewardStr;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public void setValue(double value) {
        this.value = value;
    }
}
