/*
 * Carries sign-in data as public fields on top of RequestBean, including an award list of
 * ActivityItem.
 */
package com.module.old.bean;

import app.module.views.ActivityItem;

import com.module.common.base.RequestBean;

import java.util.List;

public class UserSignInBean extends RequestBean {

    public int id;
    public String playingDesc;
    public int signinStatus;
    public int times;
    public List<ActivityItem> awards;

}
