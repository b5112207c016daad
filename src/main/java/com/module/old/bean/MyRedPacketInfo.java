/*
 * Holds the user's invite red-packet summary, read by parseInfo in a fixed order: amount, records,
 * remark, times, score, the red-packet list, isBefore, and last the nested invite red packet. A
 * failure in one step skips every later step, and the exception is swallowed silently. The list
 * starts empty and parseInfo appends to it, so parsing twice into one instance adds the entries
 * again.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 邀请红包信息
 */
public class MyRedPacketInfo implements Serializable {
    /**
     * 邀请人赠送红包信息
     */
    private InviteTimeRedInfo mInviteTimeRedInfo;
    /**
     * 红包金额
     */
    private double amount;
    /**
     * 邀请记录
     */
    private String records;
    /**
     * 备注
     */
    private String remark;
    /**
     * 邀请次数
     */
    private int times;
    /**
     * 分数
     */
    private int score;
    private boolean isBefore;
    /**
     * 红包列表
     */
    private List<RedPacketResList> mRedPacketResLists = new ArrayList<>();

    public double getAmount() {
        return amount;
    }

    public InviteTimeRedInfo getInviteTimeRedInfo() {
        return mInviteTimeRedInfo;
    }

    public String getRecords() {
        return records;
    }

    public List<RedPacketResList> getRedPacketResLists() {
        return mRedPacketResLists;
    }

    public String getRemark() {
        return remark;
    }

    public int getScore() {
        return score;
    }

    public int getTimes() {
        return times;
    }

    public boolean isBefore() {
        return isBefore;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject) {
        try {
            amount = jsonObject.optDouble("amount", 0);
            if (!jsonObject.isNull("records")) {
                // records becomes one string: a leading tab, then each element followed by three
                // tabs. For example ["a","b"] gives "\ta\t\t\tb\t\t\t", and an empty array gives
                // "\t".
                String str = "\t";
                JSONArray jsonArray = jsonObject.getJSONArray("records");
                for (int i = 0; i < jsonArray.length(); i++) {
                    // get returns the raw element, so nested objects appear as their JSON text and
                    // a JSON null element appears as "null".
                    str += jsonArray.get(i) + "\t\t\t";
                }
                records = str;
            }
            remark = jsonObject.optString("remark", "");
            times = jsonObject.optInt("times", 0);
            score = jsonObject.optInt("score",0);
            if (!jsonObject.isNull("redpacketResList")) {
                JSONArray jsonArray = jsonObject.getJSONArray("redpacketResList");
                for (int i = 0; i < jsonArray.length(); i++) {
                    RedPacketResList redPacketResList = new RedPacketResList();
                    // getJSONObject throws if an element is not an object, which abandons isBefore
                    // and the nested red packet as well, because they are parsed after this loop.
                    redPacketResList.parseInfo(jsonArray.getJSONObject(i));
                    mRedPacketResLists.add(redPacketResList);
                }
            }

            isBefore = jsonObject.optBoolean("isBefore", false);
            // Built only when the key is present and not JSON null; otherwise the field keeps its
            // earlier value, null on a new instance.
            if (!jsonObject.isNull("inviteRedpacketRes")) {
                mInviteTimeRedInfo = new InviteTimeRedInfo();
                mInviteTimeRedInfo.parseInfo(jsonObject.getJSONObject("inviteRedpacketRes"));
            }

        } catch (Exception e) {

        }
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setInviteTimeRedInfo(InviteTimeRedInfo inviteTimeRedInfo) {
        mInviteTimeRedInfo = inviteTimeRedInfo;
    }

    public void setRecords(String records) {
        this.records = records;
    }

    public void setRedPacketResLists(List<RedPacketResList> redPacketResLists) {
        mRedPacketResLists = redPacketResLists;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setTimes(int times) {
        this.times = times;
    }
}
