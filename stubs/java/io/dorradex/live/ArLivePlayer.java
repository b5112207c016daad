/*
 * Stores each setting without acting on it, returns 0 from every method but isPlaying, and reports
 * state only through onAudioPlayStatusUpdate: Loading on startPlay and Stopped on a stopPlay that
 * follows one, so Playing is never reported.
 */
package io.dorradex.live;

import android.view.View;

/**
 * Stand-in for the dorraDex live SDK's stream player (the engine is not served): it keeps the
 * stream, volume, cache and pause settings and reports its playback state to the observer; it
 * decodes nothing.
 */
public class ArLivePlayer {
    private ArLivePlayerObserver observer;
    private View renderView;
    private String url;
    private int playoutVolume = 100;
    private float cacheMin;
    private float cacheMax;
    private boolean audioPaused;
    private boolean videoPaused;

    public void setObserver(ArLivePlayerObserver observer) {
        this.observer = observer;
    }

    public int setRenderView(View view) {
        renderView = view;
        return 0;
    }

    public int setCacheParams(float minTime, float maxTime) {
        cacheMin = minTime;
        cacheMax = maxTime;
        return 0;
    }

    public int setPlayoutVolume(int volume) {
        playoutVolume = volume;
        if (observer != null) {
            observer.onPlayoutVolumeUpdate(this, volume);
        }
        return 0;
    }

    public int startPlay(String url) {
        this.url = url;
        report(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusLoading, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStarted);
        return 0;
    }

    public int stopPlay() {
        if (url != null) {
            url = null;
            report(ArLiveDef.ArLivePlayStatus.ArLivePlayStatusStopped, ArLiveDef.ArLiveStatusChangeReason.ArLiveStatusChangeReasonLocalStopped);
        }
        return 0;
    }

    public int isPlaying() {
        return url != null ? 1 : 0;
    }

    public int pauseAudio() {
        audioPaused = true;
        return 0;
    }

    public int resumeAudio() {
        audioPaused = false;
        return 0;
    }

    public int pauseVideo() {
        videoPaused = true;
        return 0;
    }

    public int resumeVideo() {
        videoPaused = false;
        return 0;
    }

    private void report(ArLiveDef.ArLivePlayStatus status, ArLiveDef.ArLiveStatusChangeReason reason) {
        if (observer != null) {
            observer.onAudioPlayStatusUpdate(this, status, reason, null);
        }
    }
}
