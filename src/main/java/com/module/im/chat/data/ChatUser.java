/*
 * Plain profile of a chat participant, carrying both an IM uid and a game uid.
 */
package com.module.im.chat.data;

import app.core.base.model.EmptyHolder;

public class ChatUser extends EmptyHolder {
    public long uid;
    public String name;
    public long gameUid;
    public int id;
    public int userType;

    public int lastIMId;
    public int online;
}
