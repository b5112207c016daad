/*
 * Wraps a list of DollRoomChat entries; data stays null until setData assigns it.
 */
package com.module.old.bean;

import com.module.game.room.chat.DollRoomChat;

import java.util.List;

public class DollRoomChatList {

    private List<DollRoomChat> data;

    public List<DollRoomChat> getData() {
        return data;
    }

    public void setData(List<DollRoomChat> data) {
        this.data = data;
    }
}
