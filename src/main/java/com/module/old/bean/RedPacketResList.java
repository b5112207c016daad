/*
 * Pairs a red packet with a "tid" id, both read from the same JSON object.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedPacketResList implements Serializable {
    private RedPackageInfo mRedPackageInfo;
    private long tid;

    /**
     * Creates the inner object up front so parseInfo can fill it without a null check; it is null
     * only if setRedPackageInfo(null) is called.
     */
    public RedPacketResList() {
        mRedPackageInfo = new RedPackageInfo();
    }

    public RedPackageInfo getRedPackageInfo() {
        return mRedPackageInfo;
    }

    public long getTid() {
        return tid;
    }

    /**
     * Delegates to RedPackageInfo.parseInfo, so only amount, title and content are taken, then
     * reads "tid", which defaults to 0.
     */
    public void parseInfo(JSONObject obj){
        mRedPackageInfo.parseInfo(obj);
        tid = obj.optLong("tid", 0);
    }

    public void setRedPackageInfo(RedPackageInfo redPackageInfo) {
        mRedPackageInfo = redPackageInfo;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }
}
