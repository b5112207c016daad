/*
 * Holds withdrawal account status and a single withdrawal record, filled by two separate parsers
 * from JSON. parseInfo sets the flags, follow link, total amount and limit text. parseRecord sets
 * the time, amount and remark of one entry. Neither parser touches the other's fields.
 */
package com.module.old.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;

import org.json.JSONObject;

public class WithdrawCashInfo implements Serializable {

    private boolean isBind;
    private boolean certificationFlag;//是否认证
    private double WithdrawCashTotal;
    private String recordContent;
    private int recordCount;//提现的数额
    private long recordTime;
    private String followUrl;
    private String withdrawLimitDec;
    private boolean followFlag;

    public String getFollowUrl() {
        return followUrl;
    }

    public String getRecordContent() {
        return recordContent;
    }

    public int getRecordCount() {
        return recordCount;
    }

    public long getRecordTime() {
        return recordTime;
    }

    public double getWithdrawCashTotal() {
        return WithdrawCashTotal;
    }

    public String getWithdrawLimitDec() {
        return withdrawLimitDec;
    }

    public boolean isBind() {
        return isBind;
    }

    public boolean isCertificationFlag() {
        return certificationFlag;
    }

    public boolean isFollowFlag() {
        return followFlag;
    }

    public void parseInfo(JSONObject jobj) {
        followFlag = jobj.optBoolean("followFlag", false);
        followUrl = jobj.optString("followUrl", "");
        // The bind flag comes from the key boundFlag; each boolean defaults to false when its key
        // is missing.
        isBind = jobj.optBoolean("boundFlag", false);
        certificationFlag = jobj.optBoolean("certificationFlag", false);
        // The total is read as a double, so fractional totals are kept; it defaults to 0.
        WithdrawCashTotal = jobj.optDouble("amount", 0);
        withdrawLimitDec = jobj.optString("withdrawDesc", "");
    }

    public void parseRecord(JSONObject jobj) {
        // When withdrawTime is missing, the current time from DateUtils is taken at the moment of
        // parsing, so the record shows the time it was parsed.
        recordTime = jobj.optLong("withdrawTime", DateUtils.currentTimeMillis());
        // optInt drops the fraction of a decimal amount: a withdrawAmt of 12.5 gives 12, unlike
        // the double total in parseInfo.
        recordCount = jobj.optInt("withdrawAmt", 0);
        // optString without a default gives an empty string for a missing remark.
        recordContent = jobj.optString("remark");
    }

    public void setBind(boolean bind) {
        isBind = bind;
    }

    public void setCertificationFlag(boolean certificationFlag) {
        this.certificationFlag = certificationFlag;
    }

    public void setFollowFlag(boolean followFlag) {
        this.followFlag = followFlag;
    }

    public void setFollowUrl(String followUrl) {
        this.followUrl = followUrl;
    }

    public void setRecordContent(String recordContent) {
        this.recordContent = recordContent;
    }

    public void setRecordCount(int recordCount) {
        this.recordCount = recordCount;
    }

    public void setRecordTime(long recordTime) {
        this.recordTime = recordTime;
    }

    public void setWithdrawCashTotal(double withdrawCashTotal) {
        WithdrawCashTotal = withdrawCashTotal;
    }

    public void setWithdrawLimitDec(String withdrawLimitDec) {
        this.withdrawLimitDec = withdrawLimitDec;
    }
}
