package org.webrtc;

/**
 * Stand-in for a WebRTC audio track (org.webrtc is not served).
 */
public class AudioTrack extends MediaStreamTrack {
}
