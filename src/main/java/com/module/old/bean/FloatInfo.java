/*
 * Holds the data for one floating notice. It is filled either by the create factory, which sets
 * name, head, content, uid and show type, or by one of two parse methods that read navigation
 * fields from a server JSON object. isHtml, isPink and webpUrl are set only through their setters.
 * Both parsers read the target, targetId, url, shareCode and targetTitle keys and differ only in
 * what else they write.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class FloatInfo implements Serializable {
    private boolean isHtml;
    private long uid;
    private String name;
    private String head;
    private String content;
    private int showType;//显示的样式
    private int target;
    private String id;
    private String url;
    private String shareCode;
    /**
     * Has no setter; only the two parse methods write it.
     */
    private String targetTitle;
    private boolean isPink;//是否为淡粉色的
    private String webpUrl;

    /**
     * Fields not passed in keep their defaults: null strings, a target of 0 and false flags.
     */
    public static FloatInfo create(String name,String head,String content,long uid,int showType){
        FloatInfo info=new FloatInfo();
        info.setName(name);
        info.setHead(head);
        info.setContent(content);
        info.setUid(uid);
        info.setShowType(showType);
        return info;
    }

    public String getContent() {
        return content;
    }


    public String getHead() {
        return head;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getShowType() {
        return showType;
    }

    public int getTarget() {
        return target;
    }

    public String getTargetTitle() {
        return targetTitle;
    }

    public long getUid() {
        return uid;
    }

    public String getUrl() {
        return url;
    }

    public boolean isHtml() {
        return isHtml;
    }

    public boolean isPink() {
        return isPink;
    }
    /**
     * Reads "body" into content and "targetId" into id, and always sets showType to 2 whatever the
     * JSON holds. name and uid are left untouched.
     */
    public void parseSystemFloat(JSONObject jsonObject){
        try{
            content=jsonObject.optString("body","");
            target=jsonObject.optInt("target",0);
            id=jsonObject.optString("targetId","");
            url=jsonObject.optString("url","");
            shareCode=jsonObject.optString("shareCode","");
            targetTitle=jsonObject.optString("targetTitle","");
            head=jsonObject.optString("head","");
            showType=2;
        }catch (Exception e){

        }
    }

    /**
     * Writes only the five navigation fields and leaves content, head and showType as they were,
     * so calling it on an object built by create keeps that object's display text.
     */
    public void parseSystemJumpInfo(JSONObject jsonObject){
        try{
            target=jsonObject.optInt("target",0);
            id=jsonObject.optString("targetId","");
            url=jsonObject.optString("url","");
            shareCode=jsonObject.optString("shareCode","");
            targetTitle=jsonObject.optString("targetTitle","");
        }catch (Exception e){

        }
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setHead(String head) {
        this.head = head;
    }

    public void setHtml(boolean html) {
        isHtml = html;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPink(boolean pink) {
        isPink = pink;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShowType(int showType) {
        this.showType = showType;
    }

    public void setTarget(int target) {
        this.target = target;
    }

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getWebpUrl() {
        return webpUrl;
    }

    public void setWebpUrl(String webpUrl) {
        this.webpUrl = webpUrl;
    }
}
