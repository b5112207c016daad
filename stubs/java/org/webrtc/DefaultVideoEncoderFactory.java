package org.webrtc;

/**
 * Stand-in for WebRTC's default encoder factory (org.webrtc is not served); encodes nothing.
 */
public class DefaultVideoEncoderFactory {
    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
    }
}
