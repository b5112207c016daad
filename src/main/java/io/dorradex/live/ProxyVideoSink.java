/*
 * Fans each video frame out to a foreground target and a background sink, either of which may be
 * null. Every method locks the instance, so a frame is never delivered while the sinks are being
 * replaced, removed or swapped.
 */
package io.dorradex.live;

import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class ProxyVideoSink implements VideoSink {
    private long nativeInstance;
    private VideoSink target;
    private VideoSink background;


    @Override
    synchronized public void onFrame(VideoFrame frame) {
        if (target != null) {
            target.onFrame(frame);
        }

        if(background!=null){
            background.onFrame(frame);
        }
    }

    synchronized public void setBackground(VideoSink backgroundTarget) {
        this.background = backgroundTarget;
    }

    synchronized public void setTarget(VideoSink target) {
        this.target = target;
    }

    public synchronized void removeBackground(VideoSink backgroundTarget) {
        // Compares by identity, so removing a sink that has already been replaced leaves the newer
        // one in place.
        if(background == backgroundTarget){
            background=null;
        }
    }

    public synchronized void removeTarget(VideoSink backgroundTarget) {
        if(this.target == backgroundTarget){
            this.target=null;
        }
    }

    /**
     * Acts only when both sinks are set: the background becomes the target and the old target is
     * dropped.
     */
    synchronized public void swap(){
        if(target!=null){
            if(background!=null){
                target = background;
                background = null;
            }
        }
    }
}
