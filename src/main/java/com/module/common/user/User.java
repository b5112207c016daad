/*
 * Serializable profile of the signed-in user, read and written by Gson through its private fields,
 * so field names, not accessor names, set the JSON keys. UserInfoManager builds it from
 * LoginInfoBean and then overwrites coin and loginKey from the bean. A blank instance stands in
 * when nothing is stored.
 */
package com.module.common.user;

import java.io.Serializable;

public class User implements Serializable {
    /**
     * uid stays 0 in a blank instance, the same value UserInfoManager.getUid returns when no user
     * exists.
     */
    private long uid, phone;
    /**
     * The birthday field is spelled birday, and that spelling is its JSON key; getBirthday and
     * setBirthday read and write it.
     */
    private String head, name, about, birday, head_hd;
    /**
     * time has a getter but no setter, so only deserialization fills it.
     */
    private String time, loginKey, shopUrl;
    private int commentNotice, coin, level, starSign, young, age, signInStatus, shopPoint, hasRedPacket, loginType;
    private int gender;
    private double redPacketAmt;


    private int size;

    public int getGender() {
        return gender;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public long getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public int getLevel() {
        return level;
    }

    public int getStarSign() {
        return starSign;
    }

    public String getAbout() {
        return about;
    }

    public String getBirthday() {
        return birday;
    }

    /**
     * Holds UserAdditionData.coin once UserInfoManager has saved or loaded a login, not the value
     * parsed into this object.
     */
    public int getCoin() {
        return coin;
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public String getHead() {
        return head;
    }

    public String getHead_hd() {
        return head_hd;
    }

    /**
     * Can be null; UserInfoManager.getLoginKey turns null into an empty string.
     */
    public String getLoginKey() {
        return loginKey;
    }

    public int getSize() {
        return size;
    }

    public String getTime() {
        return time;
    }

    public int getYoung() {
        return young;
    }

    public int getAge() {
        return age;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setBirthday(String birday) {
        this.birday = birday;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setHead_hd(String head_hd) {
        this.head_hd = head_hd;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setYoung(int young) {
        this.young = young;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }

    /**
     * Stored as an int rather than a boolean, so callers compare against the values the server
     * sends.
     */
    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    /**
     * Double, so amounts are held in floating point.
     */
    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public int getLoginType() {
        return loginType;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    /**
     * Stored as a long, so any leading zero in the number is not kept.
     */
    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }
}
