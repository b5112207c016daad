/*
 * Holds either app update details or an image-and-link entry, each filled by its own parser from
 * JSON. parseVersionInfo fills the update fields. parseAdv and parseAdvJump both fill the image,
 * link and title fields from different key names, and only parseAdvJump sets target and targetId.
 * A call does not reset fields that another parser wrote, and shareCode, target and targetId have
 * no setters, so parsing is the only way to set them.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class VersionInfo implements Serializable {
    private int target;
    private long targetId;

    private int versionCode;
    private String versionName;
    private String updateTime;
    private String downloadUrl;
    private int required;
    private String updateInfo;

    private String locationUrl;
    private String bootimgUrl;
    private int stayTime;
    private String locationName;
    private String shareCode;

    public String getBootimgUrl() {
        return bootimgUrl;
    }
    public String getDownloadUrl() {
        return downloadUrl;
    }
    public String getLocationName() {
        return locationName;
    }
    public String getLocationUrl() {
        return locationUrl;
    }
    public int getRequired() {
        return required;
    }
    public String getShareCode() {
        return shareCode;
    }
    public int getStayTime() {
        return stayTime;
    }
    public int getTarget() {
        return target;
    }
    public long getTargetId() {
        return targetId;
    }

    public String getUpdateInfo() {
        return updateInfo;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public void parseAdv(JSONObject jobj) {
        // The opt getters return defaults for missing keys instead of throwing, so this catch only
        // matters for other failures, such as a null jobj.
        try {
            // optString without a default yields an empty string for a missing key, so absent
            // fields become "" here, while shareCode passes its default explicitly.
            bootimgUrl = jobj.optString("bootimgUrl");
            locationUrl = jobj.optString("locationUrl");
            locationName = jobj.optString("locationName");
            stayTime = jobj.optInt("stayTime");
            shareCode = jobj.optString("shareCode", "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseAdvJump(JSONObject jobj) {
        try {
            // Fills the same fields as parseAdv but reads them from imgUrl, url and title, and
            // leaves stayTime as it was.
            bootimgUrl = jobj.optString("imgUrl");
            locationUrl = jobj.optString("url");
            locationName = jobj.optString("title");
            shareCode = jobj.optString("shareCode", "");
            target = jobj.optInt("target", 0);
            targetId = jobj.optLong("targetId", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void parseVersionInfo(JSONObject jobj) {
        try {
            downloadUrl = jobj.optString("downloadUrl");
            updateTime = jobj.optString("updateTime");
            // versionName is read from the key updateName, not versionName.
            versionName = jobj.optString("updateName");
            // required is an int flag that defaults to 0 when missing; this class does not
            // interpret its value.
            required = jobj.optInt("required");
            updateInfo = jobj.optString("updateInfo");
            shareCode = jobj.optString("shareCode", "");
            // A missing versionCode yields 100 instead of 0, unlike every other numeric default in
            // this class.
            versionCode = jobj.optInt("versionCode", 100);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void setBootimgUrl(String bootimgUrl) {
        this.bootimgUrl = bootimgUrl;
    }
    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }
    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }
    public void setLocationUrl(String locationUrl) {
        this.locationUrl = locationUrl;
    }
    public void setRequired(int required) {
        this.required = required;
    }

    public void setStayTime(int stayTime) {
        this.stayTime = stayTime;
    }


    public void setUpdateInfo(String updateInfo) {
        this.updateInfo = updateInfo;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }
}
