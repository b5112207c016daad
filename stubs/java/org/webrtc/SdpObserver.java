package org.webrtc;

/**
 * Stand-in for WebRTC's SDP callbacks (org.webrtc is not served).
 */
public interface SdpObserver {
    void onCreateSuccess(SessionDescription sdp);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
