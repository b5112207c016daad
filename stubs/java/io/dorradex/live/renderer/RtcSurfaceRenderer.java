/*
 * Fires onFirstFrameRendered once per init and onFrameResolutionChanged whenever the rotated size
 * or rotation differs from the last frame, both posted to the UI thread; the EGL context given to
 * init is ignored and pauseVideo has no counterpart that lets frames through again.
 */
package io.dorradex.live.renderer;

import android.content.Context;
import android.view.SurfaceView;

import org.webrtc.EglBase;
import org.webrtc.RendererCommon;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

/**
 * Stand-in for the dorraDex live SDK's surface renderer (the renderer is not served): a SurfaceView
 * that takes frames as a VideoSink and reports the first one and each size change; it draws nothing.
 */
public class RtcSurfaceRenderer extends SurfaceView implements VideoSink {
    private RendererCommon.RendererEvents events;
    private RendererCommon.ScalingType scalingType = RendererCommon.ScalingType.SCALE_ASPECT_FIT;
    private boolean firstFrameRendered;
    private boolean paused;
    private int frameWidth;
    private int frameHeight;
    private int frameRotation;

    public RtcSurfaceRenderer(Context context) {
        super(context);
    }

    public void init(EglBase.Context sharedContext, RendererCommon.RendererEvents rendererEvents) {
        events = rendererEvents;
        firstFrameRendered = false;
    }

    public void setScalingType(RendererCommon.ScalingType scalingType) {
        this.scalingType = scalingType;
    }

    public void pauseVideo() {
        paused = true;
    }

    public void release() {
        events = null;
    }

    @Override
    public void onFrame(VideoFrame frame) {
        if (paused) {
            return;
        }
        post(() -> {
            if (events == null) {
                return;
            }
            if (!firstFrameRendered) {
                firstFrameRendered = true;
                events.onFirstFrameRendered();
            }
            if (frame.getRotatedWidth() != frameWidth || frame.getRotatedHeight() != frameHeight || frame.getRotation() != frameRotation) {
                frameWidth = frame.getRotatedWidth();
                frameHeight = frame.getRotatedHeight();
                frameRotation = frame.getRotation();
                events.onFrameResolutionChanged(frameWidth, frameHeight, frameRotation);
            }
        });
    }
}
