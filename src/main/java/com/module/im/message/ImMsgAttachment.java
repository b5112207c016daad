/*
 * Plain data holder for a message's extra payload: media link, web link, target and raw data.
 */
package com.module.im.message;

import app.core.base.model.EmptyHolder;

public class ImMsgAttachment extends EmptyHolder {
    public String title;
    public String clientId;
    public String mediaUrl;
    public String h5Link;
    public int openType;
    public int targetId;
    public String data;
}
