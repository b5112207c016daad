/*
 * Carries the dynamic app configuration as a mutable serializable bean of string addresses and
 * ids, plus int flags and counts, with a plain getter and setter for each private field.
 * AppConfigLoader builds one from channel defaults, using the no-arg constructor and setters, and
 * passes it to UserInfoManager. Nothing here checks or links fields, so any value may be null or 0
 * until it is set. With no explicit serialVersionUID, Java derives one from the class shape, so
 * changing the field set changes it and older serialized copies then fail to load.
 */
package com.app.common.config;

import java.io.Serializable;

/**
 * 动态配置数据
 */
public class AppConfig implements Serializable {

    private String qqQrcode;
    /**
     * Has no initializer here; the default config built by AppConfigLoader sets it to 8.
     */
    private int wxSecretCnt;
    private String imUrl;
    //qq群号
    private String qqGroup = "直接点击连线在线客服";
    /**
     * Public and read or written directly, with no getter or setter; it starts at 0 under both
     * constructors.
     */
    public int needHide = 0;
    private String socketIp;
    //是否显示pk
    private int showPk;
    //接口地址
    private String httpApi;
    //主页地址
    private String htmlUrl;
    //支付Referer地址
    private String payReferer;
    //分享域名
    private String shareUrl;
    //微信secret
    private String wxSecret;
    //连线端口
    private int socketPort;
    //AndroidQQ群
    private String qqGroupAndroid;
    //微信AppId
    private String wxAppId;
    //是否展示充值入口
    private int showCharge;
    //是否展示商城
    private int showShop;
    //第三方充值
    private int thirdPay;
    //群聊说明
    private String imTips;
    //appid
    private String appId;

    public String getSocketIp() {
        return socketIp;
    }

    public void setShowCharge(int showCharge) {
        this.showCharge = showCharge;
    }

    public String getHtmlUrl() {
        return htmlUrl;
    }

    public String getPayReferer() {
        return payReferer;
    }

    public void setQqQrcode(String qqQrcode) {
        this.qqQrcode = qqQrcode;
    }

    /**
     * showPk, showCharge, showShop and thirdPay are plain ints, and no method here maps them to
     * booleans, so callers decide how values other than 0 and 1 are read.
     */
    public int getShowPk() {
        return showPk;
    }

    public String getQqGroupAndroid() {
        return qqGroupAndroid;
    }

    public String getWxSecret() {
        return wxSecret;
    }

    public String getQqQrcode() {
        return qqQrcode;
    }

    public void setSocketPort(int socketPort) {
        this.socketPort = socketPort;
    }

    public int getShowCharge() {
        return showCharge;
    }

    public int getShowShop() {
        return showShop;
    }

    public String getWxAppId() {
        return wxAppId;
    }

    public void setWxSecretCnt(int wxSecretCnt) {
        this.wxSecretCnt = wxSecretCnt;
    }

    public String getAppId() {
        return appId;
    }

    public void setPayReferer(String payReferer) {
        this.payReferer = payReferer;
    }

    public void setShowShop(int showShop) {
        this.showShop = showShop;
    }

    public String getHttpApi() {
        return httpApi;
    }

    public int getSocketPort() {
        return socketPort;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public void setImTips(String imTips) {
        this.imTips = imTips;
    }

    public void setThirdPay(int thirdPay) {
        this.thirdPay = thirdPay;
    }

    public void setHtmlUrl(String htmlUrl) {
        this.htmlUrl = htmlUrl;
    }

    public void setAppId(String appId) {
        this.appId = appId;
    }

    public void setHttpApi(String httpApi) {
        this.httpApi = httpApi;
    }

    public String getImUrl() {
        return imUrl;
    }

    public void setQqGroup(String qqGroup) {
        this.qqGroup = qqGroup;
    }

    public void setSocketIp(String socketIp) {
        this.socketIp = socketIp;
    }

    public String getImTips() {
        return imTips;
    }

    public String getQqGroup() {
        return qqGroup;
    }

    public int getWxSecretCnt() {
        return wxSecretCnt;
    }

    public int getThirdPay() {
        return thirdPay;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setWxSecret(String wxSecret) {
        this.wxSecret = wxSecret;
    }

    public void setImUrl(String imUrl) {
        this.imUrl = imUrl;
    }

    public void setQqGroupAndroid(String qqGroupAndroid) {
        this.qqGroupAndroid = qqGroupAndroid;
    }

    public void setWxAppId(String wxAppId) {
        this.wxAppId = wxAppId;
    }

    public void setShowPk(int showPk) {
        this.showPk = showPk;
    }

    /**
     * Sets only httpApi, htmlUrl, payReferer, shareUrl and the WeChat pair; every other field
     * keeps its Java default of null or 0, except qqGroup, which keeps its initializer text.
     */
    public AppConfig(String httpApi, String htmlUrl, String payReferer, String shareUrl, String wxSecret, String wxAppId) {
        this.httpApi = httpApi;
        this.htmlUrl = htmlUrl;
        this.payReferer = payReferer;
        this.shareUrl = shareUrl;
        this.wxSecret = wxSecret;
        this.wxAppId = wxAppId;
    }

    /**
     * Used by AppConfigLoader's default config, which then fills the fields through setters;
     * qqGroup still starts from its initializer text.
     */
    public AppConfig() {
    }
}
