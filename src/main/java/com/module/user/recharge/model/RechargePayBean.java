/*
 * Holds the reply to an order request, read through getPayBean or getAltPayBean. The payment
 * payload fields sit side by side, and which ones are filled depends on the response.
 */
package com.module.user.recharge.model;

import app.core.base.model.EmptyHolder;

import com.module.common.base.RequestBean;

public class RechargePayBean extends RequestBean {

    public String aliRes;
    public WeiXinResData wxRes;
    public WeiXinMiniData wxMini;
    public UnionPayData unionPayData;
    public boolean openInBrowser;
    public boolean aliSdkPay;
    public String payReferer;

    public String payUrl;

    public HfMiniData hfMiniData;

    public static class UnionPayData extends EmptyHolder{
        public String tn;
    }

}
