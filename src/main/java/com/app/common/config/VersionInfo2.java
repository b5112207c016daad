/*
 * One serializable bean serves three JSON shapes, filled by parseBootInfo, parseLocationInfo or
 * parseUpdateInfo, which read different keys into overlapping fields. Each parse overwrites only
 * its own subset, so calling more than one on the same object mixes their data, and shareCode is
 * written by all three. The getters and setters only copy values in and out.
 */
package com.app.common.config;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionInfo2 implements Serializable {
    private long targetId;
    private String locationName;
    private int target;
    private int stayTime;
    private String bootimgUrl;
    private String locationUrl;
    private String downloadUrl;
    private String updateTime;
    private String versionName;
    private int versionCode;
    private int required;
    private String updateInfo;
    /**
     * Public field that none of the parse methods writes, so it changes only through direct
     * assignment.
     */
    public int patch;

    private String shareCode;

    /**
     * optString without a fallback turns a missing key into an empty string, and optInt gives 0. A
     * null object makes the first call throw NullPointerException, which the catch prints, leaving
     * every field unchanged.
     */
    public void parseBootInfo(JSONObject object) {
        try {
            bootimgUrl = object.optString("bootimgUrl");
            locationUrl = object.optString("locationUrl");
            locationName = object.optString("locationName");
            stayTime = object.optInt("stayTime");

            //分享相关
            shareCode = object.optString("shareCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public int getTarget() {
        return target;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public long getTargetId() {
        return targetId;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public String getVersionName() {
        return versionName;
    }

    public void setBootimgUrl(String bootimgUrl) {
        this.bootimgUrl = bootimgUrl;
    }

    public String getBootimgUrl() {
        return bootimgUrl;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public String getLocationName() {
        return locationName;
    }

    /**
     * Reads different key names into the same fields parseBootInfo fills: imgUrl goes to
     * bootimgUrl, url to locationUrl and title to locationName; stayTime is left as it was.
     */
    public void parseLocationInfo(JSONObject object) {
        try {
            bootimgUrl = object.optString("imgUrl");
            locationUrl = object.optString("url");
            locationName = object.optString("title");

            //分享相关
            shareCode = object.optString("shareCode", "");
            target = object.optInt("target", 0);
            targetId = object.optLong("targetId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setRequired(int required) {
        this.required = required;
    }

    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }

    public int getRequired() {
        return required;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public String getLocationUrl() {
        return locationUrl;
    }

    public int getStayTime() {
        return stayTime;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    /**
     * versionName comes from the key updateName, and a missing versionCode becomes 100 rather than
     * 0; a missing required becomes 0, which UpdateDialogHelper treats as an optional update.
     */
    public void parseUpdateInfo(JSONObject versionInfo) {
        try {
            downloadUrl = versionInfo.optString("downloadUrl");
            updateTime = versionInfo.optString("updateTime");
            versionName = versionInfo.optString("updateName");
            required = versionInfo.optInt("required");
            updateInfo = versionInfo.optString("updateInfo");
            shareCode = versionInfo.optString("shareCode", "");
            versionCode = versionInfo.optInt("versionCode", 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
