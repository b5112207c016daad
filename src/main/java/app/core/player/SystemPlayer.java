/*
 * Wraps one MediaPlayer that draws into a SurfaceView. init builds both, setStreamUrl resets the
 * player and prepares asynchronously, and the prepared listener starts playback by itself. The
 * prepared flag gates pause and resume, and the surface callbacks attach and detach the display.
 * destroy releases the player, after which the player calls return early.
 */
package app.core.player;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.ViewGroup;

import app.common.core.util.LogUtil;
import app.live.player.Player;
import app.live.player.PlayerCallback;

/**
 * Plays the machine's stream with the system MediaPlayer on a SurfaceView. The stream starts once
 * prepared, and the first rendered frame is reported to the listener.
 */
public class SystemPlayer implements Player, SurfaceHolder.Callback {
    protected SurfaceView surfaceView;
    private MediaPlayer mediaPlayer;
    private PlayerCallback callback;
    private String url;
    private boolean muted;
    private boolean visible;
    private boolean prepared;

    @Override
    public void init(Context context) {
        surfaceView = new SurfaceView(context);
        surfaceView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        surfaceView.getHolder().addCallback(this);
        mediaPlayer = new MediaPlayer();
        // Only here does prepared turn true, so pause and resume do nothing until the stream is
        // ready.
        mediaPlayer.setOnPreparedListener(mp -> {
            prepared = true;
            mp.start();
        });
        mediaPlayer.setOnInfoListener((mp, what, extra) -> {
            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && callback != null) {
                callback.onFirstFrameRendered();
            }
            return false;
        });
        mediaPlayer.setOnErrorListener((mp, what, extra) -> {
            LogUtil.logFormat("SystemPlayer error", what, extra);
            // Returning true marks the error as handled, so MediaPlayer does not go on to call a
            // completion listener. The player stays in its error state until the next setStreamUrl
            // resets it.
            return true;
        });
    }

    @Override
    public SurfaceView getView() {
        return surfaceView;
    }

    @Override
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    @Override
    public void setMuted(boolean muted) {
        this.muted = muted;
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(muted ? 0f : 1f, muted ? 0f : 1f);
        }
    }

    /**
     * Resets the player and prepares the new stream; a source the player refuses is logged and
     * leaves it idle.
     */
    @Override
    public void setStreamUrl(String streamUrl) {
        // The URL is kept even when nothing is prepared, so reconnect can retry it later.
        this.url = streamUrl;
        if (mediaPlayer == null || streamUrl == null || streamUrl.isEmpty()) {
            return;
        }
        if (callback != null) {
            callback.onRelease();
        }
        prepared = false;
        try {
            // reset returns the player to idle, which setDataSource needs. Muting is then applied
            // again to the new source.
            mediaPlayer.reset();
            mediaPlayer.setDataSource(streamUrl);
            setMuted(muted);
            mediaPlayer.prepareAsync();
        } catch (Exception e) {
            LogUtil.logFormat("SystemPlayer source", streamUrl, e.getMessage());
        }
    }

    @Override
    public void destroy() {
        if (mediaPlayer != null) {
            // Nulling the field makes the other methods skip the released player.
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void setRotation(int rotation) {
        if (surfaceView != null) {
            surfaceView.setRotation(rotation);
        }
    }

    @Override
    public void reconnect() {
        // Prepares the saved URL from scratch; the listener sees onRelease first.
        setStreamUrl(url);
    }

    @Override
    public void setEventListener(PlayerCallback playEventCallback) {
        this.callback = playEventCallback;
    }

    @Override
    public void pause() {
        if (mediaPlayer != null && prepared && mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
        }
    }

    @Override
    public void resume() {
        // Before the stream is prepared there is nothing to start: onPrepared starts it.
        if (mediaPlayer != null && prepared && !mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    @Override
    public void stop() {
        // Only pauses: the stream stays prepared, so resume can start it again.
        pause();
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            mediaPlayer.setDisplay(holder);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        if (mediaPlayer != null) {
            // Detaches the display so the player does not draw to a surface that is gone.
            mediaPlayer.setDisplay(null);
        }
    }
}
