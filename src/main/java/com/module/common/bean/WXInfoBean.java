package com.module.common.bean;

/**
 * WeChat's access-token reply, whose openid, token and unionid sign the user in.
 */
public class WXInfoBean {
    public String access_token;
    public String openid;
    public String unionid;
}
