/*
 * Holds one appeal record, filled from a JSON object by parseInfo or through the setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class AppealInfo implements Serializable {

    private long optId;
    private int status;
    private String reason;

    public long getOptId() {
        return optId;
    }

    public String getReason() {
        return reason;
    }

    public int getStatus() {
        return status;
    }

    /**
     * Every call overwrites all three fields. A missing key gives 0 for optId and status and an
     * empty string for reason.
     */
    public void parseInfo(JSONObject json) {
        optId = json.optLong("optId", 0L);
        status = json.optInt("status", 0);
        reason = json.optString("reason", "");
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setStatus(int status) {
        this.status = status;
    }


}
