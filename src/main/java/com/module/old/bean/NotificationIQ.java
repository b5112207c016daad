/*
 * Holds one received notification and fills itself from JSON text. parseCommMessageNew is the
 * entry point: it records the message type, parses the text once and then, by type, copies the
 * sender fields through parseCommMessage, builds a ForbidInfo from the "body" string, or also
 * reads the message text. For type 50 it then calls parseSystemMessage, which decodes the JSON
 * already held in the body field into the system* fields. The remaining fields are set only by
 * their setters, and JSON errors are printed and swallowed, so earlier values stay in place.
 */
package com.module.old.bean;

import app.common.core.util.StringUtils;
import app.common.base.bean.ForbidInfo;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class NotificationIQ implements Serializable {
    private static final long serialVersionUID = 1L;
    private String id;
    private String sendTime;
    private String toUid;
    private String toUsername;
    private String fromUid;
    private String fromUsername;
    private int msgType;
    private String body;
    private String m_id;
    /**
     * Public, so callers may write it directly as well as through setUnreadCount.
     */
    public int unreadCount;
    private String bodySmall;
    private String imageLarge;
    private String imageSmall;
    private int state;
    private int dection;
    private ForbidInfo forbidInfo;
    private String head;
    private String expireTime;
    /**
     * Starts as an empty string, so getLeanFrom returns "" rather than null until a value is set.
     */
    private String leanFrom = "";
    private int systemTarget;
    private String systemNotice;
    private String systemContent;//内容
    /**
     * Filled from the system payload, where a missing "needSave" key yields 1, not 0.
     */
    private int needSave;
    /**
     * Starts as "" and is overwritten by parseSystemMessage only when the payload's target is zero
     * or more.
     */
    private String shareCode = "";

    private String noticeTitle;

    private String systemName;
    private String systemUrl;
    private String systemButton;
    /**
     * Kept as a string; a missing "targetId" key yields "0" rather than "".
     */
    private String systemId;// 目标Id
    private String systemImg;
    private String systemTitle;


    public String getBody() {
        return body;
    }

    public String getBodySmall() {
        return bodySmall;
    }

    public int getDection() { return dection; }

    public String getExpireTime() {
        return expireTime;
    }

    public ForbidInfo getForbidInfo() { return forbidInfo; }

    public String getFromUid() {
        return fromUid;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getImageLarge() { return imageLarge; }

    public String getImageSmall() {
        return imageSmall;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getM_id() {
        return m_id;
    }

    public int getMsgType() {
        return msgType;
    }

    public int getNeedSave() {
        return needSave;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getSendTime() {
        return sendTime;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getState() {
        return state;
    }

    public String getSystemButton() {
        return systemButton;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public String getSystemId() {
        return systemId;
    }

    public String getSystemImg() {
        return systemImg;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public String getSystemTitle() {
        return systemTitle;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public String getToUid() {
        return toUid;
    }

    public String getToUsername() {
        return toUsername;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Copies the fields shared by the non-forbid message types. Key "uid" goes to fromUid, "tid"
     * to toUid, "name" to fromUsername and "mobileId" to m_id. A missing key gives "" or 0, so
     * none of these fields is left null by this method. toUsername, id and sendTime are not
     * touched.
     */
    public void parseCommMessage(JSONObject obj) {
        fromUid = obj.optString("uid", "");
        toUid = obj.optString("tid", "");
        fromUsername = obj.optString("name", "");
        head = obj.optString("head", "");
        m_id = obj.optString("mobileId", "");
        state = obj.optInt("state", 0);
        expireTime = obj.optString("expireTime","");
    }

    /**
     * Blank or null data leaves every field except msgType unchanged. Type 30 and any type not
     * listed take the same path and read only the common fields.
     */
    public void parseCommMessageNew(String data, int msgType) {
        this.msgType = msgType;
        if (!StringUtils.isBlank(data)) {
            JSONObject object = null;
            try {
                // If data is not a JSON object this throws before any field other than msgType is
                // assigned, and the catch below only prints the stack trace.
                object = new JSONObject(data);
                if (this.msgType == 50) {
                    // system message: common fields, then the system payload held in body
                    parseCommMessage(object);
                    // body is not read from data in this branch, so parseSystemMessage works on
                    // whatever body already holds, for example a value given through setBody; if
                    // body is blank, the system fields keep their previous values.
                    parseSystemMessage();
                }else if(this.msgType == 7) {
                    // forbid info is carried as a string in "body"
                    forbidInfo = new ForbidInfo();
                    // No common fields are parsed for this type, so the sender and receiver fields
                    // keep their previous values.
                    forbidInfo.parse(object.optString("body", ""));
                } else if (this.msgType == 2) {
                    parseCommMessage(object);
                    // Type 2 is the only branch here that copies "body" from data into body.
                    body = object.optString("body", "");
                } else if (this.msgType == 30) {
                    parseCommMessage(object);
                } else {
                    parseCommMessage(object);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Decodes body as JSON into the system fields; being public, it can also be called directly
     * after setBody. "target" defaults to -1 when absent, and any value below zero selects the
     * short form. Example: body {"target":2,"content":"a"} sets systemContent to "a" and also
     * reads button, targetId, url and the other target fields; body {"body":"b"} leaves target at
     * -1 and sets systemContent to "b" from the inner "body" key, while the target fields keep
     * their previous values.
     */
    public void parseSystemMessage() {
        if (!StringUtils.isBlank(body)) {
            JSONObject obj;
            try {
                obj = new JSONObject(body);
                systemTarget = obj.optInt("target", -1);
                systemNotice = obj.optString("pushMsg", "");
                noticeTitle = obj.optString("pushTitle", "");
                if (systemTarget > -1) {
                    systemContent = obj.optString("content","");
                    systemButton = obj.optString("button", "");
                    systemId = obj.optString("targetId", "0");
                    systemName = obj.optString("targetName", "");
                    systemUrl = obj.optString("url", "");
                    systemImg = obj.optString("img", "");
                    systemTitle = obj.optString("title", "");
                    shareCode = obj.optString("shareCode", "");
                } else {
                    systemContent = obj.optString("body", "");
                }
                // Read in both branches, so needSave is set whenever body parses.
                needSave = obj.optInt("needSave", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setDection(int dection) { this.dection = dection; }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public void setHead(String head) { this.head = head; }

    public void setId(String id) {
        this.id = id;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public void setM_id(String m_id) {
        this.m_id = m_id;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setSystemImg(String systemImg) {
        this.systemImg = systemImg;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setSystemTarget(int systemTarget) {
        this.systemTarget = systemTarget;
    }

    public void setSystemTitle(String systemTitle) {
        this.systemTitle = systemTitle;
    }

    public void setSystemUrl(String systemUrl) {
        this.systemUrl = systemUrl;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

}
