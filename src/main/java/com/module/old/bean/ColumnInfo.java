/*
 * Describes one column entry parsed from JSON. It has the same title, image, link and target
 * fields as BannerInfo, but no display time or description.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ColumnInfo implements Serializable {

    private String title;
    private String imgUrl;
    private String url;
    private int target;
    private long targetId;
    private String targetTitle;
    private String shareCode;

    public String getImgUrl() {
        return imgUrl;
    }

    public String getShareCode() {
        return shareCode;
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
     * Each call overwrites all seven fields. Missing string keys become empty strings and a
     * missing target or targetId becomes 0, so string getters give an empty string rather than
     * null for absent keys.
     */
    public void parseInfo(JSONObject json) {
        title = json.optString("title", "");
        targetTitle = json.optString("targetTitle", "");
        url = json.optString("url", "");
        imgUrl = json.optString("imgUrl", "");
        target = json.optInt("target", 0);
        targetId = json.optLong("targetId", 0);
        shareCode = json.optString("shareCode", "");
    }

    /**
     * Before parseInfo or a setter runs, the string fields are null and the numbers are 0.
     */
    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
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
