/*
 * Holds six text values that parseInfo reads from a server JSON object; the getters and setters
 * only read or replace them.
 */
package com.module.old.bean;

import java.io.Serializable;

import org.json.JSONObject;

public class DollOtherInfo implements Serializable {
    private String notice;
    private String shareCode;//分享的邀请码
    private String pageUrl;
    private String pageTitle;
    private String shopUrl;
    private String shopTitle;

    public String getNotice() {
        return notice;
    }

    public String getPageTitle() {
        return pageTitle;
    }

    public String getPageUrl() {
        return pageUrl;
    }

    public String getShareCode() {
        return shareCode;
    }

    public String getShopTitle() {
        return shopTitle;
    }

    public String getShopUrl() {
        return shopUrl;
    }

    /**
     * A missing key leaves an empty string rather than null. There is no try block, so a null
     * jsonObject throws a NullPointerException to the caller.
     */
    public void parseInfo(JSONObject jsonObject){
        notice=jsonObject.optString("notice","");
        shareCode=jsonObject.optString("shareCode","");
        pageUrl=jsonObject.optString("pageUrl","");
        pageTitle=jsonObject.optString("pageTitle","");
        shopUrl=jsonObject.optString("shopUrl","");
        shopTitle=jsonObject.optString("shopTitle","");
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public void setPageTitle(String pageTitle) {
        this.pageTitle = pageTitle;
    }

    public void setPageUrl(String pageUrl) {
        this.pageUrl = pageUrl;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }

    public void setShopTitle(String shopTitle) {
        this.shopTitle = shopTitle;
    }

    public void setShopUrl(String shopUrl) {
        this.shopUrl = shopUrl;
    }
}
