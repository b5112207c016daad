/*
 * Carries the invite status: two flags plus an optional nested invite red-packet object. parseInfo
 * hands the "inviteRedpacketRes" object to InviteTimeRedInfo.parseInfo. Any exception is swallowed
 * silently.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

/**
 邀请情况
 */
public class InviteSituationInfo implements Serializable {
    /**
     * 是否领取满规定的邀请满人数
     */
    private boolean isOverNum;
    private boolean isBefore;
    /**
     * 邀请红包信息
     */
    private InviteTimeRedInfo mInviteTimeRedInfo;

    public InviteTimeRedInfo getInviteTimeRedInfo() {
        return mInviteTimeRedInfo;
    }

    public boolean isBefore() {
        return isBefore;
    }

    public boolean isOverNum() {
        return isOverNum;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject) {
        try {
            isOverNum=jsonObject.optBoolean("isOverNum",false);
            isBefore=jsonObject.optBoolean("isBefore",false);
            // The nested object is built only when the key is present and not JSON null. If the
            // value is not a JSON object, getJSONObject throws after the new instance is assigned,
            // leaving it with default fields.
            if(!jsonObject.isNull("inviteRedpacketRes")){
                mInviteTimeRedInfo=new InviteTimeRedInfo();
                mInviteTimeRedInfo.parseInfo(jsonObject.getJSONObject("inviteRedpacketRes"));
            }
        } catch (Exception e) {

        }
    }

    public void setBefore(boolean before) {
        isBefore = before;
    }

    public void setInviteTimeRedInfo(InviteTimeRedInfo inviteTimeRedInfo) {
        mInviteTimeRedInfo = inviteTimeRedInfo;
    }

    public void setOverNum(boolean overNum) {
        isOverNum = overNum;
    }
}
