/*
 * Holds ids, counts and several strings that paseInfo reads from a server JSON object; the getters
 * return them and the setters replace them.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class DollSucceRes implements Serializable {
    private long uid;
    private long inviteNum;
    private String imgSuccess;
    private String imgShare;
    /**
     * Stored as int here, while DollInfo keeps dollId and busId as long, so values read through
     * optInt must fit the int range.
     */
    private int dollId;
    private String dollName;
    private int busId;
    private int week;
    private String qrcode;
    private String inviteDec;

    public int getBusId() {
        return busId;
    }

    public int getDollId() {
        return dollId;
    }

    public String getDollName() {
        return dollName;
    }

    public String getImgShare() {
        return imgShare;
    }

    public String getImgSuccess() {
        return imgSuccess;
    }

    public String getInviteDec() {
        return inviteDec;
    }

    public long getInviteNum() {
        return inviteNum;
    }

    public String getQrcode() {
        return qrcode;
    }

    public long getUid() {
        return uid;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Missing keys give 0 or an empty string. There is no try block, so a null argument throws to
     * the caller. inviteDec is filled from the "inviteText" key and has no setter, so parsing is
     * the only way to set it.
     */
    public void paseInfo(JSONObject jsonObject){
        uid=jsonObject.optLong("uid",0);
        inviteNum=jsonObject.optLong("inviteNum",0);
        imgSuccess=jsonObject.optString("imgSuccess","");
        imgShare=jsonObject.optString("imgShare","");
        dollId=jsonObject.optInt("dollId",0);
        dollName=jsonObject.optString("dollName","");
        busId=jsonObject.optInt("busId",0);
        week=jsonObject.optInt("week",0);
        qrcode=jsonObject.optString("qrcode","");
        inviteDec=jsonObject.optString("inviteText","");

    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setDollId(int dollId) {
        this.dollId = dollId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setImgShare(String imgShare) {
        this.imgShare = imgShare;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    public void setInviteNum(long inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWeek(int week) {
        this.week = week;
    }
}
