/*
 * Holds a user profile filled either from full user JSON or from a short record entry, plus extra
 * fields set only through setters. parseUser and parseDollRecord share uid, name and head; each
 * writes only its own fields and resets nothing else, so parsing a record into an object already
 * filled by parseUser keeps its gender, age, coin and other values. The login, HD head,
 * red-packet, shop, sign-in, size and star-sign fields are never read from JSON here.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserInfo implements Serializable {
    private String name;
    private long uid;
    private String head;
    private String head_hd;
    private int gender;
    private int age;
    private String about;
    private long phone;
    private int commentNotice;
    private int coin;
    private int loginType;
    private String loginKey;
    private String birthday;
    private int starSign;//星座
    private int hasRedPacket;
    /**
     * Text form of a numeric timestamp; parseDollRecord is the only parser that sets it.
     */
    private String time;
    private int size;
    private int shopPoint;
    private double redPacketAmt;
    private String shopUrl;
    private int signInStatus;


    public String getAbout() {
        return about;
    }

    public int getAge() {
        return age;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getCoin() {
        return coin;
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public int getGender() {
        return gender;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public String getHead() {
        return head;
    }

    public String getHead_hd() {
        return head_hd;
    }

    public String getLoginKey() {
        return loginKey;
    }

    public int getLoginType() {
        return loginType;
    }

    public String getName() {
        return name;
    }

    public long getPhone() {
        return phone;
    }

    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public int getSize() {
        return size;
    }

    public int getStarSign() {
        return starSign;
    }

    public String getTime() {
        return time;
    }

    public long getUid() {
        return uid;
    }

    public void parseDollRecord(JSONObject jobj) {
        uid = jobj.optLong("uid", 0);
        name = jobj.optString("name", "");
        head = jobj.optString("head", "");
        // The long is turned into a string by concatenation, so a missing time becomes "0" and a
        // value of 1234 becomes "1234", with no formatting.
        time = jobj.optLong("time", 0) + "";
    }

    public void parseUser(JSONObject jobj) {
        uid = jobj.optLong("uid", 0);
        name = jobj.optString("name", "");
        head = jobj.optString("head", "");
        // gender and age use optInt without an explicit default, which in org.json gives 0 when
        // the key is missing or not numeric.
        gender = jobj.optInt("gender");
        age = jobj.optInt("age");
        about = jobj.optString("about", "");
        // The phone is read from the key number as a long; org.json converts a numeric string, and
        // a value that cannot be parsed yields 0.
        phone = jobj.optLong("number", 0);
        commentNotice = jobj.optInt("commentNotice", 0);
        coin = jobj.optInt("coin", 0);
        // The birthday text is read from the key birday as is, with no date parsing; a missing key
        // gives an empty string.
        birthday = jobj.optString("birday", "");
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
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

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }
}
