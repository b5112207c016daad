package org.webrtc;

import android.content.Context;

/**
 * Stand-in for WebRTC's connection factory (org.webrtc is not served): it builds the stand-in
 * connections; initialize only records that it ran.
 */
public class PeerConnectionFactory {
    private static boolean initialized;
    private boolean disposed;

    /**
     * Ignores the options and loads no native library, unlike WebRTC's initialize.
     */
    public static void initialize(InitializationOptions options) {
        initialized = true;
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Returns null before initialize or after dispose, where WebRTC throws; the configuration is
     * ignored.
     */
    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration configuration, PeerConnection.Observer observer) {
        if (!initialized || disposed) {
            return null;
        }
        return new PeerConnection(observer);
    }

    public void dispose() {
        disposed = true;
    }

    /**
     * Process-wide settings.
     */
    public static class InitializationOptions {
        public static Builder builder(Context applicationContext) {
            return new Builder();
        }

        /**
         * Builds the options.
         */
        public static class Builder {
            public InitializationOptions createInitializationOptions() {
                return new InitializationOptions();
            }
        }
    }

    /**
     * Factory settings.
     */
    public static class Options {
    }

    /**
     * Builds a factory.
     */
    public static class Builder {
        private Options options;
        private DefaultVideoEncoderFactory encoderFactory;
        private DefaultVideoDecoderFactory decoderFactory;

        public Builder setOptions(Options options) {
            this.options = options;
            return this;
        }

        public Builder setVideoEncoderFactory(DefaultVideoEncoderFactory encoderFactory) {
            this.encoderFactory = encoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(DefaultVideoDecoderFactory decoderFactory) {
            this.decoderFactory = decoderFactory;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory() {
            return new PeerConnectionFactory();
        }
    }
}
