/*
 * Holds a user's uid, name, head, two descriptive texts, and a webp image's URL, display time and
 * size. The values come from fromJson or from the setters.
 */
package app.core.base.model;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo2 implements Serializable {
    private long uid;
    private String name;
    private String head;
    private String nameContent;
    private String busContent;
    /**
     * Defaults to 3000, and fromJson uses the same fallback. The value is therefore 3000 unless a
     * payload or setWebpTime supplies another.
     */
    private int webpTime = 3000;
    private String webpUrl;
    private int webpWidth;
    private int webpHeight;

    public void setNameContent(String nameContent) {
        this.nameContent = nameContent;
    }

    public String getHead() {
        return head;
    }

    public int getWebpHeight() {
        return webpHeight;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    public int getWebpWidth() {
        return webpWidth;
    }

    public void setBusContent(String busContent) {
        this.busContent = busContent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setWebpTime(int webpTime) {
        this.webpTime = webpTime;
    }

    public String getBusContent() {
        return busContent;
    }

    public String getName() {
        return name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    /**
     * Maps welcomeDesc to nameContent, roomNumDesc to busContent and webp to webpUrl. webpWidth
     * and webpHeight are never read here and stay 0 unless set. A null json throws on the first
     * read and the exception is swallowed, leaving every field unchanged.
     */
    public void fromJson(JSONObject json) {
        try {
            uid = json.optLong("uid", 0L);
            name = json.optString("name", "");
            head = json.optString("head", "");
            nameContent = json.optString("welcomeDesc", "");
            busContent = json.optString("roomNumDesc", "");
            webpUrl = json.optString("webp", "");
            webpTime = json.optInt("webpTime", 3000);
        } catch (Exception e) {
        }

    }

    public long getUid() {
        return uid;
    }

    public String getNameContent() {
        return nameContent;
    }

    public int getWebpTime() {
        return webpTime;
    }

    public void setWebpWidth(int webpWidth) {
        this.webpWidth = webpWidth;
    }

    public void setWebpHeight(int webpHeight) {
        this.webpHeight = webpHeight;
    }
}
