/*
 * Request body carrying an SDP text with its session id and server.
 */
package com.module.player;

import com.module.common.base.RequestBean;

public class RtcSdpBean extends RequestBean {
    public String sdp;
    public String sessionid;
    public String server;
}
