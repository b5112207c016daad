package org.webrtc;

/**
 * Stand-in for WebRTC's default decoder factory (org.webrtc is not served); decodes nothing.
 */
public class DefaultVideoDecoderFactory {
    public DefaultVideoDecoderFactory(EglBase.Context eglContext) {
    }
}
