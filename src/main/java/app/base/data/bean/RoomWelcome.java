/*
 * Serializable welcome notice for a room: the user's uid, name and head, two display texts, and a
 * webp address with a time and size. readFromJson fills everything except the webp width and
 * height, which are set only through their setters.
 */
package app.base.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RoomWelcome implements Serializable {
    private long uid;
    private String name;
    private String head;
    private String nameContent;
    private String busContent;
    private String webpUrl;

    /**
     * Starts at 3000 so an instance built without JSON or setWebpTime still has a nonzero time.
     */
    private int webpTime = 3000;
    private int webpHeight;
    private int webpWidth;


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
     * Absent keys give 0 or ""; any exception is swallowed, leaving the fields read so far in
     * place.
     */
    public void readFromJson(JSONObject jsonObject){
        try{
            uid = jsonObject.optLong("uid", 0);
            name = jsonObject.optString("name", "");
            head = jsonObject.optString("head", "");
            // The JSON keys differ from the field names: welcomeDesc feeds nameContent and
            // roomNumDesc feeds busContent.
            nameContent = jsonObject.optString("welcomeDesc", "");
            busContent = jsonObject.optString("roomNumDesc", "");
            webpUrl = jsonObject.optString("webp", "");
            // A missing webpTime key gives 3000 again, matching the field default; a present 0 is
            // stored as 0.
            webpTime = jsonObject.optInt("webpTime", 3000);
        }catch (Exception e){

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
