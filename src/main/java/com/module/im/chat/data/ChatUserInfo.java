/*
 * Request response that carries one ChatUser in data.
 */
package com.module.im.chat.data;

import com.module.common.base.RequestBean;

public class ChatUserInfo extends RequestBean {

    public ChatUser data;
}
