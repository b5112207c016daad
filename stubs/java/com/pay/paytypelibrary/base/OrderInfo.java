// Stand-in for Sand pay's cashier SDK (com.pay.paytypelibrary, not served): a billing service.
package com.pay.paytypelibrary.base;

/**
 * What the cashier hands back for a WeChat mini-program payment: the mini program to open and
 * the token of the order. The stand-in cashier never pays, so it never makes one.
 */
public class OrderInfo {
    private String wxAppId;
    private String ghOriId;
    private String pathUrl;
    private String tokenId;
    private String miniProgramType;

    public String getWxAppId() {
        return wxAppId;
    }

    public String getGhOriId() {
        return ghOriId;
    }

    public String getPathUrl() {
        return pathUrl;
    }

    public String getTokenId() {
        return tokenId;
    }

    public String getMiniProgramType() {
        return miniProgramType;
    }
}
