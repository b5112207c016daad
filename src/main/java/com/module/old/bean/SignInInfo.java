/*
 * A sign-in reward entry that can be filled two ways: Gson uses the @SerializedName keys, and
 * parseInfo copies the same keys by hand from an org.json object. The two paths differ: parseInfo
 * also copies "content" into resultName, whereas Gson would map a "resultName" key. playingDesc
 * and times are not set by parseInfo; they come only from setters or, under Gson, from keys of the
 * same name.
 */
package com.module.old.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

import org.json.JSONObject;

public class SignInInfo implements Serializable {

    @SerializedName("id")
    private long code;
    @SerializedName("succDesc")
    private String resultTitle = "";
    /**
     * resultTitle, resultName and dec start as "", so their getters return "" on a fresh object,
     * while name and icon start as null.
     */
    private String resultName = "";
    @SerializedName("num")
    private double count;
    @SerializedName("url")
    private String icon;
    @SerializedName("succRemark")
    private String dec = "";
    private String playingDesc;
    private int times;
    @SerializedName("content")
    private String name;//内容
    private int type;

    public long getCode() {
        return code;
    }

    public String getDec() {
        return dec;
    }

    public double getCount() {
        return count;
    }

    public String getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public String getPlayingDesc() {
        return playingDesc;
    }

    public String getResultName() {
        return resultName;
    }

    public String getResultTitle() {
        return resultTitle;
    }

    public int getTimes() {
        return times;
    }

    public int getType() {
        return type;
    }

    /**
     * Both name and resultName come from "content". A missing key gives 0 or "". The opt calls do
     * not throw for a missing key, so the catch matters only for a null argument; its
     * NullPointerException is swallowed and every field keeps its previous value.
     */
    public void parseInfo(JSONObject jsonObject){
        try {
            code = jsonObject.optLong("id", 0);
            type = jsonObject.optInt("type", 0);
            name = jsonObject.optString("content", "");
            icon = jsonObject.optString("url", "");
            count = jsonObject.optDouble("num",0);
            resultTitle = jsonObject.optString("succDesc", "");
            resultName = jsonObject.optString("content", "");
            dec = jsonObject.optString("succRemark", "");
        } catch (Exception e) {

        }

    }

    public void setCode(long code) {
        this.code = code;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setDec(String dec) {
        this.dec = dec;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlayingDesc(String playingDesc) {
        this.playingDesc = playingDesc;
    }

    public void setResultName(String resultName) {
        this.resultName = resultName;
    }

    public void setResultTitle(String resultTitle) {
        this.resultTitle = resultTitle;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public void setType(int type) {
        this.type = type;
    }
}
