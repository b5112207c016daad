/*
 * Serializable holder for one conversation entry: the owner, the peer, the last message text, the
 * modification time, the unread count and the peer's profile.
 */
package com.module.im2.chat.api.bean;

import java.io.Serializable;

public class ChatSession implements Serializable {

    public long uid;
    public long friendUid;
    public String lastMsgContent;
    public long modifiedTime;
    public String remark;
    /**
     * Number of unread messages in this conversation.
     */
    public int unMsgCount;

    public SessionUser user;


    public static class SessionUser implements Serializable {
        public long uid;
        public long gameUid;
        public String avatar;
        public String remark;
        public String name;
        public int online;
    }
}
