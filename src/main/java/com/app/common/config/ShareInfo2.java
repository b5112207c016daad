/*
 * Share payload bean. parseShareInfo fills every field except stayTime from a JSONObject, and
 * setters can change fields afterwards. Every getter returns its field as stored except
 * getStayTime, which substitutes a default.
 */
package com.app.common.config;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareInfo2 implements Serializable {
    private String title;
    private String targetTitle;
    private String url;
    private String imgUrl;
    private int target;
    private long targetId;
    /**
     * 停留时长
     */
    private int stayTime;

    private String describe;

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }


    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public String getDescribe() {
        return describe;
    }

    public String getShareCode() {
        return shareCode;
    }

    /**
     * An ordinary field even though it is declared among the methods; parseShareInfo and
     * setShareCode set it.
     */
    private String shareCode;

    public void setTarget(int target) {
        this.target = target;
    }

    /**
     * shareInfo must be non-null. Absent keys become "" for strings and 0 for target and targetId,
     * overwriting earlier values; stayTime is not read from JSON and keeps whatever was set.
     */
    public void parseShareInfo(JSONObject shareInfo) {

        title = shareInfo.optString("title", "");
        targetTitle = shareInfo.optString("targetTitle", "");
        url = shareInfo.optString("url", "");
        imgUrl = shareInfo.optString("imgUrl", "");
        target = shareInfo.optInt("target", 0);
        targetId = shareInfo.optLong("targetId", 0);
        shareCode = shareInfo.optString("shareCode", "");
        describe = shareInfo.optString("describe", "");
    }

    public int getTarget() {
        return target;
    }

    public int getStayTime() {
        // Values below 1 count as unset: 0 (never set) or -2 give 5, while 7 gives 7.
        return stayTime < 1 ? 5 : stayTime;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
