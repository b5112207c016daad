/*
 * Converts an incoming ImMsg into the ChatMsgBean the chat list renders. It translates the
 * subtype, formats the timestamp and runs the text through the smiley parser.
 */
package com.module.im.message;

import app.common.core.util.DateUtils;
import com.app.im.util.SmileyParser;

import com.module.im.chat.data.ChatMsgBean;

public class MsgSwitchHelper {
    public static ChatMsgBean toChat(ImMsg msg, SmileyParser smileyParser) {
        ChatMsgBean chatBean = new ChatMsgBean();
        chatBean.type = msg.type;
        // Subtypes 0, 1 and 2 map to 201, 202 and 204; any other value leaves chatBean.subType
        // unassigned here.
        switch (msg.subType) {
            case 0:
                chatBean.subType = 201;
                break;
            case 1:
                chatBean.subType = 202;
                break;
            case 2:
                chatBean.subType = 204;
                break;
        }
        chatBean.id = msg.msgId;
        chatBean.fromUid = msg.fromUid;
        chatBean.createTime = msg.time;
        chatBean.showTime = false;//控制是否显示 时间
        String time = DateUtils.formatDateTime(msg.time);
        chatBean.time = time;
        ImUserInfo fromUser = msg.fromUser;
        if (fromUser != null) {
            //处理头像
            chatBean.header = fromUser.head;
        }
        chatBean.txtContent = smileyParser.addSmileys(msg.content);
        // The single mediaUrl feeds the image, video cover and video play fields, after which
        // videoBg is taken from attachment.data instead.
        if (msg.attachment != null) {
            chatBean.imgUrl = msg.attachment.mediaUrl;
            chatBean.videoBg = msg.attachment.mediaUrl;
            chatBean.videoPlayUrl = msg.attachment.mediaUrl;
            chatBean.videoBg = msg.attachment.data;
        }
        return chatBean;
    }

    public static boolean inChatRoom = false;
}
