/*
 * Models one pushed user message. parseMessage is the entry point: it records the type, builds a
 * JSONObject from the raw text and branches on the type. Type 50 reads the common sender fields,
 * then decodes the body with parseBody. Type 7 builds a ForbidInfo from the nested "body" string.
 * Type 2 reads the common fields plus the raw body, and every other type reads only the common
 * fields. The type-50 branch never assigns body from the JSON, so parseBody there works on
 * whatever setBody stored earlier. The remaining fields are filled only through setters.
 */
package app.common.base.bean;

import app.common.core.util.StringUtils;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 用户消息bean
 */
public class PushMessage implements Serializable {
    /**
     * A fixed serialization id. The forbidInfo field holds a ForbidInfo, which is also
     * Serializable, so the whole object can be written.
     */
    private static final long serialVersionUID = 1L;

    private String id;
    /**
     * Filled from the JSON key "mobileId" in parseCommonFields and exposed through getMobileId and
     * setMobileId.
     */
    private String m_id;
    /**
     * 消息来源
     */
    private String leanFrom = "";
    /**
     * 发送人id
     */
    private String fromUid;
    /**
     * 接收人id
     */
    private String toUid;
    /**
     * 发送人名称
     */
    private String fromUsername;
    private String toUsername;
    /**
     * 发送人头像
     */
    private String head;
    private String imageSmall;
    /**
     * 消息体(json格式)
     */
    private String body;
    private String bodySmall;
    /**
     * 消息发送时间
     */
    private String sendTime;
    /**
     * 消息类型
     */
    private int msgType;
    /**
     * 消息未读数量
     */
    public int unreadCount;
    /**
     * 过期时间
     */
    private String expireTime;
    /**
     * 对方当前状态
     */
    private int state;
    /**
     * Starts empty rather than null. parseBody overwrites it only when the body has a non-negative
     * target.
     */
    private String shareCode = "";
    /**
     * 禁言详情
     */
    private ForbidInfo forbidInfo;
    /**
     * 系统消息 处理后对应的标题
     */
    private String systemTitle;
    /**
     * 系统消息 处理后对应的内容
     */
    private String systemContent;
    /**
     * 系统消息 处理后对应的按钮
     */
    private String systemButton;
    /**
     * 系统消息 处理后对应的介绍语
     */
    private String systemNotice;
    /**
     * 消息标题
     */
    private String noticeTitle;
    /**
     * 系统消息 处理后对应的图片url
     */
    private String systemImg;
    /**
     * 系统消息 处理后对应的id
     */
    private String systemId;
    /**
     * 系统消息 处理后对应的名称
     */
    private String systemName;
    /**
     * 系统消息 处理后对应的url
     */
    private String systemUrl;
    /**
     * No parsing method touches this field; only setDection assigns it.
     */
    private int dection;
    /**
     * 系统消息 处理后的记录规则
     */
    private int needSave;
    /**
     * 系统消息 处理后的跳转目标
     */
    private int systemTarget;
    private String imageLarge;


    public void setHead(String head) {
        this.head = head;
    }

    public int getMsgType() {
        return msgType;
    }

    public void setLeanFrom(String leanFrom) {
        this.leanFrom = leanFrom;
    }

    public String getToUsername() {
        return toUsername;
    }

    public String getBodySmall() {
        return bodySmall;
    }

    public String getFromUid() {
        return fromUid;
    }

    public String getSystemUrl() {
        return systemUrl;
    }

    public String getLeanFrom() {
        return leanFrom;
    }

    public String getHead() {
        return head;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setImageSmall(String imageSmall) {
        this.imageSmall = imageSmall;
    }

    public String getId() {
        return id;
    }

    public void setSystemTitle(String systemTitle) {
        this.systemTitle = systemTitle;
    }

    /**
     * 解析系统消息体(json格式)
     */
    public void parseBody() {
        // A blank body leaves every system field unchanged.
        if (!StringUtils.isBlank(body)) {
            try {
                JSONObject jsonObject = new JSONObject(body);
                // An absent "target" gives -1, which marks a message with no target.
                systemTarget = jsonObject.optInt("target", -1);
                systemNotice = jsonObject.optString("pushMsg", "");
                noticeTitle = jsonObject.optString("pushTitle", "");
                // A non-negative target selects the full set of system fields; otherwise only the
                // content is taken, from the nested "body" key. For example,
                // {"target":2,"url":"u"} gives systemTarget 2 and systemUrl "u", while
                // {"body":"hi"} gives systemTarget -1 and systemContent "hi".
                if (systemTarget > -1) {
                    systemContent = jsonObject.optString("content", "");
                    systemButton = jsonObject.optString("button", "");
                    systemId = jsonObject.optString("targetId", "0");
                    systemName = jsonObject.optString("targetName", "");
                    systemUrl = jsonObject.optString("url", "");
                    systemImg = jsonObject.optString("img", "");
                    systemTitle = jsonObject.optString("title", "");
                    shareCode = jsonObject.optString("shareCode", "");
                } else systemContent = jsonObject.optString("body", "");
                // Read on both branches; it defaults to 1 when absent.
                needSave = jsonObject.optInt("needSave", 1);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }


    public void setToUsername(String toUsername) {
        this.toUsername = toUsername;
    }

    public String getImageSmall() {
        return imageSmall;
    }

    public void setSystemContent(String systemContent) {
        this.systemContent = systemContent;
    }

    public String getMobileId() {
        return m_id;
    }

    public String getSendTime() {
        return sendTime;
    }

    public void setFromUsername(String fromUsername) {
        this.fromUsername = fromUsername;
    }

    public String getBody() {
        return body;
    }

    public String getSystemNotice() {
        return systemNotice;
    }

    /**
     * 解析公共字段
     */
    public void parseCommonFields(JSONObject jsonObject) {
        // Every key has a default ("" or 0), so missing keys never throw. "uid" maps to the sender
        // and "tid" to the receiver. The object must be non-null; parseMessage always passes one.
        fromUid = jsonObject.optString("uid", "");
        toUid = jsonObject.optString("tid", "");
        fromUsername = jsonObject.optString("name", "");
        head = jsonObject.optString("head", "");
        m_id = jsonObject.optString("mobileId", "");
        state = jsonObject.optInt("state", 0);
        expireTime = jsonObject.optString("expireTime", "");
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getDection() {
        return dection;
    }

    public void setUnreadCount(int unreadCount) {
        this.unreadCount = unreadCount;
    }

    public void setToUid(String toUid) {
        this.toUid = toUid;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setImageLarge(String imageLarge) {
        this.imageLarge = imageLarge;
    }

    public int getNeedSave() {
        return needSave;
    }

    public String getImageLarge() {
        return imageLarge;
    }

    public String getSystemImg() {
        return systemImg;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getSystemContent() {
        return systemContent;
    }

    public String getSystemButton() {
        return systemButton;
    }

    public String getSystemId() {
        return systemId;
    }


    public ForbidInfo getForbidInfo() {
        return forbidInfo;
    }

    public void setSystemUrl(String systemUrl) {
        this.systemUrl = systemUrl;
    }

    public int getSystemTarget() {
        return systemTarget;
    }

    public void setSendTime(String sendTime) {
        this.sendTime = sendTime;
    }

    public void setSystemButton(String systemButton) {
        this.systemButton = systemButton;
    }

    /**
     * 解析消息
     */
    public void parseMessage(String web, int type) {
        // The type is recorded before the blank check, so even an empty or null web string still
        // sets msgType.
        this.msgType = type;
        if (!StringUtils.isBlank(web)) {
            try {
                JSONObject jsonObject = new JSONObject(web);
                if (msgType == 50) {
                    parseCommonFields(jsonObject);
                    parseBody();
                } else if (msgType == 7) {
                    // A new ForbidInfo is created on each call. Its parse handles its own errors,
                    // so a bad nested body gives a ForbidInfo with default fields rather than an
                    // exception here.
                    forbidInfo = new ForbidInfo();
                    forbidInfo.parse(jsonObject.optString("body", ""));
                } else if (msgType == 2) {
                    parseCommonFields(jsonObject);
                    body = jsonObject.optString("body", "");
                } else if (msgType == 30) {
                    parseCommonFields(jsonObject);
                } else {
                    parseCommonFields(jsonObject);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    public String getExpireTime() {
        return expireTime;
    }

    public void setSystemTarget(int systemTarget) {
        this.systemTarget = systemTarget;
    }

    public String getFromUsername() {
        return fromUsername;
    }

    public int getState() {
        return state;
    }

    public String getNoticeTitle() {
        return noticeTitle;
    }

    public String getToUid() {
        return toUid;
    }

    public void setSystemId(String systemId) {
        this.systemId = systemId;
    }

    public void setFromUid(String fromUid) {
        this.fromUid = fromUid;
    }

    public String getSystemName() {
        return systemName;
    }

    public String getSystemTitle() {
        return systemTitle;
    }

    public void setSystemImg(String systemImg) {
        this.systemImg = systemImg;
    }

    public void setMobileId(String m_id) {
        this.m_id = m_id;
    }

    public void setSystemName(String systemName) {
        this.systemName = systemName;
    }

    public void setDection(int dection) {
        this.dection = dection;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getUnreadCount() {
        return unreadCount;
    }
}
