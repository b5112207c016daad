package org.webrtc;

/**
 * Stand-in for WebRTC's EGL wrapper (org.webrtc is not served): there is no GL here, so the context
 * is a plain token the renderer and the codec factories share.
 */
public interface EglBase {

    Context getEglBaseContext();

    /**
     * Frees the EGL context; there is none here.
     */
    default void release() {
    }

    static EglBase create() {
        Context context = new Context() {
        };
        return () -> context;
    }

    /**
     * The shared EGL context.
     */
    interface Context {
    }
}
