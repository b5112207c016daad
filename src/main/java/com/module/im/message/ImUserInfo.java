/*
 * Plain data holder for a message sender's id, avatar, gender and name.
 */
package com.module.im.message;

import app.core.base.model.EmptyHolder;

public class ImUserInfo extends EmptyHolder {
    public long uid;
    public String head;
    public int gender;
    public String name;
}
