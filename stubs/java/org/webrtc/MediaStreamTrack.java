package org.webrtc;

/**
 * Stand-in for a WebRTC media track (org.webrtc is not served): kind and enabled flag.
 */
public class MediaStreamTrack {
    private boolean enabled = true;

    public boolean enabled() {
        return enabled;
    }

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    /**
     * Kind of media a track or transceiver carries.
     */
    public enum MediaType {
        MEDIA_TYPE_AUDIO, MEDIA_TYPE_VIDEO
    }
}
