/*
 * Serializable user profile with identity, contact, balance and reward fields. Two JSON readers
 * fill different subsets: readFullFromJson takes the detailed profile, readBriefFromJson only uid,
 * name, head and time. Neither reader clears fields it does not read, so an instance reused across
 * both keeps values from the earlier call. Shop data, star sign, login data, size and red packet
 * values come in through setters.
 */
package app.base.data.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class UserProfile implements Serializable {

    private long uid;
    private int gender;
    /**
     * Read from the JSON key number rather than phone.
     */
    private long phone;
    private int shopPoint;
    private int coin;
    private String shopUrl;
    private String name;
    private String head;
    /**
     * Exposed as getHeadHd and setHeadHd; neither JSON reader sets it.
     */
    private String head_hd;
    private String about;
    /**
     * Text form of a number; readBriefFromJson is the only method here that writes it, and
     * readFullFromJson leaves it alone.
     */
    private String time;
    private String birthday;
    private int age;
    private int starSign;
    private int commentNotice;
    private int loginType;
    private int signInStatus;
    private String loginKey;
    private int size;
    private int hasRedPacket;
    /**
     * Set only through setRedPacketAmt; no JSON reader here fills it.
     */
    private double redPacketAmt;


    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }

    public double getRedPacketAmt() {
        return redPacketAmt;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setHasRedPacket(int hasRedPacket) {
        this.hasRedPacket = hasRedPacket;
    }

    public int getAge() {
        return age;
    }

    public int getGender() {
        return gender;
    }

    public void setCommentNotice(int commentNotice) {
        this.commentNotice = commentNotice;
    }

    public String getName() {
        return name;
    }

    public String getHead() {
        return head;
    }

    public int getSize() {
        return size;
    }

    public void setStarSign(int starSign) {
        this.starSign = starSign;
    }

    public String getHeadHd() {
        return head_hd;
    }

    public void setLoginType(int loginType) {
        this.loginType = loginType;
    }

    public int getLoginType() {
        return loginType;
    }

    public long getPhone() {
        return phone;
    }

    public int getSignInStatus() {
        return signInStatus;
    }

    public void setShopPoint(int shopPoint) {
        this.shopPoint = shopPoint;
    }

    public String getAbout() {
        return about;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setHeadHd(String head_hd) {
        this.head_hd = head_hd;
    }

    public void setSignInStatus(int signInStatus) {
        this.signInStatus = signInStatus;
    }

    public String getBirthday() {
        return birthday;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public int getShopPoint() {
        return shopPoint;
    }

    public String getLoginKey() {
        return loginKey;
    }

    /**
     * Each key has a fallback of 0 for numbers and "" for text, with gender and age using optInt's
     * own default of 0. birthday comes from the key birday and phone from number, and time is not
     * touched here.
     */
    public void readFullFromJson(JSONObject jsonObject) {
        uid = jsonObject.optLong("uid", 0);
        name = jsonObject.optString("name", "");
        head = jsonObject.optString("head", "");
        gender = jsonObject.optInt("gender");
        age = jsonObject.optInt("age");
        about = jsonObject.optString("about", "");
        phone = jsonObject.optLong("number", 0);
        commentNotice = jsonObject.optInt("commentNotice", 0);
        coin = jsonObject.optInt("coin", 0);
        birthday = jsonObject.optString("birday", "");
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getUid() {
        return uid;
    }

    public String getTime() {
        return time;
    }

    /**
     * Reads only the four brief fields; gender, age, about, phone and the rest keep their previous
     * values.
     */
    public void readBriefFromJson(JSONObject jsonObject) {
        uid = jsonObject.optLong("uid", 0);
        name = jsonObject.optString("name", "");
        head = jsonObject.optString("head", "");
        // Concatenation turns the long into text, so a missing key gives "0" and 12345 gives
        // "12345"; time is never null after this call.
        time = "" + jsonObject.optLong("time", 0);
    }

    public int getCommentNotice() {
        return commentNotice;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public void setLoginKey(String loginKey) {
        this.loginKey = loginKey;
    }

    public int getCoin() {
        return coin;
    }

    public int getHasRedPacket() {
        return hasRedPacket;
    }

    public int getStarSign() {
        return starSign;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    public void setGender(int gender) {
        this.gender = gender;
    }

    public void setRedPacketAmt(double redPacketAmt) {
        this.redPacketAmt = redPacketAmt;
    }

    public void setAbout(String about) {
        this.about = about;
    }

    public void setCoin(int coin) {
        this.coin = coin;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setHead(String head) {
        this.head = head;
    }
}
