/*
 * Holds an owner's display data and an animated-image URL with a play time, filled from JSON by
 * parseOwner. Width and height are set only through setters; parseOwner leaves them alone.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class WebpInfo implements Serializable {
    private String name;
    private long uid;
    private String head;
    private String busContent;
    private String nameContent;
    private int webpHeight;
    private int webpWidth;
    private String webpUrl;
    /**
     * 3000 is both the starting value and parseOwner's default, so the time is 3000 whether the
     * key is missing or parseOwner is never called.
     */
    private int webpTime = 3000;


    public String getBusContent() {
        return busContent;
    }

    public String getHead() {
        return head;
    }
    public String getName() {
        return name;
    }
    public String getNameContent() {
        return nameContent;
    }
    public long getUid() {
        return uid;
    }
    public int getWebpHeight() {
        return webpHeight;
    }

    public int getWebpTime() {
        return webpTime;
    }

    public String getWebpUrl() {
        return webpUrl;
    }
    public int getWebpWidth() {
        return webpWidth;
    }

    public void parseOwner(JSONObject jobj) {
        try {
            // Any exception is dropped silently, which keeps the fields assigned before it and
            // leaves the rest unchanged.
            uid = jobj.optLong("uid", 0);
            name = jobj.optString("name", "");
            head = jobj.optString("head", "");
            // The JSON keys differ from the field names: welcomeDesc feeds nameContent,
            // roomNumDesc feeds busContent and webp feeds webpUrl.
            nameContent = jobj.optString("welcomeDesc", "");
            busContent = jobj.optString("roomNumDesc", "");
            webpUrl = jobj.optString("webp", "");
            webpTime=jobj.optInt("webpTime",3000);
        } catch (Exception e) {
        }
    }

    public void setBusContent(String busContent) {
        this.busContent = busContent;
    }


    public void setHead(String head) {
        this.head = head;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameContent(String nameContent) {
        this.nameContent = nameContent;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
    public void setWebpHeight(int webpHeight) {
        this.webpHeight = webpHeight;
    }

    public void setWebpTime(int webpTime) {
        this.webpTime = webpTime;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }
    public void setWebpWidth(int webpWidth) {
        this.webpWidth = webpWidth;
    }

}
