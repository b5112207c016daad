/*
 * Holds the charter options returned by RechargeModel.loadCharter, a public list of CharterItem
 * entries alongside RequestBean's response status. Each item keeps its values in private fields
 * behind getters and setters. It can also be filled from a raw JSONObject through parseData, so it
 * works with either a mapped response or hand-parsed JSON.
 */
package com.module.user.recharge.model;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

import java.io.Serializable;
import java.util.List;

import org.json.JSONObject;

public class RechargeCharterBean extends RequestBean implements Serializable {

    /**
     * Null until filled; RechargeModel stores the bean on every response but posts CHARTER_LOADED
     * only when isState is true.
     */
    public List<CharterItem> data;

    public static class CharterItem extends EmptyHolder{
        private int id;
        private int minutes;
        private int devicePrice;
        private int price;
        private String name;
        private int recommend;

        private String showName;
        private String showTitle;
        private String showSubTitle;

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

        /**
         * Overwrites every field from the given object, using 0 or an empty string for any key
         * that is missing or cannot be converted, so a partial object never leaves stale values.
         * For example, {"id":3,"price":"600"} gives id 3, price 600 and minutes 0, because optInt
         * also reads numeric strings. A null json throws on the first optInt call.
         */
        public void parseData(JSONObject json){
            id = json.optInt("id",0);
            recommend = json.optInt("recommend",0);
            price = json.optInt("price",0);
            devicePrice = json.optInt("devicePrice",0);
            minutes = json.optInt("minutes",0);
            name = json.optString("name","");

            showName = json.optString("showName","");
            showTitle = json.optString("showTitle","");
            showSubTitle = json.optString("showSubTitle","");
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

        public void setId(int id) {
            this.id = id;
        }

        public void setDevicePrice(int devicePrice) {
            this.devicePrice = devicePrice;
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
}
