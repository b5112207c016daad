package org.webrtc.audio;

import android.content.Context;

/**
 * Stand-in for WebRTC's Java audio device module (org.webrtc is not served): its builder keeps the
 * settings; no device is opened.
 */
public class JavaAudioDeviceModule {

    public static Builder builder(Context context) {
        return new Builder();
    }

    /**
     * Collects the module's settings.
     */
    public static class Builder {
        private int audioSource;

        public Builder setAudioSource(int audioSource) {
            this.audioSource = audioSource;
            return this;
        }
    }
}
