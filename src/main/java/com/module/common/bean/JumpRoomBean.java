package com.module.common.bean;

/**
 * Event asking the home screens to open a machine's room.
 */
public class JumpRoomBean {
    public int busId;
}
