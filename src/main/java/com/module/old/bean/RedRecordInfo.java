/*
 * One red packet record (remark, description, time and amount), filled from a JSON object by
 * parseInfo or through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedRecordInfo implements Serializable {

    private String remark;
    private String desc;
    private long time;
    private double amt;
    public String getRemark() {
        return remark;
    }

    public String getDesc() {
        return desc;
    }

    public long getTime() {
        return time;
    }

    public double getAmt() {
        return amt;
    }

    /**
     * A missing key gives "" for the strings, 0 for time and 0.0 for amt. "time" is read as a long
     * and stored without conversion.
     */
    public void parseInfo(JSONObject obj) {
        remark = obj.optString("remark", "");
        desc = obj.optString("desc", "");
        time = obj.optLong("time", 0);
        amt=obj.optDouble("amt",0);
    }

    public void setAmt(double amt) {
        this.amt = amt;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
