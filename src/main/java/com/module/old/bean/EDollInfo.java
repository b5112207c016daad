/*
 * Holds one element of the "edolls" array that DollInfo.parseInfo reads, one instance per element.
 * parseInfo copies six keys into fields, and the accessors only read or replace them.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class EDollInfo implements Serializable {
    private int dollId;
    private String dollName;
    private String dollImg;
    private int inventory;//库存
    private int jewelNum;
    private int exchangedNum;//已兑换的数量

    public int getDollId() {
        return dollId;
    }

    public String getDollImg() {
        return dollImg;
    }

    public String getDollName() {
        return dollName;
    }

    public int getExchangedNum() {
        return exchangedNum;
    }

    public int getInventory() {
        return inventory;
    }

    public int getJewelNum() {
        return jewelNum;
    }

    /**
     * There is no try block, so a null argument throws, and DollInfo.parseInfo then catches it.
     * Missing keys give 0 or an empty string, so inventory and exchangedNum read as 0 when the
     * server leaves them out.
     */
    public void parseInfo(JSONObject jsonObject){
        dollId=jsonObject.optInt("dollId",0);
        dollName=jsonObject.optString("dollName","");
        dollImg=jsonObject.optString("dollImg","");
        jewelNum=jsonObject.optInt("jewelNum",0);
        inventory=jsonObject.optInt("inventory",0);
        exchangedNum=jsonObject.optInt("exchangedNum",0);
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollImg(String dollImg) {
        this.dollImg = dollImg;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setExchangedNum(int exchangedNum) {
        this.exchangedNum = exchangedNum;
    }

    public void setInventory(int inventory) {
        this.inventory = inventory;
    }

    public void setJewelNum(int jewelNum) {
        this.jewelNum = jewelNum;
    }
}
