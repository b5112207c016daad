/*
 * Serializable share payload: title, link, image address, description, a target (kind, id, title,
 * share code) and a stay time. readFromJson fills all of these except stayTime, which is set only
 * by setStayTime and read through getStayTime with a fallback.
 */
package app.base.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class ShareInfo2 implements Serializable {
    private String title;
    private String url;
    private String imgUrl;
    private int target;
    private long targetId;
    private String shareCode;
    private String targetTitle;

    private String describe;
    /**
     * Raw stored value, which may be 0 or negative; getStayTime is its only reader and maps
     * non-positive values to 5.
     */
    private int stayTime;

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

    public void setTarget(int target) {
        this.target = target;
    }

    /**
     * Missing keys become "" or 0; with no try block, a null argument makes the first optString
     * call throw before any field changes.
     */
    public void readFromJson(JSONObject jsonObject){
        title = jsonObject.optString("title", "");
        targetTitle = jsonObject.optString("targetTitle", "");
        url = jsonObject.optString("url", "");
        imgUrl = jsonObject.optString("imgUrl", "");
        target = jsonObject.optInt("target", 0);
        targetId = jsonObject.optLong("targetId", 0);
        shareCode = jsonObject.optString("shareCode", "");
        describe = jsonObject.optString("describe", "");
    }

    public int getTarget() {
        return target;
    }

    // falls back to 5 when no positive stay time is set
    public int getStayTime() {
        // Example: a freshly parsed instance has stayTime 0 and returns 5; after setStayTime(8) it
        // returns 8, and after setStayTime(-3) it returns 5 again.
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
