/*
 * Carries application configuration as a serializable bean of strings and ints with plain getters
 * and setters. Nothing here validates, defaults or derives a value, so unset strings read as null
 * and unset ints as 0.
 */
package com.module.old.bean;

import java.io.Serializable;

/**
 * There is no parse method here, so values arrive only through the setters or the six-argument
 * constructor.
 */
public class AppCnf implements Serializable {
    private String httpApi;
    private String htmlUrl;
    private String payReferer;
    private String shareUrl;
    private String appSecret;
    private String appId;
    private String imUrl;
    /**
     * showShop and thirdPay are plain ints rather than booleans, and no range is enforced on them
     * or on cnt.
     */
    private int showShop;
    private int thirdPay;
    private String qqGroup;
    private String qqQrcode;
    private String qqGroupAndroid;
    private int cnt;

    public String getAppId() {
        return appId;
    }

    public String getAppSecret() {
        return appSecret;
    }

    public int getCnt() {
        return cnt;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getHttpApi() {
        return httpApi;
    }

    public String getImUrl() {
        return imUrl;
    }

    public String getPayReferer() {
        return payReferer;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public String getQqGroupAndroid() {
        return qqGroupAndroid;
    }

    public String getQqQrcode() {
        return qqQrcode;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public int getShowShop() {
        return showShop;
    }

    public int getThirdPay() {
        return thirdPay;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setAppSecret(String appSecret) {
        this.appSecret = appSecret;
    }

    public void setCnt(int cnt) {
        this.cnt = cnt;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setHttpApi(String httpApi) {
        this.httpApi = httpApi;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public void setQqGroupAndroid(String qqGroupAndroid) {
        this.qqGroupAndroid = qqGroupAndroid;
    }

    public void setQqQrcode(String qqQrcode) {
        this.qqQrcode = qqQrcode;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setShowShop(int showShop) {
        this.showShop = showShop;
    }

    public void setThirdPay(int thirdPay) {
        this.thirdPay = thirdPay;
    }

    /**
     * Leaves every field at its Java default; the setters fill it in afterwards.
     */
    public AppCnf() {
        super();
    }

    /**
     * Sets only the six given fields. imUrl, showShop, thirdPay, qqGroup, qqQrcode, qqGroupAndroid
     * and cnt keep their defaults, null or 0, until their setters are called.
     */
    public AppCnf(String httpApi, String htmlUrl, String payReferer, String shareUrl,
                  String appSecret, String appId) {
        super();
        this.httpApi = httpApi;
        this.htmlUrl = htmlUrl;
        this.payReferer = payReferer;
        this.shareUrl = shareUrl;
        this.appSecret = appSecret;
        this.appId = appId;
    }


}
