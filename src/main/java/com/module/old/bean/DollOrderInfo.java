/*
 * Holds one order and the dolls it contains, read from a server JSON object. parseInfo copies the
 * scalar keys into fields and hands each element of the "dollList" array to a new DollInfo, whose
 * own parseInfo fills it. The two time fields stay as raw long values, unlike DollInfo, which
 * formats its times into strings. Getters and setters only read or replace fields.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class DollOrderInfo implements Serializable {

    public long getUid() {
        return uid;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    private long orderNum;
    private long uid;
    private String address;
    private String receiver;
    private long phone;
    private int status;
    private long createTime;
    private long invalidTime;
    /**
     * Empty on a fresh object. parseInfo appends to it, so parsing twice into one instance lists
     * each doll twice.
     */
    private List<DollInfo> mDollInfos=new ArrayList<>();
    private String userRemark;
    /**
     * Defaults to 0 both here and in parseInfo, while DollInfo uses 1 for a missing pay status.
     */
    private int payStatus=0;//支付状态
    private int amt;//支付金额

    public int getAmt() {
        return amt;
    }

    public void setAmt(int amt) {
        this.amt = amt;
    }

    public String getAddress() {
        return address;
    }

    public int getPayStatus() {
        return payStatus;
    }

    public long getCreateTime() {
        return createTime;
    }

    public List<DollInfo> getDollInfos() {
        return mDollInfos;
    }

    public long getInvalidTime() {
        return invalidTime;
    }

    public long getOrderNum() {
        return orderNum;
    }

    public long getPhone() {
        return phone;
    }

    public String getReceiver() {
        return receiver;
    }

    public int getStatus() {
        return status;
    }

    public String getUserRemark() {
        return userRemark;
    }

    /**
     * Any exception is swallowed silently. Each DollInfo catches its own parse errors, so a
     * malformed doll object is still added with whatever fields it read. Only a "dollList" that is
     * not an array, or an element that is not an object, stops the loop, and the dolls already
     * added stay in the list.
     */
    public void parseInfo(JSONObject jsonObject){
        try {
            orderNum=jsonObject.optLong("orderNum",0);
            uid=jsonObject.optLong("uid",0);
            address=jsonObject.optString("address","");
            receiver=jsonObject.optString("receiver","");
            phone=jsonObject.optLong("phone",0);
            status=jsonObject.optInt("status",0);
            createTime=jsonObject.optLong("createTime",0);
            invalidTime=jsonObject.optLong("invalidTime",0);
            userRemark=jsonObject.optString("userRemark","");
            payStatus=jsonObject.optInt("payStatus",0);
            amt=jsonObject.optInt("amt",0);
            if (!jsonObject.isNull("dollList")){
                JSONArray jsonArray=jsonObject.getJSONArray("dollList");
                for (int i=0;i<jsonArray.length();i++){
                    JSONObject object=jsonArray.getJSONObject(i);
                    DollInfo info=new DollInfo();
                    info.parseInfo(object);
                    mDollInfos.add(info);
                }
            }

        }catch (Exception e){

        }
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDollInfos(List<DollInfo> dollInfos) {
        mDollInfos = dollInfos;
    }

    public void setInvalidTime(long invalidTime) {
        this.invalidTime = invalidTime;
    }

    public void setOrderNum(long orderNum) {
        this.orderNum = orderNum;
    }

    public void setPayStatus(int payStatus) {
        this.payStatus = payStatus;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }

    public void setReceiver(String receiver) {
        this.receiver = receiver;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setUserRemark(String userRemark) {
        this.userRemark = userRemark;
    }
}
