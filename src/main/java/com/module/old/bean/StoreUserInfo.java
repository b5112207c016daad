/*
 * One user in a store ranking, filled from a JSON object by parseInfo; StoreInfo calls that method
 * once for each "busOwnerRankings" element.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class StoreUserInfo implements Serializable {
    private String rewardDesc;
    private String uhead;
    private long uid;
    private String uname;

    public String getRewardDesc() {
        return rewardDesc;
    }

    public String getUhead() {
        return uhead;
    }

    public long getUid() {
        return uid;
    }

    public String getUname() {
        return uname;
    }

    /**
     * Keys match the field names. A missing "uid" gives 0 and a missing string key gives "", so no
     * field is null after the call.
     */
    public void parseInfo(JSONObject obj) {
        uid = obj.optLong("uid", 0);
        uname = obj.optString("uname", "");
        uhead = obj.optString("uhead", "");
        rewardDesc = obj.optString("rewardDesc", "");
    }

    public void setRewardDesc(String rewardDesc) {
        this.rewardDesc = rewardDesc;
    }

    public void setUhead(String uhead) {
        this.uhead = uhead;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUname(String uname) {
        this.uname = uname;
    }
}
