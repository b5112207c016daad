package org.webrtc;

/**
 * Stand-in for WebRTC's data channel (org.webrtc is not served); none is ever opened.
 */
public class DataChannel {
}
