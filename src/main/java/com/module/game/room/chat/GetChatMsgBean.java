/*
 * Response body whose data field holds a list of room chat entries.
 */
package com.module.game.room.chat;

import com.module.common.base.RequestBean;

import java.util.List;

public class GetChatMsgBean extends RequestBean {
    public List<DollRoomChat> data;
}
