// Stand-in for the X5 media player core of the renamed TBS (X5) SDK copy (package-private inside
// tbssdk and backed by the X5 core, which is fetched at run time): a media engine.
package BAbffBbB.zh.webstorage;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

/**
 * The player MediaPlayerWrapper drives. No X5 core is present here, so it decodes nothing: it keeps
 * the state it is given (playing, volume, listener) and plays no media.
 */
public class PlayerCore {
    private MediaPlayerWrapper.PlayerEventListener listener;
    private boolean playing;
    private float volume = 1f;

    public void start() {
        playing = true;
    }

    public void stop() {
        playing = false;
    }

    public void setDisplayMode(int mode) {
    }

    public void setEventListener(MediaPlayerWrapper.PlayerEventListener listener) {
        this.listener = listener;
    }

    public void setSurface(SurfaceTexture texture) {
    }

    public void prepare(String source, Bundle headers) {
    }

    public void setStreamType(int streamType) {
    }

    public float getVolume() {
        return volume;
    }

    public void setVolume(float volume) {
        this.volume = volume;
    }

    public void release() {
        playing = false;
        listener = null;
    }

    public boolean isPlaying() {
        return playing;
    }

    public void seekTo(long position) {
    }
}
