package org.webrtc;

/**
 * Stand-in for WebRTC's RTP receiver (org.webrtc is not served).
 */
public class RtpReceiver {
}
