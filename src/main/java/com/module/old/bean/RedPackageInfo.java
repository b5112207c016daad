/*
 * A red packet's amount, title and text, filled by two parsers that read different JSON layouts:
 * parseInfo for the plain form, and parseInfoRoom for the room form, which also carries the packet
 * id, bus id and type.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RedPackageInfo implements Serializable {
    private int type;
    private double amount;
    private String title;
    private String content;
    private int busId;
    private long redId;
    /**
     * No JSON parser here sets this field; only setNeedRequest changes it, so it stays false after
     * either parser.
     */
    private boolean needRequest;


    public double getAmount() {
        return amount;
    }

    public int getBusId() {
        return busId;
    }

    public String getContent() {
        return content;
    }

    public long getRedId() {
        return redId;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public boolean isNeedRequest() {
        return needRequest;
    }

    /**
     * Reads only "amount", "title" and "content"; redId, busId and type keep their previous
     * values, which are 0 on a fresh object.
     */
    public void parseInfo(JSONObject obj) {
        amount = obj.optDouble("amount", 0);
        title = obj.optString("title", "");
        content = obj.optString("content", "");
    }

    /**
     * Maps "amt" to amount, "desc" to content and "redpacketId" to redId. A missing "busId" yields
     * -1 rather than 0.
     */
    public void parseInfoRoom(JSONObject obj) {
        amount = obj.optDouble("amt", 0);
        title = obj.optString("title", "");
        content = obj.optString("desc", "");
        redId = obj.optLong("redpacketId", 0l);
        busId = obj.optInt("busId", -1);
        type = obj.optInt("type", 0);
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setNeedRequest(boolean needRequest) {
        this.needRequest = needRequest;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }
}
