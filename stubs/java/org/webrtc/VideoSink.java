package org.webrtc;

/**
 * Stand-in for WebRTC's frame consumer (org.webrtc is not served).
 */
public interface VideoSink {
    void onFrame(VideoFrame frame);
}
