/*
 * Describes a floating notice with display text, a tap target and presentation flags. It is built
 * either by create, which sets name, head, content, uid and showType, or by fromJson from a
 * payload. fromTargetJson refreshes only the target fields of an existing instance, so it can
 * follow either path.
 */
package app.core.base.model;

import java.io.Serializable;

import org.json.JSONObject;

public class FloatInfo2 implements Serializable {
    private String name;
    private String head;
    private String content;

    private int target;
    private String id;
    private String url;
    private String targetTitle;
    private String shareCode;
    private boolean isHtml;
    private int showType;

    private boolean isPink;
    private long uid;
    private String webpUrl;

    /**
     * Leaves target, id, url, shareCode, targetTitle, isHtml, isPink and webpUrl at their
     * defaults. fromTargetJson can add a target afterwards without touching the five values set
     * here.
     */
    public static FloatInfo2 create(String name, String head, String content, long uid, int showType) {
        FloatInfo2 floatInfo = new FloatInfo2();
        floatInfo.setName(name);
        floatInfo.setHead(head);
        floatInfo.setContent(content);
        floatInfo.setUid(uid);
        floatInfo.setShowType(showType);
        return floatInfo;
    }

    public boolean isPink() {
        return isPink;
    }

    public String getContent() {
        return content;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public int getTarget() {
        return target;
    }

    public void setHead(String head) {
        this.head = head;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public String getHead() {
        return head;
    }

    /**
     * Reads content from the key body and id from targetId, and sets showType to 2 whatever the
     * payload holds. name, uid, isPink, isHtml and webpUrl are left unchanged. A null json throws
     * on the first read and the exception is swallowed, so the object stays as it was.
     */
    public void fromJson(JSONObject json) {
        try {
            content = json.optString("body", "");
            target = json.optInt("target", 0);
            id = json.optString("targetId", "");
            url = json.optString("url", "");
            shareCode = json.optString("shareCode", "");
            targetTitle = json.optString("targetTitle", "");
            head = json.optString("head", "");
            showType = 2;
        } catch (Exception ignored) {
        }

    }

    public long getUid() {
        return uid;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setPink(boolean pink) {
        isPink = pink;
    }

    public String getName() {
        return name;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public String getId() {
        return id;
    }

    public int getShowType() {
        return showType;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    /**
     * Uses the same target mapping as fromJson but leaves content, head and showType alone, so a
     * notice built by create keeps its text and its chosen showType.
     */
    public void fromTargetJson(JSONObject json) {
        try {
            target = json.optInt("target", 0);
            id = json.optString("targetId", "");
            url = json.optString("url", "");
            shareCode = json.optString("shareCode", "");
            targetTitle = json.optString("targetTitle", "");
        } catch (Exception ignored) {
        }
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
