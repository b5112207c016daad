/*
 * Holds one doll record read from a server JSON object. parseInfo copies each key into a field,
 * turns the four timestamp keys into strings through DateUtils.formatTimestamp, and builds an
 * EDollInfo for each element of the "edolls" array. The getters and setters only read or replace
 * fields and check nothing. DollOrderInfo.parseInfo creates one instance for each "dollList"
 * element and calls parseInfo once on it. The bean is Serializable, so every field type, including
 * the EDollInfo list, must stay serializable for the object to be written out.
 */
package com.module.old.bean;

import app.common.core.util.DateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DollInfo implements Serializable {
    private long id;//娃娃申请的id
    private long dollId;//娃娃Id
    private String dollName;//娃娃名字
    private String dollImg;//娃娃的图片
    private int status;//申请状态
    private String time;//时间
    private int num;//数量
    private int coin;
    private int curDay;//当前天数
    private int totalDay;//总的天数
    private int result;//状态
    private long optId;
    private long busId;
    private int ecoin;
    private String expressName;
    private String trackingNum;
    private String exchangeTime;
    private String rejectReason;
    private int dollType;
    private int jewel;
    private int rjewel;//翡翠
    private String recycleTime;//时间
    private String applyTime;//时间
    private int goodsType;
    private int specType;
    private String notice;
    private long phone;
    private String cardNum;
    private String cardPwd;
    private String otherInfo;
    /**
     * Starts as an empty list, so a fresh object returns an empty list rather than null. parseInfo
     * appends to it and does not replace it, so parsing twice into one instance adds the new
     * entries after the old ones.
     */
    private List<EDollInfo> mEDollInfos = new ArrayList<>();
    private int eflag;
    private long orderNum;
    /**
     * Starts at 1, and parseInfo also falls back to 1 when "payStatus" is absent. DollOrderInfo
     * instead defaults its pay status to 0.
     */
    private int payStatus=1;//支付状态

    public String getApplyTime() {
        return applyTime;
    }

    public long getBusId() {
        return busId;
    }

    public String getCardNum() {
        return cardNum;
    }

    public String getCardPwd() {
        return cardPwd;
    }

    public int getCoin() {
        return coin;
    }

    public int getCurDay() {
        return curDay;
    }

    public long getDollId() {
        return dollId;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public int getDollType() {
        return dollType;
    }

    /**
     * Returns the live list, so changes the caller makes to it show up in this object.
     */
    public List<EDollInfo> getEDollInfos() {
        return mEDollInfos;
    }

    public int getEcoin() {
        return ecoin;
    }

    public int getEflag() {
        return eflag;
    }

    public String getExchangeTime() {
        return exchangeTime;
    }

    public String getExpressName() {
        return expressName;
    }

    public int getGoodsType() {
        return goodsType;
    }

    public long getId() {
        return id;
    }

    public int getJewel() {
        return jewel;
    }

    public String getNotice() {
        return notice;
    }

    public int getNum() {
        return num;
    }

    public long getOptId() {
        return optId;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public String getOtherInfo() {
        return otherInfo;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getPhone() {
        return phone;
    }

    public String getRecycleTime() {
        return recycleTime;
    }

    public String getRejectReason() {
        return rejectReason;
    }

    public int getResult() {
        return result;
    }

    public int getRjewel() {
        return rjewel;
    }

    public int getSpecType() {
        return specType;
    }

    public int getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }

    public int getTotalDay() {
        return totalDay;
    }

    public String getTrackingNum() {
        return trackingNum;
    }

    /**
     * Fields are filled in the order written, and the catch block swallows any exception silently,
     * so fields after the failing step keep their previous values. For example, if "edolls" holds
     * a string instead of an array, getJSONArray throws, and on a fresh object eflag, orderNum and
     * payStatus stay at 0, 0 and 1. Some server keys differ from the field names: "name" fills
     * dollName, "path" fills dollImg and "getTime" fills time.
     */
    public void parseInfo(JSONObject jsonObject) {
        try {
            id = jsonObject.optLong("id", 0);
            dollId = jsonObject.optLong("dollId", 0);
            dollName = jsonObject.optString("name", "");
            dollImg = jsonObject.optString("path", "");
            status = jsonObject.optInt("status", 0);
            // The timestamp is formatted only when the key is present and not JSON null. Otherwise
            // time keeps its previous value, which is null on a fresh object, rather than a
            // formatted zero.
            if (!jsonObject.isNull("getTime")) {
                time = DateUtils.formatTimestamp(jsonObject.optLong("getTime", 0));
            }
            num = jsonObject.optInt("num", 0);
            coin = jsonObject.optInt("coin", 0);
            curDay = jsonObject.optInt("curDay", 0);
            totalDay = jsonObject.optInt("totalDay", 0);
            result = jsonObject.optInt("result", 0);
            optId = jsonObject.optLong("optId", 0);
            busId = jsonObject.optLong("busId", 0);
            ecoin = jsonObject.optInt("ecoin", 0);//元宝的数量
            expressName = jsonObject.optString("expressName", "");
            trackingNum = jsonObject.optString("trackingNum", "");
            if (!jsonObject.isNull("exchangeTime")) {
                exchangeTime = DateUtils.formatTimestamp(jsonObject.optLong("exchangeTime", 0));
            }
            rejectReason = jsonObject.optString("rejectReason", "");
            dollType = jsonObject.optInt("dollType", 0);
            jewel = jsonObject.optInt("jewel", 0);
            rjewel = jsonObject.optInt("rjewel", 0);
            if (!jsonObject.isNull("recycleTime")) {
                recycleTime = DateUtils.formatTimestamp(jsonObject.optLong("recycleTime", 0));
            }

            goodsType = jsonObject.optInt("goodsType", 0);
            specType = jsonObject.optInt("specType", 0);
            notice = jsonObject.optString("notice", "");
            phone = jsonObject.optLong("phone", 0);
            cardNum = jsonObject.optString("cardNum", "");
            cardPwd = jsonObject.optString("cardPwd", "");
            otherInfo = jsonObject.optString("otherInfo", "");
            if (!jsonObject.isNull("applyTime")) {
                applyTime = DateUtils.formatTimestamp(jsonObject.optLong("applyTime", 0));
            }
            // isNull is true both for a missing key and for an explicit null, so either case
            // leaves the list untouched.
            if (!jsonObject.isNull("edolls")) {
                JSONArray jsonArray = jsonObject.getJSONArray("edolls");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // Entries are added one at a time. If element i is not an object, the i
                    // entries before it stay in the list, and the rest of the array and all later
                    // fields are skipped.
                    JSONObject object = jsonArray.getJSONObject(i);
                    EDollInfo info = new EDollInfo();
                    info.parseInfo(object);
                    mEDollInfos.add(info);
                }
            }
            eflag = jsonObject.optInt("eflag", 0);
            orderNum=jsonObject.optLong("orderNum",0);
            payStatus=jsonObject.optInt("payStatus",1);
        } catch (Exception e) {

        }

    }

    public void setApplyTime(String applyTime) {
        this.applyTime = applyTime;
    }

    public void setBusId(long busId) {
        this.busId = busId;
    }

    public void setCardNum(String cardNum) {
        this.cardNum = cardNum;
    }

    public void setCardPwd(String cardPwd) {
        this.cardPwd = cardPwd;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCurDay(int curDay) {
        this.curDay = curDay;
    }

    public void setDollId(long dollId) {
        this.dollId = dollId;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setDollType(int dollType) {
        this.dollType = dollType;
    }

    /**
     * Replaces the list reference, so later parseInfo calls append to the list passed in here.
     */
    public void setEDollInfos(List<EDollInfo> EDollInfos) {
        mEDollInfos = EDollInfos;
    }

    public void setEcoin(int ecoin) {
        this.ecoin = ecoin;
    }

    public void setEflag(int eflag) {
        this.eflag = eflag;
    }

    public void setExchangeTime(String exchangeTime) {
        this.exchangeTime = exchangeTime;
    }

    public void setExpressName(String expressName) {
        this.expressName = expressName;
    }

    public void setGoodsType(int goodsType) {
        this.goodsType = goodsType;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setJewel(int jewel) {
        this.jewel = jewel;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public void setOptId(long optId) {
        this.optId = optId;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setOtherInfo(String otherInfo) {
        this.otherInfo = otherInfo;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setRecycleTime(String recycleTime) {
        this.recycleTime = recycleTime;
    }

    public void setRejectReason(String rejectReason) {
        this.rejectReason = rejectReason;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setRjewel(int rjewel) {
        this.rjewel = rjewel;
    }

    public void setSpecType(int specType) {
        this.specType = specType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setTotalDay(int totalDay) {
        this.totalDay = totalDay;
    }

    public void setTrackingNum(String trackingNum) {
        this.trackingNum = trackingNum;
    }
}
