/*
 * Serializable message carrying body text, a head and a jump target (kind, id, url, share code,
 * target title), plus display flags and a webp address. Two JSON readers fill it: readFromJson
 * takes the full message and marks it with showType 2, while readTargetFromJson refreshes only the
 * target fields. Neither reader touches uid, name, isHtml, isPink or webpUrl, which are set
 * through setters.
 */
package app.base.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class MessageInfo implements Serializable {

    private long uid;
    private boolean isHtml;
    private boolean isPink;
    private int target;
    private int showType;
    private String id;
    private String url;
    private String name;
    private String head;
    private String content;
    private String webpUrl;
    private String targetTitle;
    private String shareCode;


    /**
     * Missing keys fall back to "" or 0, and the catch turns any exception, such as the one from a
     * null argument, into a silent return that keeps the fields assigned before it.
     */
    public void readFromJson(JSONObject jsonObject){
        try{
            content = jsonObject.optString("body", "");
            target = jsonObject.optInt("target", 0);
            id = jsonObject.optString("targetId", "");
            url = jsonObject.optString("url", "");
            shareCode = jsonObject.optString("shareCode", "");
            targetTitle = jsonObject.optString("targetTitle", "");
            head = jsonObject.optString("head", "");
            // Set after the reads, so every message parsed here gets showType 2 whatever the JSON
            // holds; setShowType can change it later.
            showType = 2;

        }catch (Exception e){

        }
    }

    public String getHead() {
        return head;
    }

    public int getShowType() {
        return showType;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public void setIsHtml(boolean isHtml) {
        this.isHtml = isHtml;
    }

    public long getUid() {
        return uid;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public boolean isPink() {
        return isPink;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getContent() {
        return content;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    /**
     * Uses the same target keys as readFromJson, but content, head and showType keep their earlier
     * values, so it can update just the jump target of an existing message.
     */
    public void readTargetFromJson(JSONObject jsonObject){
        try{
            target = jsonObject.optInt("target", 0);
            id = jsonObject.optString("targetId", "");
            url = jsonObject.optString("url", "");
            shareCode = jsonObject.optString("shareCode", "");
            targetTitle = jsonObject.optString("targetTitle", "");
        }catch (Exception e){

        }
    }

    public String getUrl() {
        return url;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setIsPink(boolean isPink) {
        this.isPink = isPink;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public int getTarget() {
        return target;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }
}
