/*
 * Describes one banner entry parsed from JSON. parseInfo copies the title, target and link fields,
 * with empty strings and 0 for missing keys, while getStayTime turns an unset or non-positive
 * display time into a fallback.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class BannerInfo implements Serializable {

    private String title;
    private String imgUrl;
    private String url;
    private int stayTime; // 展示时长
    private int target;
    private long targetId;
    private String targetTitle;
    private String shareCode;
    private String describe;

    public String getDescribe() {
        return describe;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    /**
     * Any value below 1 reads as 5, so a caller never sees a zero or negative time: stayTime 0
     * returns 5, and stayTime 8 returns 8.
     */
    public int getStayTime() {
        return stayTime < 1 ? 5 : stayTime;
    }

    public int getTarget() {
        return target;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getTitle() {
        return title;
    }

    public String getUrl() {
        return url;
    }

    /**
     * stayTime is not read from the JSON. After parsing alone it keeps whatever was set before,
     * which is 0 on a new object and so reads as 5 through getStayTime.
     */
    public void parseInfo(JSONObject json) {
        title = json.optString("title", "");
        targetTitle = json.optString("targetTitle", "");
        url = json.optString("url", "");
        imgUrl = json.optString("imgUrl", "");
        target = json.optInt("target", 0);
        targetId = json.optLong("targetId", 0);
        shareCode = json.optString("shareCode", "");
        describe = json.optString("describe", "");
    }

    public void setDescribe(String describe) {
        this.describe = describe;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    /**
     * Values below 1 are stored as given; the fallback applies only when the value is read.
     */
    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public void setTargetTitle(String targetTitle) {
        this.targetTitle = targetTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
