/*
 * Request payload that carries a server, a session id and SDP text.
 */
package com.module.game.webrtc;

import com.module.common.base.RequestBean;

public class RtcSdpBean extends RequestBean {
    public String server;
    public String sessionid;
    public String sdp;
}
