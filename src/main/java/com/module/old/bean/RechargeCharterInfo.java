/*
 * One recharge package entry (id, prices, minutes, names and display titles), filled from a JSON
 * object by parseData or through setters.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RechargeCharterInfo implements Serializable{

    /**
     * devicePrice, price, minutes and the other counts are ints, so a fractional JSON value is
     * truncated by optInt; for example, 9.9 is stored as 9.
     */
    private int devicePrice;
    private int id;
    private int minutes;
    private String name;
    private int price;
    private int recommend;
    private String showName;

    public int getDevicePrice() {
        return devicePrice;
    }

    public int getId() {
        return id;
    }

    public int getMinutes() {
        return minutes;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public int getRecommend() {
        return recommend;
    }

    public String getShowName() {
        return showName;
    }

    public String getShowSubTitle() {
        return showSubTitle;
    }

    public String getShowTitle() {
        return showTitle;
    }

    /**
     * Declared after their getters, but filled by parseData in the same way as the other fields.
     */
    private String showSubTitle;
    private String showTitle;


    /**
     * Each key matches its field name. A missing key gives 0 for numbers and "" for strings, so no
     * string field is null after this call. Every field is overwritten on each call, so nothing
     * from an earlier parse survives.
     */
    public void parseData(JSONObject obj) {
        id=obj.optInt("id",0);
        recommend=obj.optInt("recommend",0);
        price=obj.optInt("price",0);
        devicePrice=obj.optInt("devicePrice",0);
        minutes=obj.optInt("minutes",0);
        name=obj.optString("name","");
        showName=obj.optString("showName","");
        showTitle=obj.optString("showTitle","");
        showSubTitle=obj.optString("showSubTitle","");
    }

    public void setDevicePrice(int devicePrice) {
        this.devicePrice = devicePrice;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRecommend(int recommend) {
        this.recommend = recommend;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    public void setShowSubTitle(String showSubTitle) {
        this.showSubTitle = showSubTitle;
    }

    public void setShowTitle(String showTitle) {
        this.showTitle = showTitle;
    }
}
