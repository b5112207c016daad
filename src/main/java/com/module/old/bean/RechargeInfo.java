/*
 * One recharge option, filled from a JSON object by parseData or through setters; toString lists
 * every field on a single line for logging.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class RechargeInfo implements Serializable {
    private int code;
    private String des;
    private String name;
    private int price;
    /**
     * Named diamond, but parseData reads it from the JSON key "coin".
     */
    private int diamond;
    private int awardExtra;
    private int isFirst;
    private String repayText;
    private String repayDetail;
    private String cardTitle;
    private String itemDetail;


    public int getAwardExtra() {
        return awardExtra;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public int getCode() {
        return code;
    }

    public String getDes() {
        return des;
    }

    public int getDiamond() {
        return diamond;
    }

    public int getIsFirst() {
        return isFirst;
    }

    public String getItemDetail() {
        return itemDetail;
    }

    public String getName() {
        return name;
    }

    public int getPrice() {
        return price;
    }

    public String getRepayDetail() {
        return repayDetail;
    }

    public String getRepayText() {
        return repayText;
    }

    /**
     * Every key except "coin" matches its field name. Missing numbers become 0 and missing strings
     * become "", so isFirst and awardExtra read as 0 when the JSON omits them. Numbers go through
     * optInt, so a value such as 6.5 is stored as 6. Every field is overwritten on each call.
     */
    public void parseData(JSONObject obj) {
        code=obj.optInt("code",0);
        price=obj.optInt("price",0);
        diamond = obj.optInt("coin",0);
        des=obj.optString("des","");
        name=obj.optString("name","");
        awardExtra=obj.optInt("awardExtra",0);
        isFirst=obj.optInt("isFirst",0);
        repayText=obj.optString("repayText","");
        repayDetail=obj.optString("repayDetail","");
        cardTitle=obj.optString("cardTitle","");
        itemDetail=obj.optString("itemDetail","");

    }

    public void setAwardExtra(int awardExtra) {
        this.awardExtra = awardExtra;
    }

    public void setCardTitle(String cardTitle) {
        this.cardTitle = cardTitle;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setDes(String des) {
        this.des = des;
    }

    public void setDiamond(int diamond) {
        this.diamond = diamond;
    }

    public void setIsFirst(int isFirst) {
        this.isFirst = isFirst;
    }

    public void setItemDetail(String itemDetail) {
        this.itemDetail = itemDetail;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(int price) {
        this.price = price;
    }

    public void setRepayDetail(String repayDetail) {
        this.repayDetail = repayDetail;
    }

    public void setRepayText(String repayText) {
        this.repayText = repayText;
    }

    @Override
    public String toString() {
        return "RechargeInfo{" +
                "code=" + code +
                ", des='" + des + '\'' +
                ", name='" + name + '\'' +
                ", price=" + price +
                ", diamond=" + diamond +
                ", awardExtra=" + awardExtra +
                ", isFirst=" + isFirst +
                ", repayText='" + repayText + '\'' +
                ", repayDetail='" + repayDetail + '\'' +
                ", cardTitle='" + cardTitle + '\'' +
                ", itemDetail='" + itemDetail + '\'' +
                '}';
    }
}
