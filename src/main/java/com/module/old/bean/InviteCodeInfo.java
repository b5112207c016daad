/*
 * Holds the data for submitting an invite code, filled from a JSON object by parseInfo and read
 * back through getters and setters. parseInfo gives each scalar field its value or a default when
 * the key is absent (false, 0 or an empty string). srcollList is rebuilt only when its key is
 * present and not JSON null, and otherwise keeps its earlier value, which is null on a new
 * instance. Any exception inside parseInfo is printed and swallowed, so fields assigned before the
 * failure keep their new values.
 */
package com.module.old.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * 提交邀请码的信息
 */
public class InviteCodeInfo  implements Serializable {
    /**
     是否显示输入
     */
    private boolean showInput;
    /**
     邀请码
     */
    private long invitedCode;
    /**
     被邀请的富文本
     */
    private String invitedHtml;
    /**
     官方的富文本
     */
    private String officalHtml;
    /**
     被邀请滚动列表
     */
    private List<String> srcollList;

    public long getInvitedCode() {
        return invitedCode;
    }

    public String getInvitedHtml() {
        return invitedHtml;
    }

    public String getOfficalHtml() {
        return officalHtml;
    }

    public List<String> getSrcollList() {
        return srcollList;
    }

    public boolean isShowInput() {
        return showInput;
    }

    @SuppressWarnings("unused")
    public void parseInfo(JSONObject jsonObject){
        try{
            showInput =jsonObject.optBoolean("showInput",false);
            invitedCode=jsonObject.optLong("invitedCode",0L);
            invitedHtml=jsonObject.optString("invitedHtml","");
            officalHtml=jsonObject.optString("officalHtml","");
            if(!jsonObject.isNull("srcollList")){
                // The list is created before getJSONArray runs, so a non-array value under this
                // key leaves an empty list rather than the old one.
                srcollList=new ArrayList<>();
                JSONArray srcollListArray=jsonObject.getJSONArray("srcollList");
                for (int i = 0; i < srcollListArray.length(); i++) {
                    // If reading one element throws, the loop stops and the list keeps only the
                    // elements added before it.
                    String str=srcollListArray.getString(i);
                    srcollList.add(str);
                }
            }
        }catch (Exception e){
            // The error goes no further than the printed stack trace, so the caller cannot tell a
            // partial parse from a full one.
            e.printStackTrace();
        }
    }

    public void setInvitedCode(long invitedCode) {
        this.invitedCode = invitedCode;
    }

    public void setInvitedHtml(String invitedHtml) {
        this.invitedHtml = invitedHtml;
    }

    public void setOfficalHtml(String officalHtml) {
        this.officalHtml = officalHtml;
    }

    public void setShowInput(boolean showInput) {
        this.showInput = showInput;
    }

    public void setSrcollList(List<String> srcollList) {
        this.srcollList = srcollList;
    }
}
