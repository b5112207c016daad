/*
 * Holds the details of a ban read from a server JSON object, given either as a parsed object or as
 * a raw JSON string.
 */
package com.module.old.bean;

import app.common.core.util.AppUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class ForbidInfo implements Serializable {
    private long forbid_id;
    private String forbid_reason;
    private String forbid_title;
    private String forbid_remove;
    private String forbid_appeal;

    public String getForbid_appeal() {
        return forbid_appeal;
    }

    public long getForbid_id() {
        return forbid_id;
    }

    public String getForbid_reason() {
        return forbid_reason;
    }

    public String getForbid_remove() {
        return forbid_remove;
    }

    public String getForbid_title() {
        return forbid_title;
    }

    public void parseInfo(JSONObject jsonObject){
        if (jsonObject==null){
            return;
        }
        forbid_id=jsonObject.optLong("uid",0);
        // optString without a default yields an empty string for a missing key.
        forbid_reason=jsonObject.optString("content");
        forbid_title=jsonObject.optString("title");
        forbid_remove=jsonObject.optString("unTime");
        forbid_appeal=jsonObject.optString("tip");

    }

    /**
     * If the string is not valid JSON, the exception is caught and its stack trace is printed, and
     * all fields keep their previous values.
     */
    public void parseInfo(String json){
        try{
            parseInfo(new JSONObject(json));
        }catch (Exception e){
            System.out.println(AppUtil.getStackTraceString(e,-1));
        }
    }


}
