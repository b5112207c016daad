/*
 * Gives callers a thin front over one player object supplied at construction. Each playback,
 * display, volume and lifecycle call is passed straight through with the same arguments and
 * result, and the wrapper adds no checks or state of its own. It also declares the listener
 * interface through which the player reports buffering, progress, size, rate, seek, error and info
 * events, together with a table of integer event codes.
 */
package BAbffBbB.zh.webstorage;

import android.graphics.SurfaceTexture;
import android.os.Bundle;

public class MediaPlayerWrapper {
    /**
     * Set by the constructor and never replaced; a null player is accepted here but makes every
     * later call throw NullPointerException.
     */
    private PlayerCore mPlayer = null;

    public MediaPlayerWrapper(PlayerCore player) {
        this.mPlayer = player;
    }

    public void start() {
        this.mPlayer.start();
    }

    public void stop() {
        this.mPlayer.stop();
    }

    public void setDisplayMode(int i) {
        this.mPlayer.setDisplayMode(i);
    }

    public void setEventListener(PlayerEventListener listener) {
        this.mPlayer.setEventListener(listener);
    }

    public void setSurface(SurfaceTexture texture) {
        this.mPlayer.setSurface(texture);
    }

    /**
     * Maps to the player's prepare call; the source string and Bundle are passed along exactly as
     * given.
     */
    public void prepareWithOptions(String source, Bundle headers) {
        this.mPlayer.prepare(source, headers);
    }

    public void setStreamType(int streamType) {
        this.mPlayer.setStreamType(streamType);
    }

    public float getVolume() {
        return this.mPlayer.getVolume();
    }

    public void setVolume(float volume) {
        this.mPlayer.setVolume(volume);
    }

    /**
     * The wrapper keeps the same player reference after release, so what later calls do is up to
     * the player itself.
     */
    public void release() {
        this.mPlayer.release();
    }

    public boolean isPlaying() {
        return this.mPlayer.isPlaying();
    }

    public void seekTo(long position) {
        this.mPlayer.seekTo(position);
    }

    public interface PlayerEventListener {
        int EVENT_1 = 1;
        int EVENT_101 = 101;
        int EVENT_102 = 102;
        int EVENT_103 = 103;
        int EVENT_104 = 104;
        int EVENT_2 = 2;
        int EVENT_3 = 3;
        int EVENT_700 = 700;
        int EVENT_701 = 701;
        int EVENT_702 = 702;
        int EVENT_703 = 703;
        int EVENT_751 = 751;
        int EVENT_790 = 790;
        int EVENT_800 = 800;
        int EVENT_801 = 801;
        int EVENT_802 = 802;
        int EVENT_803 = 803;
        int EVENT_900 = 900;
        int EVENT_901 = 901;
        int EVENT_902 = 902;
        int EVENT_NONE = 0;
        int EVENT_752 = 752;

        void onBufferUpdate(long timestamp, int code, int extra, int totalFrames, int bufferedFrames);

        void onCompletion();

        void onError(String message, int errorCode, int extras, Throwable cause);

        void onInfo(int what, Object extra);

        void onMessage(String str);

        void onPositionChanged(long position);

        void onPrepared();

        void onRateChanged(float rate);

        void onSeekComplete(long position);

        void onSizeChanged(int width, int height);

        void onStart();
    }
}
