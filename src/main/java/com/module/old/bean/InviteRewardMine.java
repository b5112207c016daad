/*
 * Holds the current user's own invite data (code, invite rich text, QR code, three description
 * texts and the scrolling list) through two parsers. parseInfo fills every field. parseInfoTask
 * fills only invitedCode, qrcode and shareRewardDes and leaves the rest as they were, so a
 * parseInfoTask call after parseInfo keeps the first call's texts and list. Both parsers print and
 * swallow any exception.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 获取自己的邀请码，自己的富文本数据，滚动数据
 */
public class InviteRewardMine  implements Serializable {

    /**
     邀请码
     */
    private long invitedCode;
    /**
     被邀请的富文本
     */
    private String invitedHtml;
    /**
     二维码图片
     */
    private String qrcode;
    /**
     邀请奖励说明
     */
    private String inviteRewardDes;
    /**
     分享奖励说明
     */
    private String shareRewardDes;
    /**
     邀请成功说明
     */
    private String invitesuccessDes;

    /**
     被邀请滚动列表
     */
    private List<String> srcollList;

    public String getInviteRewardDes() {
        return inviteRewardDes;
    }

    public long getInvitedCode() {
        return invitedCode;
    }

    public String getInvitedHtml() {
        return invitedHtml;
    }

    public String getInvitesuccessDes() {
        return invitesuccessDes;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getShareRewardDes() {
        return shareRewardDes;
    }

    public List<String> getSrcollList() {
        return srcollList;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject){
        try{
            invitedCode=jsonObject.optLong("invitedCode",0);
            invitedHtml=jsonObject.optString("invitedHtml","");
            qrcode=jsonObject.optString("qrcode","");
            inviteRewardDes=jsonObject.optString("inviteRewardDes","");
            shareRewardDes=jsonObject.optString("shareRewardDes","");
            invitesuccessDes=jsonObject.optString("invitesuccessDes","");

            // srcollList is replaced only when the key is present and not JSON null, and otherwise
            // keeps its earlier value. Because the new list is assigned before getJSONArray runs,
            // a non-array value leaves an empty list.
            if(!jsonObject.isNull("srcollList")){
                srcollList=new ArrayList<>();
                JSONArray srcollListArray=jsonObject.getJSONArray("srcollList");
                for (int i = 0; i < srcollListArray.length(); i++) {
                    String str=srcollListArray.getString(i);
                    srcollList.add(str);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    public void parseInfoTask(JSONObject jsonObject){
        try{
            invitedCode=jsonObject.optLong("invitedCode",0);
            qrcode=jsonObject.optString("qrcode","");
            shareRewardDes=jsonObject.optString("shareRewardDes","");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public void setInviteRewardDes(String inviteRewardDes) {
        this.inviteRewardDes = inviteRewardDes;
    }

    public void setInvitedCode(long invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedHtml(String invitedHtml) {
        this.invitedHtml = invitedHtml;
    }

    public void setInvitesuccessDes(String invitesuccessDes) {
        this.invitesuccessDes = invitesuccessDes;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public void setShareRewardDes(String shareRewardDes) {
        this.shareRewardDes = shareRewardDes;
    }

    public void setSrcollList(List<String> srcollList) {
        this.srcollList = srcollList;
    }
}
