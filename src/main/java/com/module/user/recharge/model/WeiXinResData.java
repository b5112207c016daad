/*
 * Public String fields for RechargePayBean's wxRes, with no logic.
 */
package com.module.user.recharge.model;

import app.core.base.model.EmptyHolder;

import com.google.gson.annotations.SerializedName;

public class WeiXinResData extends EmptyHolder {

    public String appid;
    public String partnerid;
    public String prepayid;
    //noncestr
    public String noncestr;

    /**
     * The JSON key is a Java keyword, so Gson maps it onto packageSt.
     */
    @SerializedName("package")
    public String packageSt;

    public String timestamp;
    public String sign;
    public String signType;
}
