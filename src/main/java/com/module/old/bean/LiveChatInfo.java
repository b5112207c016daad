/*
 * Parses one system chat message from a JSON string into typed fields. parseInfo first runs
 * parseBaseInfo for the fields common to every message, including type, then branches on type to
 * read "body" and the type-specific "data" payload. The payload may be kept as raw text, parsed as
 * a nested JSON string, or turned into a FloatInfo2 or UserInfo2. A type outside every branch gets
 * only the base fields. Exceptions are swallowed, so a bad message leaves whatever was parsed
 * before the failure.
 */
package com.module.old.bean;

import app.common.core.util.StringUtils;
import app.common.core.util.AppUtil;
import app.core.base.model.FloatInfo2;
import app.core.base.model.UserInfo2;

import java.io.Serializable;

import org.json.JSONObject;

/**
 * 系统消息
 */
public class LiveChatInfo implements Serializable {

    private int busId;
    private long uid;
    /**
     * 发出人头像
     */
    private String head;
    /**
     * 发出人名称
     */
    private String name;
    /**
     * 时间
     */
    private String time;
    /**
     * 房间号
     */
    private int roomNum;
    /**
     * 信息类型
     */
    private int type;
    private String body;
    private String jsonData;
    /**
     * Never set by parseInfo; only setBoxType assigns it.
     */
    private int boxType;
    private UserInfo2 webpInfo;

    private FloatInfo2 floatInfo;
    /**
     * 邀请次数
     */
    private long inviteNum;
    private String codeImgUrl;
    /**
     * parseInfo never assigns this field; it starts as an empty string and changes only through
     * setLeanFrom.
     */
    private String leanFrom = "";

    private String dollName;
    private String inviteDec;

    private int remainSecond;
    /**
     * Starts as an empty string and is assigned by parseInfo only for type 10.
     */
    private String busName = "";
    private String imgSuccess;
    private int week;

    public String getBody() {
        return body;
    }

    public int getBoxType() {
        return boxType;
    }

    public int getBusId() {
        return busId;
    }

    public String getBusName() {
        return busName;
    }

    public String getCodeImgUrl() {
        return codeImgUrl;
    }

    public String getDollName() {
        return dollName;
    }

    public FloatInfo2 getFloatInfo() {
        return floatInfo;
    }

    public String getHead() {
        return head;
    }

    public String getImgSuccess() {
        return imgSuccess;
    }

    public String getInviteDec() {
        return inviteDec;
    }

    public long getInviteNum() {
        return inviteNum;
    }

    public String getJsonData() {
        return jsonData;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getName() {
        return name;
    }

    public int getRemainSecond() {
        return remainSecond;
    }

    public int getRoomNum() {
        return roomNum;
    }

    public String getTime() {
        return time;
    }

    public int getType() {
        return type;
    }

    public long getUid() {
        return uid;
    }

    public UserInfo2 getWebpInfo() {
        return webpInfo;
    }

    public int getWeek() {
        return week;
    }

    /**
     * Must run before the type branches in parseInfo, because they read the type field it sets.
     */
    private void parseBaseInfo(JSONObject jsonObject) {
        busId = jsonObject.optInt("busId", 0);
        uid = jsonObject.optLong("uid", 0);
        head = jsonObject.optString("head", "");
        time = jsonObject.optString("time", "");
        roomNum = jsonObject.optInt("roomNum", 0);
        type = jsonObject.optInt("type", 0);
        name = jsonObject.optString("name", "");

    }

    @SuppressWarnings("unused")
    public void parseInfo(String str) {
        try {
            // A malformed string throws here and is caught below before any field changes.
            JSONObject jsonObject = new JSONObject(str);
            parseBaseInfo(jsonObject);
            // Types 0, 4, 35, 36 and 37 match this list but no inner branch, so they keep only
            // body. Types 2, 7 and 9 have their own branches after this one, and any other type
            // skips all of them.
            if (type == 0
                    || type == 3
                    || type == 1
                    || type == 11
                    || type == 4
                    || type == 5
                    || type == 8
                    || type == 10
                    || type == 12
                    || type == 13
                    || type == 14
                    || type == 15
                    || type == 16
                    || type == 17
                    || type == 18
                    || type == 19
                    || type == 20
                    || type == 31
                    || type == 32
                    || type == 33
                    || type == 34
                    || type == 35
                    || type == 37
                    || type == 36) {
                body = jsonObject.optString("body", "");
                // For type 1, "data" is a JSON string nested inside the message. remainSecond
                // defaults to 30 when the key is missing there. If "data" is missing, the empty
                // string fails to parse and the outer catch runs, leaving remainSecond at its
                // earlier value while body is already set.
                if (type == 1) {
                    String data = jsonObject.optString("data", "");
                    JSONObject jsonObjectChild = new JSONObject(data);
                    remainSecond = jsonObjectChild.optInt("remainSecond", 30);
                } else if (type == 12 || type == 13 || type == 34) {
                    // Types 12 to 20 and 31 to 34 store the "data" payload as raw text in jsonData
                    // without parsing it.
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 14) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 15) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 16) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 17) {
                    jsonData = jsonObject.optString("data", "");

                } else if (type == 18) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 19) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 20) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 31) {
                    jsonData = jsonObject.optString("data", "");
                } else if (type == 32) {
                    jsonData = jsonObject.optString("data", "");
                }  else if (type == 33) {
                    jsonData = jsonObject.optString("data", "");
                }  else if (type == 11) {
                    // Type 11 builds its FloatInfo2 from the base fields and body rather than from
                    // the JSON, and marks the content as HTML with show type 1.
                    floatInfo = new FloatInfo2();
                    floatInfo.setName(getName());
                    floatInfo.setHead(getHead());
                    floatInfo.setContent(body);
                    floatInfo.setHtml(true);
                    floatInfo.setUid(getUid());
                    floatInfo.setShowType(1);
                } else if (type == 3 || type == 10) {
                    // A blank "data" skips this branch entirely, leaving busName as an empty
                    // string and webpInfo null.
                    String dataStr = jsonObject.optString("data", "");
                    if (!StringUtils.isBlank(dataStr)) {
                        JSONObject bodyJsonObject = new JSONObject(dataStr);
                        if (type == 10) {
                            busName = bodyJsonObject.optString("busName", "");
                        }
                        // webpInfo is created only when "busOwnerRes" is a JSON object; otherwise
                        // it keeps its earlier value.
                        if (bodyJsonObject.optJSONObject("busOwnerRes") != null) {
                            webpInfo = new UserInfo2();
                            webpInfo.fromJson(bodyJsonObject.optJSONObject("busOwnerRes"));
                        }
                    }
                } else if (type == 5 || type == 8) {
                    // This inner catch stops a bad payload from aborting the whole parse.
                    // floatInfo is kept even if fromJson or the webp read fails partway.
                    try {
                        floatInfo = new FloatInfo2();
                        floatInfo.fromJson(jsonObject);
                        if (type == 8) {
                            // For type 8, an empty or malformed "data" makes this parse throw into
                            // the inner catch, so the webp URL stays unset while floatInfo keeps
                            // what fromJson filled.
                            String dataStr = jsonObject.optString("data", "");
                            JSONObject jsonObject2 = new JSONObject(dataStr);
                            floatInfo.setWebpUrl(jsonObject2.optString("webp", ""));
                        }
                    } catch (Exception e) {
                        System.out.println(AppUtil.getStackTraceString(e, -1));
                    }

                }
            } else if (type == 2) {
                // Type 2 reads the invite details from the nested "data" JSON. The key "qrcode"
                // lands in codeImgUrl and "inviteText" in inviteDec.
                body = jsonObject.optString("body", "");
                String dataStr = jsonObject.optString("data", "");
                JSONObject jsonObject2 = new JSONObject(dataStr);
                imgSuccess = jsonObject2.optString("imgSuccess", "");
                week = jsonObject2.optInt("week", 0);
                inviteNum = jsonObject2.optLong("inviteNum", 0);
                dollName = jsonObject2.optString("dollName", "");
                codeImgUrl = jsonObject2.optString("qrcode", "");
                inviteDec = jsonObject2.optString("inviteText", "");
            } else if (type == 7) {
                // For type 7, body comes from the parsed FloatInfo2 content instead of the "body"
                // key.
                floatInfo = new FloatInfo2();
                floatInfo.fromJson(jsonObject);
                body = floatInfo.getContent();
            } else if (type == 9) {
                // Type 9 parses the whole message as a FloatInfo2 and then forces show type 3.
                floatInfo = new FloatInfo2();
                floatInfo.fromJson(jsonObject);
                floatInfo.setShowType(3);
            }

        } catch (Exception e) {

        }
    }



    public void setBody(String body) {
        this.body = body;
    }

    public void setBoxType(int boxType) {
        this.boxType = boxType;
    }

    public void setBusId(int busId) {
        this.busId = busId;
    }

    public void setDollName(String dollName) {
        this.dollName = dollName;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public void setImgSuccess(String imgSuccess) {
        this.imgSuccess = imgSuccess;
    }

    public void setInviteNum(long inviteNum) {
        this.inviteNum = inviteNum;
    }

    public void setJsonData(String jsonData) {
        this.jsonData = jsonData;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public void setName(String name) {
        this.name = name;
    }


    public void setRemainSecond(int remainSecond) {
        this.remainSecond = remainSecond;
    }

    public void setRoomNum(int roomNum) {
        this.roomNum = roomNum;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setWebpInfo(UserInfo2 webpInfo) {
        this.webpInfo = webpInfo;
    }
}
