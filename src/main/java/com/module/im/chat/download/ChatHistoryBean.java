package com.module.im.chat.download;

import com.module.common.base.RequestBean;
import com.module.im.chat.data.ChatMsgBean;
import com.module.im.message.ImMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a chat's history (/api/cms/im/history/list/app), newest first. data holds the
 * server's messages in the ImMsg shape the realtime messages have; changeMsg turns them into the
 * rows the chat list shows.
 */
public class ChatHistoryBean extends RequestBean {

    public List<ImMsg> data;

    /**
     * The rows of data; null until changeMsg has run.
     */
    public transient List<ChatMsgBean> history;

    /**
     * Maps each message to a row: subType 0 text, 1 image, 2 video become 1, 2 and 4, plus 100
     * for the messages myUid sent (shown on the right) and 200 for the peer's. For example a
     * peer's image is 202. A reply without data leaves history null.
     */
    public void changeMsg(long myUid) {
        if (data == null) {
            return;
        }
        history = new ArrayList<>();
        for (ImMsg item : data) {
            ChatMsgBean bean = new ChatMsgBean();
            bean.type = item.type;
            bean.id = item.msgId;
            bean.fromUid = item.fromUid;
            bean.createTime = item.time;
            int kind = item.subType == 1 ? 2 : item.subType == 2 ? 4 : 1;
            bean.subType = (item.fromUid == myUid ? 100 : 200) + kind;
            bean.txtContent = item.content;
            if (item.fromUser != null) {
                bean.header = item.fromUser.head;
            }
            if (item.attachment != null) {
                bean.imgUrl = item.attachment.mediaUrl;
                bean.videoPlayUrl = item.attachment.mediaUrl;
                bean.videoBg = item.attachment.data;
            }
            history.add(bean);
        }
    }
}
