package com.module.game.room.chat;

/**
 * One line of a room's chat history (api/room/getchat): who said it and what.
 */
public class DollRoomChat {
    private String name;
    private String content;

    public String getName() {
        return name;
    }

    public String getContent() {
        return content;
    }
}
