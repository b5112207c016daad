/*
 * Bundles what UserInfoManager keeps for a login; saveInfo stores it whole as JSON and getUserInfo
 * reads it back.
 */
package com.module.common.user;

import com.module.common.base.RequestBean;

import java.util.List;

public class LoginInfoBean extends RequestBean {
    public int verify, certificate;
    public User user;
    public UserAdditionData additionData;
    public AppConnector connector;
    public SocialUserData socialUserData;
    public List<String> showCWay;
    public String loginKey, data;
    public int register;
}
