package org.webrtc;

/**
 * Stand-in for WebRTC's renderer helpers (org.webrtc is not served): scaling types and the
 * renderer's events.
 */
public class RendererCommon {

    /**
     * How a frame fills its view.
     */
    public enum ScalingType {
        SCALE_ASPECT_FIT, SCALE_ASPECT_FILL, SCALE_ASPECT_BALANCED
    }

    /**
     * Events a renderer reports.
     */
    public interface RendererEvents {
        void onFirstFrameRendered();

        void onFrameResolutionChanged(int videoWidth, int videoHeight, int rotation);
    }
}
