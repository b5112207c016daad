/*
 * Holds a server result whose data field is a list of ChatSession entries, on top of what
 * RequestBean carries.
 */
package com.module.im.chat.friends.bean;

import com.module.im2.chat.api.bean.ChatSession;

import com.module.common.base.RequestBean;

import java.util.List;

public class ChatFriendListBean extends RequestBean {

    public List<ChatSession> data;

}
