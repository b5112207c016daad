/*
 * Counters plus a uid, taken from LoginInfoBean by UserInfoManager.saveInfo.
 */
package com.module.common.user;

import app.core.base.model.EmptyHolder;

public class SocialUserData extends EmptyHolder {
    public int userFollowNum, updateTime, topicConcernNum, likeConcernNum, userConcernNum, timelineNum, messageNum;
    public long uid;
}
