/*
 * Holds a mute notice read from JSON. parse turns a string into a JSONObject and passes it to
 * parseFields, which copies five keys into fields that the getters return. A malformed string only
 * has its stack trace printed and leaves the fields as they were.
 */
package app.common.base.bean;

import app.common.core.util.AppUtil;

import java.io.Serializable;

import org.json.JSONObject;

public class ForbidInfo implements Serializable {
    /**
     * 禁言id
     */
    private long forbid_id;
    /**
     * 禁言原因
     */
    private String forbid_reason;
    /**
     * 禁言标题
     */
    private String forbid_title;
    /**
     * 解禁时间
     */
    private String forbid_remove;
    /**
     * 禁言给的提示
     */
    private String forbid_appeal;

    public long getForbidId() {
        return forbid_id;
    }

    /**
     * 解析禁言
     */
    public void parse(String str) {
        try {
            JSONObject jsonObject = new JSONObject(str);
            // Any exception is caught below, so callers never see a parse failure; they get
            // whatever values the object held before.
            parseFields(jsonObject);
        } catch (Exception e) {
            System.out.println(AppUtil.getStackTraceString(e, -1));
        }
    }

    public String getForbidAppeal() {
        return forbid_appeal;
    }

    public String getForbidReason() {
        return forbid_reason;
    }

    public String getForbidTitle() {
        return forbid_title;
    }

    public String getForbidRemove() {
        return forbid_remove;
    }

    /**
     * 解析json
     */
    public void parseFields(JSONObject jsonObject){
        if (jsonObject == null) {
            return;
        }
        // A missing or non-numeric "uid" gives 0. optString returns an empty string for an absent
        // key, so the string fields are never null after a non-null object is parsed.
        forbid_id = jsonObject.optLong("uid", 0);
        forbid_reason = jsonObject.optString("content");
        forbid_title = jsonObject.optString("title");
        forbid_remove = jsonObject.optString("unTime");
        forbid_appeal = jsonObject.optString("tip");
    }
}
