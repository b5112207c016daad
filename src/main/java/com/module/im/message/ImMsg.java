/*
 * Plain data holder for one incoming IM message: sender and receiver ids, optional sender profile
 * and attachment, text content and timestamps.
 */
package com.module.im.message;

import app.core.base.model.EmptyHolder;

public class ImMsg extends EmptyHolder {
    public int msgId;
    public int type;
    public int subType;
    public long fromUid;
    public long toUid;
    public ImUserInfo fromUser;
    public String content;
    public long time;
    public long effectTime;
    public ImMsgAttachment attachment;
    public int toRoomId;
    public String pushBody;
    public String pushTitle;
}
